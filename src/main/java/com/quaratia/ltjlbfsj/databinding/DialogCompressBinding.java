/*
 * Binds the dialog_compress layout, a LinearLayout root with a filename EditText, four Buttons
 * named for archive formats, cancel and confirm Buttons, and two TextViews for the save path and
 * for changing it. The inflate overloads inflate the layout and hand the root to bind, which looks
 * up all nine children and builds the binding only when every one is present. Callers then read
 * the fields, such as filenameEdit for the typed name and the format buttons for the choice.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class DialogCompressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Although named as a button, this is typed as a TextView, so callers get only TextView methods
   * here.
   */
  @NonNull
  public final TextView changePathButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText filenameEdit;

  @NonNull
  public final Button format7z;

  @NonNull
  public final Button formatRar;

  @NonNull
  public final Button formatZip;

  @NonNull
  public final Button formatZipx;

  @NonNull
  public final TextView savePathText;

  /**
   * The constructor is private, so every instance comes from bind after all nine lookups
   * succeeded.
   */
  private DialogCompressBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView changePathButton, @NonNull Button confirmButton,
      @NonNull EditText filenameEdit, @NonNull Button format7z, @NonNull Button formatRar,
      @NonNull Button formatZip, @NonNull Button formatZipx, @NonNull TextView savePathText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.changePathButton = changePathButton;
    this.confirmButton = confirmButton;
    this.filenameEdit = filenameEdit;
    this.format7z = format7z;
    this.formatRar = formatRar;
    this.formatZip = formatZip;
    this.formatZipx = formatZipx;
    this.savePathText = savePathText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and addView attaches on
    // request, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in an exception naming its ID.
    int id;
    // The checks run from cancel_button through save_path_text, and id holds the ID being tried.
    // If, for example, format_rar and save_path_text are both absent, the exception names
    // format_rar because it comes first.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.change_path_button;
      // The lookup is typed as a TextView, so the view with this ID must be a TextView or a
      // subclass of it.
      TextView changePathButton = ViewBindings.findChildViewById(rootView, id);
      if (changePathButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.filename_edit;
      EditText filenameEdit = ViewBindings.findChildViewById(rootView, id);
      if (filenameEdit == null) {
        break missingId;
      }

      id = R.id.format_7z;
      Button format7z = ViewBindings.findChildViewById(rootView, id);
      if (format7z == null) {
        break missingId;
      }

      id = R.id.format_rar;
      Button formatRar = ViewBindings.findChildViewById(rootView, id);
      if (formatRar == null) {
        break missingId;
      }

      id = R.id.format_zip;
      Button formatZip = ViewBindings.findChildViewById(rootView, id);
      if (formatZip == null) {
        break missingId;
      }

      id = R.id.format_zipx;
      Button formatZipx = ViewBindings.findChildViewById(rootView, id);
      if (formatZipx == null) {
        break missingId;
      }

      id = R.id.save_path_text;
      TextView savePathText = ViewBindings.findChildViewById(rootView, id);
      if (savePathText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even though
      // all children were found.
      return new DialogCompressBinding((LinearLayout) rootView, cancelButton, changePathButton,
          confirmButton, filenameEdit, format7z, formatRar, formatZip, formatZipx, savePathText);
    }
    // Runs only after a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
