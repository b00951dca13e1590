/*
 * Inflates or wraps dialog_save_confirm and exposes its root LinearLayout with the cancel and
 * confirm buttons. inflate always reaches bind, which finds btn_cancel and then btn_confirm under
 * the root. It builds the binding only if both exist; otherwise it throws a NullPointerException
 * carrying the resource name of the first one missing.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaratia.ltjlbfsj.R;

/**
 * Binds dialog_save_confirm; every view below must be in it or bind throws.
 */
public final class DialogSaveConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  private DialogSaveConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Reflective callers such as DialogBinder look up exactly this one-argument inflate, so
    // renaming it or changing its parameters breaks them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the dialog layout's own root, not the parent.
    View root = inflater.inflate(R.layout.dialog_save_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveConfirmBinding bind(@NonNull View rootView) {
    int id;
    // If btn_cancel is missing, the break leaves id at R.id.btn_cancel and btn_confirm is never
    // looked up.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new DialogSaveConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
