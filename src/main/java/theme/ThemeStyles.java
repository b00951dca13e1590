package theme;

import com.quaratia.ltjlbfsj.R;

/** Style ids the shared layer uses. */
public final class ThemeStyles {
    private ThemeStyles() {}

    /** Full-screen, transparent dialog (the permission request's dimmed page). */
    public static final int dialogTheme = R.style.Theme_Transparent;
}
