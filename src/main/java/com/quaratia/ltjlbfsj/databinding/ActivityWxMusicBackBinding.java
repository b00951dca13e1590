/*
 * Holds typed references to the views of the activity_wx_music_back layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers can also call bind directly on a
 * tree they already have. bind looks up each of the eleven child views by id and passes them to
 * the private constructor. An instance is immutable once built, and bind throws rather than return
 * a binding with any field left null.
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

public final class ActivityWxMusicBackBinding implements ViewBinding {
/**
 * The layout root, reachable only through getRoot; bind casts the supplied view to LinearLayout
 * before it is stored here.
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
 * Private, so every instance comes from bind, which has already checked each argument for null;
 * the constructor only stores the references.
 */
private ActivityWxMusicBackBinding(@NonNull LinearLayout rootView,
    @NonNull CheckBox checkboxNum1, @NonNull FrameLayout flAdFeedContainer,
    @NonNull ImageView imageBack, @NonNull ImageView imageEmpty,
    @NonNull LinearLayout llProgress, @NonNull ProgressBar progressBar,
    @NonNull RecyclerView rvAlbum, @NonNull TextView textNext, @NonNull TextView textNum2,
    @NonNull TextView tvEmpty, @NonNull TextView tvProgressText) {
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
 * Returns the view given to bind, unchanged; every public field refers to a view beneath it.
 */
@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

/**
 * Inflates with no parent, so the root gets no layout params from a container; same as the
 * three-argument form with null and false.
 */
@NonNull
public static ActivityWxMusicBackBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityWxMusicBackBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false so that inflate returns the layout's own root rather than the
  // parent, which is what bind needs; when parent is non-null its layout params are still applied
  // to the root.
  View root = inflater.inflate(R.layout.activity_wx_music_back, parent, false);
  // When attachToParent is true, parent must be non-null, because addView is called on it
  // directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Works on any tree that is already inflated; the view must be a LinearLayout that contains every
 * required id, or this throws.
 */
@NonNull
public static ActivityWxMusicBackBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Each lookup writes its id into id before searching, so a break leaves id holding the first
  // view that was not found; lookups run in field order and stop at the first miss.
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

    // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout fails here
    // with ClassCastException, not with the missing-view error.
    return new ActivityWxMusicBackBinding((LinearLayout) rootView, checkboxNum1, flAdFeedContainer,
        imageBack, imageEmpty, llProgress, progressBar, rvAlbum, textNext, textNum2, tvEmpty,
        tvProgressText);
  }
  // Example: if checkbox_num1 and fl_ad_feed_container are found but image_back is not, id is
  // R.id.image_back, and the message carries its resource name in package:id/image_back form,
  // naming only that first miss.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
