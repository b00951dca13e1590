/*
 * Binds the dialog_copy_option layout, a RelativeLayout root with three ImageViews (background,
 * center, close) and four TextViews (title, content and two more). Each inflate overload inflates
 * the layout and passes its root to bind, which resolves all seven children by ID and builds the
 * binding only when every one is found. Callers read the public final fields, and getRoot returns
 * the root typed as a RelativeLayout.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class DialogCopyOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * The constructor is private, so the seven fields are set only from views that bind has
   * confirmed exist.
   */
  private DialogCopyOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBg,
      @NonNull ImageView imageCenter, @NonNull ImageView imageClose, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageCenter = imageCenter;
    this.imageClose = imageClose;
    this.text1 = text1;
    this.text2 = text2;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers can use RelativeLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because the inflater never attaches; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_copy_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in an exception naming its ID.
    int id;
    // Images are checked before texts in this order, so if image_close and text_title are both
    // missing, only image_close is reported.
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_center;
      ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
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

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a root of any other type throws ClassCastException
      // here after all lookups pass.
      return new DialogCopyOptionBinding((RelativeLayout) rootView, imageBg, imageCenter,
          imageClose, text1, text2, textContent, textTitle);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
