/*
 * Holds typed references to the views of the fragment_qr_3 layout: its FrameLayout root, a
 * LinearLayout and three AppCompatEditText fields. Both inflate overloads build the view tree and
 * pass it to bind. bind looks the required ids up in a fixed order and calls the private
 * constructor only after all four are found. If any id is absent, the lookup stops there and a
 * NullPointerException names that id, so a returned binding has no null fields.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * ViewBinding for R.layout.fragment_qr_3.
 * This class holds references to the layout views.
 */
public final class FragmentQr3Binding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final AppCompatEditText txEmail;

  @NonNull
  public final AppCompatEditText txName;

  @NonNull
  public final AppCompatEditText txTelphone;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentQr3Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llConnect, @NonNull AppCompatEditText txEmail,
      @NonNull AppCompatEditText txName, @NonNull AppCompatEditText txTelphone) {
    this.rootView = rootView;
    this.llConnect = llConnect;
    this.txEmail = txEmail;
    this.txName = txName;
    this.txTelphone = txTelphone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQr3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQr3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent still supplies layout
    // params and the attach step below runs only on request. Passing true with a null parent makes
    // parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_qr_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQr3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_connect;
      LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
        break missingId;
      }

      id = R.id.tx_email;
      AppCompatEditText txEmail = ViewBindings.findChildViewById(rootView, id);
      if (txEmail == null) {
        break missingId;
      }

      id = R.id.tx_name;
      AppCompatEditText txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.tx_telphone;
      AppCompatEditText txTelphone = ViewBindings.findChildViewById(rootView, id);
      if (txTelphone == null) {
        break missingId;
      }

      return new FragmentQr3Binding((FrameLayout) rootView, llConnect, txEmail, txName, txTelphone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
