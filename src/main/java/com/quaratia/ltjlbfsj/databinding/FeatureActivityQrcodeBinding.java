/*
 * Binds the QR-code layout, with a ConstraintLayout root, to typed fields. The fields cover four
 * radio buttons with their RadioGroup, a submit view, a FrameLayout content area, the code image
 * with its tips text, and a title bar. Inflation from R.layout.feature_activity_qrcode passes the
 * root to bind. bind finds each child by id in declaration order and throws on the first missing
 * one. main is the root itself, so it is never looked up.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.quaratia.ltjlbfsj.R;

import resource.IdRes;

public final class FeatureActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four buttons are looked up on their own, and bind does not check that they sit inside
   * radioGroup.
   */
  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final RadioButton btn3;

  @NonNull
  public final RadioButton btn4;

  /**
   * Typed as TextView, not a Button, so callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView qrCodeTips;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TitleBar tbHead;

  private FeatureActivityQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btn1, @NonNull RadioButton btn2, @NonNull RadioButton btn3,
      @NonNull RadioButton btn4, @NonNull TextView btnSubmit, @NonNull FrameLayout flContent,
      @NonNull ConstraintLayout main, @NonNull ImageView qrCode, @NonNull TextView qrCodeTips,
      @NonNull RadioGroup radioGroup, @NonNull TitleBar tbHead) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnSubmit = btnSubmit;
    this.flContent = flContent;
    this.main = main;
    this.qrCode = qrCode;
    this.qrCodeTips = qrCodeTips;
    this.radioGroup = radioGroup;
    this.tbHead = tbHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false then adding by hand means bind always sees the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureActivityQrcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if btn_2 and qr_code are both absent the error names
      // btn_2 and the later views are never searched.
      id = R.id.btn_1;
      RadioButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      RadioButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      RadioButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      RadioButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Cast instead of a lookup: main cannot be missing, but a root of another type throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_tips;
      TextView qrCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTips == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Unlike the R ids above, the title bar id is read from IdRes.
      id = IdRes.tb_head;
      TitleBar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      // rootView appears both as the root and as main, so the two fields share one object.
      return new FeatureActivityQrcodeBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4,
          btnSubmit, flContent, main, qrCode, qrCodeTips, radioGroup, tbHead);
    }
    // getResourceName turns the int id into a readable full name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
