/*
 * Binds the fragment_home layout's eleven child views, plus the root, to final fields. It follows
 * the same inflate-then-bind path and fail-fast lookup as the other bindings in this package:
 * inflate builds the tree, and bind finds each id in order and throws NullPointerException naming
 * the first absent one. Unlike the others, the root is also exposed as scroAll, so getRoot and
 * scroAll return the same ScrollView.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imgSp;

  @NonNull
  public final ImageView imgTp;

  @NonNull
  public final LinearLayout lineSp;

  @NonNull
  public final LinearLayout lineTp;

  @NonNull
  public final LinearLayout lineWd;

  @NonNull
  public final LinearLayout lineYp;

  @NonNull
  public final LinearLayout relatQq;

  @NonNull
  public final RelativeLayout relatSp;

  @NonNull
  public final RelativeLayout relatTp;

  @NonNull
  public final LinearLayout relatWx;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final ScrollView scroAll;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView image1,
      @NonNull ImageView imgSp, @NonNull ImageView imgTp, @NonNull LinearLayout lineSp,
      @NonNull LinearLayout lineTp, @NonNull LinearLayout lineWd, @NonNull LinearLayout lineYp,
      @NonNull LinearLayout relatQq, @NonNull RelativeLayout relatSp,
      @NonNull RelativeLayout relatTp, @NonNull LinearLayout relatWx,
      @NonNull ScrollView scroAll) {
    this.rootView = rootView;
    this.image1 = image1;
    this.imgSp = imgSp;
    this.imgTp = imgTp;
    this.lineSp = lineSp;
    this.lineTp = lineTp;
    this.lineWd = lineWd;
    this.lineYp = lineYp;
    this.relatQq = relatQq;
    this.relatSp = relatSp;
    this.relatTp = relatTp;
    this.relatWx = relatWx;
    this.scroAll = scroAll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_* attributes are not
    // resolved against a container; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so the returned view is the layout's root, which bind
    // needs, while parent still supplies the root's layout params. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img_sp;
      ImageView imgSp = ViewBindings.findChildViewById(rootView, id);
      if (imgSp == null) {
        break missingId;
      }

      id = R.id.img_tp;
      ImageView imgTp = ViewBindings.findChildViewById(rootView, id);
      if (imgTp == null) {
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

      id = R.id.line_yp;
      LinearLayout lineYp = ViewBindings.findChildViewById(rootView, id);
      if (lineYp == null) {
        break missingId;
      }

      id = R.id.relat_qq;
      LinearLayout relatQq = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout relatWx = ViewBindings.findChildViewById(rootView, id);
      if (relatWx == null) {
        break missingId;
      }

      // scroAll comes from rootView itself rather than from a lookup, so it can never trigger the
      // missing-view exception. This cast, and the one on the next line, throws ClassCastException
      // if the root is not a ScrollView.
      ScrollView scroAll = (ScrollView) rootView;

      return new FragmentHomeBinding((ScrollView) rootView, image1, imgSp, imgTp, lineSp, lineTp,
          lineWd, lineYp, relatQq, relatSp, relatTp, relatWx, scroAll);
    }
    // Reached only through a break. The message gives the full resource name of the first id that
    // failed, for example relat_wx when it alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
