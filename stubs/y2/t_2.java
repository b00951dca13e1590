package y2;

import android.content.Context;

import adsdk.AdSdk;

import java.util.Collections;
import java.util.List;

/** Stand-in for the ad SDK's loader under its obfuscated name (outside code): banners load at once, a blank code id fails. */
public class t_2 {
    private final Context context;

    t_2(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(b slot, f listener) {
        if (slot.codeId == null || slot.codeId.trim().isEmpty()) {
            listener.onError(AdSdk.ERROR_NO_CODE, AdSdk.ERROR_NO_CODE_MSG);
            return;
        }
        listener.a(Collections.singletonList(new g0_2(context)));
    }

    /** Banner load listener: onError, or a(ads) when loaded. */
    public interface f {
        void onError(int code, String message);

        void a(List<g0_2> ads);
    }
}
