/*
 * Watches one of the four PIN boxes of SettingPasswordActivity and works through that activity's
 * shared pinInputs array and handler. A typed digit schedules masking and a move to the next box,
 * then asks the activity to check the whole PIN, while emptying a box moves focus back one box.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.text.Editable;
import android.text.TextWatcher;

class PinTextWatcher implements TextWatcher {
    final int index;
    final SettingPasswordActivity activity;

    public PinTextWatcher(SettingPasswordActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            // 输入了字符，移动到下一个输入框
            final char inputChar = s.charAt(0);
            if (Character.isDigit(inputChar)) {
                // 只处理数字输入

                // 使用Handler延迟将字符显示为圆点
                activity.handler.removeCallbacksAndMessages(null);
                activity.handler.postDelayed(() -> {
                    // Masks only if this box still has focus after one second, so a box left
                    // earlier keeps its digit visible.
                    if (activity.getCurrentFocus() == activity.pinInputs[index]) {
                        activity.pinInputs[index].setText(String.valueOf('●'));
                        // 保持光标位置
                        if (activity.pinInputs[index].length() > 0) {
                            activity.pinInputs[index].setSelection(1);
                        }
                    }
                }, 1000L);

                // 移动到下一个输入框
                if (index < activity.pinInputs.length - 1) {
                    activity.handler.postDelayed(() -> {
                        // Moves on after 100 ms only if the box still holds exactly the typed
                        // digit, so a box cleared in the meantime keeps focus.
                        if (activity.pinInputs[index].getText().toString().equals(String.valueOf(inputChar))) {
                            // 确保当前输入框已经显示了字符而不是删除时
                            activity.pinInputs[index + 1].requestFocus();
                        }
                    }, 100);
                }
            }
            // 执行验证
            activity.verifyPassword();
        } else if (s.length() == 0 && index > 0) {
            // 输入框被清空（退格），移动到前一个输入框
            activity.pinInputs[index - 1].requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
