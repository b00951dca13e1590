/*
 * Starts an activity by class from any Context, adding the new-task flag when that context is not
 * an Activity.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts an activity from any context: `ActivityRouter.with(context).start(Target::class.java)`.
 */
class ActivityRouter private constructor(private val context: Context) {

    fun start(target: Class<*>) {
        val intent = Intent(context, target)
        // A non-Activity context such as an Application needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = ActivityRouter(context)
    }
}
