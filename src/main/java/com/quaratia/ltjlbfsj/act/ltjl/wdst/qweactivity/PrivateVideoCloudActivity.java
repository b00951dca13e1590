/*
 * Configures FileCloudActivity for video and connects a CloudVideoAdapter, shown in a three-column
 * grid, to its hooks. The adapter shows the shared files list, sends taps to onItemClick, and is
 * told of edit-mode and selection changes.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.Manifest;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CloudVideoAdapter;
import com.quaratia.ltjlbfsj.network.response.BackupFile;

import java.util.List;

/**
 * 云视频：类型 2，三列网格，选择页 PrivateVideoPickActivity，恢复到 Movies。
 */
public class PrivateVideoCloudActivity extends FileCloudActivity {
    private CloudVideoAdapter adapter;

    public PrivateVideoCloudActivity() {
        // Key prefix "video"; from Android 13 it asks for READ_MEDIA_VIDEO, and on Android 10+
        // restores are inserted into the video media collection.
        super(2, "video", "视频", PrivateVideoPickActivity.class, "selected_videos",
                Manifest.permission.READ_MEDIA_VIDEO, Environment.DIRECTORY_MOVIES, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        // Receives the base class's files list itself rather than a copy, so the list reloads
        // reach it.
        adapter = new CloudVideoAdapter(this, files);
        adapter.setOnItemClickListener(this::onItemClick);
        return adapter;
    }

    @Override
    RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(this, 3);
    }

    @Override
    void setAdapterEditMode(boolean isEditMode) {
        adapter.setEditMode(isEditMode);
    }

    @Override
    void setAdapterSelectedList(List<BackupFile> selected) {
        adapter.setSelectedList(selected);
    }
}
