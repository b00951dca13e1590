/*
 * Gives typed access to the fragment_qr_4 layout, whose FrameLayout root holds a LinearLayout, a
 * Spinner and two AppCompatEditText inputs. inflate builds the tree, and bind resolves each id in
 * declaration order, stopping at the first absent one and throwing a NullPointerException that
 * carries its resource name. The private constructor runs only when all four views are found, so
 * each public field is non-null for the life of the binding.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * ViewBinding for R.layout.fragment_qr_4.
 * This class holds references to the layout views.
 */
public final class FragmentQr4Binding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final Spinner spinnerPwd;

  @NonNull
  public final AppCompatEditText txWifiName;

  @NonNull
  public final AppCompatEditText txWifiPwd;

  private FragmentQr4Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout llWifi,
      @NonNull Spinner spinnerPwd, @NonNull AppCompatEditText txWifiName,
      @NonNull AppCompatEditText txWifiPwd) {
    this.rootView = rootView;
    this.llWifi = llWifi;
    this.spinnerPwd = spinnerPwd;
    this.txWifiName = txWifiName;
    this.txWifiPwd = txWifiPwd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQr4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQr4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_4, parent, false);
    if (attachToParent) {
      // Adds the root at the end of the parent's children; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQr4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.spinner_pwd;
      // The generic lookup result is cast to Spinner at this assignment, so a view with this id
      // but another type throws ClassCastException instead of reaching the null check.
      Spinner spinnerPwd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPwd == null) {
        break missingId;
      }

      id = R.id.tx_wifi_name;
      AppCompatEditText txWifiName = ViewBindings.findChildViewById(rootView, id);
      if (txWifiName == null) {
        break missingId;
      }

      id = R.id.tx_wifi_pwd;
      AppCompatEditText txWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (txWifiPwd == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout fails with ClassCastException
      // only after all four children have been found.
      return new FragmentQr4Binding((FrameLayout) rootView, llWifi, spinnerPwd, txWifiName,
          txWifiPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
