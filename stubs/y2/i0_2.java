package y2;

import android.os.Bundle;

/** Stand-in for the ad SDK's reward video ad under its obfuscated name (outside code): only its listener type. */
public interface i0_2 {
    /** Reward ad listener: a() bar click, b() error, c(valid, type, extra) reward arrived, d(...) reward verified. */
    interface a_2 {
        void onAdClose();

        void onAdShow();

        void onVideoComplete();

        void onSkippedVideo();

        void a();

        void b();

        void c(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void d(boolean isRewardValid, int rewardType, String rewardName, int rewardAmount, String errorMsg);
    }
}
