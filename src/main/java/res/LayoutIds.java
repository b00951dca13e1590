package res;

import com.quaratia.ltjlbfsj.R;

/** layout resources of the shared layer, by the names its code uses. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int activity_base_head = R.layout.activity_base_head;
    public static final int ui_activity_fragment_host = R.layout.ui_activity_fragment_host;
    public static final int dialog_input = R.layout.dialog_input;
    public static final int popupPhone = R.layout.popup_phone;
    public static final int fragment_ad_help_img = R.layout.fragment_ad_help_img;
}
