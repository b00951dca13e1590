/*
 * Base activity whose onCreate stores the application context in a static field and then calls
 * initView and initData. The static getContext is read by static helpers such as SPUtils.
 * BaseFragment fills the same field.
 */
package com.quaratia.ltjlbfsj.act.ltjl.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 备份/私密相册等页面的基类：onCreate 中依次调用 initView()、initData()。
 * getContext() 给出应用 Context（供 ToastUtil、SPUtils 等静态工具使用）。
 */
public abstract class MyBaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the application context only. It stays null until a MyBaseActivity is created or a
     * BaseFragment view is created.
     */
    @SuppressLint("StaticFieldLeak")
    static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is set before the init hooks so that subclasses can use static helpers in
        // them. No content view is set here, so subclasses must set it themselves.
        context = getApplicationContext();
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();

    /**
     * This empty default lets subclasses handle only the clicks they register.
     */
    @Override
    public void onClick(View v) {
    }
}
