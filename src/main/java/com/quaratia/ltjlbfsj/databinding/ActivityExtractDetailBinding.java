/*
 * Gives typed access to the views of the activity_extract_detail layout. bind looks up five
 * required child views under a LinearLayout root and stores them through the private constructor,
 * while both inflate overloads only build the tree and delegate to bind. A tree missing any of the
 * five ids causes NullPointerException instead of a partial binding.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class ActivityExtractDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * backButton, emptyState and relatTitle use the same ids as the compress record binding, but
   * each binding searches only below its own root, so each finds the view in its own tree.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RecyclerView extractRecordList;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final TextView textTitle;

  private ActivityExtractDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout emptyState,
      @NonNull RecyclerView extractRecordList, @NonNull RelativeLayout relatTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyState = emptyState;
    this.extractRecordList = extractRecordList;
    this.relatTitle = relatTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_extract_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Lookups go in a fixed order, so with emptyState and textTitle both absent, the error names
      // emptyState.
      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.extractRecordList;
      RecyclerView extractRecordList = ViewBindings.findChildViewById(rootView, id);
      if (extractRecordList == null) {
        break missingId;
      }

      id = R.id.relat_title;
      RelativeLayout relatTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityExtractDetailBinding((LinearLayout) rootView, backButton, emptyState,
          extractRecordList, relatTitle, textTitle);
    }
    // id holds the lookup that failed; for a missing textTitle, the message ends in
    // :id/text_title, the resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
