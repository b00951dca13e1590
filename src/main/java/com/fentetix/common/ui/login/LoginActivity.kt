/*
 * Phone-number login screen. The code button checks the number and the consent box, starts a
 * 60-second countdown and requests an SMS code. The login button checks consent and that both
 * fields are filled; validateAndLogin then requires a six-digit code before login sends the
 * request. Both requests use the cached OAID, or fetch one on the io thread. A successful login
 * stores the user and VIP data in MmkvStore, posts a login event and opens the first main activity
 * declared in the manifest.
 */
package com.fentetix.common.ui.login

import android.content.Intent
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.widget.Toast
import analytics.OaidManager
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwBaseMainActivity
import com.fentetix.common.databinding.ActivityLoginBinding
import com.fentetix.common.manager.ConfigManager
import com.fentetix.common.manager.RxLifecycleManager
import com.fentetix.common.model.Login
import com.fentetix.common.model.LoginData
import com.fentetix.common.model.SmsCode
import com.fentetix.common.ui.WebBrowerActivity
import com.fentetix.common.ui.login.vm.LoginViewModel
import config.AppConfig
import app.events.AuthEvent
import app.events.EventBus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.BaseRequestClient
import app.network.ResultObserver
import app.support.Logger
import app.support.MmkvStore

class LoginActivity : AhfwBaseActivity<ActivityLoginBinding, LoginViewModel>() {


    private var codeSent = false
    /**
     * Kept so that a new countdown and onDestroy can cancel the timer that is running.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun initView() {
        mBinding.getCodeButton.setOnClickListener {
            val phoneNum = mBinding.phoneInput.text.toString().trim()
            // trim only removes spaces at the ends, so a number typed with inner spaces fails the
            // digit check.
            if (phoneNum.length == 11 && phoneNum.matches(Regex("\\d+"))) {
                // Consent is checked only after the number passes, so an invalid number shows the
                // number message first.
                if (!mBinding.cbCheck.isChecked) {
                    Toast.makeText(this, "未勾选同意隐私协议和用户协议", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                startCountdown(phoneNum)
                codeSent = true
            } else {
                Toast.makeText(this, "请输入有效的11位手机号", Toast.LENGTH_SHORT).show()
            }
        }

        mBinding.loginButton.setOnClickListener {

            // On this button consent is checked before the fields, the reverse of the code button.
            if (!mBinding.cbCheck.isChecked) {
                showToast("请先勾选隐私协议和用户协议")
                return@setOnClickListener
            }

            val phoneNum = mBinding.phoneInput.text.toString().trim()
            val code = mBinding.codeInput.text.toString().trim()
            // A login attempt does not require that a code was requested in this session; format
            // checks happen in validateAndLogin.
            if (phoneNum.isEmpty() || code.isEmpty()) {
                showToast("手机号或验证码不能为空")
                return@setOnClickListener
            }
            validateAndLogin(phoneNum, code)
        }

        mBinding.privacyLink.setOnClickListener {
            openPrivacyActivity("privacy_policy")
        }
        mBinding.userLink.setOnClickListener {
            openPrivacyActivity("user_agreement")
        }

        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its callbacks no longer touch the views after the screen is gone.
        countDownTimer?.cancel()
    }

    private fun startCountdown(phoneNum: String) {
        // The button is enabled again only in onFinish, even if sending fails.
        mBinding.getCodeButton.isEnabled = false
        // Cancels a previous timer so two timers never write to the same label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: 59,400 ms left shows as "59s".
                mBinding.getCodeButton.text = "${millisUntilFinished / 1000}s"
            }
            override fun onFinish() {
                mBinding.getCodeButton.isEnabled = true
                mBinding.getCodeButton.text = "获取验证码"
            }
        }.start()


        // The request goes out after the countdown has started, so the button stays locked for the
        // full minute even when sending fails.
        sendSmsCode(phoneNum)
    }

    fun sendSmsCode(phoneNum: String) {
        val app = packageName
        val android_id = AppConfig.getAndroidId(this)
        // The cached OAID is used when present. Otherwise it is fetched blocking on the io thread,
        // and the result is not stored here.
        val resObservable = Single.defer {
            var oaid = MmkvStore.getString("OAID", "")
            if(oaid.isEmpty()) oaid = OaidManager.instance.getOaidBlocking(this).toString()
            BaseRequestClient.instance
                .getBaseClient()
                .requestSmsCode(SmsCode(
                    deviceId = android_id,
                    appName = app,
                    phoneNum = phoneNum,
                    oaid = oaid
                ))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // This chain goes through RxLifecycleManager with this activity before it is subscribed,
        // whereas the login request below is subscribed to directly.
        RxLifecycleManager.bindLifecycle(resObservable, this)
            .subscribe(SmsCodeCallback())

    }


    /**
     * A nested class, not an inner one, so it holds no reference to the activity; the returned
     * data is ignored.
     */
    class SmsCodeCallback : ResultObserver<String>() {
        override fun onData(data: String) {
            // 目前为空实现
        }

