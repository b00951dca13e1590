/*
 * Loads a full-screen splash ad for one code id, puts its view into a FrameLayout from the caller,
 * and passes show and close events to a SplashAdCallback. start stores the context, activity,
 * container and callback, and saves the scene alias in the companion object. It then switches the
 * activity to full screen and calls loadSplash, which requests an ad sized to the screen. When
 * rendering succeeds, showSplashAd attaches its own listener and swaps the ad view into the
 * container. As a lifecycle observer, the class sends a pending close on resume and destroys the
 * mediation manager on destroy.
 */
package com.fentetix.common.ad.splash

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.support.Logger
import com.fentetix.common.factory.AdLogEvent
import util.ScreenUtil
import callback.SplashAdCallback
import adsdk.AdError
import adsdk.AdLoadType
import adsdk.AdNative
import adsdk.AdRequest
import adsdk.AdSdk
import adsdk.SplashAd

/**
 * codeId is sent in the load request and reported with the show price data.
 */
class SplashMedShow(private val codeId:String) : LifecycleObserver {
    private lateinit var activity: Activity
    private var container: FrameLayout? = null
    /**
     * splashAd holds the ad from the load callback and is the object that destroyAd cleans up.
     */
    private var splashAd: SplashAd? = null
    private var renderedAd: SplashAd? = null
    private var splashPending = false
    private var loadCallback: AdNative.SplashLoadListener? = null
    private var showCallback: SplashAd.SplashAdListener? = null
    private lateinit var ctx: Context
    private lateinit var adLoadCallBack: SplashAdCallback
    private var tag = "SplashMedShow"
    private var resumed = false
    /**
     * sceneAlias and pendingCallback live in the companion, so all instances share them. Each
     * start call overwrites the alias that every instance reports.
     */
    companion object {
        private var sceneAlias = ""
        fun getSceneAlias(): String{
            return sceneAlias
        }
        /**
         * The flag is public and this class only reads it. While it is true, every ON_RESUME
         * delivers onClose with type 0 for the current alias.
         */
        var pendingCallback = false
    }

    /**
     * Builds new listener objects on every load. Only loadCallback is handed to the SDK here;
     * showSplashAd installs its own inline listener on the ad.
     */
    private fun createListeners(){
        loadCallback = object : AdNative.SplashLoadListener {
            override fun onSplashAdLoad(ad: SplashAd?) {
                Logger.debug(tag, "onSplashAdLoad")
                splashAd = ad
            }

            // Render success triggers display. The ad passed in is shown, while renderedAd takes
            // the splashAd stored by the load callback.
            override fun onSplashRenderSuccess(ad: SplashAd?) {
                Logger.debug(tag, "onSplashRenderSuccess")
                renderedAd = splashAd

                ad?.let{
                    showSplashAd(it)
                }

            }


            // Render and load failures both reach the caller as onError with the message text.
            // When error is null it is only logged and the caller gets no callback.
            override fun onSplashRenderFail(ad: SplashAd?, error: AdError?) {
                Logger.debug(tag,"onError code = ${error?.code} msg = ${error?.msg}")
                error?.let{
                    adLoadCallBack.onError(it.msg.toString())
                }
            }

            override fun onSplashLoadFail(error: AdError?) {
                Logger.debug(tag,"onError code = ${error?.code} msg = ${error?.msg}")
                error?.let{
                    adLoadCallBack.onError(it.msg.toString())
                }
            }
        }

        showCallback = object : SplashAd.SplashAdListener{
            override fun onSplashAdShow(ad: SplashAd?) {
                Logger.debug(tag, "onSplashAdShow")
                ad?.mediationManager?.let {
                    if (it.showEcpm != null) {
                        val ecpm = it.showEcpm.ecpm
                        val sdkName = it.showEcpm.sdkName
                        val slotId = it.showEcpm.slotId
                        val channel = it.showEcpm.channel
                        Logger.info(tag, "广告的代码位ID:$slotId")
                        Logger.info(tag, "展示广告的adn名称:$sdkName")
                        Logger.info(tag, "展示广告的价格:$ecpm")
                        Logger.info(tag, "渠道:$channel")
                    }
                }
                adLoadCallBack.onStart()
            }

            override fun onSplashAdClose(ad: SplashAd?, type: Int) {
                when (type) {
                    1 -> {
                        Logger.info(tag, "开屏广告点击跳过")
                    }
                    2 -> {
                        Logger.info(tag, "开屏广告点击倒计时结束")
                    }
                    3 -> {
                        Logger.info(tag, "点击跳转")
                    }
                }
                adLoadCallBack.onClose(getSceneAlias(),type)
            }

            override fun onSplashAdClick(ad: SplashAd?) {
                Logger.debug(tag, "onSplashAdClick")
            }
        }
    }


