package analytics

import android.content.Context
import config.AppConfig

/**
 * Analytics after the user's consent, and the OAID: hands on to UmengManager, which reads the analytics
 * key from the app's resources.
 */
object AnalyticsManager {
    fun init(context: Context, appKey: String) {
        UmengManager.initUmeng(context, AppConfig.getChannel(context))
    }

    fun fetchOaid(callback: (String) -> Unit) = UmengManager.fetchOaid(callback)
}
