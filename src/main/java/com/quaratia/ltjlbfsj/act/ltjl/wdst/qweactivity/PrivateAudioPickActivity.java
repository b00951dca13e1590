/*
 * Lets the user pick audio files from device storage and sends the picks back to the calling
 * screen as an activity result. initView builds the list and buttons, then checks the read
 * permission. Once it is granted, loadAllAudios scans through AcFileManager into allAudios, and
 * updateVisibleAudios copies that into visibleAudios on the UI thread. Selection lives in each
 * FileItemBean's isSelected flag, which the counter and returnSelectedAudios both read.
 * audiosLoadStarted links initView and onResume so that onResume does not start a second scan once
 * one has begun.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.quaratia.ltjlbfsj.databinding.ActivityPrivatePhotoBinding;

import permissionlist.PermissionNames;

import permissiontype.PermissionItem;

import java.util.ArrayList;
import java.util.List;

public class PrivateAudioPickActivity extends MyBaseActivity implements CCsYYAlbumAdapter.OnItemClickListener {
    private ActivityPrivatePhotoBinding binding;
    private CCsYYAlbumAdapter adapter;
    private List<FileItemBean> allAudios = new ArrayList<>();   // 这里存放了扫描到的所有音频
    /**
     * The adapter holds this exact list object, so it is only cleared and refilled, never
     * replaced.
     */
    private List<FileItemBean> visibleAudios = new ArrayList<>();  // 这里存放了要展示card列表的列表
    private LoadingDialog loadingDialog;
    private AcFileManager acFileManager;
    private List<PermissionItem> basePermissions = new ArrayList<>();
    /**
     * Set when a scan begins and never reset, so onResume starts a scan only if none has started
     * yet.
     */
    private boolean audiosLoadStarted = false;

    @Override
    public void initView() {
        ImmersionBar.q0(this).k0(true).H();
        binding = ActivityPrivatePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadingDialog = new LoadingDialog(this);
        acFileManager = new AcFileManager(this);

        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CCsYYAlbumAdapter(this, visibleAudios, this);
        binding.rvAlbum.setAdapter(adapter);
        adapter.setEditMode(true);

        // The permission list must be filled before checkBasePermissions reads it.
        initBasePermissions();
        initListeners();
        checkBasePermissions();
    }

    @Override
    public void initData() {
    }

    private void initBasePermissions() {
        basePermissions.clear();
        // API 33 (TIRAMISU) and up ask for the audio-media read permission, while older levels ask
        // for general storage read, so the list holds one item either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            basePermissions.add(PermissionNames.readMediaAudio());
        } else {
            basePermissions.add(PermissionNames.readStorage());
        }
    }

    private void initListeners() {
        // 全选/取消全选按钮
        binding.checkboxNum1.setOnClickListener(v -> {
            // Toggles as a whole: with 3 of 5 rows selected, isAllSelected is false, so all 5
            // become selected, and a second tap clears all 5.
            boolean isAllSelected = adapter.isAllSelected();
            adapter.selectAll(!isAllSelected);
            updateSelectedCount();
        });

        // 选音频按钮
        binding.textNext.setOnClickListener(v -> returnSelectedAudios());

        // 返回按钮
        binding.imageBack.setOnClickListener(v -> finish());
    }

    private void checkBasePermissions() {
        // If already granted, the scan starts without a prompt; after a denial the list stays
        // empty until onResume finds the permission granted.
        if (PermissionUtils.isGranted(this, basePermissions)) {
            loadAllAudios();
        } else {
            PermissionUtils.with(this)
                    .permissions(basePermissions)
                    .request(new PermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<PermissionItem> deniedList, boolean doNotAskAgain) {
                            ToastUtil.showToast("请开启音频权限");
                        }
                        @Override
                        public void onGranted(@NonNull List<PermissionItem> grantedList, boolean allGranted) {
                            // A scan starts only when allGranted is true; otherwise a toast is
                            // shown and nothing is loaded.
                            if (allGranted) {
                                loadAllAudios();
                            } else {
                                ToastUtil.showToast("权限不足，无法读取音频");
                            }
                        }
                    });
        }
    }


    private void loadAllAudios() {
        audiosLoadStarted = true;
        loadingDialog.show();
        // The callback replaces allAudios wholesale with the scan result, then hands UI work to
        // updateVisibleAudios.
        acFileManager.scanAllFiles(CCdFileType.AUDIO, files -> {
            loadingDialog.dismiss();
            allAudios.clear();
            allAudios.addAll(files);
            updateVisibleAudios();
        });
    }

    private void updateVisibleAudios() {
        runOnUiThread(() -> {
            // onDestroy nulls binding, so a scan that finishes after the screen closes stops here
            // instead of touching released views.
            if (binding == null) {
                return;
            }
            visibleAudios.clear();
            visibleAudios.addAll(allAudios);
            // The whole list is redrawn because its contents were replaced, and the counter is
            // then recomputed from the new items.
            adapter.notifyDataSetChanged();
            updateSelectedCount();

            if (visibleAudios.isEmpty()) {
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
        // 点击事件不处理
    }

    @Override
    public void onItemSelect(FileItemBean item, boolean isSelected) {
        updateSelectedCount();
    }

    private void updateSelectedCount() {
        // Example: 2 of 4 selected shows "已选择:2个" and the button offers 全选; at 4 of 4 it offers
        // 取消全选.
        int count = adapter.getSelectedCount();
        binding.textNum2.setText("已选择:" + count + "个");
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }

    /**
     * 返回选中的音频到调用页面
     */
    private void returnSelectedAudios() {
        ArrayList<FileItemBean> selectedList = new ArrayList<>();
        // Selection is read from each bean's isSelected flag, so the result holds the same bean
        // objects the list shows.
        for (FileItemBean item : visibleAudios) {
            if (item.isSelected) {
                selectedList.add(item);
            }
        }

        // With nothing selected, a toast is shown and no result is set.
        if (selectedList.isEmpty()) {
            ToastUtil.showToast("请选择音频");
            return;
        }

        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        // The caller must read "selected_audios" as a parcelable ArrayList of FileItemBean.
        bundle.putParcelableArrayList("selected_audios", selectedList);
        resultIntent.putExtras(bundle);
        // The result is set before finish so the caller receives it; the toast below still runs
        // because finish does not end this method.
        setResult(RESULT_OK, resultIntent);
        finish();

        // 显示返回成功信息
        ToastUtil.showToast("已选择 " + selectedList.size() + " 个音频");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on resume only when no scan has started yet, so a permission granted while the
        // screen was in the background is picked up.
        if (!audiosLoadStarted && PermissionUtils.isGranted(this, basePermissions)) {
            loadAllAudios();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
