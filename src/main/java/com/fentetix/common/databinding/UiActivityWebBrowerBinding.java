/*
 * Binds the ui_activity_web_brower layout: a LinearLayout root holding the FrameLayout
 * flWebContainer plus the TextViews ivClose and tvTitle. inflate creates the views and passes the
 * root to bind. bind resolves the three ids in order and throws on the first one missing, so every
 * public field of a returned binding is non-null. Content is placed into flWebContainer by
 * callers; this class only exposes it.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/** Binds ui_activity_web_brower with a LinearLayout root. */
public final class UiActivityWebBrowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvTitle;

  private UiActivityWebBrowerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWebContainer, @NonNull TextView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flWebContainer = flWebContainer;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityWebBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityWebBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the parent, when given, only supplies layout params.
    // addView runs afterwards if attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.ui_activity_web_brower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityWebBrowerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, which the
    // code after the block uses to name it.
    missingId: {
      id = R.id.fl_web_container;
      FrameLayout flWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout. Any other root type raises
      // ClassCastException instead of the missing-view error.
      return new UiActivityWebBrowerBinding((LinearLayout) rootView, flWebContainer, ivClose,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
