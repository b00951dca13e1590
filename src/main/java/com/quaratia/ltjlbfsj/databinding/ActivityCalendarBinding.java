/*
 * Exposes eight views of the activity_calendar layout, under a LinearLayout root, as fields. The
 * calendar field is the imported library CalendarView, not the framework's android.widget one.
 * inflate makes the tree without attaching it, optionally adds it to a parent and calls bind. bind
 * finds the views one by one and only then casts the root and builds the instance.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haibin.calendarview.CalendarView;
import com.quaratia.ltjlbfsj.R;

/**
 * Binds activity_calendar; every view below must be in it or bind throws.
 */
public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvShengxiao;

  @NonNull
  public final TextView tvSuici;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final TextView tvYi;

  /**
   * Private, and every argument arrives already found by bind.
   */
  private ActivityCalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView, @NonNull ImageView ivBack, @NonNull ImageView ivDropdown, @NonNull TextView tvJi, @NonNull TextView tvShengxiao, @NonNull TextView tvSuici, @NonNull TextView tvYearMonth, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.ivDropdown = ivDropdown;
    this.tvJi = tvJi;
    this.tvShengxiao = tvShengxiao;
    this.tvSuici = tvSuici;
    this.tvYearMonth = tvYearMonth;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the layout root, which bind later casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    // A true attachToParent requires a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Records the current lookup so the message after the block can name it.
    int id;
    missingId: {
      // The order runs calendarView, iv_back, iv_dropdown, then the five text views
      // alphabetically. If iv_back and tv_yi are both absent, only iv_back is reported.
      id = R.id.calendarView;
      // The found view must be of this variable's type. A view of another class under this ID
      // throws a ClassCastException instead of the missing-ID error.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_shengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      id = R.id.tv_suici;
      TextView tvSuici = ViewBindings.findChildViewById(rootView, id);
      if (tvSuici == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // The root cast comes last, after all eight views are found.
      return new ActivityCalendarBinding((LinearLayout) rootView, calendarView, ivBack, ivDropdown, tvJi, tvShengxiao, tvSuici, tvYearMonth, tvYi);
    }
    // getResourceName yields the package:type/entry form, such as a name ending in id/tv_suici.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
