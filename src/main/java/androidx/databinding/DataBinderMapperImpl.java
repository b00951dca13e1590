package androidx.databinding;

import android.view.View;

import com.fentetix.common.databinding.ActivityBaseHeadBinding;

import res.LayoutIds;

/**
 * The app's data-binding mapper, as the data-binding compiler would generate it: the one data-binding
 * layout, activity_base_head, maps to ActivityBaseHeadBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == LayoutIds.activity_base_head) {
            return ActivityBaseHeadBinding.bind(view);
        }
        return null;
    }
}
