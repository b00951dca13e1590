package res;

import com.quaratia.ltjlbfsj.R;

/** color resources of the shared layer, by the names its code uses. */
public final class ColorRes {
    private ColorRes() {}

    public static final int linkColor = R.color.link_color;
}
