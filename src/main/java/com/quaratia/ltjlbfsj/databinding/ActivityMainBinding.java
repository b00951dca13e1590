/*
 * Holds typed references to the views of the activity_main layout so callers can reach them
 * without their own ID lookups. Both inflate methods load the layout and then hand its root to
 * bind, and a caller that already has an inflated root can call bind directly. bind resolves every
 * required child by ID and passes them all to the private constructor, so every route to an
 * instance goes through that one check. Each field is final and set once, so the binding keeps
 * pointing at the views it found at bind time.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quaratia.ltjlbfsj.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These public views are all found by bind and cannot be null once an instance exists, because
   * bind throws before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final RadioButton btnDisk;

  @NonNull
  public final RadioButton btnHome;

  @NonNull
  public final RadioButton btnHome2;

  @NonNull
  public final RadioButton btnMine;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final FrameLayout flQuitAppSplash;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton btnDisk,
      @NonNull RadioButton btnHome, @NonNull RadioButton btnHome2, @NonNull RadioButton btnMine,
      @NonNull FrameLayout firstFrameLayout, @NonNull FrameLayout flBannerAd,
      @NonNull FrameLayout flQuitAppSplash, @NonNull RadioGroup radioGroup,
      @NonNull FrameLayout secondFrameLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnDisk = btnDisk;
    this.btnHome = btnHome;
    this.btnHome2 = btnHome2;
    this.btnMine = btnMine;
    this.firstFrameLayout = firstFrameLayout;
    this.flBannerAd = flBannerAd;
    this.flQuitAppSplash = flQuitAppSplash;
    this.radioGroup = radioGroup;
    this.secondFrameLayout = secondFrameLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached;
    // the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // parent, while parent, when given, still supplies layout params that suit it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation means the binding is built from the layout root whether
      // or not attaching was requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing aborts with its ID.
    int id;
    // The labeled block sends every failed lookup to one error path. id is reassigned before each
    // lookup, so after a break it holds exactly the ID that was not found. If both btn_disk and
    // view_pager are absent, only btn_disk is reported, because lookups run in this order.
    missingId: {
      id = R.id.btn_disk;
      RadioButton btnDisk = ViewBindings.findChildViewById(rootView, id);
      if (btnDisk == null) {
        break missingId;
      }

      id = R.id.btn_home;
      RadioButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_home2;
      RadioButton btnHome2 = ViewBindings.findChildViewById(rootView, id);
      if (btnHome2 == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      RadioButton btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.firstFrameLayout;
      FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = R.id.fl_banner_ad;
      FrameLayout flBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (flBannerAd == null) {
        break missingId;
      }

      id = R.id.fl_quit_app_splash;
      FrameLayout flQuitAppSplash = ViewBindings.findChildViewById(rootView, id);
      if (flQuitAppSplash == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.secondFrameLayout;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnDisk, btnHome, btnHome2,
          btnMine, firstFrameLayout, flBannerAd, flQuitAppSplash, radioGroup, secondFrameLayout,
          viewPager);
    }
    // getResourceName turns the int ID into its readable package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
