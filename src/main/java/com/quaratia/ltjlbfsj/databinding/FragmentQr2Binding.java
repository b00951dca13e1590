/*
 * Binds fragment_qr_2, whose root is a FrameLayout rather than the ScrollView used by the other
 * bindings here, and exposes its single EditText as etInputUrl. The inflate overloads and bind
 * follow the same path as FragmentQr1Binding, and getRoot returns the FrameLayout that bind
 * received.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class FragmentQr2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInputUrl;

  private FragmentQr2Binding(@NonNull FrameLayout rootView, @NonNull EditText etInputUrl) {
    this.rootView = rootView;
    this.etInputUrl = etInputUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQr2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQr2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQr2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input_url;
      // A view with id et_input_url whose class is not EditText fails the typed assignment with
      // ClassCastException rather than producing null.
      EditText etInputUrl = ViewBindings.findChildViewById(rootView, id);
      if (etInputUrl == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the lookup has
      // already succeeded.
      return new FragmentQr2Binding((FrameLayout) rootView, etInputUrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
