/*
 * Binds the activity_myqqbackup layout, whose root is a RelativeLayout, to sixteen typed view
 * fields. The inflate methods load that layout and then call bind, which checks each child ID in a
 * fixed order and builds the binding only once all of them resolve. A caller holding an already
 * inflated root can use bind directly and gets the same check. Every field is final, so the
 * binding keeps the view references it found at bind time for as long as it lives.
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

public final class ActivityMyqqbackupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view below comes from an ID lookup in bind and is never null in a constructed
   * binding.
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
   * rv_album through rv_album4 are four separate RecyclerViews, and a missing one of them stops
   * bind just like any other absent view.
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
   * Private, so the only way to create an instance is bind, which has already confirmed that every
   * argument is non-null.
   */
  private ActivityMyqqbackupBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMyqqbackupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached; the caller is
    // responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyqqbackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_myqqbackup, parent, false);
    if (attachToParent) {
      // The manual addView means that bind always receives the layout root, whether or not
      // attaching was requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyqqbackupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing aborts with its ID.
    int id;
    // id is updated before every lookup, so after a break it is exactly the ID that failed.
    // Lookups run in a fixed order, so if checkbox_num1 and tabLayout were both absent, only
    // checkbox_num1 would be reported.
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

      // Only reached when every one of the sixteen lookups found a view; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityMyqqbackupBinding((RelativeLayout) rootView, checkboxNum1,
          flAdFeedContainer, imageAdd, imageBack, imageEmpty, relatEd, relatHead, rvAlbum, rvAlbum2,
          rvAlbum3, rvAlbum4, tabLayout, textDelete, textEmpty, textNext, textRecover);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
