/*
 * Gives typed access to the views of the activity_qq layout: a ScrollView root holding a back
 * image, four images, five RelativeLayout rows and five text views. Callers either use an inflate
 * overload, which inflates the layout and passes the root to bind, or call bind on a view tree
 * they already have. bind looks up every required view by resource id and throws a
 * NullPointerException naming the first one absent. Only after all lookups succeed does it build
 * the instance through the private constructor, so every public field is set once and is never
 * null afterwards.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * Instances are immutable holders of view references and can only be created by bind, directly or
 * through inflate, because the constructor is private.
 */
public final class ActivityQqBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final RelativeLayout relatBf;

  @NonNull
  public final RelativeLayout relatSp;

  @NonNull
  public final RelativeLayout relatTp;

  @NonNull
  public final RelativeLayout relatWd;

  @NonNull
  public final RelativeLayout relatYp;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  private ActivityQqBinding(@NonNull ScrollView rootView, @NonNull ImageView imageBack,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull RelativeLayout relatBf, @NonNull RelativeLayout relatSp,
      @NonNull RelativeLayout relatTp, @NonNull RelativeLayout relatWd,
      @NonNull RelativeLayout relatYp, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5) {
    // Plain assignments with no checks, because bind has already confirmed that every argument is
    // non-null before calling.
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.relatBf = relatBf;
    this.relatSp = relatSp;
    this.relatTp = relatTp;
    this.relatWd = relatWd;
    this.relatYp = relatYp;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching, so parent only supplies layout params
    // here and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_qq, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the inflated root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQqBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are absent the error names the earliest
      // one in this sequence; with both relat_sp and text_3 absent, the message names relat_sp.
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.relat_bf;
      RelativeLayout relatBf = ViewBindings.findChildViewById(rootView, id);
      if (relatBf == null) {
        break missingId;
      }

      id = R.id.relat_sp;
      RelativeLayout relatSp = ViewBindings.findChildViewById(rootView, id);
      if (relatSp == null) {
        break missingId;
      }

      id = R.id.relat_tp;
      RelativeLayout relatTp = ViewBindings.findChildViewById(rootView, id);
      if (relatTp == null) {
        break missingId;
      }

      id = R.id.relat_wd;
      RelativeLayout relatWd = ViewBindings.findChildViewById(rootView, id);
      if (relatWd == null) {
        break missingId;
      }

      id = R.id.relat_yp;
      RelativeLayout relatYp = ViewBindings.findChildViewById(rootView, id);
      if (relatYp == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // This cast runs only after all fifteen lookups succeed, so a root that is not a ScrollView
      // fails with a ClassCastException instead of the missing-view error.
      return new ActivityQqBinding((ScrollView) rootView, imageBack, img1, img2, img3, img4,
          relatBf, relatSp, relatTp, relatWd, relatYp, text1, text2, text3, text4, text5);
    }
    // Turns the numeric id into its full resource name so the message is readable; a missing
    // text_5 gives a name ending in id/text_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
