/*
 * Lets the user pick document files from storage and returns them to the calling screen under the
 * result extra "selected_docs". Once the storage permission is granted, loadAllDocs scans through
 * AcFileManager, refreshes each file's size from disk, carries earlier selections over by path and
 * fills allDocs. updateVisibleDocs then copies allDocs into visibleDocs, the list the adapter
 * renders, on the UI thread. Every onResume with the permission granted rescans, so the carry-over
 * by path is what keeps picks alive across rescans. Tapping a row flips isSelected on its bean,
 * and the counter and the result both read that flag.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.AcFileManager;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LoadingDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.CCdFileType;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CCsYYAlbumAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityPtDocBackBinding;

import permissionlist.PermissionNames;

import permissiontype.PermissionItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PrivateDocPickActivity extends MyBaseActivity implements CCsYYAlbumAdapter.OnItemClickListener {
    private ActivityPtDocBackBinding binding;
    private CCsYYAlbumAdapter adapter;
    private List<FileItemBean> allDocs = new ArrayList<>();
    /**
     * The adapter holds this exact list object; it is cleared and refilled in place.
     */
    private List<FileItemBean> visibleDocs = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private AcFileManager acFileManager;
    private List<PermissionItem> basePermissions = new ArrayList<>();

    @Override
    public void initView() {
        ImmersionBar.q0(this).k0(true).H();
        binding = ActivityPtDocBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingDialog = new LoadingDialog(this);
        acFileManager = new AcFileManager(this);

        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CCsYYAlbumAdapter(this, visibleDocs, this);
        binding.rvAlbum.setAdapter(adapter);
        adapter.setEditMode(true); // 显示选择框

        initBasePermissions();
        initListeners();
        checkBasePermissions();
    }

    @Override
    public void initData() {
    }

    private void initBasePermissions() {
        basePermissions.clear();
        // Both branches add the storage-read permission, so the list holds that single item on
        // every API level.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上
            basePermissions.add(PermissionNames.readStorage());
        } else {
            // Android 12 及以下
            basePermissions.add(PermissionNames.readStorage());
        }
    }

    private void initListeners() {
        // 全选/取消全选按钮
        binding.checkboxNum1.setOnClickListener(v -> {
            // Toggles as a whole: with 2 of 6 selected, isAllSelected is false and all 6 become
            // selected; a second tap clears them.
            boolean isAllSelected = adapter.isAllSelected();
            adapter.selectAll(!isAllSelected);
            updateSelectedCount();
        });

        // 选择文档按钮
        binding.textNext.setOnClickListener(v -> returnSelectedDocs());

        // 返回按钮
        binding.imageBack.setOnClickListener(v -> finish());
    }

    private void checkBasePermissions() {
        // If already granted, the scan starts at once; otherwise it starts only on a full grant,
        // and a denial just shows a toast.
        if (PermissionUtils.isGranted(this, basePermissions)) {
            loadAllDocs();
        } else {
            PermissionUtils.with(this)
                    .permissions(basePermissions)
                    .request(new PermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<PermissionItem> deniedList, boolean doNotAskAgain) {
                            ToastUtil.showToast("请开启存储权限");
                        }
                        @Override
                        public void onGranted(@NonNull List<PermissionItem> grantedList, boolean allGranted) {
                            if (allGranted) {
                                loadAllDocs();
                            } else {
                                ToastUtil.showToast("权限不足，无法读取文档");
                            }
                        }
                    });
        }
    }


    private void loadAllDocs() {
        loadingDialog.show();
        acFileManager.scanAllFiles(CCdFileType.DOCUMENT, files -> {
            loadingDialog.dismiss();
            // Paths are remembered before allDocs is cleared. If /docs/a.pdf was checked, the
            // fresh bean for that path is marked selected again; a path absent from the new scan
            // loses its selection.
            Set<String> selectedPaths = new HashSet<>();
            for (FileItemBean old : allDocs) {
                if (old.isSelected) {
                    selectedPaths.add(old.path);
                }
            }
            allDocs.clear();
            for (FileItemBean file : files) {
                // 确保文件大小正确
                File f = new File(file.path);
                if (f.exists()) {
                    file.size = f.length();
                }
                if (selectedPaths.contains(file.path)) {
                    file.isSelected = true;
                }
                allDocs.add(file);
            }
            updateVisibleDocs();
        });
    }

    private void updateVisibleDocs() {
        runOnUiThread(() -> {
            // onDestroy nulls binding, so a scan finishing after close returns here without
            // touching views.
            if (binding == null) {
                return;
            }
            visibleDocs.clear();
            visibleDocs.addAll(allDocs);
            // The whole list is redrawn because its contents were replaced, and the counter is
            // recomputed from the carried-over flags.
            adapter.notifyDataSetChanged();
            updateSelectedCount();

            // An empty scan shows tvEmpty in place of the list.
            if (visibleDocs.isEmpty()) {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.rvAlbum.setVisibility(View.GONE);
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
                binding.rvAlbum.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemClick(FileItemBean item) {
        // 点击切换选中状态
        item.isSelected = !item.isSelected;
        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    @Override
    public void onItemSelect(FileItemBean item, boolean isSelected) {
        updateSelectedCount();
    }

    private void updateSelectedCount() {
        // Example: 3 of 3 selected shows "已选择:3个" and the button offers 取消全选.
        int count = adapter.getSelectedCount();
        binding.textNum2.setText("已选择:" + count + "个");
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }

    /**
     * 返回选中的文档到调用页面
     */
    private void returnSelectedDocs() {
        ArrayList<FileItemBean> selectedList = new ArrayList<>();
        for (FileItemBean item : visibleDocs) {
            if (item.isSelected) {
                selectedList.add(item);
            }
        }

        // With nothing selected, a toast is shown and no result is set.
        if (selectedList.isEmpty()) {
            ToastUtil.showToast("请选择文档");
            return;
        }

        // Logs the count, then each pick's index, name, path and size under the tag DocPick.
        Log.d("DocPick", "returnSelectedDocs: 选中 " + selectedList.size() + " 个文件");
        for (int i = 0; i < selectedList.size(); i++) {
            FileItemBean item = selectedList.get(i);
            Log.d("DocPick", "  文件[" + i + "]: name=" + item.name + ", path=" + item.path + ", size=" + item.size);
        }

        Intent resultIntent = new Intent();
        // The list goes straight onto the Intent, not into a Bundle; the caller reads
        // "selected_docs" as a parcelable ArrayList of FileItemBean.
        resultIntent.putParcelableArrayListExtra("selected_docs", selectedList);
        // The result is set before finish so it reaches the caller; the toast below still runs
        // after finish.
        setResult(RESULT_OK, resultIntent);
        finish();

        // 显示返回成功信息
        ToastUtil.showToast("已选择 " + selectedList.size() + " 个文档");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans on every resume while the permission is held, including after returning from a
        // permission prompt; loadAllDocs keeps earlier picks by path.
        if (PermissionUtils.isGranted(this, basePermissions)) {
            loadAllDocs();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing binding makes any pending updateVisibleDocs return early.
        binding = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
