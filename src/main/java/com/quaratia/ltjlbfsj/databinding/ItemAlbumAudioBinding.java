/*
 * Maps the item_album_audio layout to typed fields: a RelativeLayout root with an ImageView, a
 * CheckBox and two TextViews. inflate creates the views and passes the root to bind. bind requires
 * all four ids, looked up in order, before calling the private constructor. The first id not found
 * is named in a thrown NullPointerException, so no binding is made with a null field.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * ViewBinding for R.layout.item_album_audio.
 * This class holds references to the layout views.
 */
public final class ItemAlbumAudioBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  private ItemAlbumAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull CheckBox ivCheck, @NonNull TextView textContent, @NonNull TextView textName) {
    this.rootView = rootView;
    this.img1 = img1;
    this.ivCheck = ivCheck;
    this.textContent = textContent;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, if any, only supplies layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_album_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.iv_check;
      // The CheckBox is found by id like the others; a view with iv_check of a different class
      // makes this assignment throw ClassCastException.
      CheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Succeeds only if rootView itself is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemAlbumAudioBinding((RelativeLayout) rootView, img1, ivCheck, textContent,
          textName);
    }
    // Example: when img_1 is found and iv_check is not, id was last set to R.id.iv_check, so the
    // message names iv_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
