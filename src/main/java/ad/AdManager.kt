package ad

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.support.MmkvStore
import callback.ShowCallBack
import com.fentetix.common.ad.interaction.AdManager as SceneAdManager

/**
 * The one ad entry the screens call (Java: AdManager.INSTANCE.x). Each call hands the scene alias
 * on to com.fentetix.common.ad.interaction.AdManager, which reads the scene's AdItem and
 * "isShowAllAd" from MmkvStore and shows nothing when either is off.
 */
object AdManager {
    /** BackUpQQPicActivity calls it as AdManager.AdManager.x. */
    @JvmField
    val AdManager = this

    private val noCallBack = object : ShowCallBack {
        override fun onStart() {}
        override fun onFinish() {}
    }

    private fun scene(activity: AppCompatActivity, sceneAlias: String, callBack: ShowCallBack = noCallBack) =
        SceneAdManager(activity, sceneAlias, callBack)

    // 插屏广告
    fun showAd(activity: AppCompatActivity, sceneAlias: String) = scene(activity, sceneAlias).showInterstitial()
    fun show(activity: AppCompatActivity, sceneAlias: String) = showAd(activity, sceneAlias)
    fun showInsertAd(activity: AppCompatActivity, sceneAlias: String) = showAd(activity, sceneAlias)
    fun showInterstitial(activity: AppCompatActivity, sceneAlias: String) = showAd(activity, sceneAlias)
    fun showInterstitialAd(activity: AppCompatActivity, sceneAlias: String) = showAd(activity, sceneAlias)
    fun showInteractionAd(activity: AppCompatActivity, sceneAlias: String) = showAd(activity, sceneAlias)

    /** Shows the scene's interstitial, then runs callback at once, shown or not. */
    fun showAdWithCallback(activity: AppCompatActivity, sceneAlias: String, callback: () -> Unit) {
        showAd(activity, sceneAlias)
        callback()
    }

    // Banner
    fun showBanner(activity: AppCompatActivity, layout: FrameLayout, sceneAlias: String) =
        scene(activity, sceneAlias).showBanner(layout)
    fun showBannerAd(activity: AppCompatActivity, layout: FrameLayout, sceneAlias: String) =
        showBanner(activity, layout, sceneAlias)

    // 信息流 (callback: true when the user dismisses the ad)
    fun showFeedAd(activity: AppCompatActivity, layout: FrameLayout, sceneAlias: String, callback: (Boolean) -> Unit) =
        scene(activity, sceneAlias).showFeedAd(layout, callback)
    fun loadFeedAd(activity: AppCompatActivity, layout: FrameLayout, sceneAlias: String, callback: (Boolean) -> Unit) =
        showFeedAd(activity, layout, sceneAlias, callback)
    fun showNativeAd(activity: AppCompatActivity, layout: FrameLayout, sceneAlias: String, callback: (Boolean) -> Unit) =
        showFeedAd(activity, layout, sceneAlias, callback)

    /**
     * 激励视频: callback gets, when the ad closes, whether the reward arrived (MedRewardShow sets
     * "onRewardArrived"). Nothing is called back when no ad shows.
     */
    fun showRewardAd(activity: AppCompatActivity, sceneAlias: String, callback: (Boolean) -> Unit) {
        MmkvStore.putBoolean("onRewardArrived", false)
        scene(activity, sceneAlias, object : ShowCallBack {
            override fun onStart() {}
            override fun onFinish() {
                callback(MmkvStore.getBoolean("onRewardArrived"))
            }
        }).showReward()
    }
    fun showRewardVideoAd(activity: AppCompatActivity, sceneAlias: String, callback: (Boolean) -> Unit) =
        showRewardAd(activity, sceneAlias, callback)
    fun showAd(activity: AppCompatActivity, sceneAlias: String, callback: (Boolean) -> Unit) =
        showRewardAd(activity, sceneAlias, callback)
}
