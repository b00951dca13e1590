package app.support

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Transparent status bar over the activity's content, with dark or light icons.
 */
object StatusBarHelper {
    fun applyStatusBar(activity: Activity, darkIcons: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkIcons
    }
}
