package analytics

import android.content.Context

/** The device's OAID, waited for: hands on to UmengManager. */
object OaidManager {
    val instance: OaidManager get() = this

    fun getOaidBlocking(context: Context): String? = UmengManager.getOaidBlocking(context)
}
