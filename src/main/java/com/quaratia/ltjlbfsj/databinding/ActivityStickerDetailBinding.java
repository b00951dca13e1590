/*
 * Binds the activity_sticker_detail layout, a ConstraintLayout root holding an image and a
 * RecyclerView, to typed final fields. The inflate overloads create the tree and pass it to bind,
 * which finds both children by id. It constructs the binding only when both are present, and
 * throws naming the first missing id otherwise.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class ActivityStickerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStickerDetail;

  @NonNull
  public final RecyclerView rvSticker;

  /**
   * Only bind calls this, after both lookups return non-null.
   */
  private ActivityStickerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStickerDetail, @NonNull RecyclerView rvSticker) {
    this.rootView = rootView;
    this.ivStickerDetail = ivStickerDetail;
    this.rvSticker = rvSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the layout's own root is returned. Attaching is done
    // by hand when requested.
    View root = inflater.inflate(R.layout.activity_sticker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the missing view. If both are absent,
    // iv_sticker_detail is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.iv_sticker_detail;
      ImageView ivStickerDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerDetail == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      // Requires the top view to be a ConstraintLayout, and the cast throws ClassCastException
      // otherwise.
      return new ActivityStickerDetailBinding((ConstraintLayout) rootView, ivStickerDetail,
          rvSticker);
    }
    // Builds the exception message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
