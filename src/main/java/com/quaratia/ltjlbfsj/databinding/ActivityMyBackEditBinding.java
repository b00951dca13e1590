/*
 * Binds the activity_my_back_edit layout, whose root is a RelativeLayout, to sixteen typed view
 * fields. The two inflate methods load the layout and pass its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves each child ID in a fixed order and constructs
 * the binding only if every lookup finds a view, so a usable instance always has all sixteen
 * fields filled. The fields are final, so they keep referring to the views found at bind time even
 * if the hierarchy changes later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quaratia.ltjlbfsj.R;

public final class ActivityMyBackEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public views below are looked up by ID in bind and never null in a constructed binding.
   */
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

  /**
   * The four RecyclerViews are distinct views found under separate IDs, rv_album through
   * rv_album4, and each must be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvAlbum2;

  @NonNull
  public final RecyclerView rvAlbum3;

  @NonNull
  public final RecyclerView rvAlbum4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textRecover;

  /**
   * Private so instances come only from bind, after every argument has been checked against null.
   */
  private ActivityMyBackEditBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxNum1, @NonNull FrameLayout flAdFeedContainer,
      @NonNull ImageView imageAdd, @NonNull ImageView imageBack, @NonNull ImageView imageEmpty,
      @NonNull RelativeLayout relatEd, @NonNull RelativeLayout relatHead,
      @NonNull RecyclerView rvAlbum, @NonNull RecyclerView rvAlbum2,
      @NonNull RecyclerView rvAlbum3, @NonNull RecyclerView rvAlbum4, @NonNull TabLayout tabLayout,
      @NonNull TextView textDelete, @NonNull TextView textEmpty, @NonNull TextView textNext,
      @NonNull TextView textRecover) {
    this.rootView = rootView;
    this.checkboxNum1 = checkboxNum1;
    this.flAdFeedContainer = flAdFeedContainer;
    this.imageAdd = imageAdd;
    this.imageBack = imageBack;
    this.imageEmpty = imageEmpty;
    this.relatEd = relatEd;
    this.relatHead = relatHead;
    this.rvAlbum = rvAlbum;
    this.rvAlbum2 = rvAlbum2;
    this.rvAlbum3 = rvAlbum3;
    this.rvAlbum4 = rvAlbum4;
    this.tabLayout = tabLayout;
    this.textDelete = textDelete;
    this.textEmpty = textEmpty;
    this.textNext = textNext;
    this.textRecover = textRecover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBackEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBackEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent, if given, is used
    // only to build suitable layout params.
    View root = inflater.inflate(R.layout.activity_my_back_edit, parent, false);
    if (attachToParent) {
      // Adding the root by hand keeps the binding built from the layout root in both branches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBackEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing aborts with its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
    // found. With sixteen lookups in this order, if image_back and text_recover were both absent,
    // the error would report image_back.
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

      id = R.id.rv_album2;
      RecyclerView rvAlbum2 = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum2 == null) {
        break missingId;
      }

      id = R.id.rv_album3;
      RecyclerView rvAlbum3 = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum3 == null) {
        break missingId;
      }

      id = R.id.rv_album4;
      RecyclerView rvAlbum4 = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum4 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityMyBackEditBinding((RelativeLayout) rootView, checkboxNum1, flAdFeedContainer,
          imageAdd, imageBack, imageEmpty, relatEd, relatHead, rvAlbum, rvAlbum2, rvAlbum3,
          rvAlbum4, tabLayout, textDelete, textEmpty, textNext, textRecover);
    }
    // The int ID is turned into its readable resource name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
