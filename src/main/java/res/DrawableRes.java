package res;

import com.quaratia.ltjlbfsj.R;

/** drawable resources of the shared layer, by the names its code uses. */
public final class DrawableRes {
    private DrawableRes() {}

    public static final int dialogBackground = R.drawable.feature_mvc_privacy_dialog_bg;
}
