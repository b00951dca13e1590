/*
 * Keeps a context and forwards ad error and ad event reports to a fresh AdEventReporter for each
 * call, which sends them without returning a result.
 */
package com.fentetix.common.factory

import android.content.Context

class AdLogEvent(ctx: Context) {

    private val context = ctx

    //上报广告错误
    fun reportError(adType:String, errorCode:Int,errorMsg:String,slotId:String) {
        AdEventReporter.create().uploadErrorLog(context,adType, errorCode, errorMsg, slotId)
    }

    //广告上报
    fun reportAdEvent(adType:String, adnName:String, ecpm:String,slotId:String, mediaId:String) {
        AdEventReporter.create().uploadEventLog(context,adType, adnName, ecpm,slotId, mediaId)
    }


}
