/*
 * Builds ad telemetry records from app config, the device OAID and values stored in MMKV, and
 * sends them through the shared request client. Each upload runs on the IO scheduler and delivers
 * its result to the main thread. Success is ignored and failures are only logged, so callers get
 * no result back.
 */
package com.fentetix.common.factory

import android.content.Context
import com.fentetix.common.net.bean.ErrorLog
import com.fentetix.common.net.bean.EventLog
import config.AppConfig
import device.OaidHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.BaseRequestClient
import app.support.Logger
import app.support.MmkvStore

class AdEventReporter {


    private var tag="AdEvent"



    companion object{
        /**
         * Returns a new instance on every call. An instance holds only its log tag, so calls share
         * no state.
         */
        fun create(): AdEventReporter {
            return AdEventReporter()
        }
    }

    //上报广告展示渲染点击
    fun uploadEventLog(context: Context,adType: String, adnName:String, ecpm:String,slotId:String, mediaId:String) {
        val appId = AppConfig.getAppKey(context)
        val channel = AppConfig.getChannel(context)
        // The OAID is fetched on the caller's thread before the request is moved onto the IO
        // scheduler.
        val oaid = OaidHelper.getOaidBlocking(context).toString()
        val versionName = AppConfig.getVersionName(context)
        val reportId=MmkvStore.getString("log_event")
        val eventLog = EventLog(appId, channel, versionName, oaid, adType, ecpm,adnName,slotId,mediaId,0,reportId)
        BaseRequestClient.getBaseClient().uploadEvent(eventLog)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                },
                {
                    // The Disposable is not kept, so nothing cancels the upload once it starts.
                    // Errors only reach the log under the tag.
                    Logger.debug(tag, "submitEventError: "+it)
                }
            )
    }

    //上报广告错误事件
    fun uploadErrorLog(context: Context,adType: String, errorCode:Int,errorMsg:String,slotId:String) {
        val appId = AppConfig.getAppKey(context)
        val channel = AppConfig.getChannel(context)
        val oaid = OaidHelper.getOaidBlocking(context).toString()
        val errLog = ErrorLog(oaid, channel, appId, adType, errorCode, errorMsg, slotId)
        BaseRequestClient.getBaseClient().uploadError(errLog)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                {
                    Logger.debug(tag, "adUploadError: "+it)
                }
            )
    }








}
