/*
 * Gives typed access to the views of R.layout.fragment_disk_home: four LinearLayouts, a
 * ProgressBar and four TextViews, held in final fields. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only when asked, and hand the root to bind. bind
 * checks each required id in a fixed order and builds the holder only when all nine are present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

public final class FragmentDiskHomeBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the searched root to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFileBackup;

  @NonNull
  public final LinearLayout llMusicBackup;

  @NonNull
  public final LinearLayout llPhotoBackup;

  @NonNull
  public final LinearLayout llVideoBackup;

  @NonNull
  public final ProgressBar pbCapacity;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvPercent;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private FragmentDiskHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFileBackup, @NonNull LinearLayout llMusicBackup,
      @NonNull LinearLayout llPhotoBackup, @NonNull LinearLayout llVideoBackup,
      @NonNull ProgressBar pbCapacity, @NonNull TextView tvAll, @NonNull TextView tvCapacity,
      @NonNull TextView tvDeviceId, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.llFileBackup = llFileBackup;
    this.llMusicBackup = llMusicBackup;
    this.llPhotoBackup = llPhotoBackup;
    this.llVideoBackup = llVideoBackup;
    this.pbCapacity = pbCapacity;
    this.tvAll = tvAll;
    this.tvCapacity = tvCapacity;
    this.tvDeviceId = tvDeviceId;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attaching during
    // inflation would make inflate return the parent; the explicit addView below attaches the root
    // instead.
    View root = inflater.inflate(R.layout.fragment_disk_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiskHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A break from any check below leaves this block with id set to the failed lookup, skipping
    // the constructor call.
    missingId: {
      id = R.id.ll_file_backup;
      LinearLayout llFileBackup = ViewBindings.findChildViewById(rootView, id);
      if (llFileBackup == null) {
        break missingId;
      }

      id = R.id.ll_music_backup;
      LinearLayout llMusicBackup = ViewBindings.findChildViewById(rootView, id);
      if (llMusicBackup == null) {
        break missingId;
      }

      id = R.id.ll_photo_backup;
      LinearLayout llPhotoBackup = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoBackup == null) {
        break missingId;
      }

      id = R.id.ll_video_backup;
      LinearLayout llVideoBackup = ViewBindings.findChildViewById(rootView, id);
      if (llVideoBackup == null) {
        break missingId;
      }

      id = R.id.pb_capacity;
      ProgressBar pbCapacity = ViewBindings.findChildViewById(rootView, id);
      if (pbCapacity == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      // Only the children of rootView are searched, so an id that sits on the root itself counts
      // as missing.
      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all nine lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing id.
      return new FragmentDiskHomeBinding((LinearLayout) rootView, llFileBackup, llMusicBackup,
          llPhotoBackup, llVideoBackup, pbCapacity, tvAll, tvCapacity, tvDeviceId, tvPercent);
    }
    // Turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
