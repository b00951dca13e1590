/*
 * Gives typed access to the views of the activity_qq_page_2 layout: a ScrollView root holding a
 * back image, seven more images and five RelativeLayout rows. Either inflate overload inflates the
 * layout and passes its root to bind, and bind can also be called on an existing view tree. bind
 * looks up all thirteen views by resource id in a fixed order and throws a NullPointerException
 * for the first one it cannot find. When all are found, it passes them to the private constructor,
 * so each public final field holds a non-null view for the life of the instance.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * Private construction means bind is the sole factory, so instances never carry a null view
 * reference.
 */
public final class ActivityQqPage2Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the narrower ScrollView type expected by callers.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img1New;

  @NonNull
  public final ImageView img1New2;

  @NonNull
  public final ImageView img1New3;

  @NonNull
  public final ImageView img1New4;

  @NonNull
  public final ImageView img1New5;

  @NonNull
  public final ImageView img2;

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

  private ActivityQqPage2Binding(@NonNull ScrollView rootView, @NonNull ImageView imageBack,
      @NonNull ImageView img1, @NonNull ImageView img1New, @NonNull ImageView img1New2,
      @NonNull ImageView img1New3, @NonNull ImageView img1New4, @NonNull ImageView img1New5,
      @NonNull ImageView img2, @NonNull RelativeLayout relatBf, @NonNull RelativeLayout relatSp,
      @NonNull RelativeLayout relatTp, @NonNull RelativeLayout relatWd,
      @NonNull RelativeLayout relatYp) {
    // Straight assignment with no checks, since bind rejects any null before reaching the
    // constructor.
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.img1 = img1;
    this.img1New = img1New;
    this.img1New2 = img1New2;
    this.img1New3 = img1New3;
    this.img1New4 = img1New4;
    this.img1New5 = img1New5;
    this.img2 = img2;
    this.relatBf = relatBf;
    this.relatSp = relatSp;
    this.relatTp = relatTp;
    this.relatWd = relatWd;
    this.relatYp = relatYp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQqPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQqPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; parent only contributes layout params, and attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_qq_page_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding comes after the attach, so a lookup failure throws with the inflated root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQqPage2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in field order and the first absent id is the one reported; if both img_1_new3
      // and relat_wd are missing, the error names img_1_new3.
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

      id = R.id.img_1_new;
      ImageView img1New = ViewBindings.findChildViewById(rootView, id);
      if (img1New == null) {
        break missingId;
      }

      id = R.id.img_1_new2;
      ImageView img1New2 = ViewBindings.findChildViewById(rootView, id);
      if (img1New2 == null) {
        break missingId;
      }

      id = R.id.img_1_new3;
      ImageView img1New3 = ViewBindings.findChildViewById(rootView, id);
      if (img1New3 == null) {
        break missingId;
      }

      id = R.id.img_1_new4;
      ImageView img1New4 = ViewBindings.findChildViewById(rootView, id);
      if (img1New4 == null) {
        break missingId;
      }

      id = R.id.img_1_new5;
      ImageView img1New5 = ViewBindings.findChildViewById(rootView, id);
      if (img1New5 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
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

      // The ScrollView cast runs only after all thirteen lookups succeed; a root of another type
      // then fails with a ClassCastException, not the missing-view error.
      return new ActivityQqPage2Binding((ScrollView) rootView, imageBack, img1, img1New, img1New2,
          img1New3, img1New4, img1New5, img2, relatBf, relatSp, relatTp, relatWd, relatYp);
    }
    // Maps the failing numeric id to its full resource name for the message; a missing relat_yp,
    // for example, produces a name ending in id/relat_yp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
