/*
 * Wraps an inflated ui_activity_ad_help_step2 tree: a LinearLayout root with a material TabLayout,
 * a TitleBar and a ViewPager2. The inflate overloads create the tree and delegate to bind. bind
 * resolves the three children by ID and builds the instance, or throws naming the first missing
 * one. The tab strip and pager are handed out unconnected; linking them and setting an adapter are
 * left to the caller.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.quaratia.ltjlbfsj.R;

/** Binds ui_activity_ad_help_step2 with a LinearLayout root. */
public final class UiActivityAdHelpStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after bind; this class does not link tabLayout to viewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tbHead;

  @NonNull
  public final ViewPager2 viewPager;

  private UiActivityAdHelpStep2Binding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TitleBar tbHead, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tbHead = tbHead;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityAdHelpStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityAdHelpStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.ui_activity_ad_help_step2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityAdHelpStep2Binding bind(@NonNull View rootView) {
    int id;
    // The order tab_layout, tb_head, view_pager decides which ID the error names when several are
    // missing.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tb_head;
      TitleBar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new UiActivityAdHelpStep2Binding((LinearLayout) rootView, tabLayout, tbHead,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
