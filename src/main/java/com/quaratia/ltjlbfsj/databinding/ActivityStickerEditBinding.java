/*
 * Inflates or wraps the activity_sticker_edit layout and exposes its root LinearLayout and six
 * child views as typed fields. Both inflate overloads end in bind. bind looks the ids up under the
 * root in a fixed order, then either builds a binding holding every view or throws, naming the
 * first id it could not find.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaratia.ltjlbfsj.R;

/**
 * Binds activity_sticker_edit; every view below must be in it or bind throws.
 */
public final class ActivityStickerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final RecyclerView rvSticker;

  private ActivityStickerEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete, @NonNull Button btnSave, @NonNull FrameLayout editContainer, @NonNull ImageView ivBack, @NonNull ImageView ivBase, @NonNull RecyclerView rvSticker) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.editContainer = editContainer;
    this.ivBack = ivBack;
    this.ivBase = ivBase;
    this.rvSticker = rvSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; the parent,
    // when given, only lends its layout params.
    View root = inflater.inflate(R.layout.activity_sticker_edit, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the missing view. For example, with
    // btn_save absent, id is R.id.btn_save and the last four lookups never run.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_container;
      FrameLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_base;
      ImageView ivBase = ViewBindings.findChildViewById(rootView, id);
      if (ivBase == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type gets past all six lookups and
      // then throws a ClassCastException.
      return new ActivityStickerEditBinding((LinearLayout) rootView, btnDelete, btnSave, editContainer, ivBack, ivBase, rvSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
