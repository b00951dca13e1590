/*
 * Shows toast messages through the context returned by MyBaseActivity.getContext(). showLongToast
 * and showShortToast build a new Toast on each call. The showToast overloads keep one cached Toast
 * and change its text, so repeated calls reuse the same instance.
 */
package com.quaratia.ltjlbfsj.act.ltjl.myutil;

import android.widget.Toast;

import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;

public class ToastUtil {

    /**
     * Created on the first showToast call and reused afterwards, so it keeps the context that was
     * current when it was first made.
     */
    private static Toast toast;

    /**
     * 显示长时间的toast
     */
    public static void showLongToast(String str_hint) {
        Toast.makeText(MyBaseActivity.getContext(), str_hint, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示短时间的toast
     */
    public static void showShortToast(String str_hint) {
        Toast.makeText(MyBaseActivity.getContext(), str_hint, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String str_hint) {
        // On later calls only the text changes; the duration stays LENGTH_SHORT from the first
        // creation.
        if (toast == null) {
            toast = Toast.makeText(MyBaseActivity.getContext(), str_hint, Toast.LENGTH_SHORT);
        } else {
            toast.setText(str_hint);
        }

        toast.show();
    }

    public static void showToast(int hintResId) {
        // Resolves the string resource through the same shared context, then takes the
        // cached-toast path.
        showToast(MyBaseActivity.getContext().getString(hintResId));
    }

}
