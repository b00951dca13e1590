/*
 * Shows the app name, version, icon and filing number from local storage and config, and keeps
 * build type, channel, signature and device data hidden until the app name is tapped. The third
 * tap on the name loads that debug data into tvBuildType, tvAppChannel and tvAppInfo. Tapping
 * tvAppInfo copies its current text to the clipboard. The tenth tap on the menu button opens the
 * settings screen.
 */
package com.fentetix.common.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.support.MmkvStore
import app.support.SignatureHelper
import analytics.UmengManager
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.UiActivityAboutUsBinding
import com.fentetix.common.manager.ConfigManager
import com.fentetix.common.ui.setting.AhfwSettingActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import res.StringRes
import config.AppConfig

class AboutUsActivity : AhfwBaseActivity<UiActivityAboutUsBinding, AhfwViewModel>() {

    companion object {
    }

    override fun initView() {
        val config = ConfigManager(this)
        val version = config.getVersionName()
        mBinding.appName.text = MmkvStore.getString("adAppName")
        mBinding.tvAppVersion.text = "v$version"
        mBinding.tvAppBeiNum.text = getString(StringRes.notFiled)
        mBinding.imageView.setImageResource(applicationInfo.icon)
        // ---- 应用基本信息 ----
        val channel = AppConfig.getChannel(this)
        // An empty stored value falls back to the not-filed string, so the filing label never ends
        // up blank.
        var icpNum = MmkvStore.getString("appIcpNum")
        if (icpNum.isEmpty()) {
            icpNum = getString(StringRes.notFiled)
        }
        mBinding.tvAppBeiNum.text = icpNum

        // ---- 获取工程信息 ----
        val buildType = AppConfig.getBuildType(application)

        // ---- 连续点击应用名后显示调试信息 ----
        mBinding.appName.setOnClickListener {
            // The check uses ==, so the debug data loads only on exactly the third tap; later taps
            // push the count past tapThreshold and do nothing.
            buildTapCount++
            if (buildTapCount == tapThreshold) {
                val app = getVersionInfo()
                // getBuildInfo runs on a plain background thread, and its result reaches the views
                // only inside runOnUiThread, because views must be changed on the UI thread.
                Thread {
                    val dev = getBuildInfo()
                    runOnUiThread {
                        mBinding.tvBuildType.text = buildType
                        mBinding.tvAppChannel.text = channel
                        mBinding.tvAppInfo.text = "$app \n $dev"
                    }
                }.start()
            }
        }

        mBinding.tvAppInfo.setOnClickListener {
            // Copies whatever tvAppInfo shows at that moment; once the debug data has loaded, that
            // is the signature and the device string joined by a newline.
            copyTextToClipboard(mBinding.tvAppInfo.text.toString())
        }

        mBinding.tbHead.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        mBinding.btnMenu.setOnClickListener {
            menuTapCount++
            if (menuTapCount == 10) {
                AhfwSettingActivity.start(this)
            }
        }
    }

    override fun initData() {

    }

    fun copyTextToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        showToast("文本已复制")
    }


    /**
     * Neither counter is ever reset, so each hidden action fires at most once per activity
     * instance.
     */
    private var buildTapCount = 0 // 计数器：用于 appName
    private var menuTapCount = 0  // 计数器：用于 btnMenu

    // 阈值
    private val tapThreshold = 3

    fun getVersionInfo(): String {
        return SignatureHelper.getSignature(this)

    }

    fun getBuildInfo(): String {

        val deviceString = UmengManager.getOaidBlocking(this)
        return  deviceString.toString()
    }
}
