/*
 * Gives typed access to the views of the activity_private_photo layout, rooted at a LinearLayout.
 * They include an album list, a progress row, empty-state views, a checkbox and an ad feed
 * container. The inflate overloads build the layout and pass its root to bind. bind resolves every
 * child by id in a fixed order and either returns a holder with all fields set or throws, naming
 * the first absent view. lineAll is the one field that bind takes from the root instead of from a
 * lookup.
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

public final class ActivityPrivatePhotoBinding implements ViewBinding {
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

  /**
   * Refers to the same object as rootView, because bind assigns it from the root; getRoot and
   * lineAll therefore return one LinearLayout.
   */
  @NonNull
  public final LinearLayout lineAll;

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

  private ActivityPrivatePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxNum1, @NonNull FrameLayout flAdFeedContainer,
      @NonNull ImageView imageBack, @NonNull ImageView imageEmpty, @NonNull LinearLayout lineAll,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAlbum, @NonNull TextView textNext, @NonNull TextView textNum2,
      @NonNull TextView tvEmpty, @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.checkboxNum1 = checkboxNum1;
    this.flAdFeedContainer = flAdFeedContainer;
    this.imageBack = imageBack;
    this.imageEmpty = imageEmpty;
    this.lineAll = lineAll;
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

  /**
   * Inflates with no parent, so the root has no container layout params and is attached nowhere.
   */
  @NonNull
  public static ActivityPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attachToRoot false and adds the root manually when asked. This ensures bind gets the
   * layout root rather than the parent that attaching would return.
   */
  @NonNull
  public static ActivityPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven children are looked up by id, each followed by a null check that leaves the block. For
   * example, if everything up to progress_bar is found but rv_album is not, id holds R.id.rv_album
   * and the exception names it. No later view is searched.
   */
  @NonNull
  public static ActivityPrivatePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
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

      // findChildViewById searches only beneath the root, so the root is cast directly instead of
      // looked up. This step cannot fail and leaves id unchanged, and a later miss still reports
      // its own id. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout lineAll = (LinearLayout) rootView;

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

      return new ActivityPrivatePhotoBinding((LinearLayout) rootView, checkboxNum1,
          flAdFeedContainer, imageBack, imageEmpty, lineAll, llProgress, progressBar, rvAlbum,
          textNext, textNum2, tvEmpty, tvProgressText);
    }
    // Reached only by a break; the name of the id that failed is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
