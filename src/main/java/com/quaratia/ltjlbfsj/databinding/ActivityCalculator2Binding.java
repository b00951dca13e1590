/*
 * Binds the activity_calculator2 layout, whose root is a LinearLayout, to twenty-two fields:
 * nineteen buttons, the text views formulaTextView and resultTextView, and the image ivBack.
 * inflate creates the tree without attaching it to a parent, optionally adds it, and passes it to
 * bind. bind can also be called directly on an existing tree. bind checks the IDs one at a time
 * and throws on the first absent one, then casts the root and constructs the binding, so every
 * field of a returned instance is set.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class ActivityCalculator2Binding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it. It is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnBackspace;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDecimal;

  @NonNull
  public final Button btnDivide;

  @NonNull
  public final Button btnEight;

  @NonNull
  public final Button btnEquals;

  @NonNull
  public final Button btnFive;

  @NonNull
  public final Button btnFour;

  @NonNull
  public final Button btnMultiply;

  @NonNull
  public final Button btnNine;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnPercent;

  @NonNull
  public final Button btnSeven;

  @NonNull
  public final Button btnSix;

  @NonNull
  public final Button btnSubtract;

  @NonNull
  public final Button btnThree;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final Button btnZero;

  /**
   * formulaTextView and resultTextView keep the camelCase of their layout IDs, while the other
   * fields turn snake_case IDs such as btn_add into btnAdd.
   */
  @NonNull
  public final TextView formulaTextView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView resultTextView;

  private ActivityCalculator2Binding(@NonNull LinearLayout rootView, @NonNull Button btnAdd, @NonNull Button btnBackspace, @NonNull Button btnClear, @NonNull Button btnDecimal, @NonNull Button btnDivide, @NonNull Button btnEight, @NonNull Button btnEquals, @NonNull Button btnFive, @NonNull Button btnFour, @NonNull Button btnMultiply, @NonNull Button btnNine, @NonNull Button btnOne, @NonNull Button btnPercent, @NonNull Button btnSeven, @NonNull Button btnSix, @NonNull Button btnSubtract, @NonNull Button btnThree, @NonNull Button btnTwo, @NonNull Button btnZero, @NonNull TextView formulaTextView, @NonNull ImageView ivBack, @NonNull TextView resultTextView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBackspace = btnBackspace;
    this.btnClear = btnClear;
    this.btnDecimal = btnDecimal;
    this.btnDivide = btnDivide;
    this.btnEight = btnEight;
    this.btnEquals = btnEquals;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnMultiply = btnMultiply;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnPercent = btnPercent;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnSubtract = btnSubtract;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.formulaTextView = formulaTextView;
    this.ivBack = ivBack;
    this.resultTextView = resultTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculator2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the caller
    // places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculator2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked. The returned view is therefore the
    // layout root, not parent, and bind's cast sees a LinearLayout.
    View root = inflater.inflate(R.layout.activity_calculator2, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in alphabetical order, so the digit buttons go eight, five, four, nine, one,
   * seven, six, three, two, zero rather than numerically.
   */
  @NonNull
  public static ActivityCalculator2Binding bind(@NonNull View rootView) {
    // Holds the ID under test so that, once the block is left early, the error path knows which
    // view was absent.
    int id;
    // Each break skips the rest of the block, including the constructor call.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_backspace;
      Button btnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_decimal;
      Button btnDecimal = ViewBindings.findChildViewById(rootView, id);
      if (btnDecimal == null) {
        break missingId;
      }

      id = R.id.btn_divide;
      Button btnDivide = ViewBindings.findChildViewById(rootView, id);
      if (btnDivide == null) {
        break missingId;
      }

      id = R.id.btn_eight;
      Button btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btn_equals;
      Button btnEquals = ViewBindings.findChildViewById(rootView, id);
      if (btnEquals == null) {
        break missingId;
      }

      id = R.id.btn_five;
      Button btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_four;
      Button btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_multiply;
      Button btnMultiply = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiply == null) {
        break missingId;
      }

      id = R.id.btn_nine;
      Button btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      // Example: if both btn_one and btn_two are absent, this lookup fails first and the exception
      // names btn_one. btn_two is reported only on a later run.
      id = R.id.btn_one;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_percent;
      Button btnPercent = ViewBindings.findChildViewById(rootView, id);
      if (btnPercent == null) {
        break missingId;
      }

      id = R.id.btn_seven;
      Button btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btn_six;
      Button btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btn_subtract;
      Button btnSubtract = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtract == null) {
        break missingId;
      }

      id = R.id.btn_three;
      Button btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      Button btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btn_zero;
      Button btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      // The remaining three lookups come after all nineteen buttons, so a missing button is always
      // reported before a missing text view or image.
      id = R.id.formulaTextView;
      TextView formulaTextView = ViewBindings.findChildViewById(rootView, id);
      if (formulaTextView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups pass. If the root is not a LinearLayout, this cast
      // throws a ClassCastException even though no ID is missing.
      return new ActivityCalculator2Binding((LinearLayout) rootView, btnAdd, btnBackspace, btnClear, btnDecimal, btnDivide, btnEight, btnEquals, btnFive, btnFour, btnMultiply, btnNine, btnOne, btnPercent, btnSeven, btnSix, btnSubtract, btnThree, btnTwo, btnZero, formulaTextView, ivBack, resultTextView);
    }
    // The name comes from the app's resources, so the message shows the ID's entry name, for
    // example ending in id/btn_decimal.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before construction, so no half-filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
