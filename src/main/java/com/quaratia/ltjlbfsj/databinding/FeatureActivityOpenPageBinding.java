/*
 * Binds the open-page layout, a LinearLayout root holding a FrameLayout container and a title bar,
 * to typed fields. Inflating R.layout.feature_activity_open_page leads into bind, which resolves
 * both children by id. It throws on the first one that is absent, so a constructed binding always
 * has both views.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.quaratia.ltjlbfsj.R;

import resource.IdRes;

public final class FeatureActivityOpenPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain FrameLayout slot; this class only looks it up and adds nothing to it.
   */
  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final TitleBar tbHead;

  private FeatureActivityOpenPageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWebContainer, @NonNull TitleBar tbHead) {
    this.rootView = rootView;
    this.flWebContainer = flWebContainer;
    this.tbHead = tbHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureActivityOpenPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureActivityOpenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_activity_open_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureActivityOpenPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_web_container;
      FrameLayout flWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebContainer == null) {
        break missingId;
      }

      // The title bar id comes from IdRes rather than R.
      id = IdRes.tb_head;
      TitleBar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FeatureActivityOpenPageBinding((LinearLayout) rootView, flWebContainer, tbHead);
    }
    // The message carries the full resource name of the missing id, and the container is checked
    // before the title bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
