/*
 * Binds the activity_splash layout, whose root is a ConstraintLayout, to typed fields: two frame
 * layouts, a fragment container, a progress bar, background and logo images, and a device-id text.
 * Either inflate overload produces the view tree and passes it to bind. bind checks seven ids in a
 * fixed order and constructs the binding only when every one is present, otherwise throwing with
 * the first missing id's name. All fields are final and set once.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private. getRoot exposes it as a ConstraintLayout instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final AppCompatImageView splashBg;

  @NonNull
  public final AppCompatImageView splashLogo;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * Called only from bind after all seven lookups succeed, so no field is ever null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout firstFrameLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout secondFrameLayout,
      @NonNull AppCompatImageView splashBg, @NonNull AppCompatImageView splashLogo,
      @NonNull TextView tvDeviceId) {
    this.rootView = rootView;
    this.firstFrameLayout = firstFrameLayout;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.secondFrameLayout = secondFrameLayout;
    this.splashBg = splashBg;
    this.splashLogo = splashLogo;
    this.tvDeviceId = tvDeviceId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout-param creation only. The false flag keeps the returned view as
    // the layout root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it is the first one not found in the tree.
    int id;
    missingId: {
      // The ids here mix camel case, such as firstFrameLayout and progressBar, with snake case,
      // such as splash_bg. Each R.id reference must match the layout exactly, while the field
      // names stay camel case either way.
      id = R.id.firstFrameLayout;
      FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // The FragmentContainerView is only located here. Whatever fragment it hosts is not touched
      // by this lookup.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondFrameLayout;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.splash_bg;
      AppCompatImageView splashBg = ViewBindings.findChildViewById(rootView, id);
      if (splashBg == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      AppCompatImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast requires the inflated root to be a
      // ConstraintLayout, and any other type throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, firstFrameLayout,
          fragmentContainer, progressBar, secondFrameLayout, splashBg, splashLogo, tvDeviceId);
    }
    // Resolves the failing id to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
