// Stand-in for the data-binding runtime's DataBindingUtil: inflates a layout and asks the app's
// generated-style mapper (androidx.databinding.DataBinderMapperImpl) for its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {}

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) parent.addView(view);
        T binding = (T) sMapper.getDataBinder(view, layoutId);
        if (binding == null) throw new IllegalArgumentException("View is not a binding layout");
        return binding;
    }
}
