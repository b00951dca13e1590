/*
 * Wraps an inflated activity_base_head tree: a LinearLayout root with a FrameLayout content area
 * and two TextViews. This class extends ViewDataBinding rather than implementing ViewBinding, so
 * the superclass holds the root and getRoot narrows it back to LinearLayout. The inflate overloads
 * and bind follow the same find-all-or-throw path as the other classes here.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * Binds activity_base_head (LinearLayout root): a data-binding layout, made through DataBindingUtil.
 */
public final class ActivityBaseHeadBinding extends ViewDataBinding {
  /**
   * flContent, ivBack and tvTitle are non-null once constructed; ivBack is declared as a TextView.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityBaseHeadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView ivBack, @NonNull TextView tvTitle) {
    super(rootView);
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The cast holds because the only constructor receives a LinearLayout and passes it to super.
    return (LinearLayout) super.getRoot();
  }

  @NonNull
  public static ActivityBaseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for building LayoutParams; attaching is done below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_content, iv_back, tv_title, and id names whichever of them
    // failed first.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBaseHeadBinding((LinearLayout) rootView, flContent, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
