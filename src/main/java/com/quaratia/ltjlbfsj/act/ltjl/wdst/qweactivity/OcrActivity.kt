/*
 * Lets the user pick one gallery image, runs on-device text recognition on it and opens a result
 * screen with the recognised text. A click on the main button or the title bar's right button
 * shows a permission notice and asks for media and camera permissions. If every permission is
 * granted, the picker opens. Its result flows through decoding, `ocrLite.recognize` and
 * `showText`. The main button first opens the incentive dialog when both ad flags allow it, and
 * `onUnlock` resumes the same permission flow once the reward ad reports success. Both launchers
 * must be registered before they are launched: one at construction and one in `onCreate`.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.support.MmkvStore
import com.fentetix.common.model.AdItem
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.quaratia.ltjlbfsj.acdcommon.PermissionSnackbar
import com.quaratia.ltjlbfsj.databinding.FeatureActivityOcrBinding
import com.quaratia.ltjlbfsj.utils.GlideEngine
import com.quaratia.ltjlbfsj.utils.ToastUtils
import ad.AdManager
import selector.PictureSelector
import selectconfig.SelectMimeType
import unnamed.OCRLite
import media.LocalMedia
import callback.OnResultCallback
import java.io.InputStream
import java.util.ArrayList

class OcrActivity : AppCompatActivity(),IncentiveDialogFragment.OnUnlockListener {
    /**
     * Registered in onCreate. It must exist before showText launches the text screen, because the
     * lateinit would otherwise throw.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    private lateinit var binding: FeatureActivityOcrBinding
    private var TAG="OCRActivity"
    /**
     * Rebuilt on every showSBar call. The permission callback dismisses whichever instance was
     * built last.
     */
    private lateinit var snackbar: PermissionSnackbar

    /**
     * Built at the end of onCreate. The picker callback reads it, and it can only run after a
     * later click.
     */
    private lateinit var ocrLite: OCRLite
    private var isShowBackAd:Boolean=false

    /**
     * From API 33 (TIRAMISU) the media-images permission is requested in place of external-storage
     * read. Camera is requested on every version.
     */
    val permission=if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
        arrayOf<String>(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.CAMERA)
    }else{
        arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
    }

    /**
     * Registered as a property initialiser, so it is in place before the activity is started, as
     * the Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // 处理权限请求结果
        if (::snackbar.isInitialized) snackbar.dismiss()
        // An empty result map skips the loop and still opens the picker.
        if(permissions.isNotEmpty()){
            for (permission in permissions){
                // A single denied entry is enough to stop with a toast, and the picker is not
                // opened.
                if(!permission.value){
                    ToastUtils.showShort(this,"未授予权限，功能不可用")
                    return@registerForActivityResult
                }
            }
        }
        picSelector()
    }

    /**
     * Treats media.path as a Uri string and opens it through the content resolver. It returns null
     * if the stream cannot be opened, or if parsing, opening or decoding throws. `use` closes the
     * stream after decoding.
     */
    private fun getBitmapFromLocalMedia(media: LocalMedia): Bitmap? {
        return try {
            val uri = Uri.parse(media.path)
            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            inputStream?.use {
                BitmapFactory.decodeStream(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun showAd(key:String){
        AdManager.showAd(this,key)
    }

    private fun showSBar(){
        var content="申请相册和相机权限，用于访问您的相册以选择图片进行文字提取或拍摄图片进行提取"
        val root: CoordinatorLayout = binding.root
        snackbar= PermissionSnackbar(this,root)
        snackbar.show("权限使用说明",content)
    }
    /**
     * A null result shows the "no text recognised" toast instead of opening the text screen.
     */
    private fun showText(str:String?){
        if(str!=null){
            val intent = Intent(this@OcrActivity, OCRTextActieevity::class.java)
            intent.putExtra("ocrRes",str)
            startForResult.launch(intent)
        }else{
            Toast.makeText(this@OcrActivity,"无法识别文字",Toast.LENGTH_SHORT).show()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = FeatureActivityOcrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Whatever result code the text screen returns, coming back from it shows the
        // "detailBackInsert" ad.
        startForResult= registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            result ->
            showAd("detailBackInsert")
        }
        binding.tbHead.setOnTitleBarListener(object: OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                onBackPressed()
            }
            override fun onRightClick(titleBar: TitleBar?) {
                showSBar()
                requestPermissionLauncher.launch(permission)
            }


        })

        // The incentive dialog is shown only when the global ad flag is true and a stored reward
        // item exists with status true. A missing reward item counts as false, and the flow goes
        // straight to the permission notice.
        binding.click.setOnClickListener{
            var isAdShow=MmkvStore.getBoolean("isShowAllAd")
            val reward=MmkvStore.getObject("reward",AdItem::class.java)
            var output = false
            if (reward != null) {
                output=reward.status
            }
            if(isAdShow && output){
                // The dialog calls back into onUnlock on this activity, because the activity
                // registers itself as the listener.
                val dialogFragment = IncentiveDialogFragment.newInstance("1")
                dialogFragment.setOnUnlockListener(this)
                dialogFragment.show(supportFragmentManager, "dialog_incentive")
                return@setOnClickListener
            }

            showSBar()
            requestPermissionLauncher.launch(permission)
        }

        ocrLite = OCRLite(this)
        showAd("detailOpenInsert")


    }

    /**
     * Shows the reward ad; once the reward has arrived the permission flow and the picker follow.
     */
    override fun onUnlock() {
        // 用户完成广告观看后的逻辑
        MmkvStore.putBoolean("motivateVideo", true);
        MmkvStore.putBoolean("onRewardArrived", false);
        // The permission notice and picker follow only when the callback reports a reward.
        // Otherwise nothing further happens.
        AdManager.showAd(this, "reward") { rewarded ->
            if (rewarded) {
                showSBar()
                requestPermissionLauncher.launch(permission)
            }
        }
    }

    /**
     * Opens the image-only gallery limited to one selection. Results come back through the
     * callback below, not through a return value.
     */
    fun picSelector(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setSelectionMode(1)
            .forResult(object : OnResultCallback<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    var bitmap:Bitmap?=null
                    var ocrRes:String?=null
                    // Only the last item's text survives the loop; with one allowed selection,
                    // that is the picked image. An empty list leaves ocrRes null, so showText
                    // shows the failure toast.
                    for (localMedia in result) {
                         bitmap = getBitmapFromLocalMedia(localMedia)
                         ocrRes=ocrLite.recognize(bitmap)
                    }
                    showText(ocrRes)

                }

                override fun onCancel() {
                    Toast.makeText(this@OcrActivity,"未选择图片", Toast.LENGTH_SHORT).show()

                }
            })
    }
}
