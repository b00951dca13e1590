/*
 * Loads one feed ad for a media id into a caller-supplied FrameLayout and reports progress through
 * an AdShowListener. load stores the activity, container and listener, then loadFeedAd empties the
 * container, builds a slot as wide as the screen, rebuilds the listeners and requests the ad. The
 * first ad returned goes to show. Express ads are rendered first and added in onRenderSuccess;
 * other ads get a view from NativeAdViewFactory that is added at once. Both paths then bind the
 * custom dislike dialog, and after register the ON_DESTROY event destroys the held ad.
 */
package com.fentetix.common.ad.mergead

import adsdk.AdNative
import adsdk.AdSdkManager
import adsdk.AdSlot
import adsdk.DislikeDialog
import adsdk.FeedAd
import adsdk.FilterWord
import adsdk.NativeExpressAd
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.fentetix.common.factory.AdLogEvent
import dislike.DislikeDialogBuilder
import callback.AdShowListener
import app.support.Logger
import nativead.NativeAdViewFactory
import render.ExpressAdListener
import util.ScreenUtil

/**
 * load must run before any other method, because activity, context, flContent and adLoadCallBack
 * are lateinit and every listener reads them.
 */
class MedFeedShow (codeId: String, callback: (showId: Boolean) -> Unit): LifecycleObserver{
    private val tag = "MedFeedShow"
    private var mediaId: String?
    private val feedWidth = 250
    private val feedHeight = 200
    private lateinit var activity: Activity
    private lateinit var context: Context
    /**
     * Called when the user dislikes the ad: with true from the custom dialog and with false from
     * the SDK default dialog.
     */
    var callback: (showId: Boolean) -> Unit
    private lateinit var adLoadCallBack: AdShowListener
    private var feedAd: FeedAd? = null
    private var adNative: AdNative? = null
    private var feedAdListener: AdNative.FeedAdListener? = null // 信息流广告加载监听
    private var renderListener: ExpressAdListener? = null // 模板广告渲染回调
    private var interactionListener: NativeExpressAd.InteractionListener? = null // 原生广告交互监听
    private var lifecycleRegistered = false
    /**
     * Receives the ad view; loadFeedAd and both dislike handlers empty it.
     */
    private lateinit var flContent: FrameLayout

    init {
        mediaId = codeId
        this.callback = callback
    }

    fun setupListeners() {
        feedAdListener = object : AdNative.FeedAdListener {
            // The report uses an empty string in place of a null message or media id, while the
            // listener gets the raw message.
            override fun onError(errorCode: Int, errorMessage: String?) {
                Logger.i(tag,"onError code = ${errorCode} msg = ${errorMessage}")
                val log = AdLogEvent(context)
                log.reportError("feed", errorCode, errorMessage?:"", mediaId ?: "")
                adLoadCallBack.onError(errorMessage)
            }
            override fun onFeedAdLoad(ads: List<FeedAd>?) {
                Logger.i(tag,"onFeedAdLoad list.size = ${ads?.size}")
                // A null list ends here without notifying the listener, so the caller gets neither
                // onStart nor onError.
                if (ads == null)
                    return;
                // With an empty list feedAd keeps its previous value; on a first load that is
                // null, and show only logs. Of several ads only index 0 is kept.
                if (ads.size > 0)
                    feedAd = ads[0]
                show()
            }
        }

        renderListener = object : ExpressAdListener {
            override fun onRenderFail(view: View?, message: String?, code: Int) {
                Logger.i(tag,"onRenderFail")
                adLoadCallBack.onError(message)
            }
            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                Logger.i(tag,"onRenderSuccess")
                // With a null adView nothing is added and onStart is not sent. The dislike dialog
                // is bound only after the view is in the container.
                feedAd?.adView?.apply {
                    ScreenUtil.adaptView(this)
                    flContent.addView(this)
                    feedAd?.let {
                        bindDislike(it, true)
                    }
                    adLoadCallBack.onStart()
                }
            }
            override fun onAdClick() {
                Logger.i(tag,"onAdClick")
            }
            override fun onAdShow() {
                Logger.i(tag,"onAdShow")
                // onFinish is sent when the express ad is exposed. The non-express path sends
                // neither onStart nor onFinish, because interactionListener only logs.
                adLoadCallBack.onFinish()
            }
        }

