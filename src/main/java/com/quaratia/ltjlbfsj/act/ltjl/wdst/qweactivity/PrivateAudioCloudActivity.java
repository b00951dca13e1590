/*
 * Configures FileCloudActivity for audio and connects a CloudAudioAdapter, shown in a
 * single-column list, to its hooks. The adapter shows the shared files list, sends taps to
 * onItemClick, and is told of edit-mode and selection changes.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.Manifest;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CloudAudioAdapter;
import com.quaratia.ltjlbfsj.network.response.BackupFile;

import java.util.List;

/**
 * 云音频：类型 3，列表，选择页 PrivateAudioPickActivity，恢复到 Music。
 */
public class PrivateAudioCloudActivity extends FileCloudActivity {
    private CloudAudioAdapter adapter;

    public PrivateAudioCloudActivity() {
        // Key prefix "audio"; from Android 13 it asks for READ_MEDIA_AUDIO, and on Android 10+
        // restores are inserted into the audio media collection.
        super(3, "audio", "音频", PrivateAudioPickActivity.class, "selected_audios",
                Manifest.permission.READ_MEDIA_AUDIO, Environment.DIRECTORY_MUSIC, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        // Receives the base class's files list itself rather than a copy, so the list reloads
        // reach it.
        adapter = new CloudAudioAdapter(this, files);
        adapter.setOnItemClickListener(this::onItemClick);
        return adapter;
    }

    @Override
    RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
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
