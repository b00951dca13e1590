/*
 * Binds the views of the activity_private_video layout, whose root is a LinearLayout, to typed
 * final fields. The inflate overloads build the tree and pass the root to bind. bind looks up each
 * of the eleven required children by id in a fixed order and constructs the holder only if all are
 * found. If any lookup fails, bind throws a NullPointerException naming the first missing id.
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
 * All fields are final and non-null after construction, since bind rejects any absent view before
 * calling the constructor.
 */
public final class ActivityPrivateVideoBinding implements ViewBinding {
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
   * Reachable only through bind, which has already checked every argument.
   */
  private ActivityPrivateVideoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPrivateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes have nothing to resolve against; pass a
    // container to the other overload when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root, not the
    // parent; the parent is still used for layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_private_video, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups proceed in field order and quit at the first miss; if checkbox_num1 and
      // fl_ad_feed_container exist but image_back does not, id is R.id.image_back on exit and the
      // exception reports it.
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

      // Only reached when all eleven views were found.
      return new ActivityPrivateVideoBinding((LinearLayout) rootView, checkboxNum1,
          flAdFeedContainer, imageBack, imageEmpty, llProgress, progressBar, rvAlbum, textNext,
          textNum2, tvEmpty, tvProgressText);
    }
    // Reports the resource name instead of the raw integer id so the failing view is recognisable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
