/*
 * Configures FileCloudActivity for documents and connects a CloudAlbumAdapter to its hooks. The
 * adapter shows the shared files list, sends taps to onItemClick, and receives edit-mode and
 * selection changes.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.Manifest;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CloudAlbumAdapter;
import com.quaratia.ltjlbfsj.network.response.BackupFile;

import java.util.List;

/**
 * 云文档：类型 4，列表，选择页 PrivateDocPickActivity（它只申请存储读权限），恢复到 Documents。
 */
public class PrivateAlbumCloudActivity extends FileCloudActivity {
    private CloudAlbumAdapter adapter;

    public PrivateAlbumCloudActivity() {
        // Passes READ_EXTERNAL_STORAGE as the Android 13+ permission too, so this screen asks for
        // the same permission on every version; restores use the external Files collection.
        super(4, "doc", "文档", PrivateDocPickActivity.class, "selected_docs",
                Manifest.permission.READ_EXTERNAL_STORAGE, Environment.DIRECTORY_DOCUMENTS, MediaStore.Files.getContentUri("external"));
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        // Receives the base class's files list itself, so the in-place refills in loadCloudList
        // followed by notifyDataSetChanged show up here.
        adapter = new CloudAlbumAdapter(this, files);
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
