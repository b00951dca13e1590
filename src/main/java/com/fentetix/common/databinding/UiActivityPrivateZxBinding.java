/*
 * Wraps the ui_activity_private_zx layout, whose LinearLayout root must contain the
 * tvDeleteAccount TextView. inflate creates the tree and delegates to bind, which checks that the
 * single required child exists before building the holder. Callers reach the root through getRoot
 * and the text view through its public field.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/** Binds ui_activity_private_zx with a LinearLayout root. */
public final class UiActivityPrivateZxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteAccount;

  private UiActivityPrivateZxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteAccount) {
    this.rootView = rootView;
    this.tvDeleteAccount = tvDeleteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityPrivateZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityPrivateZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand only when asked. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.ui_activity_private_zx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityPrivateZxBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception
    // below. id still names the lookup that failed.
    missingId: {
      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      // This is reached only when the child was found. The root must be a LinearLayout, or the
      // cast throws.
      return new UiActivityPrivateZxBinding((LinearLayout) rootView, tvDeleteAccount);
    }
    // The numeric id is turned into its resource name so that the NullPointerException text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
