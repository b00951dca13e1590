/*
 * Wraps the layout R.layout.feature_fragment_weather in a typed holder so callers reach its
 * eighteen child views through final fields and don't have to look them up by id. Callers use one
 * of the two inflate methods, or call bind on a view that is already inflated; both paths end in
 * bind. bind looks up every child by id in a fixed order and only builds an instance once all of
 * them are found. If any is missing, no instance is made and bind throws instead. The instance
 * shares nothing with other instances and holds only view references.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * Each instance belongs to one inflated view tree, because bind passes the same root it searched.
 */
public final class FeatureFragmentWeatherBinding implements ViewBinding {
  /**
   * The root is kept as CoordinatorLayout because bind casts the searched view to that type, and
   * getRoot hands it back without a further cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and is set only by the private constructor, which bind calls after
   * all lookups succeed, so no field can hold null on a built instance.
   */
  @NonNull
  public final ImageView ivExponentType1;

  @NonNull
  public final ImageView ivExponentType2;

  @NonNull
  public final ImageView ivExponentType3;

  @NonNull
  public final ImageView ivExponentType4;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWeatherAddress;

  @NonNull
  public final RelativeLayout rlContent1;

  @NonNull
  public final RecyclerView rvWeatherMenu;

  @NonNull
  public final TextView tvExponentName1;

  @NonNull
  public final TextView tvExponentName2;

  @NonNull
  public final TextView tvExponentName3;

  @NonNull
  public final TextView tvExponentName4;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherHumidity;

  @NonNull
  public final TextView tvWeatherLocaltion;

  @NonNull
  public final TextView tvWeatherNum;

  @NonNull
  public final TextView tvWeatherType;

  @NonNull
  public final TextView tvWind;

  private FeatureFragmentWeatherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivExponentType1, @NonNull ImageView ivExponentType2,
      @NonNull ImageView ivExponentType3, @NonNull ImageView ivExponentType4,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llWeatherAddress,
      @NonNull RelativeLayout rlContent1, @NonNull RecyclerView rvWeatherMenu,
      @NonNull TextView tvExponentName1, @NonNull TextView tvExponentName2,
      @NonNull TextView tvExponentName3, @NonNull TextView tvExponentName4,
      @NonNull TextView tvTemperature, @NonNull TextView tvWeatherHumidity,
      @NonNull TextView tvWeatherLocaltion, @NonNull TextView tvWeatherNum,
      @NonNull TextView tvWeatherType, @NonNull TextView tvWind) {
    // Plain assignment in parameter order; the argument order in bind's constructor call must
    // match this list, since many neighbouring parameters share a type and a swap would still
    // compile.
    this.rootView = rootView;
    this.ivExponentType1 = ivExponentType1;
    this.ivExponentType2 = ivExponentType2;
    this.ivExponentType3 = ivExponentType3;
    this.ivExponentType4 = ivExponentType4;
    this.llContent = llContent;
    this.llWeatherAddress = llWeatherAddress;
    this.rlContent1 = rlContent1;
    this.rvWeatherMenu = rvWeatherMenu;
    this.tvExponentName1 = tvExponentName1;
    this.tvExponentName2 = tvExponentName2;
    this.tvExponentName3 = tvExponentName3;
    this.tvExponentName4 = tvExponentName4;
    this.tvTemperature = tvTemperature;
    this.tvWeatherHumidity = tvWeatherHumidity;
    this.tvWeatherLocaltion = tvWeatherLocaltion;
    this.tvWeatherNum = tvWeatherNum;
    this.tvWeatherType = tvWeatherType;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view object that was passed to bind, so a caller can attach it or return it
    // from a fragment's view creation.
    return rootView;
  }

  @NonNull
  public static FeatureFragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the layout's root gets no parent-derived layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes LayoutInflater return the layout's own root rather than the
    // parent, which bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.feature_fragment_weather, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routes the new tree through the same checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FeatureFragmentWeatherBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the throw with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that was
      // not found.
      id = R.id.iv_exponent_type1;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup, which makes the first check fail.
      ImageView ivExponentType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExponentType1 == null) {
        break missingId;
      }

      id = R.id.iv_exponent_type2;
      ImageView ivExponentType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExponentType2 == null) {
        break missingId;
      }

      id = R.id.iv_exponent_type3;
      ImageView ivExponentType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivExponentType3 == null) {
        break missingId;
      }

      id = R.id.iv_exponent_type4;
      ImageView ivExponentType4 = ViewBindings.findChildViewById(rootView, id);
      if (ivExponentType4 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_weather_address;
      LinearLayout llWeatherAddress = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherAddress == null) {
        break missingId;
      }

      id = R.id.rl_content_1;
      RelativeLayout rlContent1 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent1 == null) {
        break missingId;
      }

      id = R.id.rv_weather_Menu;
      RecyclerView rvWeatherMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvWeatherMenu == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing, for example
      // tv_exponent_name1 rather than tv_wind if both are absent.
      id = R.id.tv_exponent_name1;
      TextView tvExponentName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExponentName1 == null) {
        break missingId;
      }

      id = R.id.tv_exponent_name2;
      TextView tvExponentName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExponentName2 == null) {
        break missingId;
      }

      id = R.id.tv_exponent_name3;
      TextView tvExponentName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExponentName3 == null) {
        break missingId;
      }

      id = R.id.tv_exponent_name4;
      TextView tvExponentName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvExponentName4 == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_humidity;
      TextView tvWeatherHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherHumidity == null) {
        break missingId;
      }

      id = R.id.tv_weather_localtion;
      TextView tvWeatherLocaltion = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLocaltion == null) {
        break missingId;
      }

      id = R.id.tv_weather_num;
      TextView tvWeatherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNum == null) {
        break missingId;
      }

      id = R.id.tv_weather_type;
      TextView tvWeatherType = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherType == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // The cast is reached only after all eighteen lookups succeed; a root of any other type
      // throws ClassCastException here instead of the missing-view error.
      return new FeatureFragmentWeatherBinding((CoordinatorLayout) rootView, ivExponentType1,
          ivExponentType2, ivExponentType3, ivExponentType4, llContent, llWeatherAddress,
          rlContent1, rvWeatherMenu, tvExponentName1, tvExponentName2, tvExponentName3,
          tvExponentName4, tvTemperature, tvWeatherHumidity, tvWeatherLocaltion, tvWeatherNum,
          tvWeatherType, tvWind);
    }
    // getResourceName gives the full resource name, ending in id/ plus the entry name, so the
    // message names the view by its layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException so a layout that lacks a required child fails at once, during
    // binding, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
