/*
 * Binds the Wi-Fi details layout, with a ConstraintLayout root, to typed fields: a copy-password
 * button, an info container and three text views for name, password and type. The inflate
 * overloads read R.layout.feature_activity_wifi and pass the root to bind, which resolves each
 * child by id. bind throws with the resource name of the first absent view. This layout has no
 * title-bar lookup, so every id comes from R.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class FeatureActivityWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCopyPwd;

  /**
   * Only the container is bound; its contents are reachable through this field rather than through
   * their own fields.
   */
  @NonNull
  public final LinearLayout llWifiInfo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiPwd;

  @NonNull
  public final TextView tvWifiType;

  private FeatureActivityWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCopyPwd, @NonNull LinearLayout llWifiInfo,
      @NonNull ConstraintLayout main, @NonNull TextView tvWifiName, @NonNull TextView tvWifiPwd,
      @NonNull TextView tvWifiType) {
    this.rootView = rootView;
    this.btnCopyPwd = btnCopyPwd;
    this.llWifiInfo = llWifiInfo;
    this.main = main;
    this.tvWifiName = tvWifiName;
    this.tvWifiPwd = tvWifiPwd;
    this.tvWifiType = tvWifiType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureActivityWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureActivityWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below on request, and then it must be
    // non-null.
    View root = inflater.inflate(R.layout.feature_activity_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureActivityWifiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Checks run in this order, and the first null stops the rest; for example, a missing
      // ll_wifi_info means the three text views are never searched.
      id = R.id.btn_copy_pwd;
      AppCompatButton btnCopyPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPwd == null) {
        break missingId;
      }

      id = R.id.ll_wifi_info;
      LinearLayout llWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWifiInfo == null) {
        break missingId;
      }

      // main is the root cast directly and cannot be missing; a root of another type fails here
      // with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pwd;
      TextView tvWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwd == null) {
        break missingId;
      }

      id = R.id.tv_wifi_type;
      TextView tvWifiType = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiType == null) {
        break missingId;
      }

      // The root is passed both as rootView and through main, so getRoot() and main return one
      // view.
      return new FeatureActivityWifiBinding((ConstraintLayout) rootView, btnCopyPwd, llWifiInfo,
          main, tvWifiName, tvWifiPwd, tvWifiType);
    }
    // Builds the message from the full resource name, for example
    // "com.quaratia.ltjlbfsj:id/tv_wifi_pwd" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
