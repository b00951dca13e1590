/*
 * Wraps an inflated ui_activity_feedback tree, keeping its LinearLayout root, a submit Button, two
 * EditTexts and a TitleBar. inflate creates the tree and passes it to bind, which resolves the
 * four children by ID. bind throws an exception naming the first missing one and otherwise
 * constructs the object. Reading the input and handling the button are left to callers.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.quaratia.ltjlbfsj.R;

/** Binds ui_activity_feedback with a LinearLayout root. */
public final class UiActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns; etEditText and etMobile share the EditText type, so only their IDs
   * tell them apart.
   */
  @NonNull
  public final Button btnFbSubmit;

  @NonNull
  public final EditText etEditText;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TitleBar tbHead;

  private UiActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnFbSubmit,
      @NonNull EditText etEditText, @NonNull EditText etMobile, @NonNull TitleBar tbHead) {
    this.rootView = rootView;
    this.btnFbSubmit = btnFbSubmit;
    this.etEditText = etEditText;
    this.etMobile = etMobile;
    this.tbHead = tbHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent, if any, supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.ui_activity_feedback, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of the labeled block with id still holding the ID that failed.
    missingId: {
      id = R.id.btn_fb_submit;
      Button btnFbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnFbSubmit == null) {
        break missingId;
      }

      id = R.id.et_edit_text;
      EditText etEditText = ViewBindings.findChildViewById(rootView, id);
      if (etEditText == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tb_head;
      TitleBar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UiActivityFeedbackBinding((LinearLayout) rootView, btnFbSubmit, etEditText,
          etMobile, tbHead);
    }
    // Example: if btn_fb_submit is found but et_edit_text is not, the break happens at the second
    // lookup, and the message carries et_edit_text's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
