/*
 * Gives typed access to the views of the activity_exit_dialog layout. Either inflate overload
 * builds the tree and passes it to bind, which needs five child views under a LinearLayout root.
 * If any view is absent, bind throws NullPointerException; otherwise it returns a binding whose
 * final fields point into that tree.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class ActivityExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button exit;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private ActivityExitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull Button cancel, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle, @NonNull Button exit) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.cancel = cancel;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.exit = exit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to decide where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.activity_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Ids keep their resource entry names while fields are camelCase: a missing dialogContent is
      // reported with an id ending in :id/dialog_content.
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even when all five
      // views were found.
      return new ActivityExitDialogBinding((LinearLayout) rootView, adFrameLayout, cancel,
          dialogContent, dialogTitle, exit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
