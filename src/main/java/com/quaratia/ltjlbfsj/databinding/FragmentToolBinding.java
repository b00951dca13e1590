/*
 * Exposes the fragment_tool layout through typed fields: a NestedScrollView root, seven
 * LinearLayout children and one AppCompatTextView. Control runs from inflate to bind to the
 * private constructor. inflate builds the tree from the layout, and bind finds the eight required
 * ids in order. Only a full set produces a binding; a missing id ends the search at once and is
 * reported by resource name in a NullPointerException. Every field is final and set once, so it
 * always points to the view found during bind.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * ViewBinding for R.layout.fragment_tool.
 * This class holds references to the layout views.
 */
public final class FragmentToolBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llBqtz;

  @NonNull
  public final LinearLayout llEwm;

  @NonNull
  public final LinearLayout llJy;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWztq;

  @NonNull
  public final LinearLayout llYs;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  /**
   * Only bind calls this, with all eight views already non-null.
   */
  private FragmentToolBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llBqtz,
      @NonNull LinearLayout llEwm, @NonNull LinearLayout llJy, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout llWztq, @NonNull LinearLayout llYs,
      @NonNull AppCompatTextView tvDeviceId) {
    this.rootView = rootView;
    this.llBqtz = llBqtz;
    this.llEwm = llEwm;
    this.llJy = llJy;
    this.llPicture = llPicture;
    this.llVideo = llVideo;
    this.llWztq = llWztq;
    this.llYs = llYs;
    this.tvDeviceId = tvDeviceId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_bqtz;
      LinearLayout llBqtz = ViewBindings.findChildViewById(rootView, id);
      if (llBqtz == null) {
        break missingId;
      }

      id = R.id.ll_ewm;
      LinearLayout llEwm = ViewBindings.findChildViewById(rootView, id);
      if (llEwm == null) {
        break missingId;
      }

      id = R.id.ll_jy;
      LinearLayout llJy = ViewBindings.findChildViewById(rootView, id);
      if (llJy == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_wztq;
      LinearLayout llWztq = ViewBindings.findChildViewById(rootView, id);
      if (llWztq == null) {
        break missingId;
      }

      id = R.id.ll_ys;
      LinearLayout llYs = ViewBindings.findChildViewById(rootView, id);
      if (llYs == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      // tv_device_id is bound as AppCompatTextView, so a view with this id that is not an
      // AppCompatTextView fails the cast at this assignment with ClassCastException.
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so bind on any other kind of root throws
      // ClassCastException even after every child is found.
      return new FragmentToolBinding((NestedScrollView) rootView, llBqtz, llEwm, llJy, llPicture,
          llVideo, llWztq, llYs, tvDeviceId);
    }
    // For example, with ll_bqtz through ll_picture present and ll_video absent, id ends as
    // R.id.ll_video. The message then names ll_video, and ll_wztq, ll_ys and tv_device_id are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
