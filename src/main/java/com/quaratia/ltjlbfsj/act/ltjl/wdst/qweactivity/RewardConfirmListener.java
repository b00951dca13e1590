/*
 * Confirm handler for the reward-ad dialog: it sets the stored motivateVideo flag and plays the
 * reward ad. If the ad succeeds, it opens the activity's restore confirmation, which processes
 * selectedItems on a new thread.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import com.quaratia.ltjlbfsj.act.ltjl.myutil.LtjlCustomDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;

import app.support.MmkvStore;

import java.util.List;

import ad.AdManager;

record RewardConfirmListener(BackUpAudioActivity activity, List selectedItems) implements LtjlCustomDialog.OnConfirmListener {
    @Override
        public void onConfirm(int cb) {
            MmkvStore.INSTANCE.putBoolean("motivateVideo", true);
            AdManager.INSTANCE.showRewardAd(activity, "reward", result -> {
                if (result) {
                    activity.showRestoreConfirmDialog(selectedItems.size(), () -> {
                        new Thread(() -> activity.processRestoreRecords(selectedItems)).start();
                    });
                } else {
                    // A failed ad only shows a toast; no restore is started.
                    ToastUtil.showShortToast("解锁失败");
                }
                return null;
            });
        }
    }
