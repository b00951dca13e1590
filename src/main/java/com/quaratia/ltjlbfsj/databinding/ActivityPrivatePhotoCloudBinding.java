/*
 * Gives typed access to the views of the activity_private_photo_cloud layout, rooted at a
 * CoordinatorLayout. They include an album list, header and editing containers, action texts,
 * empty-state views and an ad feed container. Either inflate overload builds the layout and
 * forwards its root to bind. bind resolves every child by id and either returns a holder whose
 * fields are all set once, or throws, naming the first view it could not find.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class ActivityPrivatePhotoCloudBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts it to
   * CoordinatorLayout after all lookups succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox checkboxNum1;

  @NonNull
  public final FrameLayout flAdFeedContainer;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RelativeLayout relatEd;

  @NonNull
  public final RelativeLayout relatHead;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textRecover;

  @NonNull
  public final TextView textTitle;

  private ActivityPrivatePhotoCloudBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox checkboxNum1, @NonNull FrameLayout flAdFeedContainer,
      @NonNull ImageView imageAdd, @NonNull ImageView imageBack, @NonNull ImageView imageEmpty,
      @NonNull RelativeLayout relatEd, @NonNull RelativeLayout relatHead,
      @NonNull RecyclerView rvAlbum, @NonNull TextView textDelete, @NonNull TextView textEmpty,
      @NonNull TextView textNext, @NonNull TextView textRecover, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkboxNum1 = checkboxNum1;
    this.flAdFeedContainer = flAdFeedContainer;
    this.imageAdd = imageAdd;
    this.imageBack = imageBack;
    this.imageEmpty = imageEmpty;
    this.relatEd = relatEd;
    this.relatHead = relatHead;
    this.rvAlbum = rvAlbum;
    this.textDelete = textDelete;
    this.textEmpty = textEmpty;
    this.textNext = textNext;
    this.textRecover = textRecover;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout params and is not attached.
   */
  @NonNull
  public static ActivityPrivatePhotoCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself if attachToParent is
   * true. This keeps the value passed to bind the layout root, since attaching during inflation
   * would return the parent instead.
   */
  @NonNull
  public static ActivityPrivatePhotoCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_photo_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen children are looked up in a fixed order, and the first null ends the labelled block.
   * For example, if checkbox_num1 through relat_ed are found but relat_head is not, id holds
   * R.id.relat_head and the exception names it. The seven lookups after it never run.
   */
  @NonNull
  public static ActivityPrivatePhotoCloudBinding bind(@NonNull View rootView) {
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

      id = R.id.image_add;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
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

      id = R.id.relat_ed;
      RelativeLayout relatEd = ViewBindings.findChildViewById(rootView, id);
      if (relatEd == null) {
        break missingId;
      }

      id = R.id.relat_head;
      RelativeLayout relatHead = ViewBindings.findChildViewById(rootView, id);
      if (relatHead == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.text_recover;
      TextView textRecover = ViewBindings.findChildViewById(rootView, id);
      if (textRecover == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed. A root of another type therefore
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityPrivatePhotoCloudBinding((CoordinatorLayout) rootView, checkboxNum1,
          flAdFeedContainer, imageAdd, imageBack, imageEmpty, relatEd, relatHead, rvAlbum,
          textDelete, textEmpty, textNext, textRecover, textTitle);
    }
    // Only a break leads here; the failed id's full resource name completes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
