// Stand-in for the data-binding runtime's mapper type: turns an inflated layout into its binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding of layoutId over view, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
