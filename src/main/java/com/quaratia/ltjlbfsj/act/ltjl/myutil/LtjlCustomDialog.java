/*
 * Wraps dialog_custom in a styled Dialog. The close button only dismisses it, while the confirm
 * button dismisses it and then reports the entry point stored by show(clickId) to the registered
 * listener. The listener is optional and can be set or replaced at any time before confirming.
 */
package com.quaratia.ltjlbfsj.act.ltjl.myutil;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.quaratia.ltjlbfsj.R;
import com.quaratia.ltjlbfsj.databinding.DialogCustomBinding;

/**
 * “观看视频解锁”提示框。show(clickId) 记下触发的入口，点确认后关闭并回调 onConfirm(clickId)。
 */
public class LtjlCustomDialog extends Dialog {
    private final DialogCustomBinding binding;
    private OnConfirmListener onConfirmListener;
    /**
     * clickId keeps the value from the last show(int) call. A plain show() reuses it, and it is 0
     * before any call.
     */
    private int clickId;

    public interface OnConfirmListener {
        void onConfirm(int clickId);
    }

    public LtjlCustomDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        binding = DialogCustomBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.imageClose.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            // dismiss runs first, so the dialog is already closed when the listener receives
            // clickId. With no listener set, confirming only closes the dialog.
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(clickId);
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void show(int clickId) {
        this.clickId = clickId;
        // The id is stored before showing, so it is in place whenever the confirm button is
        // pressed.
        show();
    }
}
