/*
 * Wraps the fragment_tool2 layout, a CoordinatorLayout root with five RelativeLayout children and
 * a TextView, each exposed as a final public field. inflate creates the views from the layout and
 * delegates to bind, and bind can also be called on a tree inflated elsewhere. bind checks the six
 * ids one after another and throws as soon as one is missing, so a partial binding is never built.
 * The lookup order only decides which id the error reports when several are absent.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * ViewBinding for R.layout.fragment_tool2.
 * This class holds references to the layout views.
 */
public final class FragmentTool2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout relatCly;

  @NonNull
  public final RelativeLayout relatEwm;

  @NonNull
  public final RelativeLayout relatFby;

  @NonNull
  public final RelativeLayout relatJsq;

  @NonNull
  public final RelativeLayout relatWnl;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * Private; bind is the only caller, so no argument reaches it null.
   */
  private FragmentTool2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout relatCly, @NonNull RelativeLayout relatEwm,
      @NonNull RelativeLayout relatFby, @NonNull RelativeLayout relatJsq,
      @NonNull RelativeLayout relatWnl, @NonNull TextView tvDeviceId) {
    this.rootView = rootView;
    this.relatCly = relatCly;
    this.relatEwm = relatEwm;
    this.relatFby = relatFby;
    this.relatJsq = relatJsq;
    this.relatWnl = relatWnl;
    this.tvDeviceId = tvDeviceId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTool2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTool2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from the
    // parent while leaving the root unattached until the check below.
    View root = inflater.inflate(R.layout.fragment_tool2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTool2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.relat_cly;
      RelativeLayout relatCly = ViewBindings.findChildViewById(rootView, id);
      if (relatCly == null) {
        break missingId;
      }

      id = R.id.relat_ewm;
      RelativeLayout relatEwm = ViewBindings.findChildViewById(rootView, id);
      if (relatEwm == null) {
        break missingId;
      }

      id = R.id.relat_fby;
      RelativeLayout relatFby = ViewBindings.findChildViewById(rootView, id);
      if (relatFby == null) {
        break missingId;
      }

      id = R.id.relat_jsq;
      RelativeLayout relatJsq = ViewBindings.findChildViewById(rootView, id);
      if (relatJsq == null) {
        break missingId;
      }

      id = R.id.relat_wnl;
      RelativeLayout relatWnl = ViewBindings.findChildViewById(rootView, id);
      if (relatWnl == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      // The found view is cast to TextView at this assignment, so a view of another class with
      // this id throws ClassCastException.
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      return new FragmentTool2Binding((CoordinatorLayout) rootView, relatCly, relatEwm, relatFby,
          relatJsq, relatWnl, tvDeviceId);
    }
    // Example: if relat_cly and relat_ewm are found but relat_fby is not, id still holds
    // R.id.relat_fby. getResourceName turns it into the package:id/relat_fby form used in the
    // message, and relat_jsq and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
