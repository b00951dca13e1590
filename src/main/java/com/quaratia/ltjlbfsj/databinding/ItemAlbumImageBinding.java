/*
 * Binds the item_album_image layout, a RelativeLayout root holding a CheckBox and an ImageView,
 * into two typed fields. inflate builds the tree, and bind looks up iv_check and then iv_image.
 * The binding is constructed only when both exist; otherwise bind throws a NullPointerException
 * that names the first missing id.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * ViewBinding for R.layout.item_album_image.
 * This class holds references to the layout views.
 */
public final class ItemAlbumImageBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final ImageView ivImage;

  private ItemAlbumImageBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivCheck,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_check;
      CheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // Reached only if iv_check was found. If both ids are absent the error names iv_check, since
      // the block is left before this lookup.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemAlbumImageBinding((RelativeLayout) rootView, ivCheck, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
