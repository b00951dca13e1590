/*
 * Decides whether to show an ad for one scene and which code id to use. The constructor reads,
 * once, an AdItem stored under the scene alias and a global isShowAllAd flag from MmkvStore. Later
 * changes to either are not seen by an existing instance. Each showX method goes on only when the
 * item exists, the flag is true and the item's status is true, then passes ad_code_id to the
 * matching showXWithCode. The WithCode methods build a fresh shower per call and forward its start
 * and finish events to the ShowCallBack given at construction; errors are only logged.
 */
package com.fentetix.common.ad.interaction

import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.support.Logger
import app.support.MmkvStore
import com.fentetix.common.ad.mergead.MedFeedShow
import com.fentetix.common.ad.mergead.MedInterstitialShow
import com.fentetix.common.ad.mergead.MedRewardShow
import com.fentetix.common.model.AdItem
import callback.AdShowListener
import callback.ShowCallBack

class AdManager(activity: AppCompatActivity, sceneAlias: String, showCallBack: ShowCallBack) {
    private var activity: AppCompatActivity;
    private var adItem: AdItem? = null
    private var sceneAlias: String = "";
    private var tag: String = "AdManager"
    /**
     * Read once here. When the key is missing, getBooleanOrDefault supplies its default.
     */
    private var showAllAd = MmkvStore.getBooleanOrDefault("isShowAllAd");
    private var showCallBack: ShowCallBack
    init {
        this.activity = activity
        this.sceneAlias = sceneAlias
        this.showCallBack = showCallBack
        Logger.log(tag, "sceneAlias:"+sceneAlias)
        // A null result means no config is stored for this alias, and every showX method then does
        // nothing.
        this.adItem =  MmkvStore.getObjectOrDefault(sceneAlias, AdItem::class.java)
        Logger.log(tag, "adConfig:"+this.adItem)
        if(this.adItem == null) {
            Log.e("AdManager", "sceneAlias 未赋值")
        }
    }
    /**
     * Public entry that skips the status and global-flag checks, so callers can force a banner for
     * any code id.
     */
    fun showBannerWithCode(layout: FrameLayout, codeId: String ) {
        // Exceptions thrown while setting up the banner are printed instead of propagated to the
        // caller.
        try {
            val adBannerShow = AdBannerShow(codeId)
            adBannerShow.showBanner(activity, layout,
                object : AdShowListener {
                    override fun onStart() {
                        showCallBack.onStart()
                    }

                    override fun onFinish() {
                        showCallBack.onFinish()
                    }

                    override fun onError(error: String?) {
                        Logger.error(tag, error!!)
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun showBanner(layout: FrameLayout ) {
        var adConfig = this.adItem
        if (adConfig != null) {
            val status = adConfig.status
            val codeId = adConfig.ad_code_id
            // Example: status true but isShowAllAd false shows nothing. Only both true reaches
            // showBannerWithCode.
            if(showAllAd && status) {
                showBannerWithCode(layout, codeId)
            }
        }
    }
    /**
     * Same gate as showBanner. The lambda is handed on to MedFeedShow, which decides when to call
     * it.
     */
    fun showFeedAd(layout: FrameLayout, function: (Boolean) -> Unit) {
        var adConfig = this.adItem
        if (adConfig != null) {
            val status = adConfig.status
            val codeId = adConfig.ad_code_id
            if(showAllAd && status) {
                showFeedAdWithCode(layout, codeId, function)
            }
        }
    }

    /**
     * There is no try/catch here, so setup exceptions reach the caller. register is called before
     * load on the new instance.
     */
    fun showFeedAdWithCode(layout: FrameLayout, codeId: String, function: (Boolean) -> Unit) {
        val medFeedShow = MedFeedShow(codeId, function )
        medFeedShow.register(activity)
        medFeedShow.load(activity, layout,
            object : AdShowListener {
                override fun onStart() {
                    showCallBack.onStart()
                }

                override fun onFinish() {
                    showCallBack.onFinish()
                }

                override fun onError(error: String?) {
                    Logger.error(tag, "$error")
                }
            }
        )
    }
    // 插屏广告
    fun showInterstitialWithCode(codeId: String) {
        try {
            val medInterstitialShow = MedInterstitialShow(codeId)
            medInterstitialShow.register(activity)
            // Only the interstitial load also receives the scene alias.
            medInterstitialShow.load(activity, sceneAlias,
                object : AdShowListener {
                    override fun onStart() {
                        showCallBack.onStart()
                    }

                    override fun onFinish() {
                        showCallBack.onFinish()
                    }

                    override fun onError(error: String?) {
                        Logger.error(tag, "MedInterstitialError: $error")
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun showInterstitial( ) {
        var adConfig = this.adItem
        if (adConfig != null) {
            val status = adConfig.status
            val codeId = adConfig.ad_code_id
            if(showAllAd && status) {
                showInterstitialWithCode(codeId)
            }
        }
    }
    /**
     * Like the feed path, this one is not wrapped in try/catch, and register precedes load.
     */
    fun showRewardWithCode(codeId: String) {
        val medRewardShow = MedRewardShow(codeId)
        medRewardShow.register(activity)
        medRewardShow.load(activity,
            object : AdShowListener {
                override fun onStart() {
                    showCallBack.onStart()
                }

                override fun onFinish() {
                    showCallBack.onFinish()
                }

                override fun onError(error: String?) {
                    Logger.error(tag, "$error")
                }
            }
        )
    }
    /**
     * Shows a reward ad under the same three conditions as the other showX methods.
     */
    fun showReward( ) {
        var adConfig = this.adItem
        if (adConfig != null) {
            val status = adConfig.status
            val codeId = adConfig.ad_code_id
            if(showAllAd && status) {
                showRewardWithCode(codeId)
            }
        }
    }
}
