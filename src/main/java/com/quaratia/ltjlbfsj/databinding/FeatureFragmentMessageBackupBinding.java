/*
 * Gives typed access to the fifteen child views of the feature_fragment_message_backup layout
 * under a ConstraintLayout root. inflate creates the view tree, adds it to a parent if asked, and
 * calls bind. bind looks up each child by ID in the order the fields are declared, and builds the
 * instance only when every lookup succeeds, so each public field is non-null. The fields are final
 * and set once in the private constructor, so instances come only from inflate or bind.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class FeatureFragmentMessageBackupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, not by an ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackup;

  @NonNull
  public final Button btnBackupHistory;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llBackupSteps;

  @NonNull
  public final RelativeLayout rlStep1;

  @NonNull
  public final RelativeLayout rlStep3;

  @NonNull
  public final RelativeLayout rlTopIcons;

  @NonNull
  public final TextView tvBackupStepsTitle;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes the root and each child in the order bind resolves them, and stores them without checks,
   * so the non-null guarantee on the fields rests on bind.
   */
  private FeatureFragmentMessageBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackup, @NonNull Button btnBackupHistory, @NonNull ImageView imgBack,
      @NonNull ImageView ivCheck1, @NonNull ImageView ivCheck3, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llBackupSteps, @NonNull RelativeLayout rlStep1,
      @NonNull RelativeLayout rlStep3, @NonNull RelativeLayout rlTopIcons,
      @NonNull TextView tvBackupStepsTitle, @NonNull TextView tvDeviceId, @NonNull TextView tvStep1,
      @NonNull TextView tvStep3, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBackup = btnBackup;
    this.btnBackupHistory = btnBackupHistory;
    this.imgBack = imgBack;
    this.ivCheck1 = ivCheck1;
    this.ivCheck3 = ivCheck3;
    this.ivWechat = ivWechat;
    this.llBackupSteps = llBackupSteps;
    this.rlStep1 = rlStep1;
    this.rlStep3 = rlStep3;
    this.rlTopIcons = rlTopIcons;
    this.tvBackupStepsTitle = tvBackupStepsTitle;
    this.tvDeviceId = tvDeviceId;
    this.tvStep1 = tvStep1;
    this.tvStep3 = tvStep3;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFragmentMessageBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false: the result is attached to
    // nothing and has no container for its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFragmentMessageBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the view is added exactly once, by
    // the addView call below.
    View root = inflater.inflate(R.layout.feature_fragment_message_backup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFragmentMessageBackupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // so that its ID can be reported.
    int id;
    missingId: {
      // If btn_backup is missing, bind fails at this check before any other view is examined,
      // whatever else is absent.
      id = R.id.btn_backup;
      Button btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btn_backup_history;
      Button btnBackupHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackupHistory == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_check1;
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_check3;
      ImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_backup_steps;
      LinearLayout llBackupSteps = ViewBindings.findChildViewById(rootView, id);
      if (llBackupSteps == null) {
        break missingId;
      }

      id = R.id.rl_step1;
      RelativeLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.rl_step3;
      RelativeLayout rlStep3 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep3 == null) {
        break missingId;
      }

      id = R.id.rl_top_icons;
      RelativeLayout rlTopIcons = ViewBindings.findChildViewById(rootView, id);
      if (rlTopIcons == null) {
        break missingId;
      }

      id = R.id.tv_backup_steps_title;
      TextView tvBackupStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupStepsTitle == null) {
        break missingId;
      }

      // FeatureFragmentMineBinding looks up the same ID name, tv_device_id, but each binding
      // searches only under its own rootView, so the two lookups never see each other's views.
      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast requires the layout's
      // root to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new FeatureFragmentMessageBackupBinding((ConstraintLayout) rootView, btnBackup,
          btnBackupHistory, imgBack, ivCheck1, ivCheck3, ivWechat, llBackupSteps, rlStep1, rlStep3,
          rlTopIcons, tvBackupStepsTitle, tvDeviceId, tvStep1, tvStep3, tvTip);
    }
    // id still holds the last ID assigned before the break, which is the one not found; with only
    // tv_step3 absent, the message names an entry ending in :id/tv_step3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
