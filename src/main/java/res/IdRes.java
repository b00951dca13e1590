package res;

import com.quaratia.ltjlbfsj.R;

/** id resources of the shared layer, by the names its code uses. */
public final class IdRes {
    private IdRes() {}

    public static final int et_input = R.id.et_input;
    public static final int tvPhone = R.id.tv_phone;
    public static final int iv_ad_help = R.id.iv_ad_help;
}
