/*
 * Runs the startup configuration sequence and reports a single result code through the callback
 * that initialize stores. First the app info request runs; when it succeeds, the status and ICP
 * number go to MmkvStore, and then the ad config request runs. If the app status is 1, or the
 * stored isShowAllAd flag is false, the result is 2. Otherwise loadAdConfig runs and reports 1 or
 * 3. The function config request is also started, but its result is only logged and never reaches
 * the callback.
 */
package com.fentetix.common.ad.common

import android.content.Context
import app.support.Logger
import app.support.MmkvStore
import com.fentetix.common.factory.PreConfigFactory
import com.fentetix.common.model.AppInfoBean
import adconfig.AdConfigCallback
import adconfig.AdNativeBuilder
import startup.InitCallback
import config.AppConfig
import report.ConfigCallback
import report.PreConfigCallback

class InitConfig(ctx: Context) {

    /**
     * Every path that reports a result uses this field, so initialize must set it before any fetch
     * method runs, or the access throws.
     */
    private lateinit var initCallback: InitCallback

    private val tag = "InitConfig"

    private var preConfigFactory: PreConfigFactory = PreConfigFactory(ctx)

    private var adConfigLoader: AdNativeBuilder = AdNativeBuilder()

    fun fetchAdConfig(context: Context) {
        Logger.log(tag, "getAdConfig")
        preConfigFactory.requestAdConfig(object : PreConfigCallback {
            override fun onSuccess() {
                Logger.log(tag, "get_codeConfig_succ")
                // Status 1 overrides the stored flag and resets it to false, so later reads also
                // see ads off. That path reports 2.
                val showAllAd = if (MmkvStore.getInt("appStatus") == 1) {
                    MmkvStore.putBoolean("isShowAllAd", false)
                    false
                } else {
                    MmkvStore.getBoolean("isShowAllAd")
                }
                if (showAllAd) {
                    loadAdConfig(context)
                } else {
                    initCallback.onResult(2)
                }
            }

            override fun onError(msg: String?) {
                Logger.log(tag, "error:$msg")
                initCallback.onResult(3)
            }
        })
    }

    private fun fetchAppInfo(context: Context) {
        val appName: String = AppConfig.getAppName(context)
        val channelName: String = AppConfig.getChannelName(context)
        val versionName: String = AppConfig.getVersionName(context)
        // An error here reports 3 and the ad config request is never attempted.
        PreConfigFactory(context).requestAppInfo(
            appName,
            channelName,
            versionName,
            object : ConfigCallback<AppInfoBean> {
                override fun onError(s: String) {
                    initCallback.onResult(3)
                }

                override fun onFinish(result: AppInfoBean) {
                    val appStatus = result.app_status
                    // Both values are stored before the ad config request starts.
                    MmkvStore.setAppStatus(appStatus)
                    MmkvStore.setAppIcpNum(result.app_icp_num)
                    fetchAdConfig(context)
                }
            })
    }

    private fun fetchFuncConfig(context: Context) {
        Logger.log(tag, "getFuncConfig")
        // Neither branch calls initCallback, so this request never changes the reported code.
        preConfigFactory.requestFuncConfig(object : PreConfigCallback {
            override fun onSuccess() {
                Logger.log(tag, "getFuncConfig_succ")
            }

            override fun onError(msg: String?) {
                Logger.log(tag, "error:$msg")
            }
        })
    }

    private fun loadAdConfig(context: Context) {
        // Success reports 1 and error reports 3, which finishes the chain.
        adConfigLoader.loadConfig(context, object : AdConfigCallback {
            override fun onSuccess() {
                Logger.log(tag, "adConfig_succ")
                initCallback.onResult(1)
            }

            override fun onError(msg: String?) {
                Logger.log(tag, "adConfig_error")
                initCallback.onResult(3)
            }
        })
    }


    // Reports 1 when the ad config is loaded, 2 when ads are disabled, 3 on failure.
    fun initialize(context: Context, i: InitCallback) {
        this.initCallback = i
        fetchAppInfo(context)
        // This starts whatever the outcome of the app info request.
        fetchFuncConfig(context)
    }
}
