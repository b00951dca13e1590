/*
 * Holds typed references to the fourteen children of R.layout.fragment_home2, whose root is a
 * ScrollView. A caller either inflates through one of the two inflate methods or binds an existing
 * view; inflate always finishes by calling bind. bind resolves each child by id in a fixed order
 * and returns a new holder only when none is null; at the first missing id it jumps past the
 * constructor and throws with that id's resource name. Each instance belongs to the one view tree
 * it was bound from.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * Immutable after construction: every field is final and assigned once.
 */
public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final RelativeLayout lineSp;

  @NonNull
  public final RelativeLayout lineTp;

  @NonNull
  public final RelativeLayout lineWd;

  @NonNull
  public final RelativeLayout lineYp;

  @NonNull
  public final RelativeLayout relatQq;

  @NonNull
  public final RelativeLayout relatSp;

  @NonNull
  public final RelativeLayout relatTp;

  @NonNull
  public final RelativeLayout relatWx;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * Private so that an instance can only come out of bind, after all null checks have passed.
   */
  private FragmentHome2Binding(@NonNull ScrollView rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull RelativeLayout lineSp, @NonNull RelativeLayout lineTp,
      @NonNull RelativeLayout lineWd, @NonNull RelativeLayout lineYp,
      @NonNull RelativeLayout relatQq, @NonNull RelativeLayout relatSp,
      @NonNull RelativeLayout relatTp, @NonNull RelativeLayout relatWx,
      @NonNull TextView tvDeviceId) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.lineSp = lineSp;
    this.lineTp = lineTp;
    this.lineWd = lineWd;
    this.lineYp = lineYp;
    this.relatQq = relatQq;
    this.relatSp = relatSp;
    this.relatTp = relatTp;
    this.relatWx = relatWx;
    this.tvDeviceId = tvDeviceId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root, which bind must receive; attachment
    // happens only through the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Any failed check below breaks here with id naming the absent view; the throw after the block
    // is reached only that way.
    missingId: {
      // Five ImageViews, then eight RelativeLayouts, then one TextView are checked in that order,
      // which fixes which id is reported when several are missing.
      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.line_sp;
      // The search covers the descendants of rootView's children, so these views may be nested at
      // any depth below the root.
      RelativeLayout lineSp = ViewBindings.findChildViewById(rootView, id);
      if (lineSp == null) {
        break missingId;
      }

      id = R.id.line_tp;
      RelativeLayout lineTp = ViewBindings.findChildViewById(rootView, id);
      if (lineTp == null) {
        break missingId;
      }

      id = R.id.line_wd;
      RelativeLayout lineWd = ViewBindings.findChildViewById(rootView, id);
      if (lineWd == null) {
        break missingId;
      }

      id = R.id.line_yp;
      RelativeLayout lineYp = ViewBindings.findChildViewById(rootView, id);
      if (lineYp == null) {
        break missingId;
      }

      id = R.id.relat_qq;
      RelativeLayout relatQq = ViewBindings.findChildViewById(rootView, id);
      if (relatQq == null) {
        break missingId;
      }

      id = R.id.relat_sp;
      RelativeLayout relatSp = ViewBindings.findChildViewById(rootView, id);
      if (relatSp == null) {
        break missingId;
      }

      id = R.id.relat_tp;
      RelativeLayout relatTp = ViewBindings.findChildViewById(rootView, id);
      if (relatTp == null) {
        break missingId;
      }

      id = R.id.relat_wx;
      RelativeLayout relatWx = ViewBindings.findChildViewById(rootView, id);
      if (relatWx == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      // Argument order must match the constructor, where eight RelativeLayout parameters sit next
      // to each other and a swap would still compile; the ScrollView cast throws
      // ClassCastException if the root has another type.
      return new FragmentHome2Binding((ScrollView) rootView, image1, image2, image3, image4, image5,
          lineSp, lineTp, lineWd, lineYp, relatQq, relatSp, relatTp, relatWx, tvDeviceId);
    }
    // Builds the message from the resource name of id, so a missing view is reported by its layout
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
