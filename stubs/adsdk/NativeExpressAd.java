package adsdk;

import android.view.View;

/** Stand-in for the ad SDK's native express ad (outside code): only its interaction listener. */
public interface NativeExpressAd {
    interface InteractionListener {
        void onAdShow(NativeExpressAd ad);

        void onAdCreativeClick(View view, NativeExpressAd ad);

        void onAdClicked(View view, NativeExpressAd ad);
    }
}
