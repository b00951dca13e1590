/*
 * Binds the OCR screen layout to typed view references. Both inflate overloads build the tree from
 * R.layout.feature_activity_ocr and pass it to bind, which looks up each required child by id and
 * stores it in a final field. The root is a CoordinatorLayout, and main is a ConstraintLayout
 * found under that root rather than the root itself. Instances are only built through bind after
 * every lookup has succeeded, so a caller never sees a binding with a null field.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.hjq.bar.TitleBar;
import com.quaratia.ltjlbfsj.R;

import resource.IdRes;

/**
 * Holds one reference per required view, so callers reach views through fields instead of repeated
 * findViewById calls.
 */
public final class FeatureActivityOcrBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton click;

  @NonNull
  public final ImageView ivOcrBg;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TitleBar tbHead;

  private FeatureActivityOcrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton click, @NonNull ImageView ivOcrBg,
      @NonNull ConstraintLayout main, @NonNull SpinKitView spinKit, @NonNull TitleBar tbHead) {
    this.rootView = rootView;
    this.click = click;
    this.ivOcrBg = ivOcrBg;
    this.main = main;
    this.spinKit = spinKit;
    this.tbHead = tbHead;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and attaching by hand
    // afterwards keeps a single path to bind. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.feature_activity_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureActivityOcrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.click;
      // findChildViewById searches the views under rootView, so the ids must belong to descendants
      // of the inflated root.
      AppCompatButton click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.iv_ocr_bg;
      ImageView ivOcrBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOcrBg == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // This id comes from IdRes rather than R, but it is searched in the same tree as the others.
      id = IdRes.tb_head;
      TitleBar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, even
      // after every child was found.
      return new FeatureActivityOcrBinding((CoordinatorLayout) rootView, click, ivOcrBg, main,
          spinKit, tbHead);
    }
    // getResourceName gives a full name such as "com.quaratia.ltjlbfsj:id/click". Only the first
    // gap in lookup order is reported: with click and spin_kit both absent, the message names
    // click.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
