/*
 * Binds the views of the activity_private_photo_edit layout to typed, final fields, so callers
 * reach them without looking each one up. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up all thirteen required child views by id, in a fixed order, and
 * constructs the holder only when every one is present. Otherwise it throws a NullPointerException
 * that names the first missing id, so removing or renaming one of these ids in the layout fails
 * here rather than at a later use.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Holds references only: every field is final and, because bind checks each lookup, non-null once
 * constructed.
 */
public final class ActivityPrivatePhotoEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CheckBox checkboxNum1;

  @NonNull
  public final FrameLayout flAdFeedContainer;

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

  /**
   * Private so that instances come only from bind, after each argument has been found.
   */
  private ActivityPrivatePhotoEditBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAdd,
      @NonNull CheckBox checkboxNum1, @NonNull FrameLayout flAdFeedContainer,
      @NonNull ImageView imageBack, @NonNull ImageView imageEmpty, @NonNull RelativeLayout relatEd,
      @NonNull RelativeLayout relatHead, @NonNull RecyclerView rvAlbum,
      @NonNull TextView textDelete, @NonNull TextView textEmpty, @NonNull TextView textNext,
      @NonNull TextView textRecover, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.checkboxNum1 = checkboxNum1;
    this.flAdFeedContainer = flAdFeedContainer;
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
   * With no parent, the root's layout attributes from the XML have no container to apply to; use
   * the three-argument form when the view will sit inside one.
   */
  @NonNull
  public static ActivityPrivatePhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivatePhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // inflated root when told to attach; the parent still supplies layout params, and the root is
    // added by hand below so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_private_photo_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivatePhotoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order and stop at the first null; for example, if btn_add is found but
      // checkbox_num1 is not, id still holds R.id.checkbox_num1 when the block is left, and that
      // name goes into the exception.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      // Reached only after all thirteen lookups returned a view.
      return new ActivityPrivatePhotoEditBinding((CoordinatorLayout) rootView, btnAdd, checkboxNum1,
          flAdFeedContainer, imageBack, imageEmpty, relatEd, relatHead, rvAlbum, textDelete,
          textEmpty, textNext, textRecover, textTitle);
    }
    // Converts the numeric id to its resource name so the message identifies the view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