    /**
     * Only the loaded ad's mediation manager is destroyed, and only if it is present. The splashAd
     * reference itself is kept.
     */
    private fun destroyAd() {
        splashAd?.let {
            if (it.mediationManager != null) {
                it.mediationManager.destroy()
            }
        }
    }

    /**
     * The requested size is the screen width by the second element of getScreenSize, for example
     * 1080 by 2340 on a screen of that size. The adType argument is only logged; start passes the
     * scene alias.
     */
    fun loadSplash(adType: String) {
        Logger.info(tag, adType)
        val adWidth = ScreenUtil.getScreenWidth(ctx)
        ScreenUtil.getScreenHeight(ctx)
        val adHeight = ScreenUtil.getScreenSize(ctx)[1]

        val slot = AdRequest.Builder()
            .setCodeId(codeId)
            .setLoadType(AdLoadType.LOAD)
            .setSize(adWidth, adHeight)
            .build()

        val adNativeLoader = AdSdk.getAdManager().createAdNative(ctx)
        createListeners()
        // Loading is asynchronous, and results arrive on the loadCallback that createListeners has
        // just replaced.
        adNativeLoader.loadSplashAd(slot, loadCallback, 3500)
    }


    /**
     * Sets a listener on the ad that reports show data under the "splash" type and forwards close
     * events. It then moves the ad's view into container. The view is first detached from any
     * current parent, because addView throws for a view that already has one.
     */
    fun showSplashAd(csjSplashAd: SplashAd) {
        csjSplashAd.setSplashAdListener(object : SplashAd.SplashAdListener{
            override fun onSplashAdShow(csjSplashAd: SplashAd) {
                Logger.info(tag, "splash show")
                csjSplashAd.mediationManager?.let { mediationManager ->
                    if (mediationManager.showEcpm != null) {
                        val showEcpm = mediationManager.showEcpm
                        val ecpm = showEcpm.ecpm
                        val sdkName = showEcpm.sdkName
                        val slotId = showEcpm.slotId
                        val channel = showEcpm.channel
                        Logger.info(tag, "广告的代码位ID:$slotId")
                        Logger.info(tag, "展示广告的adn名称:$sdkName")
                        Logger.info(tag, "展示广告的价格:$ecpm")
                        Logger.info(tag, "渠道:$channel")
                        AdLogEvent(ctx).reportAdEvent("splash", sdkName!!, ecpm!!, slotId!!, codeId)
                    }
                }
                adLoadCallBack.onStart()
            }

            override fun onSplashAdClose(csjSplashAd: SplashAd, type: Int) {
                when (type) {
                    1 -> {
                        Logger.info(tag, "${getSceneAlias()}:开屏广告点击跳过")
                    }
                    2 -> {
                        Logger.info(tag, "${getSceneAlias()}开屏广告点击倒计时结束")
                    }
                    3 -> {
                        Logger.info(tag, "${getSceneAlias()}点击跳转")
                    }
                }
                // The close type is forwarded unchanged with the current alias, whether or not it
                // matched 1, 2 or 3.
                adLoadCallBack.onClose(getSceneAlias(),type)
            }

            override fun onSplashAdClick(csjSplashAd: SplashAd) {
                Logger.info(tag, "splash click")
            }
        })

        val splashView = csjSplashAd.splashView
        ScreenUtil.removeFromParent(splashView!!)
        // removeAllViews leaves the splash view as the container's only child. container must
        // already have been set by start.
        container!!.apply {
            removeAllViews()
            addView(splashView)
        }
    }

    /**
     * ctx, activity and adLoadCallBack are lateinit and container is set here, so start must run
     * before loading, showing or a resume with the pending flag.
     */
    fun start(
        context: Context,
        activity: AppCompatActivity,
        frameLayout: FrameLayout,
        sceneAlias: String,
        adCallBack: SplashAdCallback
    ) {
        ctx = context
        this.activity = activity
        container = frameLayout
        adLoadCallBack = adCallBack
        // Writing the alias into the companion changes what getSceneAlias returns for every
        // instance.
        Companion.sceneAlias = sceneAlias
        Logger.info(tag, splashPending.toString())
        ScreenUtil.setFullScreen(activity)
        loadSplash(getSceneAlias())
    }

    /**
     * This handler receives every lifecycle event and filters by type. It only fires once the
     * instance has been added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateChanged(owner: LifecycleOwner?, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            Logger.debug(tag, "on_start")
        } else if (event == Lifecycle.Event.ON_RESUME) {
            resumed = true
            // adLoadCallBack is lateinit, so start must have run before the first resume that
            // finds the flag set.
            if (pendingCallback){
                adLoadCallBack.onClose(getSceneAlias(),0)
            }
            Logger.info(tag, "onStateChanged: resume: ${getSceneAlias()}")
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            resumed = false
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            Logger.info(tag, "splash onDestroy")
            destroyAd()
        }
    }
}
