/*
 * Wraps an inflated ui_activity_about_us tree, holding its LinearLayout root and nine children:
 * seven TextViews, an ImageView and a TitleBar from com.hjq.bar. inflate produces the tree and
 * passes it to bind. bind resolves each child by resource ID, in alphabetical order of ID, and
 * stops at the first missing one with an exception naming it. Otherwise it calls the private
 * constructor. The object only holds references and sets no text or images itself.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.quaratia.ltjlbfsj.R;

/** Binds ui_activity_about_us with a LinearLayout root. */
public final class UiActivityAboutUsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after bind succeeds; note that btnMenu is declared as a TextView, not a Button.
   */
  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as the library TitleBar and resolved by the same lookup as the platform views.
   */
  @NonNull
  public final TitleBar tbHead;

  @NonNull
  public final TextView tvAppBeiNum;

  @NonNull
  public final TextView tvAppChannel;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBuildType;

  /**
   * Takes the views in the same order bind finds them; only bind calls it.
   */
  private UiActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView btnMenu, @NonNull ImageView imageView, @NonNull TitleBar tbHead,
      @NonNull TextView tvAppBeiNum, @NonNull TextView tvAppChannel, @NonNull TextView tvAppInfo,
      @NonNull TextView tvAppVersion, @NonNull TextView tvBuildType) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnMenu = btnMenu;
    this.imageView = imageView;
    this.tbHead = tbHead;
    this.tvAppBeiNum = tvAppBeiNum;
    this.tvAppChannel = tvAppChannel;
    this.tvAppInfo = tvAppInfo;
    this.tvAppVersion = tvAppVersion;
    this.tvBuildType = tvBuildType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a parent's LayoutParams are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here: parent still supplies LayoutParams, and the add happens below
    // only on request.
    View root = inflater.inflate(R.layout.ui_activity_about_us, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break leaves it on the missing view.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tb_head;
      // If a view with tb_head exists but is not a TitleBar, this assignment throws
      // ClassCastException instead of reaching the error path.
      TitleBar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tv_app_bei_num;
      TextView tvAppBeiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBeiNum == null) {
        break missingId;
      }

      id = R.id.tv_app_channel;
      TextView tvAppChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppChannel == null) {
        break missingId;
      }

      id = R.id.tv_app_info;
      TextView tvAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_build_type;
      TextView tvBuildType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UiActivityAboutUsBinding((LinearLayout) rootView, appName, btnMenu, imageView,
          tbHead, tvAppBeiNum, tvAppChannel, tvAppInfo, tvAppVersion, tvBuildType);
    }
    // Example: if only tv_build_type is absent, eight lookups succeed, the ninth breaks, and the
    // message ends with tv_build_type's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
