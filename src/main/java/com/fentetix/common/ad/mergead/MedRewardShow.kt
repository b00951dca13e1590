/*
 * Loads and plays a rewarded video ad for one code id through the ad SDK and passes its progress
 * to an AdShowListener. load stores the activity and the listener, then loadRewardAd builds a
 * request, creates the loader and new listener objects, and starts loading. The load listener
 * keeps the returned ad and signals onStart when it loads. When the video is cached it calls show,
 * which attaches the interaction listener and plays the ad. Interaction events save the reward
 * flag in key-value storage, report price data when the ad shows, and signal onFinish when it
 * closes.
 */
package com.fentetix.common.ad.mergead

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.support.Logger
import app.support.MmkvStore
import com.fentetix.common.factory.AdLogEvent
import callback.AdShowListener
import adsdk.AdNative
import adsdk.AdRequest
import adsdk.AdSdk
import adsdk.RewardVideoAd

/**
 * codeId is sent in every load request and in each error and show report.
 */
class MedRewardShow(private val codeId:String) : LifecycleObserver {
    private var rewardAd: RewardVideoAd? = null
    private var adNative: AdNative? = null
    private lateinit var activity: Activity
    private lateinit var context: Context
    private lateinit var adLoadCallBack: AdShowListener
    private var tag = "MedRewardShow"
    private var lifecycleRegistered = false

    /**
     * Both listeners stay null until createListeners runs inside loadRewardAd, so show only has a
     * listener to attach after a load.
     */
    private var loadCallback: AdNative.RewardVideoAdListener? = null
    private var interactionListener: RewardVideoAd.InteractionListener? = null
    /**
     * Adds this object as an observer of the owner's lifecycle and sets lifecycleRegistered.
     */
    fun register(paramLifecycleOwner: LifecycleOwner) {
        lifecycleRegistered = true
        paramLifecycleOwner.lifecycle.addObserver(this)
    }

    private fun createListeners(){
        loadCallback = object : AdNative.RewardVideoAdListener {
            override fun onRewardVideoCached() {
                Logger.debug(tag, "onRewardVideoCached")
            }

            // This callback starts playback: it replaces rewardAd and calls show at once, so
            // callers need no separate show call after load.
            override fun onRewardVideoCached(ad: RewardVideoAd?) {
                Logger.debug(tag, "onRewardVideoCached")
                rewardAd = ad
                show()
            }

            // onStart fires as soon as the ad loads, before the video is cached or shown.
            override fun onRewardVideoAdLoad(ad: RewardVideoAd?) {
                Logger.debug(tag, "onRewardVideoAdLoad")
                rewardAd = ad
                adLoadCallBack.onStart()
            }

            // The error goes to the caller and is reported with the "reward" type, the SDK code,
            // the message (empty if null) and this codeId.
            override fun onError(code: Int, message: String?) {
                Logger.debug(tag,"onError code = $code msg = $message")
                adLoadCallBack.onError(message)
                AdLogEvent(context).reportError("reward", code, message?:"", codeId)
            }
        }

        interactionListener = object : RewardVideoAd.InteractionListener {
            override fun onAdVideoBarClick() {
                Logger.debug(tag, "onAdVideoBarClick")
            }

            override fun onVideoError() {
                Logger.debug(tag, "onVideoError")
            }

            override fun onRewardArrived(rewarded: Boolean, rewardType: Int, bundle: Bundle?) {
                // The flag is written with the `rewarded` value reported on each arrival.
                MmkvStore.putBoolean("onRewardArrived", rewarded)
                Logger.debug(tag, "onRewardArrived, extra: ${bundle?.toString()}")
            }

            override fun onRewardVerify(
                verify: Boolean,
                amount: Int,
                name: String?,
                code: Int,
                msg: String?
            ) {
            }

            // Closing the ad is the only event that reports onFinish to the caller.
            override fun onAdClose() {
                Logger.debug(tag, "onAdClose")
                adLoadCallBack.onFinish()
            }

            override fun onAdShow() {
                Logger.debug(tag, "onAdShow")
                // rewardAd is read into a local so the null check and the later reads use the same
                // reference.
                val medRewardAd = rewardAd
                medRewardAd?.mediationManager?.let { mediationManager ->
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
                        AdLogEvent(context).reportAdEvent("reward", sdkName!!, ecpm!!, slotId!!, codeId)
                    }
                }
            }

            override fun onSkippedVideo() {
                Logger.debug(tag, "onSkippedVideo")
            }

            override fun onVideoComplete() {
                Logger.debug(tag, "onVideoComplete")
            }
        }
    }

    /**
     * Builds the request for codeId and creates an AdNative bound to the stored activity.
     * createListeners runs before loadRewardVideoAd so that loadCallback is not null when it is
     * passed.
     */
    private fun loadRewardAd() {
        val builder = AdRequest.Builder()
            .setCodeId(codeId)
            .setOrientation(1)
            .build()
        adNative = AdSdk.getAdManager().createAdNative(activity)
        createListeners()
        adNative?.loadRewardVideoAd(builder, loadCallback)
    }

    /**
     * activity, context and adLoadCallBack are lateinit and set only here, so load must run before
     * show. A second call replaces them and starts a new load.
     */
    fun load(act: AppCompatActivity, adCallBack: AdShowListener) {
        adLoadCallBack = adCallBack
        context = act
        activity = act
        loadRewardAd()
    }

    fun show() {
        // Without a loaded ad, only a log line is written and nothing plays.
        if (rewardAd == null) {
            Logger.debug(
                tag,
                "请先加载广告或等待广告加载完毕后再调用show方法"
            )
        }
        rewardAd?.let {
            // Playback also waits for the mediation manager to report ready. If it is not ready,
            // the call returns without playing and this class does not try again.
            if(it.mediationManager.isReady){
                it.setRewardAdInteractionListener(interactionListener)
                it.showRewardVideoAd(activity)
            }
        }
    }
}
