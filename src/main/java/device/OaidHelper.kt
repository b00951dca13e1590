package device

import analytics.UmengManager
import android.content.Context

/** The device's OAID, waited for: hands on to UmengManager. */
object OaidHelper {
    fun getOaidBlocking(context: Context): String? = UmengManager.getOaidBlocking(context)
}
