/*
 * Shows every device image in a three-column grid and lets the user pick several, then hands the
 * picks back to the calling screen. Image-read permission is checked or requested first, and only
 * a full grant starts an asynchronous scan through AcFileManager. Scan results land in allImages
 * and are copied into visibleImages, the list the adapter renders in place. Adapter selection
 * callbacks refresh the counter and select-all label. The done button packs the selected beans
 * into a parcelable list extra under "selected_images" with RESULT_OK, and every resume rescans
 * while keeping earlier selections.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.AcFileManager;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LoadingDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.CCdFileType;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CCsAlbumAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityPrivatePhotoBinding;

import permissionlist.PermissionNames;

import permissiontype.PermissionItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 图片选择界面：检查并申请图片读取权限后加载所有图片，
 * 点击完成后直接返回选中的图片列表。
 */
public class PrivatePhotoPickActivity extends MyBaseActivity implements CCsAlbumAdapter.OnItemClickListener {

    private ActivityPrivatePhotoBinding binding;
    private CCsAlbumAdapter adapter;
    private AcFileManager acFileManager;
    private LoadingDialog loadingDialog;

    /**
     * Latest scan result; its beans' isSelected flags are what get carried across rescans.
     */
    private final List<FileItemBean> allImages = new ArrayList<>();
    /**
     * The same list object is handed to the adapter, so it must only be cleared and refilled,
     * never reassigned, or the grid would stop tracking it.
     */
    private final List<FileItemBean> visibleImages = new ArrayList<>();

    /**
     * Holds exactly one entry chosen by API level; both the initial check and every resume read
     * it.
     */
    private final List<PermissionItem> basePermissions = new ArrayList<>();

    private static final String TAG = "PhotoPickForUpload";

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // 设置沉浸式状态栏
        ImmersionBar.with(this).k0(true).H();
        binding = ActivityPrivatePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadingDialog = new LoadingDialog(this);
        acFileManager = new AcFileManager(this);

        binding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CCsAlbumAdapter(this, visibleImages, this);
        binding.rvAlbum.setAdapter(adapter);

        // 开启编辑模式
        adapter.setEditMode(true);

        // Must run before checkBasePermissions, which reads basePermissions; an empty list would
        // be checked and requested as nothing.
        initBasePermissions();

        initListeners();
        checkBasePermissions();
    }

    /**
     * 检查图片读取权限，已有权限则直接加载，否则申请权限。
     */
    private void checkBasePermissions() {
        if (!PermissionUtils.isGranted(this, basePermissions)) {
            PermissionUtils.with(this)
                    .permissions(basePermissions)
                    .request(new PermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<PermissionItem> deniedList, boolean hasPermanentDenied) {
                            ToastUtil.showToast("请开启相册权限");
                        }

                        @Override
                        public void onGranted(@NonNull List<PermissionItem> grantedList, boolean allGranted) {
                            // A partial grant shows a toast and loads nothing, so the grid stays
                            // unfilled until a later resume finds the permission granted.
                            if (allGranted) {
                                loadAllImages();
                            } else {
                                ToastUtil.showToast("权限不足，无法读取图片");
                            }
                        }
                    });
        } else {
            // 已有权限，直接加载
            loadAllImages();
        }
    }

    private void initBasePermissions() {
        basePermissions.clear();
        // Android 13 (TIRAMISU) and later use the media-images permission; older versions fall
        // back to external storage read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            basePermissions.add(PermissionNames.readMediaImages());
        } else {
            basePermissions.add(PermissionNames.readExternalStorage());
        }
    }

    private void initListeners() {
        // “全选”按钮
        binding.checkboxNum1.setOnClickListener(v -> {
            // Acts as a toggle: when everything is already selected it clears all, otherwise it
            // selects all.
            boolean isAllSelected = adapter.isAllSelected();
            adapter.selectAll(!isAllSelected);
            updateSelectedCount();
        });

        // “完成”按钮
        binding.textNext.setOnClickListener(v -> returnSelectedImages());

        // 返回按钮
        binding.imageBack.setOnClickListener(v -> finish());
    }

    // 从 AcFileManager 扫描所有图片
    private void loadAllImages() {
        loadingDialog.show();
        acFileManager.scanAllFiles(CCdFileType.IMAGE, files -> {
            loadingDialog.dismiss();
            // Cleared first because this runs on every resume; appending would repeat images. The
            // selection is carried over to the fresh beans by path.
            Set<String> selectedPaths = new HashSet<>();
            // Paths selected before that no longer appear in the new scan are simply dropped.
            for (FileItemBean old : allImages) {
                if (old.isSelected) {
                    selectedPaths.add(old.path);
                }
            }
            allImages.clear();
            allImages.addAll(files);
            for (FileItemBean file : allImages) {
                if (selectedPaths.contains(file.path)) {
                    file.isSelected = true;
                }
            }
            updateVisibleImages();
        });
    }

    // 点击“完成”后，将选中的图片列表返回给调用者
    private void returnSelectedImages() {
        List<FileItemBean> selected = new ArrayList<>();
        // Reads visibleImages, which mirrors allImages after each scan, so only beans currently
        // shown can be returned.
        for (FileItemBean img : visibleImages) {
            if (img.isSelected) {
                selected.add(img);
            }
        }
        // With nothing picked the screen stays open and no result is set.
        if (selected.isEmpty()) {
            ToastUtil.showToast("请选择图片");
            return;
        }
        // 把选中的图片列表返回给上一个 Activity
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        // Copied into a new ArrayList so the extra holds a parcelable list separate from
        // visibleImages.
        bundle.putParcelableArrayList("selected_images", new java.util.ArrayList<>(selected));
        result.putExtras(bundle);
        // The result must be set before finish() for the caller to receive it.
        setResult(Activity.RESULT_OK, result);
        finish();
        ToastUtil.showToast("已选择 " + selected.size() + " 张图片");
    }

    @Override
    public void onItemClick(FileItemBean item) {
        // 本界面不处理单击
    }

    @Override
    public void onItemSelect(FileItemBean item, boolean isSelected) {
        // 更新底部“已选择 X 张”文本
        updateSelectedCount();
    }

    // 更新“已选择”数量文本
    private void updateSelectedCount() {
        // binding is nulled in onDestroy, so late selection callbacks return without touching
        // views.
        if (binding == null) return;
        int count = adapter.getSelectedCount();
        binding.textNum2.setText("已选择:" + count + "张");
        // Label follows state: e.g. 5 of 5 selected shows "取消全选", 4 of 5 shows "全选".
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }

    // 在主线程更新可见图片列表
    private void updateVisibleImages() {
        // The scan callback's thread isn't fixed here, so list and view changes are posted to the
        // main thread.
        runOnUiThread(() -> {
            // The activity may be destroyed before this runnable runs; the null check skips the
            // update then.
            if (binding == null) return;
            visibleImages.clear();
            visibleImages.addAll(allImages);
            adapter.notifyDataSetChanged();
            updateSelectedCount();

            // An empty scan hides the grid and shows the empty-state text instead.
            if (visibleImages.isEmpty()) {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.rvAlbum.setVisibility(View.GONE);
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
                binding.rvAlbum.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling binding makes pending UI runnables and count updates no-ops after destruction.
        binding = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 回到本界面时若已有权限，刷新图片列表
        if (PermissionUtils.isGranted(this, basePermissions)) {
            loadAllImages();
        }
    }
}
