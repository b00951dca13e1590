/*
 * Binds the activity_pass_word layout's back image and two text views into one holder rooted at a
 * LinearLayout. The inflate overloads build the layout and hand its root to bind. bind checks each
 * required child and either returns a fully populated instance or throws, naming the first one
 * missing.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class ActivityPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textSetpassword;

  private ActivityPassWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull TextView textNext, @NonNull TextView textSetpassword) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textNext = textNext;
    this.textSetpassword = textSetpassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it. Attaching stays a
    // separate step, so the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks image_back, text_next and text_setpassword in that order. If only text_setpassword is
   * absent, id equals R.id.text_setpassword at the break and the message names it. A root that is
   * not a LinearLayout fails the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityPassWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.text_setpassword;
      TextView textSetpassword = ViewBindings.findChildViewById(rootView, id);
      if (textSetpassword == null) {
        break missingId;
      }

      return new ActivityPassWordBinding((LinearLayout) rootView, imageBack, textNext,
          textSetpassword);
    }
    // Runs only after a break out of the labelled block, so id always holds the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
