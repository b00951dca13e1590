/*
 * Provides a base class for fragments. The view comes from the layout id returned by
 * getLayoutView, unless a subclass overrides onCreateView. Once the view exists, the base sets the
 * shared static context and then calls initView and initData in that order.
 */
package com.quaratia.ltjlbfsj.act.ltjl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 首页/工具页 Fragment 的基类：视图创建后依次调用 initView()、initData()。
 * 子类可重写 onCreateView 自行绑定视图，否则加载 getLayoutView()。
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutView();

    public abstract void initView();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting the shared context here lets static helpers such as SPUtils work even if no
        // MyBaseActivity has run onCreate yet.
        MyBaseActivity.context = requireContext().getApplicationContext();
        initView();
        initData();
    }
}
