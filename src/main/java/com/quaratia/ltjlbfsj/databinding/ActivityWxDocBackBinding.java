/*
 * Gives typed access to the id-bearing views of the activity_wx_doc_back layout, whose root is a
 * LinearLayout. The inflate methods inflate the layout and hand its root to bind, and bind can
 * also be given an already inflated root. It resolves the views in a fixed order and returns a
 * binding after the last lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * Holds every view with an id in R.layout.activity_wx_doc_back. It is built only when all eleven
 * views are present, so no public field is ever null.
 */
public final class ActivityWxDocBackBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; llProgress is a separate LinearLayout found inside it,
   * not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxNum1;

  @NonNull
  public final FrameLayout flAdFeedContainer;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textNum2;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Private, so bind is the only way to get an instance; argument order follows the lookup order
   * there.
   */
  private ActivityWxDocBackBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxNum1, @NonNull FrameLayout flAdFeedContainer,
      @NonNull ImageView imageBack, @NonNull ImageView imageEmpty, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAlbum, @NonNull TextView textNext,
      @NonNull TextView textNum2, @NonNull TextView tvEmpty, @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.checkboxNum1 = checkboxNum1;
    this.flAdFeedContainer = flAdFeedContainer;
    this.imageBack = imageBack;
    this.imageEmpty = imageEmpty;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.rvAlbum = rvAlbum;
    this.textNext = textNext;
    this.textNum2 = textNum2;
    this.tvEmpty = tvEmpty;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxDocBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxDocBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated layout root itself;
    // attaching, when asked, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_wx_doc_back, parent, false);
    // parent has to be non-null whenever attachToParent is true, as addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxDocBackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Example: a layout without progress_bar passes the first five lookups and breaks with id
    // equal to R.id.progress_bar, and the error names that id; the views after it are never looked
    // up.
    missingId: {
      id = R.id.checkbox_num1;
      CheckBox checkboxNum1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNum1 == null) {
        break missingId;
      }

      id = R.id.fl_ad_feed_container;
      FrameLayout flAdFeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdFeedContainer == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.text_num2;
      TextView textNum2 = ViewBindings.findChildViewById(rootView, id);
      if (textNum2 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when the bound root is some
      // other view type, before any binding is returned.
      return new ActivityWxDocBackBinding((LinearLayout) rootView, checkboxNum1, flAdFeedContainer,
          imageBack, imageEmpty, llProgress, progressBar, rvAlbum, textNext, textNum2, tvEmpty,
          tvProgressText);
    }
    // getResourceName turns the failing id into a package:type/entry string, so the message shows
    // the view's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
