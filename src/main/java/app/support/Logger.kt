package app.support

import android.util.Log

/**
 * The app's log: every level goes to the Android log; calls without a tag use "Logger".
 */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic fun log(tag: String, msg: String) { Log.d(tag, msg) }
    @JvmStatic fun d(tag: String, msg: String) { Log.d(tag, msg) }
    @JvmStatic fun debug(tag: String, msg: String) { Log.d(tag, msg) }
    @JvmStatic fun debug(msg: String) { Log.d(TAG, msg) }
    @JvmStatic fun i(tag: String, msg: String) { Log.i(tag, msg) }
    @JvmStatic fun info(tag: String, msg: String) { Log.i(tag, msg) }
    @JvmStatic fun verbose(tag: String, msg: String) { Log.v(tag, msg) }
    @JvmStatic fun warn(tag: String, msg: String) { Log.w(tag, msg) }
    @JvmStatic fun error(tag: String, msg: String) { Log.e(tag, msg) }
    @JvmStatic fun error(msg: String) { Log.e(TAG, msg) }
}
