/*
 * Runs the splash screen that gates entry to the main screen behind privacy consent, an
 * ad-platform init, a device report and up to two splash ads. initView checks for a proxy and then
 * either shows the consent dialog or goes straight to the OAID fetch, which runs the security
 * checks and then initConfig. initConfig starts a countdown in SplashViewModel that drives
 * progressNum, the second ad and the final jump. Every exit path goes through jumpMain, which
 * calls the subclass's jumpMainIntent at most once.
 */
package com.fentetix.common.ui.splash

import android.content.Intent
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.support.Logger
import app.support.MmkvStore
import app.support.ProxyDetector
import app.support.StatusBarHelper
import com.fentetix.common.ad.common.InitConfig
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.databinding.AnfwActivitySplashBinding
import com.fentetix.common.databinding.UiActivityPrivacyPolicyDialogBinding
import com.fentetix.common.model.AdItem
import com.fentetix.common.ui.WebBrowerActivity
import com.fentetix.common.ui.splash.vm.SplashViewModel
import com.fentetix.common.utils.SecureUtil
import kotlinx.coroutines.launch
import res.ColorRes
import res.DrawableRes
import res.StringRes
import startup.InitCallback
import adsplash.AdSplashManager
import config.AppConfig
import report.DeviceIdCallback
import report.DeviceReporter
import adcallback.AdCallback
import analytics.AnalyticsManager

/**
 * Subclasses supply their own binding and view model and override jumpMainIntent and progressNum;
 * the splash layout wraps the subclass layout.
 */
open class AhfwSplashActivity<VB : ViewBinding, VM : ViewModel> : AhfwBaseActivity<VB, VM>() {

    lateinit var dialogBinding: UiActivityPrivacyPolicyDialogBinding
    private lateinit var dialog: AlertDialog
    val TAG = "AhfwSplashActivity"
    private lateinit var splashManager: AdSplashManager
    val mSplashViewModel by lazy { SplashViewModel() }
    lateinit var mBindingSplash: AnfwActivitySplashBinding
    /**
     * True when the launching intent carried "backTo", which skips SDK init and the device report.
     */
    private var backTo: Boolean = false
    private var isShowAllAd: Boolean = false
    private var isShowFirstAd: Boolean = false
    private var isShowSecondAd: Boolean = false
    /**
     * Set once the first ad starts; only then does the countdown observer launch the second ad at
     * tick 90.
     */
    private var isSecondStart: Boolean = false
    private var isBlack: Int = 0
    /**
     * Guard so navigation happens once, even though skipCountDown, the init failure branch and
     * countdown completion can all request it.
     */
    private var isJumpMain: Boolean = false
    private var isOpenPolicy: Boolean = false // 是否打开隐私政策

    /**
     * The subclass root is nested in childFrameLayout before setContentView, and splashManager
     * must exist here because showAd uses it without a check.
     */
    override fun beforeCreateView(): Boolean {
        super.beforeCreateView()
        splashManager = AdSplashManager(this)
        mBindingSplash = AnfwActivitySplashBinding.inflate(layoutInflater)
        mBindingSplash.childFrameLayout.addView(mBinding.root)
        setContentView(mBindingSplash.root)
        StatusBarHelper.applyStatusBar(this, false)
        return true
    }

    override fun initData() {
    }

    /**
     * When privacy is disabled the method returns early, so showDevice is not called on that path.
     */
    override fun initView() {
        checkVpn()
        if (!AppConfig.isPrivacyEnabled()) {
            jumpMainIntent()
            return
        }
        if (!checkIfPrivacyPolicyAccepted()) {
            showPrivacyPolicyDialog()
        } else {
            initOaid()
        }
        showDevice()

    }

    open fun jumpMainIntent() { }

