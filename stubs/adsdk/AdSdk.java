package adsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's entry (outside code, a service not rebuilt): ads "load" at once and
 * show a plain placeholder that says "Ad". A blank code id fails to load, as an unknown slot does.
 */
public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    public static final int ERROR_NO_CODE = 40006;
    public static final String ERROR_NO_CODE_MSG = "code id is empty";

    public static AdSdk getAdManager() {
        return INSTANCE;
    }

    public AdNative createAdNative(Context context) {
        return new AdNative(context);
    }

    /** The placeholder every ad shows: a solid block with the word "Ad"; a click on it is the ad click. */
    public static FrameLayout placeholder(Context context, Runnable onClick) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0xB2));
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        text.setTextSize(20);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setOnClickListener(v -> onClick.run());
        frame.addView(text, new FrameLayout.LayoutParams(-1, -1));
        return frame;
    }

    /** A small button in the placeholder's top right corner. */
    public static TextView corner(FrameLayout frame, String label, Runnable onClick) {
        TextView button = new TextView(frame.getContext());
        button.setText(label);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.rgb(0x55, 0x55, 0x55));
        button.setPadding(16, 8, 16, 8);
        button.setOnClickListener(v -> onClick.run());
        frame.addView(button, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return button;
    }

    /** Runs onShown once the view is on screen (attached to a window). */
    public static void whenShown(View view, Runnable onShown) {
        if (view.isAttachedToWindow()) {
            onShown.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** A full-screen ad over the activity with a "关闭" button; onClose runs once when it is closed. */
    static void showFullScreen(Activity activity, Runnable onClick, Runnable onShown, Runnable onClose) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout ad = placeholder(activity, onClick);
        ad.setClickable(true);
        corner(ad, "关闭", () -> {
            if (ad.getParent() == null) return;
            decor.removeView(ad);
            onClose.run();
        });
        decor.addView(ad, new ViewGroup.LayoutParams(-1, -1));
        whenShown(ad, onShown);
    }
}
