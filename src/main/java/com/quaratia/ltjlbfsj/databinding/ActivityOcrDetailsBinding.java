/*
 * Gives typed access to the views of the activity_ocr_details layout through one object, so
 * callers skip repeated id lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind can also be called directly on a view inflated elsewhere. It resolves each
 * required child by id and either returns a holder with every field set or throws, so a partly
 * filled instance never exists.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.RotatingLoadingView;

public final class ActivityOcrDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts it to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAutoLink;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final RotatingLoadingView loadingView;

  @NonNull
  public final TextView textViewAutoLink;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ActivityOcrDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llAutoLink, @NonNull FrameLayout loadingContainer,
      @NonNull RotatingLoadingView loadingView, @NonNull TextView textViewAutoLink,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llAutoLink = llAutoLink;
    this.loadingContainer = loadingContainer;
    this.loadingView = loadingView;
    this.textViewAutoLink = textViewAutoLink;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityOcrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, and the root is added by hand when attachToParent is
   * true. This way bind receives the layout's own root rather than the parent it was attached to.
   */
  @NonNull
  public static ActivityOcrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ocr_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven children are looked up in a fixed order, and the first one absent ends the block.
   * For example, if iv_photo exists but llAutoLink does not, id still holds R.id.llAutoLink at the
   * break and the exception names that resource. The root is cast only after every lookup
   * succeeds, so a root that is not a CoordinatorLayout fails with ClassCastException instead.
   */
  @NonNull
  public static ActivityOcrDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llAutoLink;
      LinearLayout llAutoLink = ViewBindings.findChildViewById(rootView, id);
      if (llAutoLink == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RotatingLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.textViewAutoLink;
      TextView textViewAutoLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoLink == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityOcrDetailsBinding((CoordinatorLayout) rootView, ivPhoto, llAutoLink,
          loadingContainer, loadingView, textViewAutoLink, tvDescription, tvName);
    }
    // Reached only through a break, this turns the last recorded id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
