/*
 * Wraps an inflated activity_ahfw_setting view tree and holds typed references to its ScrollView
 * root and twelve child views, so callers need no repeated findViewById calls. Either inflate
 * overload builds the tree and hands it to bind. bind can also be called directly on a tree
 * inflated elsewhere. It looks up every child by resource ID in a fixed order and builds the
 * instance through the private constructor. After construction the object holds only these
 * references and does not change the views.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/** Binds activity_ahfw_setting with a ScrollView root. */
public final class ActivityAhfwSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is set once in the constructor and is non-null, because bind throws
   * before constructing if any lookup fails.
   */
  @NonNull
  public final Button btnCopyUrl;

  @NonNull
  public final Button btnSwitchFuncUrl;

  @NonNull
  public final Button btnSwitchUrl;

  @NonNull
  public final SwitchCompat swOpenAd;

  @NonNull
  public final TextView tvAdState;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvRequestFuncUrl;

  @NonNull
  public final TextView tvRequestUrl;

  @NonNull
  public final TextView tvSha1;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checking
   * them again.
   */
  private ActivityAhfwSettingBinding(@NonNull ScrollView rootView, @NonNull Button btnCopyUrl,
      @NonNull Button btnSwitchFuncUrl, @NonNull Button btnSwitchUrl,
      @NonNull SwitchCompat swOpenAd, @NonNull TextView tvAdState, @NonNull TextView tvDeviceId,
      @NonNull TextView tvLoginPhone, @NonNull TextView tvOaid, @NonNull TextView tvRequestFuncUrl,
      @NonNull TextView tvRequestUrl, @NonNull TextView tvSha1, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btnCopyUrl = btnCopyUrl;
    this.btnSwitchFuncUrl = btnSwitchFuncUrl;
    this.btnSwitchUrl = btnSwitchUrl;
    this.swOpenAd = swOpenAd;
    this.tvAdState = tvAdState;
    this.tvDeviceId = tvDeviceId;
    this.tvLoginPhone = tvLoginPhone;
    this.tvOaid = tvOaid;
    this.tvRequestFuncUrl = tvRequestFuncUrl;
    this.tvRequestUrl = tvRequestUrl;
    this.tvSha1 = tvSha1;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAhfwSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a parent's LayoutParams are not
    // resolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAhfwSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and attaching is done by hand below. A
    // non-null parent still lets the inflater build LayoutParams from the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.activity_ahfw_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAhfwSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // The labeled block replaces a chain of nested ifs: any failed lookup breaks out to the error
    // path after the block, and reaching the return means all twelve views were found.
    missingId: {
      id = R.id.btn_copy_url;
      // findChildViewById searches the children of rootView rather than rootView itself; null
      // means no descendant carries this ID.
      Button btnCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUrl == null) {
        break missingId;
      }

      id = R.id.btn_switch_func_url;
      Button btnSwitchFuncUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchFuncUrl == null) {
        break missingId;
      }

      id = R.id.btn_switch_url;
      Button btnSwitchUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchUrl == null) {
        break missingId;
      }

      id = R.id.sw_open_ad;
      SwitchCompat swOpenAd = ViewBindings.findChildViewById(rootView, id);
      if (swOpenAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_state;
      TextView tvAdState = ViewBindings.findChildViewById(rootView, id);
      if (tvAdState == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_oaid;
      TextView tvOaid = ViewBindings.findChildViewById(rootView, id);
      if (tvOaid == null) {
        break missingId;
      }

      id = R.id.tv_request_func_url;
      TextView tvRequestFuncUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestFuncUrl == null) {
        break missingId;
      }

      id = R.id.tv_request_url;
      TextView tvRequestUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestUrl == null) {
        break missingId;
      }

      id = R.id.tv_sha1;
      TextView tvSha1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSha1 == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, for example when bind
      // is handed the root of a different layout.
      return new ActivityAhfwSettingBinding((ScrollView) rootView, btnCopyUrl, btnSwitchFuncUrl,
          btnSwitchUrl, swOpenAd, tvAdState, tvDeviceId, tvLoginPhone, tvOaid, tvRequestFuncUrl,
          tvRequestUrl, tvSha1, tvUserId);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry. Example: if
    // btn_copy_url is found but btn_switch_func_url is not, id still holds
    // R.id.btn_switch_func_url, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
