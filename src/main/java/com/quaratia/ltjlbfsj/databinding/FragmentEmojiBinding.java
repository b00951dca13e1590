/*
 * Binds R.layout.fragment_emoji, whose root is a ConstraintLayout, exposing seven children through
 * final fields. Both inflate methods end in bind, which looks up each child in a fixed order,
 * stops at the first missing one and throws with that id's resource name, or otherwise builds the
 * holder around the root.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class FragmentEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final LinearLayout topBar;

  private FragmentEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsvTab, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvSticker, @NonNull TextView tab1, @NonNull TextView tab2,
      @NonNull TextView tab3, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.hsvTab = hsvTab;
    this.ivBack = ivBack;
    this.rvSticker = rvSticker;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; the parent, if any, only
    // supplies layout params unless attachToParent adds it below, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Labeled block: a break skips the constructor call and leaves id on the lookup that failed.
    missingId: {
      id = R.id.hsv_tab;
      HorizontalScrollView hsvTab = ViewBindings.findChildViewById(rootView, id);
      if (hsvTab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      // tab1, tab2 and tab3 are checked in that order, so if all three were absent the error would
      // name tab1.
      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Only runs once all seven children are non-null; the root must really be a ConstraintLayout
      // or this cast throws.
      return new FragmentEmojiBinding((ConstraintLayout) rootView, hsvTab, ivBack, rvSticker, tab1,
          tab2, tab3, topBar);
    }
    // id here is always the last id assigned before the break, since every break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
