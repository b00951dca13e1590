/*
 * Closing always reports video complete and then close; onSkippedVideo never fires, unlike in a
 * real video ad.
 */
package adsdk;

import android.app.Activity;

/** Stand-in for the ad SDK's full-screen (interstitial) ad (outside code): a placeholder over the activity until closed. */
public class FullScreenVideoAd {
    private final MediationManager mediationManager;
    private InteractionListener listener;

    FullScreenVideoAd(String slotId) {
        mediationManager = new MediationManager(slotId);
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        InteractionListener l = listener;
        AdSdk.showFullScreen(activity, l::onAdVideoBarClick, l::onAdShow, () -> {
            l.onVideoComplete();
            l.onAdClose();
        });
    }

    public interface InteractionListener {
        void onAdVideoBarClick();

        void onAdClose();

        void onAdShow();

        void onSkippedVideo();

        void onVideoComplete();
    }
}
