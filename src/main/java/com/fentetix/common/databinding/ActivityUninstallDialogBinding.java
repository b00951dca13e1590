/*
 * Wraps an inflated activity_uninstall_dialog tree, holding its LinearLayout root and three
 * TextViews. The inflate overloads produce the tree and delegate to bind. bind looks up
 * dialog_close, open_app and uninstall in that order. It either builds the instance or throws an
 * exception naming the first ID it could not find.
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

/** Binds activity_uninstall_dialog with a LinearLayout root. */
public final class ActivityUninstallDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once built; all three children are plain TextViews, and this class sets no click
   * handling on them.
   */
  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView openApp;

  @NonNull
  public final TextView uninstall;

  private ActivityUninstallDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogClose, @NonNull TextView openApp, @NonNull TextView uninstall) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.openApp = openApp;
    this.uninstall = uninstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUninstallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_uninstall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUninstallDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view exits the labeled block early, so only a complete run reaches the return.
    missingId: {
      id = R.id.dialog_close;
      TextView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.open_app;
      TextView openApp = ViewBindings.findChildViewById(rootView, id);
      if (openApp == null) {
        break missingId;
      }

      id = R.id.uninstall;
      TextView uninstall = ViewBindings.findChildViewById(rootView, id);
      if (uninstall == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root of another type.
      return new ActivityUninstallDialogBinding((LinearLayout) rootView, dialogClose, openApp,
          uninstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
