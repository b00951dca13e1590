package adconfig

import android.content.Context
import app.support.MmkvStore
import y2.s_2

/**
 * Readies ads with the ad app id the remote config stored ("adAppId"; the stand-in SDK needs no
 * more), and hands out the SDK's banner ad manager.
 */
class AdNativeBuilder {

    fun loadConfig(context: Context, callback: AdConfigCallback) {
        if (MmkvStore.getString("adAppId").isBlank()) {
            callback.onError("adAppId 未配置")
        } else {
            callback.onSuccess()
        }
    }

    fun getAdManager(): s_2 = s_2()
}
