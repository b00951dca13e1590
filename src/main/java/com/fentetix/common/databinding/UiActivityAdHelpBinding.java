/*
 * Wraps an inflated ui_activity_ad_help tree, holding its LinearLayout root, two TextViews and a
 * TitleBar. inflate builds the tree and hands it to bind, which finds ac_btn1, ac_btn2 and tb_head
 * in that order. It then either constructs the object or throws with the name of the first missing
 * ID.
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

import com.hjq.bar.TitleBar;
import com.quaratia.ltjlbfsj.R;

/** Binds ui_activity_ad_help with a LinearLayout root. */
public final class UiActivityAdHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * acBtn1 and acBtn2 are declared as TextViews; both are non-null once built.
   */
  @NonNull
  public final TextView acBtn1;

  @NonNull
  public final TextView acBtn2;

  @NonNull
  public final TitleBar tbHead;

  private UiActivityAdHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView acBtn1,
      @NonNull TextView acBtn2, @NonNull TitleBar tbHead) {
    this.rootView = rootView;
    this.acBtn1 = acBtn1;
    this.acBtn2 = acBtn2;
    this.tbHead = tbHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityAdHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityAdHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, when given, contributes LayoutParams, and it must be non-null
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.ui_activity_ad_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityAdHelpBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw after the block.
    missingId: {
      id = R.id.ac_btn1;
      TextView acBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (acBtn1 == null) {
        break missingId;
      }

      id = R.id.ac_btn2;
      TextView acBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (acBtn2 == null) {
        break missingId;
      }

      id = R.id.tb_head;
      // A tb_head view whose type is not TitleBar throws ClassCastException here rather than
      // taking the error path.
      TitleBar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UiActivityAdHelpBinding((LinearLayout) rootView, acBtn1, acBtn2, tbHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
