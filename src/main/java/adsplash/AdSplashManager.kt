package adsplash

import adcallback.AdCallback
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.support.MmkvStore
import callback.SplashAdCallback
import com.fentetix.common.ad.splash.SplashMedShow
import com.fentetix.common.model.AdItem

/**
 * Shows the splash ad of a scene ("splashFirst", "splashSecond") into the given frame, with the
 * scene's AdItem from MmkvStore; a scene without an item, or switched off, reports an error.
 */
class AdSplashManager(private val activity: AppCompatActivity) {

    fun show(container: FrameLayout, sceneAlias: String, callback: AdCallback) {
        val adItem = MmkvStore.getObject(sceneAlias, AdItem::class.java)
        if (adItem == null || !adItem.status) {
            callback.onError("$sceneAlias 未开启")
            return
        }
        val splash = SplashMedShow(adItem.ad_code_id)
        splash.start(activity, activity, container, sceneAlias, object : SplashAdCallback {
            override fun onStart() {
                callback.onStart()
                callback.onFinish()
            }

            override fun onError(error: String) {
                callback.onError(error)
            }

            override fun onClose(sceneAlias: String, type: Int) {
                callback.onClose(type)
            }
        })
        activity.lifecycle.addObserver(splash)
    }
}
