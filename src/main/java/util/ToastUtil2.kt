package util

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Short toasts from any thread, with the Application context given at start.
 */
object ToastUtil2 {
    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun show(msg: String) {
        val context = app ?: return
        val toast = Runnable { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
    }
}