        interactionListener = object : NativeExpressAd.InteractionListener {
            override fun onAdShow(ad: NativeExpressAd?) {
                Logger.i(tag,"onAdShow")
            }
            override fun onAdCreativeClick(view: android.view.View?, ad: NativeExpressAd?) {
                Logger.i(tag,"onAdCreativeClick")
            }
            override fun onAdClicked(view: android.view.View?, ad: NativeExpressAd?) {
                Logger.i(tag,"onAdClicked")
            }
        }
    }

    fun loadFeedAd() {
        Logger.d(tag, "mediaId:$mediaId")
        // 清除之前的 View
        flContent.removeAllViews()
        // The slot asks for one ad at the full screen width.
        val adId = mediaId

        // 创建广告 Slot
        val slot = AdSlot.Builder()
            .setMediaId(adId)
            .setExpressViewAcceptedSize(ScreenUtil.getScreenWidth(context), 0f)
            .setAdCount(1)
            .build()

        // 加载广告
        adNative = AdSdkManager.getAdManager().createAdNative(context)
        // Must precede the request, since feedAdListener is null until it is first built; each
        // call replaces all three listeners.
        setupListeners()
        adNative?.loadFeedAd(slot, feedAdListener)
    }

    /**
     * A null ad returns at once. With customStyle true it attaches a DislikeDialogBuilder over the
     * ad's dislikeInfo and skips ads with no filter words; otherwise it registers the SDK's own
     * dialog on the activity. Either selection empties flContent, destroys the ad and nulls
     * feedAd. The custom handler calls callback(true) before clearing, and the default one calls
     * callback(false) after.
     */
    fun bindDislike(ad: FeedAd?, customStyle: Boolean) {
        Logger.i(tag, "bindDislike: 开始绑定不感兴趣逻辑")
        ad ?: return
        if (customStyle) {
            val obj = ad.dislikeInfo
            if (obj == null || obj.filterWords.isNullOrEmpty()) {
                Logger.i(tag, "bindDislike: 无不感兴趣选项数据")
                return
            }
            val dislikeDialog = DislikeDialogBuilder(context, obj)
            dislikeDialog.setFilterListener(object : DislikeDialogBuilder.FilterWordListener {
                override fun onSelected(filterWord: FilterWord) {
                    Logger.i(tag, "用户选择不感兴趣：${filterWord.name}")
                    callback.invoke(true)
                    // 清空广告容器
                    flContent.removeAllViews()
                    ad.destroy()
                    feedAd = null
                }
            })
            ad.setDislikeDialog(dislikeDialog)
        } else {
            // 使用 SDK 默认的不感兴趣弹窗
            ad.setDislikeCallback(activity, object : DislikeDialog.Callback {
                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    Logger.i(tag, "用户选择不感兴趣（默认弹窗）：$value")
                    // 清空广告容器
                    flContent.removeAllViews()
                    ad.destroy()
                    feedAd = null
                    callback.invoke(false)
                    if (enforce) {
                        Logger.i(tag, "穿山甲 SDK 强制移除广告视图")
                    }
                }

                override fun onCancel() {
                    Logger.i(tag, "用户取消不感兴趣操作（默认弹窗）")
                    // 用户主动取消，通常不需要刷新
                }

                override fun onShow() {
                    Logger.i(tag, "默认 Dislike 弹窗显示")
                }
            })
        }
    }

    /**
     * Does nothing when feedAd is null; it does not clear feedAd or flContent.
     */
    fun destroyFeedAd() {
        feedAd?.destroy()
    }

    /**
     * Receives every lifecycle event through ON_ANY once register has added this observer; only
     * ON_DESTROY acts, and the other events only log.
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
                Logger.d(tag, "feed onDestroy")
                destroyFeedAd()
            }
            else -> {

            }
        }
    }

    /**
     * Pass the owner whose ON_DESTROY should destroy the ad.
     */
    fun register(paramLifecycleOwner: LifecycleOwner) {
        lifecycleRegistered = true
        paramLifecycleOwner.lifecycle.addObserver(this)
    }

    fun show() {
        // Returns with a log when no ad is held. isExpress picks the path: express ads render
        // asynchronously and renderListener adds the view, while other ads get a MATCH_PARENT view
        // added right away.
        val ad = feedAd ?: return Logger.i(tag, "请先加载广告或等待广告加载完毕后再调用show方法")
        if (ad.mediationManager.isExpress) {
            ad.setExpressRenderListener(renderListener)
            ad.render()
        } else {
            val adView = NativeAdViewFactory.createView(ad, activity, null, interactionListener)
            adView?.run {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                ScreenUtil.adaptView(this)
                flContent.addView(adView)
                adView.let {
                    bindDislike(ad, true)
                }
            }
        }
    }

    /**
     * The fields are set before loadFeedAd, because it empties flContent and creates the AdNative
     * from context.
     */
    fun load(act: AppCompatActivity, frameLayout: FrameLayout, adCallBack: AdShowListener) {
        this.context = act
        this.activity = act
        this.flContent = frameLayout
        this.adLoadCallBack = adCallBack
        loadFeedAd()
    }
}
