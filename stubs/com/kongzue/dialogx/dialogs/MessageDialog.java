// Stand-in for DialogX's MessageDialog under the obfuscated member names the app calls
// (M1 button orientation, O1 ok-text style, N1 ok listener, g0 show): a plain AlertDialog on the top activity.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import dialog.DialogStyle;

public class MessageDialog {
    private final CharSequence title, message, okText, cancelText;
    private int orientation = LinearLayout.HORIZONTAL;
    private DialogStyle okStyle;
    private OnDialogButtonClickListener<MessageDialog> okListener;
    private AlertDialog dialog;

    public MessageDialog(CharSequence title, CharSequence message, CharSequence okText, CharSequence cancelText) {
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.cancelText = cancelText;
    }

    /** Button orientation (LinearLayout.HORIZONTAL or VERTICAL). */
    public MessageDialog M1(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** Style of the ok button text (and whether the dialog may be cancelled). */
    public MessageDialog O1(DialogStyle style) {
        this.okStyle = style;
        return this;
    }

    public MessageDialog N1(OnDialogButtonClickListener<MessageDialog> listener) {
        this.okListener = listener;
        return this;
    }

    /** Shows the dialog on the top activity. */
    public MessageDialog g0() {
        Activity activity = DialogX.getTopActivity();
        if (activity == null) return this;
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, null)
                .setNegativeButton(cancelText, (d, w) -> d.dismiss())
                .create();
        dialog.setCancelable(okStyle == null || okStyle.isCancelable());
        dialog.show();
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        ViewParent bar = ok.getParent();
        if (bar instanceof LinearLayout) ((LinearLayout) bar).setOrientation(orientation);
        if (okStyle != null && okStyle.getTextColor() != null) ok.setTextColor(okStyle.getTextColor());
        ok.setOnClickListener(v -> {
            if (okListener == null || !okListener.onClick(this, v)) dialog.dismiss();
        });
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
