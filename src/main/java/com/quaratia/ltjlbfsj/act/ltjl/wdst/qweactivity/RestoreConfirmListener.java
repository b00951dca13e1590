/*
 * Handles confirmation of the unlock dialog by setting the "motivateVideo" flag and showing the
 * "reward" rewarded ad. Only when the ad reports success does it run the batch restore on the
 * records it was built with, reporting to RestoreCompleteCallback; otherwise a short toast says
 * unlocking failed.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import com.quaratia.ltjlbfsj.act.ltjl.myutil.LtjlCustomDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;

import app.support.MmkvStore;

import java.util.List;

import ad.AdManager;

class RestoreConfirmListener implements LtjlCustomDialog.OnConfirmListener {
    final MyQqBackUpActivity activity;
    final List restoreRecords;

    public RestoreConfirmListener(MyQqBackUpActivity activity, List restoreRecords) {
        this.activity = activity;
        this.restoreRecords = restoreRecords;
    }



    @Override
    public void onConfirm(int position) {
        // The flag is stored before the ad is shown, whatever the ad's outcome.
        MmkvStore.INSTANCE.putBoolean("motivateVideo", true);
        // 看完激励广告后才执行恢复
        AdManager.INSTANCE.showRewardAd(activity, "reward", (success) -> {
            if (success) {
                activity.acFileManager.batchRestoreFiles(restoreRecords, new RestoreCompleteCallback(this));
            } else {
                ToastUtil.showShortToast("解锁失败");
            }
            // The callback must return a value; null is returned in both branches.
            return null;
        });
    }




}
