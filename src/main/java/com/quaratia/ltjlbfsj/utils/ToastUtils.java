/*
 * Shows msg as a short toast; Toast.makeText needs a thread with a Looper.
 */
package com.quaratia.ltjlbfsj.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
