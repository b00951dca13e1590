package adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

import render.ExpressAdListener;

/**
 * Stand-in for the ad SDK's feed ad (outside code): a placeholder "Ad" view; its "×" corner opens
 * the dislike dialog the app set (or tells the dislike callback).
 */
public class FeedAd {
    private final MediationManager mediationManager;
    private final FrameLayout adView;
    private final DislikeInfo dislikeInfo = new DislikeInfo();
    private ExpressAdListener renderListener;
    private Dialog dislikeDialog;
    private DislikeDialog.Callback dislikeCallback;

    FeedAd(Context context, String slotId) {
        mediationManager = new MediationManager(slotId);
        adView = AdSdk.placeholder(context, () -> {
            if (renderListener != null) renderListener.onAdClick();
        });
        AdSdk.corner(adView, "×", () -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            } else if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, dislikeInfo.word.getName(), false);
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setDislikeDialog(Dialog dialog) {
        dislikeDialog = dialog;
    }

    public void setDislikeCallback(Activity activity, DislikeDialog.Callback callback) {
        dislikeCallback = callback;
    }

    public void setExpressRenderListener(ExpressAdListener listener) {
        renderListener = listener;
    }

    /** Renders at once: render success, then the show once the view is on screen. */
    public void render() {
        ExpressAdListener listener = renderListener;
        if (listener == null) return;
        listener.onRenderSuccess(adView, -1f, -2f, true);
        AdSdk.whenShown(adView, listener::onAdShow);
    }

    public void destroy() {
        mediationManager.destroy();
    }

    /** The reasons a user may give for closing the ad. */
    public static class DislikeInfo {
        private final FilterWord word = new FilterWord("不感兴趣");

        public List<FilterWord> getFilterWords() {
            return Collections.singletonList(word);
        }
    }
}
