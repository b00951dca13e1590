/*
 * Shows a rear-camera preview with a protractor view from the layout. onCreate finds the views and
 * starts the camera at once if CAMERA is already granted; otherwise the start button shows an
 * explanation snackbar and launches the permission request. The result callback dismisses the
 * snackbar, then either starts the camera or shows a denial toast. startCamera hides the button
 * and fetches the CameraX provider asynchronously, and bindCameraPreview attaches the preview once
 * the provider is ready.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadsljq

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.acdcommon.PermissionSnackbar
import com.quaratia.ltjlbfsj.utils.ProtractorView

class ProtractorCameraActivity : ComponentActivity() {

    private lateinit var previewView: PreviewView
    private lateinit var protractorView: ProtractorView
    private lateinit var snackbar: PermissionSnackbar
    private lateinit var ivBack: ImageView
    private lateinit var startBtn: Button
    private val permissions = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The callback runs once per entry in the result map, so with
     * only CAMERA requested it runs once. The isInitialized checks are needed because the snackbar
     * field is only assigned when the start button is pressed.
     */
    private val requestRecordAudioLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissions.forEach { (permission, granted) ->
            if (::snackbar.isInitialized) snackbar.dismiss()
            if (granted) {

                startCamera()

            } else {
                Toast.makeText(this, "${"相机权限被拒绝"}", Toast.LENGTH_SHORT).show()
                if (::snackbar.isInitialized) snackbar.dismiss()
            }
        }
    }


    /**
     * Bound to this activity's lifecycle, so CameraX opens and closes the camera as the activity
     * starts and stops, without explicit release code.
     */
    private fun bindCameraPreview(cameraProvider: ProcessCameraProvider) {
        // 配置预览参数
        val preview = Preview.Builder()
            .setTargetResolution(Size(1280, 720)) // 设置分辨率
            .build()

        // 选择后置摄像头
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // 设置预览输出目标为PreviewView
        preview.setSurfaceProvider(previewView.surfaceProvider)

        // 绑定生命周期：传入当前Activity和选择器及预览配置
        cameraProvider.bindToLifecycle(this, cameraSelector, preview)
    }

    /**
     * Each call assigns a new snackbar to the field, so later dismiss calls reach only the most
     * recent one.
     */
    private fun showSnarkBar() {
        snackbar = PermissionSnackbar(this, findViewById(R.id.rootView))
        snackbar.show(
            "权限使用说明",
            "申请相机权限，用于测量角度",
            100f,
        )
    }

    /**
     * The listener runs on the main executor because binding touches PreviewView. It fires only
     * after the future completes, so the get() inside does not block.
     */
    private fun startCamera() {
        startBtn.visibility = View.GONE
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // 异步获取CameraProvider实例
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            bindCameraPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_protractor_camera)

        previewView = findViewById(R.id.previewView)
        protractorView = findViewById(R.id.protractorView)
        ivBack = findViewById(R.id.ivBack)
        startBtn = findViewById(R.id.btnStart)
        ivBack.setOnClickListener { finish() }

        // 已有相机权限时直接启动预览
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        }

        // This is the path when permission is missing. The snackbar is shown before launch so the
        // explanation sits alongside the system dialog.
        startBtn.setOnClickListener {
            showSnarkBar()
            requestRecordAudioLauncher.launch(permissions)
        }


    }


}
