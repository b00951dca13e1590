/*
 * Gives typed access to the thirteen id-bearing views of the activity_back_music_edit layout.
 * Callers either go through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks the views up one by one in a fixed order. It
 * stops at the first one that cannot be found and throws a NullPointerException naming it, so a
 * layout that drops or renames an id fails at bind time rather than later, when the field is used.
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

/**
 * Holds a reference to each view with an ID in activity_back_music_edit, whose root is a
 * CoordinatorLayout, not a LinearLayout. Every field is non-null because bind refuses to construct
 * an instance otherwise.
 */
public final class ActivityBackMusicEditBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete type, so callers get the
   * CoordinatorLayout without a cast.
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

  /**
   * Private, so no instance exists without going through bind; the arguments arrive in the same
   * order as the lookups there.
   */
  private ActivityBackMusicEditBinding(@NonNull CoordinatorLayout rootView,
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
   * Passes a null parent, so the layout's root is inflated with no parent to resolve its layout
   * parameters against, and nothing is attached.
   */
  @NonNull
  public static ActivityBackMusicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackMusicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and adds the view by hand below; the parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_back_music_edit, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every view up to relat_head is found but rv_album is not, the block is left with
   * id equal to R.id.rv_album, and the exception names that id as a package:type/entry string.
   */
  @NonNull
  public static ActivityBackMusicEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkbox_num1;
      // findChildViewById searches the views below rootView, so the root itself never counts as a
      // match for any of these ids.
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

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityBackMusicEditBinding((CoordinatorLayout) rootView, checkboxNum1,
          flAdFeedContainer, imageAdd, imageBack, imageEmpty, relatEd, relatHead, rvAlbum,
          textDelete, textEmpty, textNext, textRecover, textTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
