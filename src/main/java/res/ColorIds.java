package res;

import com.quaratia.ltjlbfsj.R;

/** color resources of the shared layer, by the names its code uses. */
public final class ColorIds {
    private ColorIds() {}

    public static final int webBackground = R.color.web_background;
}
