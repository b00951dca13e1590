/*
 * Binds the feature_fragment_mine layout, a ConstraintLayout root with twenty-one named children,
 * to a holder of typed final references. inflate builds the tree and hands the root to bind. bind
 * resolves each child by ID in declaration order, stops at the first absent ID and throws
 * NullPointerException with its resource name, and otherwise passes every view to the private
 * constructor. Each field's type is the one bind declares for its lookup: img2 is held as a
 * TextView, while img1 and img3 are ImageViews.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class FeatureFragmentMineBinding implements ViewBinding {
  /**
   * Not looked up by ID; bind stores the view it receives, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actvCanclecc;

  /**
   * actvConnectUs and rlActvConnectUs are separate views with separate IDs, and both must exist
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView actvConnectUs;

  @NonNull
  public final AppCompatTextView actvFeedback;

  @NonNull
  public final AppCompatTextView actvLoginout;

  /**
   * Resolved from R.id.image_1, which is distinct from R.id.img_1 used for img1; because both are
   * ImageViews, swapping the two IDs in bind would still compile.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView img1;

  /**
   * Typed as TextView to match the lookup at R.id.img_2; changing the type here also means
   * changing the local variable type in bind and the constructor parameter, or the constructor
   * call no longer compiles.
   */
  @NonNull
  public final TextView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout lineSetPassword;

  @NonNull
  public final RelativeLayout lingTitle;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final RelativeLayout relatMm;

  @NonNull
  public final RelativeLayout rlActvConnectUs;

  @NonNull
  public final TextView text1;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvCacheSize;

  @NonNull
  public final AppCompatTextView tvCheckUpdate;

  @NonNull
  public final AppCompatTextView tvClearCache;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvPrivateZC;

  @NonNull
  public final AppCompatTextView tvUserXY;

  /**
   * Stores the twenty-one children in the same order bind resolves them and performs no null
   * checks of its own.
   */
  private FeatureFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actvCanclecc, @NonNull AppCompatTextView actvConnectUs,
      @NonNull AppCompatTextView actvFeedback, @NonNull AppCompatTextView actvLoginout,
      @NonNull ImageView image1, @NonNull ImageView img1, @NonNull TextView img2,
      @NonNull ImageView img3, @NonNull LinearLayout lineSetPassword, @NonNull RelativeLayout lingTitle,
      @NonNull LinearLayout llBottomLayout, @NonNull RelativeLayout relatMm,
      @NonNull RelativeLayout rlActvConnectUs, @NonNull TextView text1,
      @NonNull AppCompatTextView tvAboutUs, @NonNull AppCompatTextView tvCacheSize,
      @NonNull AppCompatTextView tvCheckUpdate, @NonNull AppCompatTextView tvClearCache,
      @NonNull TextView tvDeviceId, @NonNull AppCompatTextView tvPrivateZC,
      @NonNull AppCompatTextView tvUserXY) {
    this.rootView = rootView;
    this.actvCanclecc = actvCanclecc;
    this.actvConnectUs = actvConnectUs;
    this.actvFeedback = actvFeedback;
    this.actvLoginout = actvLoginout;
    this.image1 = image1;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.lineSetPassword = lineSetPassword;
    this.lingTitle = lingTitle;
    this.llBottomLayout = llBottomLayout;
    this.relatMm = relatMm;
    this.rlActvConnectUs = rlActvConnectUs;
    this.text1 = text1;
    this.tvAboutUs = tvAboutUs;
    this.tvCacheSize = tvCacheSize;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvClearCache = tvClearCache;
    this.tvDeviceId = tvDeviceId;
    this.tvPrivateZC = tvPrivateZC;
    this.tvUserXY = tvUserXY;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent in place of the layout's own
    // root, which bind must receive for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.feature_fragment_mine, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // so that its ID can be reported.
    int id;
    missingId: {
      // First lookup in the chain; when several children are missing, the error names
      // actvCanclecc's ID because later lookups never run.
      id = R.id.actvCanclecc;
      AppCompatTextView actvCanclecc = ViewBindings.findChildViewById(rootView, id);
      if (actvCanclecc == null) {
        break missingId;
      }

      id = R.id.actvConnectUs;
      AppCompatTextView actvConnectUs = ViewBindings.findChildViewById(rootView, id);
      if (actvConnectUs == null) {
        break missingId;
      }

      id = R.id.actvFeedback;
      AppCompatTextView actvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (actvFeedback == null) {
        break missingId;
      }

      id = R.id.actvLoginout;
      AppCompatTextView actvLoginout = ViewBindings.findChildViewById(rootView, id);
      if (actvLoginout == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to TextView at this assignment; a view
      // of an unrelated class under img_2 throws ClassCastException here rather than reaching the
      // null check.
      id = R.id.img_2;
      TextView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.line_setPassword;
      LinearLayout lineSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (lineSetPassword == null) {
        break missingId;
      }

      id = R.id.ling_title;
      RelativeLayout lingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lingTitle == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.relat_mm;
      RelativeLayout relatMm = ViewBindings.findChildViewById(rootView, id);
      if (relatMm == null) {
        break missingId;
      }

      id = R.id.rlActvConnectUs;
      RelativeLayout rlActvConnectUs = ViewBindings.findChildViewById(rootView, id);
      if (rlActvConnectUs == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      AppCompatTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      AppCompatTextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvCheckUpdate;
      AppCompatTextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tvClearCache;
      AppCompatTextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      // Same ID name as in FeatureFragmentMessageBackupBinding, resolved only within this
      // binding's rootView.
      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvPrivateZC;
      AppCompatTextView tvPrivateZC = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateZC == null) {
        break missingId;
      }

      id = R.id.tvUserXY;
      AppCompatTextView tvUserXY = ViewBindings.findChildViewById(rootView, id);
      if (tvUserXY == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast needs a ConstraintLayout root,
      // otherwise ClassCastException is thrown.
      return new FeatureFragmentMineBinding((ConstraintLayout) rootView, actvCanclecc, actvConnectUs,
          actvFeedback, actvLoginout, image1, img1, img2, img3, lineSetPassword, lingTitle,
          llBottomLayout, relatMm, rlActvConnectUs, text1, tvAboutUs, tvCacheSize, tvCheckUpdate,
          tvClearCache, tvDeviceId, tvPrivateZC, tvUserXY);
    }
    // id holds the ID that failed; if tvCacheSize and tvUserXY are both absent, the message names
    // the entry ending in :id/tvCacheSize, since that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
