/*
 * Loads one full-screen video ad for codeId, shows it once the SDK reports it cached, and passes
 * show and close on to an AdShowListener. load stores the activity and listener and calls
 * loadFullScreenAd, which builds the slot, rebuilds both listeners and starts the request.
 * onFullScreenVideoCached triggers showFullScreenAd, which attaches interactionListener and shows
 * the ad only if the ad is ready. onAdShow also reports the network and eCPM of the shown ad.
 * After register, ON_DESTROY destroys the ad through its mediation manager.
 */
package com.fentetix.common.ad.mergead

import adsdk.AdLoadType
import adsdk.AdNative
import adsdk.AdSdkManager
import adsdk.AdSlot
import adsdk.FullScreenVideoAd
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.fentetix.common.factory.AdLogEvent
import callback.AdShowListener
import app.support.Logger

/**
 * load must be called first, because activity, context and adLoadCallBack are lateinit and the
 * listeners and show path read them.
 */
class MedInterstitialShow (codeId: String) : LifecycleObserver{
    private var tag = "MedInterShow"
    private lateinit var activity: Activity
    private lateinit var context: Context
    private var adSlot: AdSlot? = null
    private var codeId: String
    private lateinit var adLoadCallBack: AdShowListener
    private var registered = false
    private var adNative: AdNative? = null
    private var fullScreenAd: FullScreenVideoAd? = null
    private var loadListener: AdNative.FullScreenVideoListener? = null // 全屏广告加载监听器
    private var interactionListener: FullScreenVideoAd.InteractionListener? = null // 全屏广告展示监听器

    init {
        this.codeId = codeId
    }

    private fun initListeners() {
        loadListener = object : AdNative.FullScreenVideoListener {
            // Storing the ad here does not show it; showing waits for the cached callback below.
            override fun onFullScreenVideoAdLoad(ad: FullScreenVideoAd?) {
                Logger.i(tag, "onFullScreenVideoAdLoad")
                fullScreenAd = ad
            }
            override fun onFullScreenVideoCached(ad: FullScreenVideoAd?) {
                Logger.i(tag, "onFullScreenVideoCached")
                fullScreenAd = ad
                showFullScreenAd()
            }
            override fun onFullScreenVideoCacheDone() {
                Logger.i(tag, "onFullScreenVideoCached")
                // 暂不处理
            }
            override fun onError(errorCode: Int, msg: String?) {
                Logger.i(tag, "onError code = ${errorCode} msg = ${msg}")
                // The listener gets the raw message, which may be null, and the report uses an
                // empty string instead.
                adLoadCallBack.onError(msg)
                val log = AdLogEvent(context)
                log.reportError("interstitial", errorCode, msg?:"", codeId)
            }
        }

        interactionListener = object : FullScreenVideoAd.InteractionListener {
            override fun onAdVideoBarClick() {
                Log.e(tag, "onAdVideoBarClick")
            }

            override fun onAdClose() {
                // onFinish marks the user closing the ad, while onStart below marks its exposure.
                adLoadCallBack.onFinish()
                Log.e(tag, "onAdClose")
            }

            override fun onAdShow() {
                adLoadCallBack.onStart()
                Log.e(tag, "onAdShow")
                // When showEcpm is null nothing is reported. When it is present, the report needs
                // sdkName, ecpm and slotId to be non-null, since !! throws otherwise.
                val ecpmInfo = fullScreenAd?.mediationManager?.showEcpm
                ecpmInfo?.let {
                    // ========== 获取详细ECPM信息 ==========
                    val ecpm = it.ecpm
                    val sdkName = it.sdkName
                    val slotId = it.slotId
                    val channel = it.channel

                    // 打印日志
                    Logger.d(tag, "广告的代码位ID:${slotId}")
                    Logger.d(tag, "展示广告的adn名称:${sdkName}")
                    Logger.d(tag, "展示广告的价格:${ecpm}")
                    Logger.d(tag, "渠道:${channel}")

                    // 上报展示信息
                    val log = AdLogEvent(context)
                    log.reportAdEvent("interstitial", sdkName!!, ecpm!!, slotId!!, codeId)
                }
            }

            override fun onSkippedVideo() {
                Log.e(tag, "onSkippedVideo")
            }

            override fun onVideoComplete() {
                Log.e(tag, "onVideoComplete")
            }
        }
    }

    /**
     * Releases the ad through its mediation manager and keeps the fullScreenAd reference.
     */
    private fun destroyFullScreenAd() {
        fullScreenAd?.mediationManager?.destroy()
    }

    /**
     * type only appears in log lines; the request itself uses codeId.
     */
    fun loadFullScreenAd(type: String) {
        Logger.d(tag, "type:$type")
        // 创建广告位
        adSlot = AdSlot.Builder()
            .setMediaId(codeId)
            .setAdLoadType(AdLoadType.LOAD)
            .setOrientation(1)
            .build()
        // 加载广告
        adNative = AdSdkManager.getAdManager().createAdNative(context)
        // Must run before the request, since loadListener is null until initListeners builds it;
        // each call replaces both listeners.
        initListeners()
        adNative?.loadFullScreenVideoAd(adSlot, loadListener)
        Logger.d(tag, "${type}加载插屏广告 into")
    }


    fun register(paramLifecycleOwner: LifecycleOwner) {
        registered = true
        paramLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * sceneAlias reaches loadFullScreenAd only for logging.
     */
    fun load(act: AppCompatActivity, sceneAlias: String, adCallBack: AdShowListener) {
        this.context = act
        this.activity = act
        this.adLoadCallBack = adCallBack
        loadFullScreenAd(sceneAlias)
    }

    /**
     * 展示广告
     */
    fun showFullScreenAd() {
        // Returns with a log when nothing is loaded. When isReady is false the ad is neither shown
        // nor retried here, and adLoadCallBack hears nothing further.
        fullScreenAd ?: return Logger.i(tag, "请先加载广告或等待广告加载完毕后再调用show方法")
        fullScreenAd?.apply {
            val videoReady = this.mediationManager.isReady
            if(videoReady) {
                // The listener is attached just before showing, so onAdShow and onAdClose reach
                // adLoadCallBack.
                this.setFullScreenVideoAdInteractionListener(interactionListener)
                this.showFullScreenVideoAd(activity)
            } else {
                Logger.i(tag, "video is not ready")
            }
        }
    }

    /**
     * Acts only on ON_DESTROY once register has added this observer; the other events only log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateChanged(source: LifecycleOwner?, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Logger.i(tag, "on_start")
            }
            Lifecycle.Event.ON_RESUME -> {
                Logger.d(tag, "onStateChanged: resume: ")
            }
            Lifecycle.Event.ON_PAUSE -> {
                Logger.d(tag, "onStateChanged: pause")
            }
            Lifecycle.Event.ON_DESTROY -> {
                Logger.d(tag, "interstitial onDestroy")
                destroyFullScreenAd()
            }
            else -> {

            }
        }
    }
}
