/*
 * Gives typed access to the eleven required views of the activity_pt_doc_back layout, among them a
 * CheckBox, a FrameLayout, a RecyclerView, a ProgressBar inside ll_progress and four TextViews.
 * inflate builds the tree from the layout and bind fills the fields from it; bind fails before
 * construction if any id is absent, so a binding never holds null. The ids, view types and lookup
 * order are the same as in ActivityPtypalbumBinding; only the layout resource differs.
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

public final class ActivityPtDocBackBinding implements ViewBinding {
  /**
   * Stays private and is reached through getRoot; bind stores the very view it received, after
   * casting it to LinearLayout.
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
   * Private, so bind is the only way to get an instance; the constructor only stores references
   * and does no lookup or check of its own.
   */
  private ActivityPtDocBackBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPtDocBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater cannot resolve layout_ attributes on the root element, so
    // these are ignored for views made this way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtDocBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root layout params from
    // parent without adding it; the addView below does the adding only when asked, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_pt_doc_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPtDocBackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Code after this block runs only through break, since the block ends in a return; if
    // progress_bar is missing, the five lookups before it succeed and the exception names
    // progress_bar, never a later id.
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

      return new ActivityPtDocBackBinding((LinearLayout) rootView, checkboxNum1, flAdFeedContainer,
          imageBack, imageEmpty, llProgress, progressBar, rvAlbum, textNext, textNum2, tvEmpty,
          tvProgressText);
    }
    // The String reuses the label's name; Java keeps labels apart from variables, so both compile.
    // getResourceName turns the int id into the package:type/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
