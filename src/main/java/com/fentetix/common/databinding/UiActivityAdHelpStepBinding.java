/*
 * Wraps an inflated ui_activity_ad_help_step tree and keeps its LinearLayout root and a single
 * TitleBar child. inflate builds the tree, and bind looks up tb_head, throwing with that ID's name
 * if it is absent.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.quaratia.ltjlbfsj.R;

/** Binds ui_activity_ad_help_step with a LinearLayout root. */
public final class UiActivityAdHelpStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; non-null once bind returns.
   */
  @NonNull
  public final TitleBar tbHead;

  private UiActivityAdHelpStepBinding(@NonNull LinearLayout rootView, @NonNull TitleBar tbHead) {
    this.rootView = rootView;
    this.tbHead = tbHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityAdHelpStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityAdHelpStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build LayoutParams; attaching happens below on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_activity_ad_help_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityAdHelpStepBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only routes that one failure to the error path after
    // it.
    missingId: {
      id = R.id.tb_head;
      TitleBar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UiActivityAdHelpStepBinding((LinearLayout) rootView, tbHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
