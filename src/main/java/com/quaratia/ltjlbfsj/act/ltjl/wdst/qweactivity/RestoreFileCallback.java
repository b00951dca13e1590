/*
 * Receives batch restore results when restore ran without the unlock dialog, handling each
 * callback on the activity's UI thread. Completion shows the counts, reloads the current tab and
 * lists failure reasons only when some exist; failure shows the error message.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import com.quaratia.ltjlbfsj.act.ltjl.myutil.AcFileManager;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;

import java.util.List;

class RestoreFileCallback implements AcFileManager.RestoreCallback {
    final MyQqBackUpActivity activity;
    public RestoreFileCallback(MyQqBackUpActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onProgress(int progress, String msg) {
        // Progress is posted to the UI thread but ignored.
        activity.runOnUiThread(() -> {
            // 不处理进度
        });
    }
    @Override
    public void onComplete(int success, int fail, List<String> failReasons) {
        activity.runOnUiThread(() -> {
            ToastUtil.showToast(String.format("恢复完成：成功%d个，失败%d个", success, fail));
            // Reloading the tab refreshes its list, selection label and empty state after the
            // restore.
            activity.switchTabView(activity.currentTabPosition);
            // 失败详情展示
            if (!failReasons.isEmpty()) {
                activity.showFailDetails(failReasons);
            }
        });
    }
    @Override
    public void onFail(String errMsg) {
        activity.runOnUiThread(() -> {
            ToastUtil.showToast("恢复失败：" + errMsg);
        });
    }
}
