/*
 * Binds the product-barcode detail layout to twelve typed fields: two image views, a title bar and
 * seven text views, plus the root ConstraintLayout. The inflate overloads read
 * R.layout.feature_activity_product_barcode and pass the root to bind. bind resolves each child in
 * a fixed order and stops at the first absent id, so the order of lookups decides which name
 * appears in the error. The main field reuses the root instead of a separate child.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.quaratia.ltjlbfsj.R;

import resource.IdRes;

/**
 * Fields are final and set once in the private constructor, so a binding always reflects the tree
 * it was bound to.
 */
public final class FeatureActivityProductBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar tbHead;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvMadeIn;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private so that only bind can create instances, and only after every view has been found.
   */
  private FeatureActivityProductBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivTopImg, @NonNull ConstraintLayout main,
      @NonNull TitleBar tbHead, @NonNull TextView tvBarCode, @NonNull TextView tvBrandName,
      @NonNull TextView tvMadeIn, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvSupplier, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivTopImg = ivTopImg;
    this.main = main;
    this.tbHead = tbHead;
    this.tvBarCode = tvBarCode;
    this.tvBrandName = tvBrandName;
    this.tvMadeIn = tvMadeIn;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSupplier = tvSupplier;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureActivityProductBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureActivityProductBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.feature_activity_product_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureActivityProductBarcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // findChildViewById looks among the root's descendants, so every id below must exist inside
      // this layout.
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      // main needs no lookup because it is the root; the cast fails with ClassCastException if the
      // root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The title bar id comes from IdRes, while the other lookups use R.id.
      id = IdRes.tb_head;
      TitleBar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      // The seven text views are checked in this order; for example, with tv_price and tv_supplier
      // both absent, only tv_price is reported.
      id = R.id.tv_bar_code;
      TextView tvBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_made_in;
      TextView tvMadeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMadeIn == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Both rootView and main go in as the same object, so getRoot() and main are
      // interchangeable.
      return new FeatureActivityProductBarcodeBinding((ConstraintLayout) rootView, ivContent,
          ivTopImg, main, tbHead, tvBarCode, tvBrandName, tvMadeIn, tvPrice, tvProductName,
          tvSupplier, tvTopTitle);
    }
    // Turns the numeric id back into a full name such as "com.quaratia.ltjlbfsj:id/tv_price" for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
