/*
 * Binds the activity_setting layout, whose root is a LinearLayout, to typed fields for its title
 * bar, back image, and two row containers. Inflation and binding follow the same path as the other
 * bindings: inflate, optionally attach to a parent, then bind by id. The root fills two fields,
 * the private rootView and the public main.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llCancalacc;

  @NonNull
  public final LinearLayout llLoginout;

  /**
   * Holds the same object as rootView, so main and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final TextView textTitle;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull LinearLayout llCancalacc, @NonNull LinearLayout llLoginout,
      @NonNull LinearLayout main, @NonNull RelativeLayout relatTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.llCancalacc = llCancalacc;
    this.llLoginout = llLoginout;
    this.main = main;
    this.relatTitle = relatTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root layout params from parent, while still
    // returning the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view, for example
    // R.id.ll_loginout when image_back and ll_cancalacc were found.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ll_cancalacc;
      LinearLayout llCancalacc = ViewBindings.findChildViewById(rootView, id);
      if (llCancalacc == null) {
        break missingId;
      }

      id = R.id.ll_loginout;
      LinearLayout llLoginout = ViewBindings.findChildViewById(rootView, id);
      if (llLoginout == null) {
        break missingId;
      }

      // The root layout itself is the "main" view
      LinearLayout main = (LinearLayout) rootView;

      // Because main comes from rootView without a lookup, only the five child ids can fail this
      // bind.
      id = R.id.relat_title;
      RelativeLayout relatTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts need the layout's top view to be a
      // LinearLayout, and otherwise throw ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, imageBack, llCancalacc,
          llLoginout, main, relatTitle, textTitle);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
