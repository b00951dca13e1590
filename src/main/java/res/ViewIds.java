package res;

import com.quaratia.ltjlbfsj.R;

/** id resources of the shared layer, by the names its code uses. */
public final class ViewIds {
    private ViewIds() {}

    public static final int fragmentHostContainer = R.id.fragment_host_container;
}
