/*
 * Holds typed references to the views of the activity_wx_page_2 layout, whose root is a
 * ScrollView. Both inflate overloads end in bind, and bind can also be called directly on an
 * existing tree. bind looks up each of the thirteen child views by id (eight ImageViews, then five
 * RelativeLayouts) and hands them to the private constructor. An instance is immutable once built,
 * and bind throws instead of returning a binding with a null field.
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

public final class ActivityWxPage2Binding implements ViewBinding {
/**
 * The layout root, reachable only through getRoot; bind casts the supplied view to ScrollView
 * before it is stored here.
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

/**
 * Private, so every instance comes from bind, which has already rejected any missing view; the
 * constructor only stores the references.
 */
private ActivityWxPage2Binding(@NonNull ScrollView rootView, @NonNull ImageView imageBack,
    @NonNull ImageView img1, @NonNull ImageView img1New, @NonNull ImageView img1New2,
    @NonNull ImageView img1New3, @NonNull ImageView img1New4, @NonNull ImageView img1New5,
    @NonNull ImageView img2, @NonNull RelativeLayout relatBf, @NonNull RelativeLayout relatSp,
    @NonNull RelativeLayout relatTp, @NonNull RelativeLayout relatWd,
    @NonNull RelativeLayout relatYp) {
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

/**
 * Returns the ScrollView given to bind, unchanged; every public field refers to a view beneath it.
 */
@Override
@NonNull
public ScrollView getRoot() {
  return rootView;
}

/**
 * Inflates with no parent, so the root gets no layout params from a container; same as the
 * three-argument form with null and false.
 */
@NonNull
public static ActivityWxPage2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityWxPage2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false so that inflate returns the ScrollView itself rather than the
  // parent, which is what bind needs; a non-null parent still supplies layout params.
  View root = inflater.inflate(R.layout.activity_wx_page_2, parent, false);
  // When attachToParent is true, parent must be non-null, because addView is called on it
  // directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Works on any tree that is already inflated; the view must be a ScrollView that contains all
 * thirteen required ids, or this throws.
 */
@NonNull
public static ActivityWxPage2Binding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Each lookup writes its id into id before searching, so a break leaves id holding the first
  // view that was not found; the checks run in field order and stop at the first miss.
  missingId: {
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

    // Reached only after all thirteen lookups succeeded; a root of another type fails here with
    // ClassCastException rather than the missing-view error.
    return new ActivityWxPage2Binding((ScrollView) rootView, imageBack, img1, img1New, img1New2,
        img1New3, img1New4, img1New5, img2, relatBf, relatSp, relatTp, relatWd, relatYp);
  }
  // Example: if image_back through img_1_new2 are found but img_1_new3 is not, id is
  // R.id.img_1_new3, and the message shows its resource name in package:id/img_1_new3 form; any
  // later missing ids go unreported.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
