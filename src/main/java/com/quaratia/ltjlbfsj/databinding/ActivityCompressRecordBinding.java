/*
 * Gives typed access to the views of the activity_compress_record layout. Both inflate overloads
 * build the tree and pass its root to bind, which finds nine required child views by id, casts the
 * root to LinearLayout and hands everything to the private constructor. Fields are final and set
 * once, so each binding stays tied to the one tree it came from. A tree lacking any of the nine
 * ids makes bind throw instead of returning a partial binding.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityCompressRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type matches the cast done
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null after construction, because bind calls the constructor
   * only once all nine lookups succeed.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RecyclerView compressRecordList;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final ImageView selectAllCheckBox;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView title;

  private ActivityCompressRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout bottomBar,
      @NonNull RecyclerView compressRecordList, @NonNull Button deleteButton,
      @NonNull LinearLayout emptyState, @NonNull RelativeLayout relatTitle,
      @NonNull ImageView selectAllCheckBox, @NonNull Button selectButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.compressRecordList = compressRecordList;
    this.deleteButton = deleteButton;
    this.emptyState = emptyState;
    this.relatTitle = relatTitle;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectButton = selectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompressRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied against any container; use
    // the three-argument form when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand below means the same root View is both
    // attached and bound.
    View root = inflater.inflate(R.layout.activity_compress_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: with both
      // deleteButton and title missing, the message names deleteButton.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.compressRecordList;
      RecyclerView compressRecordList = ViewBindings.findChildViewById(rootView, id);
      if (compressRecordList == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.relat_title;
      RelativeLayout relatTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatTitle == null) {
        break missingId;
      }

      id = R.id.selectAllCheckBox;
      ImageView selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless bind was given a LinearLayout, such as the root
      // that inflate produces.
      return new ActivityCompressRecordBinding((LinearLayout) rootView, backButton, bottomBar,
          compressRecordList, deleteButton, emptyState, relatTitle, selectAllCheckBox, selectButton,
          title);
    }
    // id still holds the failed lookup's id here, and getResourceName returns it in
    // package:type/entry form, so a missing bottomBar gives a message ending in :id/bottomBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
