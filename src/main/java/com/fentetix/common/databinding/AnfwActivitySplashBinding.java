/*
 * Wraps an inflated anfw_activity_splash tree: a FrameLayout root holding three further
 * FrameLayouts and one TextView. Either inflate overload hands the new tree to bind. bind resolves
 * the four children by ID and constructs the object, or throws an exception naming the first
 * missing ID. The nested FrameLayouts are exposed as containers; this class puts nothing into
 * them.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/** Binds anfw_activity_splash with a FrameLayout root. */
public final class AnfwActivitySplashBinding implements ViewBinding {
  /**
   * Same static type as the three child containers, but private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is a non-null reference into the tree; this class adds or removes no views
   * in these containers.
   */
  @NonNull
  public final FrameLayout childFrameLayout;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final TextView tvDeviceId;

  private AnfwActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout childFrameLayout, @NonNull FrameLayout firstFrameLayout,
      @NonNull FrameLayout secondFrameLayout, @NonNull TextView tvDeviceId) {
    this.rootView = rootView;
    this.childFrameLayout = childFrameLayout;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.tvDeviceId = tvDeviceId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnfwActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnfwActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's LayoutParams here; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.anfw_activity_splash, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnfwActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs mix styles (child_frame_layout beside firstFrameLayout); each must match the
      // layout's ID exactly, or bind throws.
      id = R.id.child_frame_layout;
      FrameLayout childFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (childFrameLayout == null) {
        break missingId;
      }

      id = R.id.firstFrameLayout;
      FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = R.id.secondFrameLayout;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new AnfwActivitySplashBinding((FrameLayout) rootView, childFrameLayout,
          firstFrameLayout, secondFrameLayout, tvDeviceId);
    }
    // Example: in a tree with every child but secondFrameLayout, id holds R.id.secondFrameLayout
    // at the break, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
