/*
 * Receives batch restore results when restore went through the unlock dialog and rewarded ad,
 * reaching the screen through the listener's activity field. onComplete posts to the UI thread,
 * shows success and failure counts, reloads the current tab and lists failure reasons only when
 * there are some; onFail shows the error message.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import com.quaratia.ltjlbfsj.act.ltjl.myutil.AcFileManager;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;

import java.util.List;

class RestoreCompleteCallback implements AcFileManager.RestoreCallback {
    final RestoreConfirmListener listener;

    public RestoreCompleteCallback(RestoreConfirmListener listener) {
        this.listener = listener;
    }



    @Override
    public void onProgress(int progress, String msg) {
        // Progress is posted to the UI thread but ignored.
        listener.activity.runOnUiThread(() -> {
            // 不处理进度
        });
    }

    @Override
    public void onComplete(int success, int fail, List<String> failReasons) {
        listener.activity.runOnUiThread(() -> {
            ToastUtil.showToast(String.format("恢复完成：成功%d个，失败%d个", success, fail));
            // The reload drops restored or changed files from the visible list.
            listener.activity.switchTabView(listener.activity.currentTabPosition);

            if (!failReasons.isEmpty()) {
                listener.activity.showFailDetails(failReasons);
            }
        });
    }

    @Override
    public void onFail(String errMsg) {
        listener.activity.runOnUiThread(() -> ToastUtil.showToast("恢复失败：" + errMsg));
    }
}
