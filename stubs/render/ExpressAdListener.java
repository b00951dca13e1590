package render;

import android.view.View;

/** Stand-in for the ad SDK's express-render listener (outside code). */
public interface ExpressAdListener {
    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onAdClick();

    void onAdShow();
}
