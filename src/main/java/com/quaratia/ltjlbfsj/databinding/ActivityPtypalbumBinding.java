/*
 * Maps the activity_ptypalbum layout to eleven typed, non-null fields: a CheckBox, a FrameLayout,
 * two ImageViews, the LinearLayout ll_progress, a ProgressBar, a RecyclerView and four TextViews.
 * inflate builds the tree from the layout and calls bind, which looks up each id under the root
 * and constructs the binding only if all are found. The field set, types and lookup order match
 * ActivityPtDocBackBinding, so code written against one carries over to the other.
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

public final class ActivityPtypalbumBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout.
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
   * Private, leaving bind as the only way to create a binding; it stores the references without
   * checking them.
   */
  private ActivityPtypalbumBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxNum1,
      @NonNull FrameLayout flAdFeedContainer, @NonNull ImageView imageBack,
      @NonNull ImageView imageEmpty, @NonNull LinearLayout llProgress,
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

  /**
   * Returns the root as a LinearLayout instead of the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so layout_ attributes on the
   * root element are not applied.
   */
  @NonNull
  public static ActivityPtypalbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtypalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attachToRoot stays false; adding happens below,
    // and a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ptypalbum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPtypalbumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is overwritten before every lookup, so on a break it names the view that failed; if
    // tv_empty is absent, the nine earlier lookups succeed and the message names tv_empty.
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

      // A root that is not a LinearLayout passes every lookup but fails this cast with
      // ClassCastException.
      return new ActivityPtypalbumBinding((LinearLayout) rootView, checkboxNum1, flAdFeedContainer,
          imageBack, imageEmpty, llProgress, progressBar, rvAlbum, textNext, textNum2, tvEmpty,
          tvProgressText);
    }
    // Converts the failed int id into its package:type/entry name so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
