/*
 * Loads one banner ad for a fixed code id and places its rendered view in a caller's FrameLayout.
 * The slot size is the screen width (converted by ScreenUtil.px2dp) by bannerHeight. showBanner
 * must run first: it stores the activity, context and container and creates adNative, which
 * loadBannerAd and the listeners dereference with !!. The load callback keeps the first returned
 * ad, destroys the one held before, binds listeners, stamps loadStartTime and calls render. The
 * view listener's b override then swaps the view into the container and reports an event, so each
 * instance holds at most one ad in expressAd.
 */
package com.fentetix.common.ad.interaction

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.support.Logger
import com.fentetix.common.factory.AdLogEvent
import adconfig.AdNativeBuilder
import util.ScreenUtil
import callback.AdShowListener
import y2.g0_2
import y2.r_2
import y2.s_2
import y2.t_2
import y2.w

class AdBannerShow(codeId: String) {

    private val logTag: String = "AdBannerShow"
    /**
     * Created in showBanner and null until then, so calling loadBannerAd first throws at the !!
     * dereference.
     */
    private var adNative: t_2? = null
    private lateinit var activity: Activity
    private lateinit var context: Context
    /**
     * The ad currently held. It is replaced on each non-empty load after the old one is destroyed,
     * so repeated loads don't keep several alive.
     */
    private var expressAd: g0_2? = null
    private var container: FrameLayout? = null
    /**
     * Sent as the slot's id and passed twice as the ids of the reported event.
     */
    private var codeId: String = codeId
    //记录渲染开始时间
    private var loadStartTime: Long = 0
    /**
     * Becomes true on the first call of the download listener's d override, so its log line is
     * written once per instance.
     */
    private var downloading = false
    /**
     * Accepted height handed to loadBannerAd together with the converted screen width.
     */
    private var bannerHeight = 75

    fun showBanner(act: Activity, container: FrameLayout?, listener: AdShowListener?) {
        context = act
        activity = act
        this.container = container
        val adManager: s_2 = AdNativeBuilder().getAdManager()
        adNative = adManager.createAdNative(context)
        var screenWidth: Int = ScreenUtil.getScreenWidth(context)
        var width = ScreenUtil.px2dp(context, screenWidth)
        loadBannerAd(codeId, width, bannerHeight)
    }

    fun loadBannerAd(code: String, expressViewAcceptedWidth: Int, expressViewAcceptedHeight: Int) {
        //清空原有广告
        container!!.removeAllViews()

        val adSlot = y2.b.b_2()
            .g(codeId) //广告位id
            .d(r_2.LOAD)
            .b(1)
            .h(expressViewAcceptedWidth, expressViewAcceptedHeight)
            .a()
        adNative!!.loadBannerExpressAd(adSlot, object : t_2.f {
            //请求广告失败
            override fun onError(code: Int, message: String) {
                Logger.log(logTag, "load error : $code, $message")
                // The container is already empty from the start of the load, so a failed request
                // leaves no banner showing.
                container!!.removeAllViews()
            }

            //请求广告成功
            override fun a(ads: List<g0_2>) {
                // An empty list returns early, leaving the previous ad held and the container
                // empty.
                if (ads.size == 0) {
                    return
                }
                if (expressAd != null) {
                    expressAd!!.destroy() //释放之前的ad
                }
                expressAd = ads[0]
                expressAd!!.setSlideIntervalTime(30 * 1000) //设置轮播间隔 30s
                // Listeners are bound and the start time stamped before render, so the render
                // callbacks find both in place.
                bindListeners(expressAd!!)
                loadStartTime = System.currentTimeMillis()
                Logger.log(logTag, "load success!")
                //渲染广告
                if (expressAd != null) {
                    expressAd!!.render()
                }
            }

        })
    }

    private fun bindListeners(ad: g0_2) {
        //绑定广告视图的监听和下载监听
        ad.setExpressInteractionListener(object : g0_2.b {
            override fun a(view: View, msg: String, code: Int) {
                // Elapsed milliseconds since loadStartTime. For example, a stamp of 1000 and a
                // callback at 1450 logs 450.
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - loadStartTime))
                Logger.log(logTag, "msg:$msg code:$code")
            }

            override fun b(view: View, v: Float, v1: Float) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - loadStartTime))
                Logger.log(logTag, "渲染成功")
                // The rendered view replaces whatever the container holds, and then one event is
                // reported with codeId in both id positions.
                container!!.removeAllViews()
                container!!.addView(view)
                val adLogEvent = AdLogEvent(context);
                adLogEvent.reportAdEvent(
                    "banner",
                    "pangle",
                    "10",
                    codeId,
                    codeId
                )
            }

            override fun c(view: View, type: Int) {
                Logger.log(logTag, "广告被点击")
            }

            override fun d(view: View, type: Int) {
                Logger.log(logTag, "广告展示")
            }

        })
        // The download listener is bound only when interactionType equals 4. Any other value gets
        // only the view listener.
        if (ad.interactionType != 4) {
            return
        }
        ad.setDownloadListener(object : w {
            override fun a(totalBytes: Long, fileName: String, appName: String) {
                Logger.log(logTag, "点击安装")
            }

            override fun b(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                Logger.log(logTag, "下载失败，点击重新下载")
            }

            override fun c(fileName: String, appName: String) {
                Logger.log(logTag, "安装完成，点击图片打开")
            }

            override fun d(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                if (!downloading) {
                    downloading = true
                    Logger.log(logTag, "下载中，点击暂停")
                }
            }

            override fun e(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                Logger.log(logTag, "下载暂停，点击继续")
            }

            override fun onIdle() {
                Logger.log(logTag, "点击开始下载")
            }

        })
    }
}
