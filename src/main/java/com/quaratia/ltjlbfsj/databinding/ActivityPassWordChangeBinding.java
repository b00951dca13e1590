/*
 * Binds the activity_pass_word_change layout's back image and two text views into one holder
 * rooted at a LinearLayout. The ids it resolves are the same three that ActivityPassWordBinding
 * uses, but here they are searched inside this layout. The inflate overloads build the view tree
 * and pass its root to bind. bind returns a complete instance or throws, naming the first missing
 * child.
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

public final class ActivityPassWordChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textSetpassword;

  private ActivityPassWordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull TextView textNext,
      @NonNull TextView textSetpassword) {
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

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static ActivityPassWordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassWordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand ensures bind receives the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_pass_word_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up image_back, text_next, then text_setpassword. If text_next is absent, the lookup
   * stops there with id set to R.id.text_next, and text_setpassword is never searched. The
   * LinearLayout cast on the root happens only after all three succeed.
   */
  @NonNull
  public static ActivityPassWordChangeBinding bind(@NonNull View rootView) {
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

      return new ActivityPassWordChangeBinding((LinearLayout) rootView, imageBack, textNext,
          textSetpassword);
    }
    // Only a break reaches this point; the resource name of the failed id forms the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
