package y2;

import android.content.Context;
import android.view.View;

import adsdk.AdSdk;

/**
 * Stand-in for the ad SDK's express banner under its obfuscated name (outside code): a placeholder
 * "Ad" view that opens nothing (interaction type 2), so no download is ever reported.
 */
public class g0_2 {
    private View view;
    private b listener;

    g0_2(Context context) {
        view = AdSdk.placeholder(context, () -> {
            if (listener != null) listener.c(view, getInteractionType());
        });
    }

    public int getInteractionType() {
        return 2;
    }

    public void setSlideIntervalTime(int ms) {
    }

    public void setExpressInteractionListener(b listener) {
        this.listener = listener;
    }

    public void setDownloadListener(w listener) {
    }

    /** Renders at once: b(view, w, h), then d(view, type) once the view is on screen. */
    public void render() {
        b l = listener;
        if (l == null) return;
        l.b(view, -1f, -2f);
        AdSdk.whenShown(view, () -> l.d(view, getInteractionType()));
    }

    public void destroy() {
    }

    /** a(view, msg, code) render failed, b(view, w, h) rendered, c(view, type) clicked, d(view, type) shown. */
    public interface b {
        void a(View view, String msg, int code);

        void b(View view, float width, float height);

        void c(View view, int type);

        void d(View view, int type);
    }
}
