/*
 * Holds typed references to the views of the activity_psd_setup layout: four EditText boxes, a
 * back ImageView, the LinearLayout ll_pin_boxes and three TextViews. A caller either calls
 * inflate, which builds the tree and passes its root to bind, or calls bind on a tree it already
 * holds. bind finds each id under the root before the private constructor runs, so a returned
 * binding never has a null field.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class ActivityPsdSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPin1;

  @NonNull
  public final EditText etPin2;

  @NonNull
  public final EditText etPin3;

  @NonNull
  public final EditText etPin4;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llPinBoxes;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textTitle;

  private ActivityPsdSetupBinding(@NonNull LinearLayout rootView, @NonNull EditText etPin1,
      @NonNull EditText etPin2, @NonNull EditText etPin3, @NonNull EditText etPin4,
      @NonNull ImageView imageBack, @NonNull LinearLayout llPinBoxes, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.etPin3 = etPin3;
    this.etPin4 = etPin4;
    this.imageBack = imageBack;
    this.llPinBoxes = llPinBoxes;
    this.text1 = text1;
    this.text2 = text2;
    this.textTitle = textTitle;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers can use LinearLayout methods without a
   * cast; it returns the same view that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater drops the layout_ attributes on the layout's root element;
   * use the three-argument form when the root must be measured against a container.
   */
  @NonNull
  public static ActivityPsdSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsdSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added below instead; passing parent still
    // lets LayoutInflater build layout params for the root, and attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_psd_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsdSetupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first and breaks out on a null result, so lookups stop at the first
    // missing view; if text_2 is absent, the seven earlier views are found, id is left as
    // R.id.text_2, and the message ends with its name in package:type/entry form.
    missingId: {
      id = R.id.et_pin_1;
      EditText etPin1 = ViewBindings.findChildViewById(rootView, id);
      if (etPin1 == null) {
        break missingId;
      }

      id = R.id.et_pin_2;
      EditText etPin2 = ViewBindings.findChildViewById(rootView, id);
      if (etPin2 == null) {
        break missingId;
      }

      id = R.id.et_pin_3;
      EditText etPin3 = ViewBindings.findChildViewById(rootView, id);
      if (etPin3 == null) {
        break missingId;
      }

      id = R.id.et_pin_4;
      EditText etPin4 = ViewBindings.findChildViewById(rootView, id);
      if (etPin4 == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ll_pin_boxes;
      LinearLayout llPinBoxes = ViewBindings.findChildViewById(rootView, id);
      if (llPinBoxes == null) {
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityPsdSetupBinding((LinearLayout) rootView, etPin1, etPin2, etPin3, etPin4,
          imageBack, llPinBoxes, text1, text2, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
