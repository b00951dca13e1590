/*
 * Builds a full-screen-style modal loading dialog from dialog_loading in its constructor. Its show
 * override makes the content visible again before showing.
 */
package com.quaratia.ltjlbfsj.act.ltjl.myutil;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.quaratia.ltjlbfsj.R;

/**
 * 模态加载框（旋转图标 + “加载中...”），不可取消。
 */
public class LoadingDialog extends Dialog {
    private final View root;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialogStyle);
        root = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        setContentView(root);
        // With both cancel paths off, neither the back key nor a touch outside closes the dialog,
        // so the caller must dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // RotatingLoadingView 移出窗口时会隐藏其父布局，再次显示前恢复
        root.setVisibility(View.VISIBLE);
        super.show();
    }
}
