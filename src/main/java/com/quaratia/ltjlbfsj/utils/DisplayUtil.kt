/*
 * Stateless companion helpers for unit conversion and system bar control. The dp/px pairs multiply
 * or divide by display density and round to the nearest integer, using either a given Context's
 * metrics or the system-wide ones. The window helpers act on the activity's window. setFullscreen
 * writes visibility flags and then makes both bars transparent through setNavigationStatusColor,
 * while the visibility and text-colour helpers go through WindowInsetsControllerCompat.
 */
package com.quaratia.ltjlbfsj.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

import kotlin.math.roundToInt

class DisplayUtil {
    companion object {
        /**
         * dp转px
         * @param dp dp值
         * @return px值
         */
        fun dpToPx(context: Context, dp: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Density 2.75 and 16 dp gives 44.0, so 44 px.
            return (dp * scale).roundToInt()
        }

        /**
         * dp转px
         * @param dp dp值
         * @return px值
         */
        fun dpToPxSystem(dp: Float): Int {
            // Reads Resources.getSystem(), so no Context is needed, but the metrics are the
            // system's rather than any per-context override.
            val scale = Resources.getSystem().displayMetrics.density
            return (dp * scale).roundToInt()
        }

        /**
         * px转dp
         * @param px px值
         * @return dp值
         */
        fun pxToDp(context: Context, px: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Example: 100 px at density 2.75 is 36.36, returned as 36; the fraction is lost, so
            // converting back gives 99 px.
            return (px / scale).roundToInt()
        }

        /**
         * px转dp
         * @param px px值
         * @return dp值
         */
        fun pxToDpSystem(px: Float): Int {
            val scale = Resources.getSystem().displayMetrics.density
            return (px / scale).roundToInt()
        }

        /**
         * 设置全屏
         * @param showStatusBar 是否显示状态栏
         * @param showActionBar 是否显示导航栏
         */
        fun setFullscreen(activity: Activity, showStatusBar: Boolean, showActionBar: Boolean) {
            // Bits are OR'ed onto this base, so hiding a bar only adds flags: hiding just the
            // status bar gives 5888 or 4 = 5892.
            var flag: Int = 5888
            if (!showStatusBar) {
                flag = flag or 4
            }
            if (!showActionBar) {
                flag = flag or 2
            }
            // Replaces any visibility flags set earlier on the decor view rather than merging with
            // them.
            activity.window.decorView.systemUiVisibility = flag
            // The transparent colour lets window content show behind both bars.
            setNavigationStatusColor(activity, Color.TRANSPARENT)
        }

        /**
         * 设置导航栏可见性
         * @param visible 是否可见
         */
        fun setNavigationBarVisible(activity: Activity, visible: Boolean) {
            // Below Android 11 this method does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val window = activity.window
                // Content fits inside the system bars only when they are shown; when they are
                // hidden, it draws behind them.
                WindowCompat.setDecorFitsSystemWindows(window, visible)
                val windowInsetsController =
                    WindowInsetsControllerCompat(window, window.decorView)
                if (visible) {
                    windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
                } else {
                    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                }
            }
        }

        /**
         * 设置导航栏和状态栏颜色
         * @param color 颜色值
         */
        fun setNavigationStatusColor(activity: Activity, color: Int) {
            val window = activity.window
            // The window draws bar backgrounds only with this flag, so without it the colours set
            // below would not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = color
            window.statusBarColor = color
        }

        /**
         * 设置状态栏颜色
         * @param color 颜色值
         */
        fun setStatusBarColor(activity: Activity, color: Int) {
            // Unlike setNavigationStatusColor, it leaves the navigation bar and the window flags
            // untouched.
            activity.window.statusBarColor = color
        }

        /**
         * 设置状态栏文字颜色
         * @param color 颜色值
         */
        fun setStatusBarTextColor(activity: Activity, @ColorInt color: Int) {
            val luminance = ColorUtils.calculateLuminance(color)
            val insetsControllerCompat =
                WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            // A light appearance means dark status bar icons; colour 0 has luminance 0, so without
            // this branch it would get light icons.
            if (color == 0) {
                insetsControllerCompat.isAppearanceLightStatusBars = true
            } else if (luminance >= 0.5) {
                insetsControllerCompat.isAppearanceLightStatusBars = true
            } else {
                insetsControllerCompat.isAppearanceLightStatusBars = false
            }
        }

        /**
         * 设置状态栏可见性
         * @param activity:FragmentActivity
         * @param visible 是否可见
         */
        fun setStatusBarVisible(activity: FragmentActivity, visible: Boolean) {
            // Same steps as the Activity overload; a FragmentActivity argument resolves here as
            // the more specific type.
            val window = activity.window
            WindowCompat.setDecorFitsSystemWindows(window, visible)
            val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView)
            if (visible) {
                windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
            } else {
                windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
            }
            // Hidden bars can be revealed temporarily by a swipe from the screen edge.
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        /**
         * 设置状态栏可见性
         * @param activity:Activity
         * @param visible 是否可见
         */
        fun setStatusBarVisible(activity: Activity, visible: Boolean) {
            val window = activity.window
            WindowCompat.setDecorFitsSystemWindows(window, visible)
            val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView)
            if (visible) {
                windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
            } else {
                windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
            }
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
