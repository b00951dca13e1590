/*
 * Fetches remote configuration and delivers results to callbacks on the main thread: app info, the
 * feedback switch, feature switches, the update check and ad settings. Most requests collect the
 * app key, channel, version and an OAID, preferring the value cached under "OAID" and otherwise
 * fetching it synchronously. They also send risk flags read from MMKV. Feature and ad responses
 * are written into MMKV before onSuccess fires, so readers of those keys see them from then on.
 * Every request runs on the IO scheduler and reports failure through onError, with either the
 * server msg or the throwable's text.
 */
package com.fentetix.common.factory

import android.content.Context
import android.util.Log
import com.fentetix.common.model.AppInfoBean
import com.fentetix.common.model.FeedbackConfigBean
import config.AppConfig
import device.OaidHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.network.BaseRequestClient
import app.network.ConfigApi
import report.ConfigCallback
import report.PreConfigCallback
import app.support.Logger
import app.support.MmkvStore

class PreConfigFactory(ctx: Context) {
    private val context = ctx
    /**
     * Also read by subscribeAdConfig through its factory parameter.
     */
    private var tag="PreConfigFactory"

    //请求应用配置信息
    fun requestAppInfo(
        pkgName:String,
        channel:String,
        version:String,
        requestCallback: ConfigCallback<AppInfoBean>
    ) {
        val isOpenPolicy = MmkvStore.getBoolean("isOpenPolicy")
        val isBlackDevice = MmkvStore.getBoolean("isBlackDevice")
        // The flag is "1" if either stored flag is true, else "0". For example, isOpenPolicy false
        // and isBlackDevice true gives "1".
        val targetFlag = if (isOpenPolicy || isBlackDevice) "1" else "0"

        BaseRequestClient.getBaseClient().getAppInfo(pkgName, channel, version, targetFlag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    // Success needs both code 200 and non-null data. A 200 with null data, like
                    // any other code, goes to onError with the server msg.
                    if (it != null && it.code==200){
                        if(it.data!=null){
                            requestCallback.onFinish(it.data)
                        }else{
                            requestCallback.onError(it.msg)
                        }
                    }else{
                        requestCallback.onError(it.msg)
                    }

                },
                {
                    // Transport or parsing throwables land here, and onError gets the throwable's
                    // toString rather than a server message.
                    requestCallback.onError(it.toString())
                }
            )
    }

    //功能反馈开关
    fun requestFeedbackConfig(requestCallback: ConfigCallback<FeedbackConfigBean>) {
        val packageName = AppConfig.getAppKey(context)
        val channel = AppConfig.getChannel(context)
        val oaid = MmkvStore.getString("OAID")
        // An empty cached OAID falls back to the synchronous lookup on the calling thread. A
        // non-empty one skips the lookup.
        val nonDeviceOaid= if(oaid.isEmpty()){
            OaidHelper.getOaidBlocking(context).toString()
        }else oaid
        BaseRequestClient.getBaseClient()
            .getFeedbackConfig(packageName, channel, nonDeviceOaid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Unlike requestAppInfo, a 200 with null data is still passed to onFinish, so
                    // the callback can receive null.
                    if (it != null && it.code == 200) {
                        val feedbackConfig=it.data
                        requestCallback.onFinish(feedbackConfig)
                    }else{
                        val message = it.msg
                        Log.i(tag, "请求失败: $message")
                        requestCallback.onError(message)
                    }
                },
                {
                    requestCallback.onError(it.toString())
                }
            )


    }

    //请求功能开关
    fun requestFuncConfig(fc: PreConfigCallback) {
        Logger.info(tag, "getFuncConfig: init")
        val packageName = AppConfig.getAppKey(context)
        val channel = AppConfig.getChannel(context)
        val oaid = MmkvStore.getString("OAID")
        val nonDeviceOaid= if(oaid.isEmpty()){
            OaidHelper.getOaidBlocking(context).toString()
        }else oaid
        //uuid
        val uuid= MmkvStore.getUserId().toString()
        val versionName = AppConfig.getVersionName(context)
        val isOpenPolicy = MmkvStore.getBoolean("isOpenPolicy")
        val isBlackDevice = MmkvStore.getBoolean("isBlackDevice")
        // Same rule as targetFlag in requestAppInfo: "1" when either isOpenPolicy or isBlackDevice
        // is true.
        val t = if (isOpenPolicy || isBlackDevice) "1" else "0"
        BaseRequestClient.getBaseClient()
            .getFuncConfig(packageName, channel, versionName, nonDeviceOaid,"", t,uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    if (it != null && it.code == 200) {
                        val mData = it.data
                        if (mData != null) {
                            val list = mData.list
                            // A status of 1 maps to true and any other value to false. Each result
                            // is written under its sceneAlias both as a plain boolean and through
                            // putFuncFlag. A null list writes nothing.
                            list?.forEach {
                                val status = it.status == 1
                                MmkvStore.putBoolean(it.sceneAlias, status)
                                MmkvStore.putFuncFlag(it.sceneAlias, status)
                            }
                        }
                        // Called for any 200 response, including one with null data, after the
                        // switches above have been stored.
                        fc.onSuccess()
                    }else{
                        val message = it.msg
                        Log.i(tag, "请求失败: $message")
                        fc.onError(message)
                    }
                },
                {
                    Log.d(tag, "data: $it")
                    fc.onError(it.toString())
                }
            )
    }

    //请求功能开关
    fun requestFuncUpdate(fc: PreConfigCallback) {

        val packageName = AppConfig.getAppKey(context)
        val channel = AppConfig.getChannel(context)

        // Unlike the other requests, this always does the synchronous OAID lookup and ignores the
        // cached value. It also sends versionCode as text where the others send versionName.
        val oaid = OaidHelper.getOaidBlocking(context).toString()
        //版本号
        val versionCode = AppConfig.getVersionCode(context).toString()

        BaseRequestClient.getBaseClient()
            .getFuncUpdate(packageName, oaid, versionCode,channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    // Only the status code decides the outcome; the response data is never read.
                    if (it != null && it.code == 200) {
                        fc.onSuccess()
                    }else{
                        val message = it.msg
                        Logger.info(tag, "请求失败: $message")
                        fc.onError(message)
                    }
                },
                {
                    Logger.debug(tag, "data: $it")
                    fc.onError(it.toString())
                }
            )
    }

    //请求广告开关  栏目与是否展示
    fun requestAdConfig( fc: PreConfigCallback) {
        Logger.info(tag, "getAdConfig: init")
        val packageName = AppConfig.getAppKey(context)
        val channel = AppConfig.getChannel(context)
        var oaid = MmkvStore.getString("OAID")
        // oaid is a var so the fallback can replace an empty cached value in place.
        oaid=if(oaid.isEmpty()) {
            OaidHelper.getOaidBlocking(context).toString()
        }else oaid
        //版本号
        val versionName = AppConfig.getVersionName(context)
        val uuid= MmkvStore.getUserId().toString()
        val isVpn=MmkvStore.getBoolean("isOpenVpn")
        val vpnFlag=if(isVpn) "1" else "0"
        val isOpenPolicy = MmkvStore.getBoolean("isOpenPolicy")
        val isBlackDevice = MmkvStore.getBoolean("isBlackDevice")
        // For example, isOpenVpn true with both risk flags false gives vpnFlag "1" and riskFlag
        // "0".
        val riskFlag = if (isOpenPolicy || isBlackDevice) { "1" } else { "0" }
        // The ConfigApi comes from requestWithCellular rather than getBaseClient. This factory is
        // passed along so subscribeAdConfig can log under its tag.
        BaseRequestClient.requestWithCellular { api ->
            subscribeAdConfig(packageName, channel, versionName, oaid,"", vpnFlag,
                riskFlag, uuid, this, fc,api)
        }
    }

    /**
     * Builds the ad-config request on the supplied api, subscribes it and returns the Disposable
     * to the requestWithCellular lambda. The caller passes an empty abtestIds.
     */
    private fun subscribeAdConfig(
        packageName: String,
        channel: String,
        versionName: String,
        adNonDeviceOaid: String,
        abtestIds: String,
        vpnFlag: String,
        riskFlag: String,
        uuid: String,
        factory: PreConfigFactory,
        fc: PreConfigCallback,
        api: ConfigApi
    ): Disposable {
        //广告配置
        val request = api.getAdConfig(
            packageName,
            channel,
            versionName,
            adNonDeviceOaid,
            abtestIds,
            vpnFlag,
            riskFlag,
            uuid
        )
        return request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it != null && it.code == 200) {
                        val adData = it.data
                        if (adData != null) {
                            //广告位
                            val list = adData.adList
                            // Each ad slot is stored as an object keyed by its scene_alias. A
                            // later slot with the same alias overwrites an earlier one.
                            list.forEach {
                                MmkvStore.putObject(it.scene_alias, it)
                            }
                            // csjAppId is converted to a string before storing, and the whole
                            // appInfo is also kept as an object under "appInfo".
                            MmkvStore.putOrRemove("adAppId",adData.appInfo.csjAppId.toString())
                            MmkvStore.putOrRemove("adAppName",adData.appInfo.appName)
                            MmkvStore.putObject("appInfo",adData.appInfo)
                            // isBlack and adAllStatus are copied unchanged, so later reads of
                            // "isBlack" and "isShowAllAd" reflect this response.
                            MmkvStore.putInt("isBlack",adData.isBlack)
                            MmkvStore.putBoolean("isShowAllAd",adData.adAllStatus)
                            Logger.debug(factory.tag, "data:" + it.data)
                            // Runs only after all the MMKV writes above, so code reacting to
                            // onSuccess sees the new ad settings.
                            fc.onSuccess()
                        }else{
                            // A 200 without data fails here, unlike requestFuncConfig, which still
                            // reports success.
                            fc.onError(it.msg)
                        }
                    }else{
                        val message = it.msg
                        Logger.info(factory.tag, "请求失败: $message")
                        // Non-200 codes are logged and the server msg is passed to onError.
                        fc.onError(message)
                    }
                },
                {
                    Logger.debug(factory.tag, "data: $it")
                    // The throwable is logged and its text forwarded, so the callback cannot tell
                    // a network failure from a server error except by the message.
                    fc.onError(it.toString())
                }
            )
    }




}