        /**
         * Shows its own message first, then returns whatever the base class returns.
         */
        override fun handleFailure(message: String, code: Int): Boolean {
            showMessage("验证码发送失败")
            return super.handleFailure(message, code)
        }
    }


    private fun validateAndLogin(phoneNum: String, code: String) {
        // Requires exactly six digits: "12345" or "12a456" only shows the format toast.
        if (code.length == 6 && code.matches(Regex("\\d+"))) {
            login(phoneNum, code)
        } else Toast.makeText(this, "验证码格式错误", Toast.LENGTH_SHORT).show()
    }

    fun login(phoneNum: String, code: String) {
        // The try covers only building and subscribing the request; request failures arrive in the
        // error callback instead.
        try {
            val app = packageName
            val imei = AppConfig.getDeviceImei(this)
            val android_id = AppConfig.getAndroidId(this)
            // The request, and the OAID fetch when none is cached, run on the io scheduler and the
            // result arrives on the main thread.
            val loginObservable = Single.defer {
                var oaid = MmkvStore.getString("OAID", "")
                if(oaid.isEmpty()) oaid = OaidManager.instance.getOaidBlocking(this).toString()
                BaseRequestClient.instance
                    .getBaseClient()
                    .login(Login(
                        imei = imei,
                        androidId = android_id,
                        appName = app,
                        phoneNum = phoneNum,
                        verificationCode = code,
                        oaid = oaid
                    ))
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            loginObservable.subscribe(
                { res ->
                    Logger.debug("res:$res")
                    // A null response is ignored without a message.
                    res?.let {
                        if(it.code == 0) {
                            // If the payload is not LoginData, the code below stores user id 0,
                            // non-VIP status and empty dates.
                            val loginData = it.res as? LoginData
                            val userId = loginData?.user_id ?: 0
                            MmkvStore.setUserId(userId)
                            MmkvStore.savePhone(phoneNum)
                            MmkvStore.setLogin(true)
                            val isVip = loginData?.is_vip ?: false
                            val startDate = loginData?.start_date ?: ""  // 默认空字符串
                            val expireDate = loginData?.expire_date ?: ""  // 默认空字符串
                            MmkvStore.putBoolean("isVip", isVip)
                            // Missing dates reach putOrRemove as empty strings.
                            MmkvStore.putOrRemove("vipStartDate",startDate)
                            MmkvStore.putOrRemove("vipExpireDate",expireDate)
                            // The event is posted before the main activity starts.
                            EventBus.post(AuthEvent.LoginEvent(true))
                            val targetClass = getMainActivityClass()
                            val intent = Intent(this, targetClass)
                            startActivity(intent)
                            // Finishing removes the login screen, so back does not return to it.
                            finish()
                        } else {
                            val msg = it.msg
                            showToast(msg)
                            Logger.error("login error1: $msg")
                        }
                    }

                },
                { error ->
                    Logger.error("login error2: ${error.message}")
                }
            )


        }catch (e : Exception) {
            e.printStackTrace()
        }

    }

    @Suppress("UNCHECKED_CAST")
    fun getMainActivityClass(): Class<out AhfwBaseMainActivity<*, *>> {
        return try {
            val components = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                .activities?.firstOrNull { activity ->
                    try {
                        val componentClass = Class.forName(activity.name)
                        AhfwBaseMainActivity::class.java.isAssignableFrom(componentClass) &&
                                componentClass != AhfwBaseMainActivity::class.java
                    } catch (e: Throwable) {
                        false
                    }
                }
            // The matched class is loaded a second time by name and cast unchecked; the filter
            // above guarantees the type.
            components?.let { Class.forName(it.name) as Class<out AhfwBaseMainActivity<*, *>> }
                ?: AhfwBaseMainActivity::class.java
        } catch (e: Throwable) {
            AhfwBaseMainActivity::class.java
        }
    }


    override fun initData() {

    }


    fun openPrivacyActivity(type: String) {

        // The flag is set before the page opens, whatever the type is.
        MmkvStore.putBoolean("isOpenPolicy",true)
        val configManager = ConfigManager(this)

        // An unknown type gives an empty url.
        val url = when (type) {
            "privacy_policy" -> configManager.buildPrivacyPolicyUrl()
            "user_agreement" -> configManager.buildAgreementUrl()
            else -> ""
        }
        // No title extra is passed, so the browser shows an empty title.
        val intent = Intent(this, WebBrowerActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)

    }

}