    /**
     * Stores the proxy result under "isOpenVpn" each launch, overwriting the previous value.
     */
    private fun checkVpn() {
        val detector = ProxyDetector.getInstance(this)
        val result = detector.detect(this)

        if (result.isProxy()) {
            Log.e(TAG, "代理环境！原因：${result.reasons.joinToString()}")
            MmkvStore.putBoolean("isOpenVpn", true)
        } else {
            Log.d(TAG, "无代理，安全")
            MmkvStore.putBoolean("isOpenVpn", false)
        }
    }

    /**
     * The result code selects the path, but only after startEvent's device report finishes,
     * whether it succeeds or fails. Code 1 with ads enabled shows the first ad. Code 1 without
     * ads, and code 2, skip straight on. Code 3 shows a toast and leaves. Any other code does
     * nothing here, so the running countdown decides when to move on.
     */
    private fun initAdConfig() {
        val initConfig = InitConfig(this@AhfwSplashActivity)
        initConfig.initialize(applicationContext, object : InitCallback {
            override fun onResult(code: Int) {
                // Reloads the ad flags from storage because the init call may have refreshed them.
                initSplashConfig()
                isBlack = MmkvStore.getInt("isBlack", 0)
                Logger.log(TAG, "isShowAllAd:$isShowAllAd")
                Logger.log(TAG, "isShowFirstAd:$isShowFirstAd")
                Logger.log(TAG, "isShowSecondAd:$isShowSecondAd")
                startEvent {
                    when (code) {
                        1, 2 -> {
                            Logger.log(TAG, "$code" + "初始化成功")
                            if (code == 1 && isShowAllAd && (isShowFirstAd || isShowSecondAd)) {
                                showAd("first")
                            } else {
                                skipCountDown()
                            }
                        }

                        3 -> {
                            Logger.log(TAG, "初始化失败")
                            showToast("初始化失败，请连接网络")
                            jumpMain()
                        }
                    }
                }
            }
        })
    }

    private fun jumpMain() {
        if (!isJumpMain) {
            isJumpMain = true
            jumpMainIntent()
        }
    }

    /**
     * "first" fills firstFrameLayout and "second" fills secondFrameLayout. Any other event string
     * shows nothing.
     */
    private fun showAd(event:String) {
        if (event == "first") {
            val firstFrameLayout: FrameLayout = mBindingSplash.firstFrameLayout
            splashManager.show(firstFrameLayout,"splashFirst", object : AdCallback {
                override fun onStart() {
                    Logger.log(TAG, "Adstart")
                    // Pausing the countdown stops it from jumping to main while the ad is on
                    // screen.
                    isSecondStart = true
                    mSplashViewModel.cancelCountdown()
                }

                override fun onFinish() {
                    Logger.log(TAG, "showAdsuccess")
                }

                override fun onClose(type: Int) {
                    Logger.log(TAG, "clostType:$type")
                    val splashSecond: AdItem? = MmkvStore.getObject("splashSecond", AdItem::class.java)
                    // A stored, enabled "splashSecond" item restarts the countdown, and the
                    // observer then shows the second ad at tick 90. Otherwise the splash ends now.
                    if (splashSecond != null) {
                        if (splashSecond.status) {
                            mSplashViewModel.restartCountdown()
                        } else {
                            skipCountDown()
                        }
                    } else {
                        skipCountDown()
                    }
                }

                override fun onError(message: String) {
                    Logger.log(TAG, "showAdError:$message")
                    // On failure this reads a separate "isShowSplashSecondAd" flag, not the
                    // splashSecond item, and shows the second ad at once.
                    val isShowSplashSecondAd = MmkvStore.getBoolean("isShowSplashSecondAd")
                    if (isShowSplashSecondAd) {
                        showSecondSplash()
                    } else {
                        skipCountDown()
                    }
                }
            })
        } else if (event == "second") {
            val secondFrameLayout: FrameLayout = mBindingSplash.secondFrameLayout
            splashManager.show(secondFrameLayout, "splashSecond", object : AdCallback {
                override fun onStart() {
                    Logger.log(TAG, "seAdstart")
                }

                override fun onFinish() {
                    Logger.log(TAG, "showAdsuccess")
                }

                override fun onClose(type: Int) {
                    Logger.log(TAG, "seCloseType:$type")
                    skipCountDown()
                }

                override fun onError(message: String) {
                    Logger.log(TAG, "showAdError:$message")
                }
            })
        }
    }

