/*
 * Holds two listener classes for rewarded video playback and the companion state they share.
 * AdLifeListener tracks whether the video was skipped and whether a valid reward arrived. On close
 * it calls the shared rewardCallback's onFinish unless the video was skipped without a valid
 * reward. Its c override reports an event using the companion's appContext and adCodeId, so those
 * and rewardCallback must be set before callbacks run. PlayAgainAdLifeListener only logs, tagging
 * each line with a play number.
 */
package com.fentetix.common.ad.interaction

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.fentetix.common.factory.AdLogEvent
import com.fentetix.common.model.RewardBundleModel
import java.lang.ref.WeakReference
import callback.AdShowListener
import y2.i0_2

class AdRewardShow {
    /**
     * Both flags start false and nothing in the class resets them, so a reused instance carries
     * them into the next ad.
     */
    class AdLifeListener(context: Context?) : i0_2.a_2 {
        /**
         * A weak reference, so holding this listener doesn't keep the Context from being
         * collected.
         */
        private val contextRef: WeakReference<Context?>
        private var skipped: Boolean = false
        private var rewarded: Boolean = false

        init {
            contextRef = WeakReference<Context?>(context)
        }

        override fun onAdClose() {
            Log.d("AcRewardShow", "Callback --> rewardVideoAd close")
            // 跳过且未获得奖励时不回调完成
            if (skipped && !rewarded) {
                return;
            }
            // Requires the companion's rewardCallback to be set, or !! throws.
            rewardCallback!!.onFinish()
        }

        override fun onAdShow() {
            Log.d("AcRewardShow", "Callback --> rewardVideoAd show")
        }

        override fun onVideoComplete() {
            Log.d("AcRewardShow", "Callback --> rewardVideoAd complete")
        }

        override fun onSkippedVideo() {
            Log.d("AcRewardShow", "Callback --> rewardVideoAd skipped")
            // Only records the skip. Whether close still finishes depends on a valid reward
            // arriving in c.
            skipped = true
        }

        override fun a() {
            Log.d("AcRewardShow", "Callback --> rewardVideoAd bar click")
        }

        override fun b() {
            Log.e("AcRewardShow", "Callback --> rewardVideoAd error")
        }

        override fun c(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
            // Only a valid reward counts, so a skip followed by close calls onFinish only when a
            // valid reward arrived.
            if (isRewardValid) rewarded = true
            // Wraps extraInfo for the name, amount, proposal and server-error getters used below.
            val rewardBundleModel = RewardBundleModel(extraInfo);
            Log.e(
                "AcRewardShow",
                "Callback --> rewardVideoAd has onRewardArrived \n奖励是否有效：$isRewardValid\n奖励类型：$rewardType\n奖励名称：${rewardBundleModel.getRewardName()}\n奖励数量：${rewardBundleModel.getRewardAmount()}\n建议奖励百分比：${rewardBundleModel.getRewardPropose()}"
            )
            // The event is reported before the validity check, so invalid rewards are reported
            // too. appContext and adCodeId must be non-null here.
            val adLogEvent = AdLogEvent(appContext!!);
            adLogEvent.reportAdEvent(
                "reward",
                "pangle",
                "10",
                adCodeId!!,
                adCodeId!!
            )

            // For an invalid reward, the server error code and message are logged and the method
            // stops.
            if (!isRewardValid) {
                Log.d(
                    "AcRewardShow",
                    "发送奖励失败 code：${rewardBundleModel.getServerErrorCode()}" + "\n msg：${rewardBundleModel.getServerErrorMsg()}"
                )
                return
            }
            // Reward type 0 only logs its name and amount. Other valid types do nothing beyond the
            // earlier log and report.
            if (rewardType == 0) {
                val rewardName = rewardBundleModel.getRewardName()
                val rewardAmount = rewardBundleModel.getRewardAmount()

                Log.d(
                    "AcRewardShow",
                    """
                        普通奖励发放，name:$rewardName
                        amount:$rewardAmount
                        """.trimIndent()
                )
            }

        }

        /**
         * Empty, so this listener acts only through onAdClose and c.
         */
        override fun d(
            isRewardValid: Boolean,
            rewardType: Int,
            rewardName: String,
            rewardAmount: Int,
            errorMsg: String
        ) {

        }

    }


    class PlayAgainAdLifeListener(context: Context?) : i0_2.a_2 {
        private val contextRef: WeakReference<Context?>
        /**
         * onAdShow copies playStart here, and nothing changes playStart, so every log line shows
         * play number 1.
         */
        private var currentPlay: Int = 0
        private var playStart: Int = 1

        init {
            contextRef = WeakReference<Context?>(context)
        }

        /**
         * Close does nothing here, so this listener never calls rewardCallback.
         */
        override fun onAdClose() {

        }

        override fun onAdShow() {
            currentPlay = playStart
            Log.d("AcRewardShow", "Callback --> 第 $currentPlay 次再看 rewardPlayAgain show")
        }

        override fun onVideoComplete() {
            Log.d("AcRewardShow", "Callback --> 第 $currentPlay 次再看 rewardPlayAgain complete")
        }

        override fun onSkippedVideo() {
            Log.e("AcRewardShow", "Callback --> 第 $currentPlay 次再看 rewardPlayAgain has onSkippedVideo")
        }

        override fun a() {
            Log.d("AcRewardShow", "Callback --> 第 $currentPlay 次再看 rewardPlayAgain bar click")
        }

        override fun b() {
            Log.e("AcRewardShow", "Callback --> 第 $currentPlay 次再看 rewardPlayAgain error")
        }

        /**
         * Only logs. Unlike AdLifeListener, it reports no event and keeps no reward state.
         */
        override fun c(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
            val rewardBundleModel = RewardBundleModel(extraInfo);
            // 奖励是否有效
            Log.e(
                "AcRewardShow",
                "Callback --> 第 $currentPlay 次再看 rewardPlayAgain has onRewardArrived \n奖励是否有效：$isRewardValid\n奖励类型：$rewardType\n奖励名称：${rewardBundleModel.getRewardName()}\n奖励数量：${rewardBundleModel.getRewardAmount()}\n建议奖励百分比：${rewardBundleModel.getRewardPropose()}"
            )
            if (rewardType == 0) {
                val rewardName = rewardBundleModel.getRewardName()
                val rewardAmount = rewardBundleModel.getRewardAmount()

                Log.d(
                    "AcRewardShow",
                    """
                        再看一个普通奖励发放，name:$rewardName
                        amount:$rewardAmount
                        """.trimIndent()
                )
            }
        }

        override fun d(
            isRewardValid: Boolean,
            rewardType: Int,
            rewardName: String,
            rewardAmount: Int,
            errorMsg: String
        ) {

        }

    }


    /**
     * Static state shared by every listener instance. Because listeners read it when their
     * callbacks fire, a later assignment changes what earlier-created listeners use.
     */
    companion object {
        var appContext: Context? = null
        var rewardCallback: AdShowListener? = null
        var adCodeId: String? = null
    }
}
