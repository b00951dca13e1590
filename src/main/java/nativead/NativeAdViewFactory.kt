package nativead

import adsdk.FeedAd
import adsdk.NativeExpressAd
import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Builds the view of a feed ad that the SDK does not render itself: the ad's own view, its clicks
 * passed to the listener.
 */
object NativeAdViewFactory {
    fun createView(
        ad: FeedAd,
        activity: Activity,
        parent: ViewGroup?,
        listener: NativeExpressAd.InteractionListener?
    ): View? {
        val view = ad.adView ?: return null
        view.setOnClickListener { listener?.onAdClicked(it, null) }
        return view
    }
}
