// Stand-in for ImmersionBar (com.gyf.immersionbar) under the obfuscated names the app calls
// (q0 = with, k0 = statusBarDarkFont, c = statusBarColor, H = init): sets the activity's status bar.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ImmersionBar {
    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar q0(Activity activity) {
        return with(activity);
    }

    /** Dark status-bar icons and text (for a light bar). */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public ImmersionBar k0(boolean darkFont) {
        return statusBarDarkFont(darkFont);
    }

    /** Status-bar colour from a colour resource; transparent (content drawn beneath) otherwise. */
    public ImmersionBar c(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, statusBarColor != Color.TRANSPARENT);
        window.setStatusBarColor(statusBarColor);
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(darkFont);
    }

    public void H() {
        init();
    }
}
