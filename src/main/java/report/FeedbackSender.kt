/*
 * Sends a user's feedback text and mobile number, tagged with the app name, channel and device
 * identifier, to the server and reports the outcome to a callback. The upload runs on the IO
 * scheduler, and the callback runs on the main thread.
 */
package report

import android.content.Context
import analytics.UmengManager
import config.AppConfig
import app.network.BaseRequestClient
import app.support.Logger
import com.fentetix.common.model.ResultBean
import com.fentetix.common.net.bean.Feedback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class FeedbackSender {
    var tag = "FeedbackFactory"

    fun sendFeedback(context: Context, mobile: String, content: String, fc: PreConfigCallback) {
        val appName = AppConfig.getAppName(context)
        val channel = AppConfig.getChannel(context)
        val imeiOrOaidlog = UmengManager.getOaidBlocking(context).toString()

        val data = Feedback(appName, channel, imeiOrOaidlog, mobile, content)

        BaseRequestClient.getBaseClient().submitFeedback(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { result: ResultBean<Any?>? ->
                if (result != null && result.code == 200) {
                    fc.onSuccess()
                }
            }, Consumer { e: Throwable? ->
                Logger.debug(
                    tag, "data: $e"
                )
                // A request or parsing error reaches the caller as the exception's string form.
                fc.onError(e.toString())
            })
    }
}
