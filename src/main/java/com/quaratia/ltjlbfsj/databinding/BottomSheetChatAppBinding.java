/*
 * Inflates or wraps the bottom_sheet_chat_app layout and keeps typed references to its
 * LinearLayout root and nine children: three LinearLayouts and six TextViews. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so a binding
 * exists only after all nine children were found. Callers read the public final fields directly
 * and show getRoot.
 */
package com.quaratia.ltjlbfsj.databinding;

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

public final class BottomSheetChatAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lldingding;

  @NonNull
  public final LinearLayout llqq;

  @NonNull
  public final LinearLayout llwechat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDingding;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Only stores views that bind has already resolved, and it is private so no instance can be
   * built around a missing child.
   */
  private BottomSheetChatAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lldingding, @NonNull LinearLayout llqq, @NonNull LinearLayout llwechat,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDingding,
      @NonNull TextView tvQq, @NonNull TextView tvTitle, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.lldingding = lldingding;
    this.llqq = llqq;
    this.llwechat = llwechat;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDingding = tvDingding;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without layout params from a container, so
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // addView below does any attaching; if attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_chat_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in an exception naming its ID.
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID that failed. The
    // checks run in this order, so if both llqq and tvTitle are absent, only llqq is reported.
    missingId: {
      id = R.id.lldingding;
      LinearLayout lldingding = ViewBindings.findChildViewById(rootView, id);
      if (lldingding == null) {
        break missingId;
      }

      id = R.id.llqq;
      LinearLayout llqq = ViewBindings.findChildViewById(rootView, id);
      if (llqq == null) {
        break missingId;
      }

      id = R.id.llwechat;
      LinearLayout llwechat = ViewBindings.findChildViewById(rootView, id);
      if (llwechat == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDingding;
      TextView tvDingding = ViewBindings.findChildViewById(rootView, id);
      if (tvDingding == null) {
        break missingId;
      }

      id = R.id.tvQq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new BottomSheetChatAppBinding((LinearLayout) rootView, lldingding, llqq, llwechat,
          tvCancel, tvConfirm, tvDingding, tvQq, tvTitle, tvWechat);
    }
    // This is reached only through a break, and getResourceName turns the numeric ID into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
