/*
 * Binds the fragment_home3 layout, whose root is a ScrollView, to typed final fields so callers
 * can reach its views without repeated id lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up thirty-five child ids in a fixed order and hands
 * every view it finds to the private constructor. bind can also be used on its own with a tree
 * inflated elsewhere, provided the root is a ScrollView that contains every id. The fields are
 * final and set once, and getRoot returns the ScrollView that bind received.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class FragmentHome3Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which meets the ViewBinding interface while
   * narrowing the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView imageLtjl4;

  @NonNull
  public final LinearLayout ivFour;

  @NonNull
  public final LinearLayout ivJy;

  @NonNull
  public final ImageView ivLtjl2;

  @NonNull
  public final ImageView ivLtjl4;

  @NonNull
  public final LinearLayout ivOne;

  @NonNull
  public final LinearLayout ivThree;

  @NonNull
  public final LinearLayout ivTwo;

  @NonNull
  public final LinearLayout ivYs;

  @NonNull
  public final RelativeLayout lineNewSp;

  @NonNull
  public final RelativeLayout lineNewTp;

  @NonNull
  public final RelativeLayout lineNewWd;

  @NonNull
  public final RelativeLayout lineNewYp;

  @NonNull
  public final LinearLayout lineQq;

  @NonNull
  public final LinearLayout lineSp;

  @NonNull
  public final LinearLayout lineTp;

  @NonNull
  public final LinearLayout lineWd;

  @NonNull
  public final LinearLayout lineWx;

  @NonNull
  public final LinearLayout lineYp;

  @NonNull
  public final LinearLayout llLtbf;

  @NonNull
  public final ProgressBar pbCapacity;

  @NonNull
  public final LinearLayout relatBqtz;

  @NonNull
  public final LinearLayout relatEwm;

  @NonNull
  public final RelativeLayout relatSp;

  @NonNull
  public final RelativeLayout relatTp;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor itself checks nothing and only stores each reference.
   */
  private FragmentHome3Binding(@NonNull ScrollView rootView, @NonNull TextView btnUpload,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView imageLtjl4,
      @NonNull LinearLayout ivFour, @NonNull LinearLayout ivJy, @NonNull ImageView ivLtjl2,
      @NonNull ImageView ivLtjl4, @NonNull LinearLayout ivOne, @NonNull LinearLayout ivThree,
      @NonNull LinearLayout ivTwo, @NonNull LinearLayout ivYs,
      @NonNull RelativeLayout lineNewSp, @NonNull RelativeLayout lineNewTp,
      @NonNull RelativeLayout lineNewWd, @NonNull RelativeLayout lineNewYp,
      @NonNull LinearLayout lineQq, @NonNull LinearLayout lineSp, @NonNull LinearLayout lineTp,
      @NonNull LinearLayout lineWd, @NonNull LinearLayout lineWx, @NonNull LinearLayout lineYp,
      @NonNull LinearLayout llLtbf, @NonNull ProgressBar pbCapacity,
      @NonNull LinearLayout relatBqtz, @NonNull LinearLayout relatEwm,
      @NonNull RelativeLayout relatSp, @NonNull RelativeLayout relatTp, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvCapacity, @NonNull TextView tvDeviceId, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.image4 = image4;
    this.image5 = image5;
    this.imageLtjl4 = imageLtjl4;
    this.ivFour = ivFour;
    this.ivJy = ivJy;
    this.ivLtjl2 = ivLtjl2;
    this.ivLtjl4 = ivLtjl4;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivYs = ivYs;
    this.lineNewSp = lineNewSp;
    this.lineNewTp = lineNewTp;
    this.lineNewWd = lineNewWd;
    this.lineNewYp = lineNewYp;
    this.lineQq = lineQq;
    this.lineSp = lineSp;
    this.lineTp = lineTp;
    this.lineWd = lineWd;
    this.lineWx = lineWx;
    this.lineYp = lineYp;
    this.llLtbf = llLtbf;
    this.pbCapacity = pbCapacity;
    this.relatBqtz = relatBqtz;
    this.relatEwm = relatEwm;
    this.relatSp = relatSp;
    this.relatTp = relatTp;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCapacity = tvCapacity;
    this.tvDeviceId = tvDeviceId;
    this.tvUse = tvUse;
  }

  /**
   * Returns the exact ScrollView given to bind, the top of the inflated tree, not a child of it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to resolve
   * against and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so parent only supplies layout params for the root;
    // inflate then returns the layout's own root rather than parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_home3, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if an id is missing, the root is already
    // inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ScrollView containing every id below. The cast to ScrollView
   * happens only in the final return, so a root of another class throws ClassCastException only
   * after all thirty-five lookups have succeeded.
   */
  @NonNull
  public static FragmentHome3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each id is assigned just before its lookup, and the checks run in this fixed order, so only
    // the first absent view is reported: with both image_4 and tv_use missing, the exception names
    // image_4 and tv_use is never looked up.
    missingId: {
      id = R.id.btn_upload;
      // findChildViewById returns null when no view under rootView has the id. The result goes
      // into a typed local, so a view with the right id but the wrong class fails with
      // ClassCastException instead of taking the break.
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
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

      id = R.id.image_ltjl4;
      ImageView imageLtjl4 = ViewBindings.findChildViewById(rootView, id);
      if (imageLtjl4 == null) {
        break missingId;
      }

      id = R.id.iv_four;
      LinearLayout ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_jy;
      LinearLayout ivJy = ViewBindings.findChildViewById(rootView, id);
      if (ivJy == null) {
        break missingId;
      }

      id = R.id.iv_ltjl2;
      ImageView ivLtjl2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLtjl2 == null) {
        break missingId;
      }

      id = R.id.iv_ltjl4;
      ImageView ivLtjl4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLtjl4 == null) {
        break missingId;
      }

      id = R.id.iv_one;
      LinearLayout ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      LinearLayout ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      LinearLayout ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_ys;
      LinearLayout ivYs = ViewBindings.findChildViewById(rootView, id);
      if (ivYs == null) {
        break missingId;
      }

      id = R.id.line_new_sp;
      RelativeLayout lineNewSp = ViewBindings.findChildViewById(rootView, id);
      if (lineNewSp == null) {
        break missingId;
      }

      id = R.id.line_new_tp;
      RelativeLayout lineNewTp = ViewBindings.findChildViewById(rootView, id);
      if (lineNewTp == null) {
        break missingId;
      }

      id = R.id.line_new_wd;
      RelativeLayout lineNewWd = ViewBindings.findChildViewById(rootView, id);
      if (lineNewWd == null) {
        break missingId;
      }

      id = R.id.line_new_yp;
      RelativeLayout lineNewYp = ViewBindings.findChildViewById(rootView, id);
      if (lineNewYp == null) {
        break missingId;
      }

      id = R.id.line_qq;
      LinearLayout lineQq = ViewBindings.findChildViewById(rootView, id);
      if (lineQq == null) {
        break missingId;
      }

      id = R.id.line_sp;
      LinearLayout lineSp = ViewBindings.findChildViewById(rootView, id);
      if (lineSp == null) {
        break missingId;
      }

      id = R.id.line_tp;
      LinearLayout lineTp = ViewBindings.findChildViewById(rootView, id);
      if (lineTp == null) {
        break missingId;
      }

      id = R.id.line_wd;
      LinearLayout lineWd = ViewBindings.findChildViewById(rootView, id);
      if (lineWd == null) {
        break missingId;
      }

      id = R.id.line_wx;
      LinearLayout lineWx = ViewBindings.findChildViewById(rootView, id);
      if (lineWx == null) {
        break missingId;
      }

      id = R.id.line_yp;
      LinearLayout lineYp = ViewBindings.findChildViewById(rootView, id);
      if (lineYp == null) {
        break missingId;
      }

      id = R.id.ll_ltbf;
      LinearLayout llLtbf = ViewBindings.findChildViewById(rootView, id);
      if (llLtbf == null) {
        break missingId;
      }

      id = R.id.pb_capacity;
      ProgressBar pbCapacity = ViewBindings.findChildViewById(rootView, id);
      if (pbCapacity == null) {
        break missingId;
      }

      id = R.id.relat_bqtz;
      LinearLayout relatBqtz = ViewBindings.findChildViewById(rootView, id);
      if (relatBqtz == null) {
        break missingId;
      }

      id = R.id.relat_ewm;
      LinearLayout relatEwm = ViewBindings.findChildViewById(rootView, id);
      if (relatEwm == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      // tv_use is the last check; getting past it means all thirty-five children were found.
      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Swapping two arguments of
      // the same type, such as tv1 and tv2, would still compile but would store each view in the
      // other's field.
      return new FragmentHome3Binding((ScrollView) rootView, btnUpload, image4, image5, imageLtjl4,
          ivFour, ivJy, ivLtjl2, ivLtjl4, ivOne, ivThree, ivTwo, ivYs, lineNewSp, lineNewTp,
          lineNewWd, lineNewYp, lineQq, lineSp, lineTp, lineWd, lineWx, lineYp, llLtbf, pbCapacity,
          relatBqtz, relatEwm, relatSp, relatTp, tv1, tv2, tv3, tv4, tvCapacity, tvDeviceId,
          tvUse);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.quaratia.ltjlbfsj:id/tv_use" when only tv_use is absent. Throwing means a caller never
    // receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
