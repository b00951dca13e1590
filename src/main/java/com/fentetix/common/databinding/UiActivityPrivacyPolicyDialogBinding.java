/*
 * Gives typed access to the views of the ui_activity_privacy_policy_dialog layout: the agree,
 * disagree and text TextViews under a LinearLayout root. Both inflate overloads build the view
 * tree and hand it to bind, which looks each child up by id in a fixed order. bind stops at the
 * first id it cannot find, so an instance only exists when all three views were found. The class
 * only holds references; it sets no text and no listeners.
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

/** Binds ui_activity_privacy_policy_dialog with a LinearLayout root. */
public final class UiActivityPrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAgree;

  @NonNull
  public final TextView dialogDisagree;

  @NonNull
  public final TextView dialogText;

  private UiActivityPrivacyPolicyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAgree, @NonNull TextView dialogDisagree,
      @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.dialogAgree = dialogAgree;
    this.dialogDisagree = dialogDisagree;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so the parent can supply layout
    // params, and it is then attached by hand. With attachToParent true, parent must not be null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ui_activity_privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityPrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so after a break the error names exactly the view
    // that was missing. For example, if dialog_disagree is absent, the message ends with its
    // resource name.
    missingId: {
      id = R.id.dialog_agree;
      TextView dialogAgree = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgree == null) {
        break missingId;
      }

      id = R.id.dialog_disagree;
      TextView dialogDisagree = ViewBindings.findChildViewById(rootView, id);
      if (dialogDisagree == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new UiActivityPrivacyPolicyDialogBinding((LinearLayout) rootView, dialogAgree,
          dialogDisagree, dialogText);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
