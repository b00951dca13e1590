/*
 * Binds the views of the activity_protractor_camera layout, including a camera PreviewView and a
 * ProtractorView, to typed final fields. The inflate overloads build the tree and pass its root to
 * bind, which looks up four required children by id and throws a NullPointerException naming the
 * first one missing. The root CoordinatorLayout is stored twice, once for getRoot and once as the
 * public rootView field.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;
import com.quaratia.ltjlbfsj.utils.ProtractorView;

public final class ActivityProtractorCameraBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProtractorView protractorView;

  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityProtractorCameraBinding(@NonNull CoordinatorLayout root,
      @NonNull Button btnStart, @NonNull ImageView ivBack, @NonNull PreviewView previewView,
      @NonNull ProtractorView protractorView, @NonNull CoordinatorLayout rootView) {
    this.root = root;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.previewView = previewView;
    this.protractorView = protractorView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProtractorCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtractorCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, comes back for bind; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_protractor_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtractorCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Stops at the first missing view; if btnStart and ivBack exist but previewView does not, id
      // is R.id.previewView when the block exits.
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.protractorView;
      ProtractorView protractorView = ViewBindings.findChildViewById(rootView, id);
      if (protractorView == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call, so both stored references point
      // to one view.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      return new ActivityProtractorCameraBinding((CoordinatorLayout) rootView, btnStart, ivBack,
          previewView, protractorView, rootView_);
    }
    // Resolves the id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
