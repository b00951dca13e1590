package res;

import com.quaratia.ltjlbfsj.R;

/** string resources of the shared layer, by the names its code uses. */
public final class StringRes {
    private StringRes() {}

    public static final int privacyDialogText = R.string.privacy_policy_text;
    public static final int notFiled = R.string.not_filed;
}
