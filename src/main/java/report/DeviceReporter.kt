/*
 * Gathers app and device identifiers and uploads them through the shared request client in two
 * reports. The first is a timing event tagged with a type and a fresh random UUID. The second is a
 * fuller device profile that adds build, network, proxy and VPN data plus a stored log string.
 * Both uploads run on the IO scheduler and deliver results on the main thread, so callers return
 * before the server answers. The device report hands the server's device id, or an error text, to
 * its callback, while the timing report only logs failures.
 */
package report

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import analytics.UmengManager
import config.AppConfig
import app.network.BaseRequestClient
import app.support.Logger
import app.support.MmkvStore
import app.support.ProxyDetector
import com.fentetix.common.model.AppDevices
import com.fentetix.common.model.ResultBean
import com.fentetix.common.net.bean.AppTime
import com.fentetix.common.net.bean.DeviceInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

class DeviceReporter {
    var tag = "AppLog"

    fun reportAppTime(context: Context, type: Int) {
        val appVersion = AppConfig.getAppVersion(context)
        val appId = AppConfig.getAppId(context)
        // The result is converted with toString(), so a null value would be sent as the text
        // "null".
        val imeiOrOaidlog = UmengManager.getOaidBlocking(context).toString()
        val androidId = AppConfig.getAndroidId(context)
        val channel = AppConfig.getChannel(context)
        // A new random UUID is made on every call, so each timing report carries its own
        // identifier.
        val uuid = UUID.randomUUID().toString()

        val data = AppTime(
            imeiOrOaidlog, channel, appId, appVersion, androidId, uuid, type
        )

        // The try covers only building and subscribing to the request. Failures during the upload
        // go to the subscribe error handler, and neither path reaches the caller.
        try {
            BaseRequestClient.getBaseClient().uploadAppTime(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: ResultBean<Any?> ->
                    if (result.code != 200) {
                        Logger.warn(tag, "请求失败: " + result.msg)
                    }
                }) { e: Throwable? -> Logger.debug(tag, "time_error: " + e) }
        } catch (e: Exception) {
            Logger.debug(tag, "data: " + e)
        }
    }

    fun reportDeviceInfo(context: Context, callback: DeviceIdCallback) {
        val appVersion = AppConfig.getAppVersion(context)
        val appId = AppConfig.getAppId(context)
        val imeiOrOaidlog = UmengManager.getOaidBlocking(context).toString()
        val androidId = AppConfig.getAndroidId(context)
        val channel = AppConfig.getChannel(context)
        val brand = Build.BRAND
        val model = Build.MODEL
        val sysVersion = Build.VERSION.RELEASE
        val networkType = getNetworkType(context)

        val proxyResult = ProxyDetector.getInstance(context).detect(context)
        // The stored "log_event" value is typed as nullable and is passed into the report as it
        // is.
        val throwable: String? = MmkvStore.getString("log_event")

        val data = DeviceInfoData(
            imeiOrOaidlog,
            channel,
            appId,
            appVersion,
            androidId,
            brand,
            sysVersion,
            model,
            networkType,
            proxyResult.proxy().toString(),
            proxyResult.vpnSignals().joinToString(),
            throwable
        )
        Logger.debug(tag, "app_device_info:")
        // There is no try here, so an exception thrown while building or subscribing to the
        // request propagates to the caller.
        BaseRequestClient.getBaseClient().uploadDeviceInfo(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: ResultBean<AppDevices?> ->
                if (result.code == 200) {
                    // A 200 reply without data still counts as a failure and goes to onError with
                    // the server message. Each outcome calls the callback once.
                    val devices = result.data
                    if (devices != null) {
                        callback.onSuccess(devices.deviceId)
                    } else {
                        callback.onError(result.msg)
                    }
                } else {
                    Logger.warn(tag, "请求失败: " + result.msg)
                    callback.onError(result.msg)
                }
            }) { e: Throwable ->
                Log.d(tag, "device_error: $e")
                // The caller receives the exception's string form, which is its class name plus
                // its message.
                callback.onError(e.toString())
            }
    }


    /**
     * Transports are checked in the order wifi, cellular, ethernet, so a network that has both
     * wifi and cellular reports "wifi". No active network, no capabilities or any other transport
     * yields "unknown".
     */
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return "unknown"
        val caps = cm.getNetworkCapabilities(network) ?: return "unknown"
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi"
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "cellular"
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ethernet"
        return "unknown"
    }

    companion object {
        fun create() = DeviceReporter()
        /**
         * getInstance just calls create, so every call returns a new reporter rather than a shared
         * one.
         */
        fun getInstance() = create()
    }
}
