/*
 * Offers a lazily created singleton over the sp_utils SharedPreferences file, with boolean put and
 * get methods.
 */
package com.quaratia.ltjlbfsj.act.ltjl.myutil;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;

/**
 * 简单的 SharedPreferences 读写（文件 sp_utils）。
 */
public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    /**
     * The context is captured on the first call only. A MyBaseActivity or BaseFragment must have
     * set it by then; otherwise getSharedPreferences is called on null.
     */
    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(MyBaseActivity.getContext());
        }
        return instance;
    }

    public void put(String key, boolean value) {
        // apply writes to disk in the background, and the new value is readable at once from this
        // same instance.
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A key never written reads as false.
        return sp.getBoolean(key, false);
    }
}
