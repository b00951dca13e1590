/*
 * Wraps an inflated ui_activity_connect_us tree: a LinearLayout root holding four TextViews and a
 * TitleBar. Either inflate overload passes the new tree to bind. bind finds ll_func1, ll_func2,
 * tb_head, tv_example_title and tv_feedback_phone in that order and builds the instance. If one is
 * not found, it throws an exception naming the first missing ID. The class sets no content and
 * adds no listeners.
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

/** Binds ui_activity_connect_us with a LinearLayout root. */
public final class UiActivityConnectUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llFunc1 and llFunc2 are declared as TextView; like the other public fields, they are non-null
   * once constructed.
   */
  @NonNull
  public final TextView llFunc1;

  @NonNull
  public final TextView llFunc2;

  @NonNull
  public final TitleBar tbHead;

  @NonNull
  public final TextView tvExampleTitle;

  @NonNull
  public final TextView tvFeedbackPhone;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private UiActivityConnectUsBinding(@NonNull LinearLayout rootView, @NonNull TextView llFunc1,
      @NonNull TextView llFunc2, @NonNull TitleBar tbHead, @NonNull TextView tvExampleTitle,
      @NonNull TextView tvFeedbackPhone) {
    this.rootView = rootView;
    this.llFunc1 = llFunc1;
    this.llFunc2 = llFunc2;
    this.tbHead = tbHead;
    this.tvExampleTitle = tvExampleTitle;
    this.tvFeedbackPhone = tvFeedbackPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attaching stays under this method's control; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.ui_activity_connect_us, parent, false);
    if (attachToParent) {
      // parent must not be null here, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityConnectUsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. Example: if only tv_example_title is absent, the first three
    // lookups succeed, the fourth breaks, and id names tv_example_title.
    missingId: {
      id = R.id.ll_func1;
      TextView llFunc1 = ViewBindings.findChildViewById(rootView, id);
      if (llFunc1 == null) {
        break missingId;
      }

      id = R.id.ll_func2;
      TextView llFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (llFunc2 == null) {
        break missingId;
      }

      id = R.id.tb_head;
      TitleBar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tv_example_title;
      TextView tvExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_phone;
      TextView tvFeedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UiActivityConnectUsBinding((LinearLayout) rootView, llFunc1, llFunc2, tbHead,
          tvExampleTitle, tvFeedbackPhone);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
