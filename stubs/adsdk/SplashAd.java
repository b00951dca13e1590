package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's splash ad (outside code): a full placeholder with "跳过" (close type 1);
 * it closes by itself 5 s after it shows (close type 2).
 */
public class SplashAd {
    static final long SHOW_MS = 5000;
    private final MediationManager mediationManager;
    private final FrameLayout splashView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countdownEnd = () -> close(2);
    private SplashAdListener listener;
    private boolean closed;

    SplashAd(Context context, String slotId) {
        mediationManager = new MediationManager(slotId);
        splashView = AdSdk.placeholder(context, () -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        AdSdk.corner(splashView, "跳过", () -> close(1));
        AdSdk.whenShown(splashView, () -> {
            if (listener != null) listener.onSplashAdShow(this);
            handler.postDelayed(countdownEnd, SHOW_MS);
        });
    }

    private void close(int type) {
        if (closed) return;
        closed = true;
        handler.removeCallbacks(countdownEnd);
        if (listener != null) listener.onSplashAdClose(this, type);
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public interface SplashAdListener {
        void onSplashAdShow(SplashAd ad);

        void onSplashAdClose(SplashAd ad, int type);

        void onSplashAdClick(SplashAd ad);
    }
}
