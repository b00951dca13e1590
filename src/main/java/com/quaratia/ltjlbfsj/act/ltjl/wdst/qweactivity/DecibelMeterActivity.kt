/*
 * Reads sound levels from the microphone and shows them on a rotating needle dial, with text for
 * the current, maximum and average values. onCreate inflates the binding and calls initView.
 * initView starts measuring at once if RECORD_AUDIO is already held; otherwise a button shows an
 * explanation snackbar and asks for the permission through the launcher. startDecibelDetection
 * creates a LtjlAudioDbMonitor whose callback clamps each reading to 0–140, animates the needle
 * and updates the readouts. onResume starts the monitor again when the permission is held, and
 * onPause and onDestroy stop it.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import ad.AdManager
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.acdcommon.PermissionSnackbar
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LtjlAudioDbMonitor
import com.quaratia.ltjlbfsj.databinding.ActivityDecibelMeterBinding

class DecibelMeterActivity : AppCompatActivity() {
    private val TAG = "FlashlightActivity"

    private lateinit var snackbar: PermissionSnackbar


    private val permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * Registered as a property so it exists before the activity starts. The callback runs once per
     * requested permission, and only RECORD_AUDIO is requested. snackbar is set in showSnarkBar()
     * before launch, but a recreated activity may receive results without it, so it is checked first.
     */
    private val requestRecordAudioLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        result.forEach { (permission, isGranted) ->
            if (::snackbar.isInitialized) snackbar.dismiss()
            if (isGranted) {
                // On grant the request button is hidden and measuring starts without reopening the
                // screen.
                binding.btnPermission.visibility = View.GONE
                startDecibelDetection()
            } else {
                Toast.makeText(this, "麦克风权限被拒绝", Toast.LENGTH_SHORT).show()
                if (::snackbar.isInitialized) snackbar.dismiss()
            }
        }
    }
    private var average = 50f
    /**
     * min starts at the top of the range and max at the bottom, so the first nonzero reading
     * replaces both. They are fields, so they carry over when the monitor is restarted after
     * onPause.
     */
    private var min = 140f
    private var max = 0f
    /**
     * 0° is drawn at the same spot as 360°, the 70 dB mark, so the needle rests there until the
     * first reading arrives.
     */
    private var initialDbAngle: Float = 0F
    private val maxDb = 140f // 最大分贝值
    private var minDb = 0f // 最小分贝值
    private lateinit var binding: ActivityDecibelMeterBinding
    private var ltjlAudioDbMonitor: LtjlAudioDbMonitor? = null  // 分贝监听器

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // 初始刻度变换
        binding.needle.post {
            // The pivot is the bottom centre, so rotation swings the needle around its base. It is
            // set inside post because width and height are 0 before layout.
            binding.needle.pivotX = binding.needle.width / 2f
            binding.needle.pivotY = binding.needle.height.toFloat()
            binding.needle.rotation = initialDbAngle
        }
        if (checkPermission()) {
            binding.btnPermission.visibility = View.GONE
            startDecibelDetection()
        }

        binding.btnPermission.setOnClickListener {
            requestRecordAudioPermissions()
        }
    }

    private fun requestRecordAudioPermissions() {
        showSnarkBar()
        requestRecordAudioLauncher.launch(permissions)
    }

    private fun showAd(adStyle: String) {
        // 详情页插屏广告
        AdManager.showInsertAd(this, "detailOpenInsert")
    }

    private fun showSnarkBar() {
        // SnackBar所在的根布局
        val mSnackBar = binding.root
        snackbar = PermissionSnackbar(this, mSnackBar)
        snackbar.show("权限使用说明", "申请麦克风权限，用于获取当前分贝大小")
    }

    // ---------------------- 分贝检测核心方法 ----------------------
    private fun startDecibelDetection() {
        // 初始化并启动分贝监听器，结果切换到UI线程更新；先停掉已在运行的监听器，同一时间只开一个麦克风
        ltjlAudioDbMonitor?.stopMonitoring()
        // These five slots are locals captured by the callback. Each call to startDecibelDetection
        // begins a fresh window of zeros, while min and max keep their values.
        var oldVal4 = 0f
        var oldVal3 = 0f
        var oldVal2 = 0f
        var oldVal1 = 0f
        var oldVal = 0f
        ltjlAudioDbMonitor = LtjlAudioDbMonitor { db ->
            val rawDb = db.toFloat()
            runOnUiThread {
                // For example, a raw 150 is shown as 140.0 and a negative reading as 0.0.
                val currentDb = rawDb.coerceIn(minDb, maxDb)
                updateNeedlePosition(currentDb)
                binding.dbValueText.text = String.format("%.1f", currentDb)
                // Readings of 0 are excluded, so a clamped silent reading never becomes the
                // minimum.
                if (currentDb < min && currentDb > 0) min = rawDb
                if (currentDb > max) {
                    max = currentDb
                    binding.tvMax.text = "最大：${String.format("%.1f", max)}"
                }
                // 依次后移，保存最近5个值
                oldVal4 = oldVal3
                oldVal3 = oldVal2
                oldVal2 = oldVal1
                oldVal1 = oldVal
                oldVal = currentDb
                // min、max尚未更新时不计算平均值
                if (min == 140f || max == 0f) return@runOnUiThread
                // This is the min/max midpoint plus the last five readings, over 6. With min 40
                // and max 80 the midpoint is 60; with readings 50, 52, 54, 56, 58 the result is
                // 330/6 = 55.0. The first reading of 50 sets both min and max, giving (50 + 50)/6
                // = 16.7 while the other slots are still 0.
                val currentAverage =
                    ((min + max) / 2 + oldVal4 + oldVal3 + oldVal2 + oldVal1 + currentDb) / 6
                binding.tvAverage.text = "平均：${String.format("%.1f", currentAverage)}"
            }
        }
        // The monitor is started only after it is stored in the field, so the stop calls in
        // onPause and onDestroy reach it.
        ltjlAudioDbMonitor?.startMonitoring()
    }

    // ---------------------- 更新指针位置 ----------------------
    private fun updateNeedlePosition(dB: Float) {
        // 计算目标角度
        val targetAngle = calculateAngleFromDb(dB)
        // 平滑动画过渡
        binding.needle.animate()
            .rotation(targetAngle)
            .setDuration(180) // 动画时长180ms
            .start()
    }

    // ---------------------- 根据分贝值计算角度 ----------------------
    private fun calculateAngleFromDb(dB: Float): Float {
        // Both branches reduce to 220 + 2·dB; for example, 100 dB gives 420°, drawn as 60°.
        // Rotation animates numerically, so a drop from 80 dB (380°) to 60 dB (340°) turns back
        // 40° instead of wrapping round.
        if (dB <= 70) {
            // 0 dB maps to 220° and 70 dB to 360°, the same as 0°, so 71 dB at 362° carries on the
            // sweep. The dial covers 280° in total, and 35 dB gives 290°.
            return 220 + dB * 2  // 0-70分贝区间，每分贝 2°，总共 140°
        } else {
            return 360 + (dB - 70) * 2 // 70-140分贝区间，从 360° 起每分贝 2°
        }
    }

    // ---------------------- 权限检查 ----------------------
    fun checkPermission(): Boolean {
        // Used by initView and onResume to decide whether to start measuring without asking.
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object

    {
        private const val PERMISSION_REQUEST_CODE = 101
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before initView and before any permission callback touches its views.
        binding = ActivityDecibelMeterBinding.inflate(layoutInflater);
        setContentView(binding.root)
        // 状态栏
        ImmersionBar.with(this).c(R.color.white).H()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        ltjlAudioDbMonitor?.stopMonitoring()
    }

    override fun onPause() {
        super.onPause()
        ltjlAudioDbMonitor?.stopMonitoring()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant starts detection. A denial or an empty result array only shows a toast.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDecibelDetection()
            } else {
                Toast.makeText(this, "需要麦克风权限才能测量分贝", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On first launch this runs right after initView has already started a monitor.
        // startDecibelDetection stops the earlier monitor first, so this call replaces it.
        if (checkPermission()) {
            startDecibelDetection()
        }
    }
}
