// Stand-in for blankj's ToastUtils under the obfuscated name the app calls (r = showShort): a short Toast on the main thread.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {}

    public static void r(CharSequence text) {
        Runnable show = () -> Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
