/*
 * Binds the OCR result-text layout, whose root is a ConstraintLayout, to typed fields. Inflation
 * from R.layout.feature_activity_ocrtext feeds bind, which resolves a copy button, a title bar, a
 * ScrollView and the text view by id. It fails fast on the first one that is missing. The main
 * field is the root itself, so main and getRoot() return the same object.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.quaratia.ltjlbfsj.R;

import resource.IdRes;

public final class FeatureActivityOcrtextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar tbHead;

  /**
   * Despite its name, this field is the ScrollView; the text itself is in tvOcrText.
   */
  @NonNull
  public final ScrollView tvContent;

  @NonNull
  public final TextView tvOcrText;

  private FeatureActivityOcrtextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCopy, @NonNull ConstraintLayout main, @NonNull TitleBar tbHead,
      @NonNull ScrollView tvContent, @NonNull TextView tvOcrText) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.main = main;
    this.tbHead = tbHead;
    this.tvContent = tvContent;
    this.tvOcrText = tvOcrText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureActivityOcrtextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureActivityOcrtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; it is attached below only on request, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_activity_ocrtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureActivityOcrtextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_copy;
      AppCompatButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // main is the root cast directly, not looked up, so it can never cause the missing-view
      // error, and a non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The title bar id is taken from IdRes, unlike the R ids around it.
      id = IdRes.tb_head;
      TitleBar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ScrollView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ocr_text;
      TextView tvOcrText = ViewBindings.findChildViewById(rootView, id);
      if (tvOcrText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through main, so both fields point to
      // one view.
      return new FeatureActivityOcrtextBinding((ConstraintLayout) rootView, btnCopy, main, tbHead,
          tvContent, tvOcrText);
    }
    // Reports the first id in lookup order that was not found. For example, if btn_copy is
    // missing, the later lookups are never run and the message names btn_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
