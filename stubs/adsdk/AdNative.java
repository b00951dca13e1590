/*
 * Every load answers synchronously inside the call: load and then cached, or load and render
 * success for splash. The real ad SDK fetches over the network and calls back later. The timeoutMs
 * of loadSplashAd is ignored here.
 */
package adsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Stand-in for the ad SDK's loader (outside code): each load answers at once, or fails for a blank code id. */
public class AdNative {
    private final Context context;

    AdNative(Context context) {
        this.context = context;
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (!slot.hasCode()) {
            listener.onError(AdSdk.ERROR_NO_CODE, AdSdk.ERROR_NO_CODE_MSG);
            return;
        }
        listener.onFeedAdLoad(Collections.singletonList(new FeedAd(context, slot.codeId)));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoListener listener) {
        if (!slot.hasCode()) {
            listener.onError(AdSdk.ERROR_NO_CODE, AdSdk.ERROR_NO_CODE_MSG);
            return;
        }
        FullScreenVideoAd ad = new FullScreenVideoAd(slot.codeId);
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached(ad);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (!slot.hasCode()) {
            listener.onError(AdSdk.ERROR_NO_CODE, AdSdk.ERROR_NO_CODE_MSG);
            return;
        }
        RewardVideoAd ad = new RewardVideoAd(slot.codeId);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    public void loadSplashAd(AdSlot slot, SplashLoadListener listener, int timeoutMs) {
        if (!slot.hasCode()) {
            listener.onSplashLoadFail(new AdError(AdSdk.ERROR_NO_CODE, AdSdk.ERROR_NO_CODE_MSG));
            return;
        }
        SplashAd ad = new SplashAd(context, slot.codeId);
        listener.onSplashAdLoad(ad);
        listener.onSplashRenderSuccess(ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<FeedAd> ads);
    }

    public interface FullScreenVideoListener {
        void onFullScreenVideoAdLoad(FullScreenVideoAd ad);

        void onFullScreenVideoCached(FullScreenVideoAd ad);

        void onFullScreenVideoCacheDone();

        void onError(int code, String message);
    }

    public interface RewardVideoAdListener {
        void onRewardVideoCached();

        void onRewardVideoCached(RewardVideoAd ad);

        void onRewardVideoAdLoad(RewardVideoAd ad);

        void onError(int code, String message);
    }

    public interface SplashLoadListener {
        void onSplashAdLoad(SplashAd ad);

        void onSplashRenderSuccess(SplashAd ad);

        void onSplashRenderFail(SplashAd ad, AdError error);

        void onSplashLoadFail(AdError error);
    }
}
