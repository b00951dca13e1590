/*
 * Gives typed access to the views of the activity_decibel_meter layout. inflate builds the tree,
 * and bind then looks up eight required child views by id, casts the root to CoordinatorLayout and
 * stores them all through the private constructor. The binding holds only references, so reading
 * or changing its fields acts directly on the live views of that one tree.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class ActivityDecibelMeterBinding implements ViewBinding {
  /**
   * Returned by getRoot as CoordinatorLayout, the type the root must have for the cast in bind to
   * succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnPermission;

  @NonNull
  public final TextView dbValueText;

  @NonNull
  public final ImageView dialBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView needle;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvMax;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field here is
   * ever null.
   */
  private ActivityDecibelMeterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnPermission, @NonNull TextView dbValueText,
      @NonNull ImageView dialBackground, @NonNull ImageView ivBack, @NonNull ImageView needle,
      @NonNull FrameLayout toolbar, @NonNull TextView tvAverage, @NonNull TextView tvMax) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.dbValueText = dbValueText;
    this.dialBackground = dialBackground;
    this.ivBack = ivBack;
    this.needle = needle;
    this.toolbar = toolbar;
    this.tvAverage = tvAverage;
    this.tvMax = tvMax;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecibelMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and the root's layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecibelMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout; when attachToParent is true the addView below
    // does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_decibel_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecibelMeterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Field names are camelCase but ids keep their resource entry names, so a missing
      // btnPermission is reported as an id ending in :id/btn_permission.
      id = R.id.btn_permission;
      AppCompatButton btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.dbValueText;
      TextView dbValueText = ViewBindings.findChildViewById(rootView, id);
      if (dbValueText == null) {
        break missingId;
      }

      id = R.id.dialBackground;
      ImageView dialBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialBackground == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded, yet a root that is not a
      // CoordinatorLayout still fails at this cast with ClassCastException.
      return new ActivityDecibelMeterBinding((CoordinatorLayout) rootView, btnPermission,
          dbValueText, dialBackground, ivBack, needle, toolbar, tvAverage, tvMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
