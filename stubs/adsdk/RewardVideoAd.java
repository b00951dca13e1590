/*
 * Closing always grants the reward after completion, even when nothing was watched, unlike the
 * real SDK. onRewardVerify, onVideoError and onSkippedVideo never fire.
 */
package adsdk;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the ad SDK's reward video ad (outside code): a placeholder over the activity; closing it grants the reward. */
public class RewardVideoAd {
    private final MediationManager mediationManager;
    private InteractionListener listener;

    RewardVideoAd(String slotId) {
        mediationManager = new MediationManager(slotId);
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        InteractionListener l = listener;
        AdSdk.showFullScreen(activity, l::onAdVideoBarClick, l::onAdShow, () -> {
            l.onVideoComplete();
            l.onRewardArrived(true, 0, new Bundle());
            l.onAdClose();
        });
    }

    public interface InteractionListener {
        void onAdVideoBarClick();

        void onVideoError();

        void onRewardArrived(boolean rewarded, int rewardType, Bundle extra);

        void onRewardVerify(boolean verify, int amount, String name, int code, String msg);

        void onAdClose();

        void onAdShow();

        void onSkippedVideo();

        void onVideoComplete();
    }
}
