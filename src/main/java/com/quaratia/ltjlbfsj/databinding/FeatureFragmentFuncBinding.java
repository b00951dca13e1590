/*
 * Wraps the feature_fragment_func layout in a holder of four typed child views under a
 * CoordinatorLayout root. inflate builds the tree, adds it to a parent if asked, and passes the
 * root to bind. bind resolves the children by ID in a fixed order and builds the object only if
 * every one is found, so a returned instance never holds a null view. A missing child ends in a
 * NullPointerException that names its resource.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class FeatureFragmentFuncBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Checked first in bind, so if this view and any later one are absent, only btn_localtion's ID
   * appears in the error.
   */
  @NonNull
  public final AppCompatButton btnLocaltion;

  @NonNull
  public final RecyclerView foodList;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvLocaltion;

  private FeatureFragmentFuncBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnLocaltion, @NonNull RecyclerView foodList,
      @NonNull ImageView ivTopBg, @NonNull TextView tvLocaltion) {
    this.rootView = rootView;
    this.btnLocaltion = btnLocaltion;
    this.foodList = foodList;
    this.ivTopBg = ivTopBg;
    this.tvLocaltion = tvLocaltion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFragmentFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view: with a null parent, no container supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFragmentFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_fragment_func, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFragmentFuncBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_localtion;
      AppCompatButton btnLocaltion = ViewBindings.findChildViewById(rootView, id);
      if (btnLocaltion == null) {
        break missingId;
      }

      id = R.id.foodList;
      RecyclerView foodList = ViewBindings.findChildViewById(rootView, id);
      if (foodList == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_localtion;
      TextView tvLocaltion = ViewBindings.findChildViewById(rootView, id);
      if (tvLocaltion == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FeatureFragmentFuncBinding((CoordinatorLayout) rootView, btnLocaltion, foodList,
          ivTopBg, tvLocaltion);
    }
    // id still holds the ID whose lookup failed, so when only foodList is missing the message
    // names an entry ending in :id/foodList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