    /**
     * Stores the consent as the string "1", which checkIfPrivacyPolicyAccepted compares against.
     * Analytics is initialised only after consent, then the same OAID path as for returning users
     * runs.
     */
    fun markPrivacyPolicyAsAccepted() {
        isOpenPolicy = MmkvStore.getBoolean("isOpenPolicy", false)
        MmkvStore.putOrRemove("isPrivacyPolicyAccepted", "1")
        val appKey = AppConfig.getAppKey(this)
        AnalyticsManager.init(this, appKey)
        initOaid()
    }

    /**
     * A missing value does not equal "1", so this returns false on first launch.
     */
    fun checkIfPrivacyPolicyAccepted(): Boolean {
        return MmkvStore.getString("isPrivacyPolicyAccepted") == "1"
    }

    /**
     * The dialog cannot be dismissed by back or outside taps. Agree continues the flow, and
     * disagree closes every activity in the task through finishAffinity.
     */
    private fun showPrivacyPolicyDialog() {
        val builder = AlertDialog.Builder(this)
        // 绑定布局
        dialogBinding = UiActivityPrivacyPolicyDialogBinding.inflate(layoutInflater)
        initPrivacyLink()
        builder.setView(dialogBinding.root)
        dialog = builder.create()
        dialogBinding.dialogAgree.setOnClickListener {
            markPrivacyPolicyAsAccepted()
            dialog.dismiss()
        }
        dialogBinding.dialogDisagree.setOnClickListener {
            finishAffinity()
        }

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val window = dialog.window
        if (window != null) {
            val display = windowManager.defaultDisplay
            val params: WindowManager.LayoutParams = window.getAttributes()
            // The dialog takes 80% of the display width, so 1080 px gives 864 px.
            params.width = (display.width * 0.8).toInt()
            window.setAttributes(params)
            // The transparent window background lets the rounded dialogBackground drawable on the
            // decor view show cleanly.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.getDecorView().setBackground(
                ContextCompat.getDrawable(
                    this,
                    DrawableRes.dialogBackground
                )
            )
        }
    }

    /**
     * The string resource marks the two links with Annotation spans. Each recognised annotation
     * gets a ClickableSpan over the same start and end, and annotations with other values stay
     * plain text.
     */
    private fun initPrivacyLink() {
        val spannableString = SpannableStringBuilder(getText(StringRes.privacyDialogText))
        // 给指定的协议部分添加 ClickableSpan
        spannableString.getSpans(0, spannableString.length, Annotation::class.java).forEach { annotation ->
            if (annotation.value == "user_agreement" || annotation.value == "privacy_policy") {
                val start = spannableString.getSpanStart(annotation)
                val end = spannableString.getSpanEnd(annotation)

                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (annotation.value == "privacy_policy") {
                            Logger.log(TAG,"打开隐私政策")
                            openPrivacyActivity("privacy_policy")
                        } else if (annotation.value == "user_agreement") {
                            Logger.log(TAG,"打开服务协议")
                            openPrivacyActivity("user_agreement")
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(this@AhfwSplashActivity.application, ColorRes.linkColor)
                        // Link color comes from linkColor, and the underline is removed.
                        ds.isUnderlineText = false
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        dialogBinding.dialogText.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        dialogBinding.dialogText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The coroutine is tied to lifecycleScope, so it is cancelled if the activity is destroyed.
     * The security checks finish before initConfig starts the countdown.
     */
    private fun initOaid() {
        AnalyticsManager.fetchOaid { oaid ->
            MmkvStore.putOrRemove("OAID", oaid)
            lifecycleScope.launch {
                SecureUtil(this@AhfwSplashActivity).runChecks()
                initConfig()
            }
        }
    }

    /**
     * Marks "isOpenPolicy" before leaving. An unknown name passes an empty url to
     * WebBrowerActivity.
     */
    fun openPrivacyActivity(name: String) {
        MmkvStore.putBoolean("isOpenPolicy", true)
        val privacy = when (name) {
            "privacy_policy" -> {
                AppConfig.getPrivacyUrl(this)
            }

            "user_agreement" -> {
                AppConfig.getAgreementUrl(this)
            }

            else -> {
                ""
            }
        }
        val intent = Intent(this, WebBrowerActivity::class.java)
        intent.putExtra("url", privacy)
        startActivity(intent)
    }

    /**
     * An item missing from storage leaves its flag at its previous value. Any exception is printed
     * and swallowed, so the flags may be only partly updated.
     */
    private fun initSplashConfig() {
        try {
            isShowAllAd = MmkvStore.getBoolean("isShowAllAd")
            val splashFirst: AdItem? = MmkvStore.getObject("splashFirst", AdItem::class.java)
            val splashSecond: AdItem? = MmkvStore.getObject("splashSecond", AdItem::class.java)
            Logger.log(TAG, "splashFirstAd$splashFirst")
            Logger.log(TAG, "splashSecondAd$splashSecond")
            if (splashFirst != null) {
                isShowFirstAd = splashFirst.status
            }
            if (splashSecond != null) {
                isShowSecondAd = splashSecond.status
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hook for subclasses to show progress. initConfig passes 100 minus the remaining time, so a
     * tick of 90 gives 10.
     */
    open fun progressNum(time: Int){

    }

    /**
     * Observers are registered with this activity as owner before the countdown starts, so no tick
     * is missed.
     */
    fun initConfig(){
        progressNum(0)
        mSplashViewModel.countdownTime.observe(this) { time ->
            Logger.log(TAG, "time:$time")
            progressNum(100 - time)
            // Fires only when the first ad has started and the restarted countdown reaches 90.
            if (isSecondStart && time == 90) {
                showSecondSplash()
            }
        }
        initSplashConfig()
        backTo = intent.getBooleanExtra("backTo", false)
        // On a "backTo" launch the cached flags alone decide whether the first ad is shown.
        if (backTo) {
            if (isShowAllAd && (isShowFirstAd || isShowSecondAd)) {
                showAd("first")
            } else {
                skipCountDown()
            }
        } else {
            initAdConfig()
        }
        mSplashViewModel.isCountdownFinished.observe(this) { isFinished ->
            if (isFinished == true) {
                // Countdown completion only navigates once consent is stored.
                if (checkIfPrivacyPolicyAccepted()) {
                    jumpMain()
                }
            }
        }
        mSplashViewModel.startCountdown()
    }

    private fun showSecondSplash() {
        Logger.log(TAG, "showSecondSplash")
        showAd("second")
    }

    /**
     * Cancelling first keeps a later finish event from arriving, although jumpMain's guard would
     * absorb it anyway.
     */
    private fun skipCountDown() {
        mSplashViewModel.cancelCountdown()
        jumpMain()
    }

    /**
     * onComplete runs on both success and error, so a failed device report never stalls the splash
     * flow.
     */
    private fun startEvent(onComplete: () -> Unit) {
        DeviceReporter().reportDeviceInfo(this, object : DeviceIdCallback {
            override fun onSuccess(deviceId: String) {
                Logger.log(TAG, "device_success:$deviceId")
                // The new ID is saved before showDevice so the label shows it.
                MmkvStore.saveDeviceId(deviceId)
                showDevice()
                onComplete()
            }

            override fun onError(error: String) {
                Logger.log(TAG, "device_error:$error")
                onComplete()
            }
        })
    }

    /**
     * Shows whatever device ID is stored, which can be stale or empty before the report succeeds.
     */
    fun showDevice() {
        mBindingSplash.tvDeviceId.text = MmkvStore.getDeviceId()
    }

}
