/*
 * Lets the user pick device videos and import them into a folder under the app's private files
 * directory, either keeping or removing the originals. initView builds the list and works out the
 * read permissions for the running Android version. Once those are granted, it scans videos
 * through AcFileManager. The scan fills allVideos, and updateVisibleVideos derives the shown list
 * from it by dropping items marked deleted. The next button collects the selected items, may first
 * require a reward ad, and then asks whether to keep or delete the originals; the delete path
 * secures write or all-files access first, parking its arguments in pendingDeleteItems and
 * pendingTargetFolder until the permission result returns. After a copy, moved items are hidden
 * and backup records for successful files are written to the database on a background thread.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentetix.common.model.AdItem;
import com.gyf.immersionbar.ImmersionBar;
import com.quaratia.ltjlbfsj.R;
import com.quaratia.ltjlbfsj.act.ltjl.base.BackupRecordDao;
import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.act.ltjl.base.MyDatabaseHelper;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.AcFileManager;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LoadingDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LtjlCustomDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.BackupRecordBean;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.CCdFileType;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.VideoAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityPrivateVideoBinding;

import app.support.MmkvStore;

import permissionlist.PermissionNames;

import permissiontype.PermissionItem;

import ad.AdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

public class PrivateVideoActivity extends MyBaseActivity implements VideoAdapter.OnItemClickListener {
    private static final String TAG = "SmspActivity";
    /**
     * Request code for the WRITE_EXTERNAL_STORAGE prompt on Android 10 and below;
     * onRequestPermissionsResult matches on it to resume the pending delete-copy.
     */
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001; // 存储写入权限请求码（Android 10及以下）
    /**
     * Request code for the all-files-access settings screen; onActivityResult matches on it.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002; // 管理所有文件权限请求码
    /**
     * Every scanned video, including ones marked deleted after a COPY_AND_DELETE; replaced
     * wholesale on each scan.
     */
    List<FileItemBean> allVideos = new ArrayList<>();
    /**
     * Subset of allVideos not marked deleted. The adapter holds this same list instance, so it is
     * cleared and refilled in place, never reassigned.
     */
    List<FileItemBean> visibleVideos = new ArrayList<>();
    private VideoAdapter adapter;
    /**
     * Created in loadAllVideos and used by startCopyWithMode, so copying depends on the scan
     * having started.
     */
    private AcFileManager acFileManager;
    LoadingDialog loadingDialog;
    private BackupRecordDao backupRecordDao;
    private List<PermissionItem> basePermissions = new ArrayList<>();
    private LtjlCustomDialog ltjlCustomDialog;
    /**
     * Set from the stored "reward" ad item's status; together with isShowAllAd it decides whether
     * startBatchCopy requires a reward ad first.
     */
    private boolean isShowAd = false;
    private boolean isShowAllAd = false;
    /**
     * Subfolder name from the launching intent's "dir" extra, resolved under getFilesDir() by
     * getTargetDir.
     */
    private String dir;

    @Override
    public void initData() {
    }

    ActivityPrivateVideoBinding binding;

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding = ActivityPrivateVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // showFeedAd reads binding, so it must run after binding is assigned above.
        showFeedAd();

        loadingDialog = new LoadingDialog(this);
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        ltjlCustomDialog = new LtjlCustomDialog(this);
        AdItem rewardItem = MmkvStore.INSTANCE.getObject("reward", AdItem.class);
        isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        // With no stored reward item, isShowAd stays false and no reward ad is ever required.
        if (rewardItem != null) {
            isShowAd = rewardItem.getStatus();
        }

        dir = getIntent().getStringExtra("dir");
        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the visibleVideos instance itself and this activity as its click
        // and selection listener.
        adapter = new VideoAdapter(this, visibleVideos, this);
        binding.rvAlbum.setAdapter(adapter);
        adapter.setEditMode(true);
        // The permission list must be built before checkBasePermissions reads it.
        initBasePermissions();
        initListeners();
        checkBasePermissions();
    }

    /**
     * 根据系统版本和targetSdk初始化基础读取权限列表
     */
    private void initBasePermissions() {
        // Cleared first so a repeated call does not add duplicate entries.
        basePermissions.clear();
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        // On Android 11 to 12 the target SDK picks the permission set: for example, an SDK 31
        // device with targetSdk 34 asks only for video media access, while targetSdk 30 asks for
        // the legacy read and write pair.
        boolean isTargetS13OrAbove = targetSdkVersion >= 33;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            basePermissions.add(PermissionNames.mediaVideo());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11-12
            if (isTargetS13OrAbove) {
                basePermissions.add(PermissionNames.mediaVideo());
            } else {
                basePermissions.add(PermissionNames.readExternalStorage());
                basePermissions.add(PermissionNames.writeExternalStorage());
            }
        } else { // Android 10及以下
            basePermissions.add(PermissionNames.readExternalStorage());
            basePermissions.add(PermissionNames.writeExternalStorage());
        }
        Log.d(TAG, "视频权限列表（targetSdk=" + targetSdkVersion + "）：" + basePermissions);
    }

    private void checkBasePermissions() {
        // Already granted: load at once without any prompt.
        if (PermissionUtils.hasPermissions(this, basePermissions)) {
            Log.d(TAG, "已获取基础读取权限，加载视频");
            loadAllVideos();
        } else {
            Log.d(TAG, "请求基础读取权限");
            PermissionUtils.with(this)
                    .permissions(basePermissions)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<PermissionItem> permissionItems, boolean allGranted) {
                            // A partial grant only shows a toast; nothing is loaded.
                            if (allGranted) {
                                loadAllVideos();
                            } else {
                                ToastUtil.showToast("缺少视频读取权限，无法加载文件");
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<PermissionItem> deniedPermissions, boolean doNotAskAgain) {
                            ToastUtil.showToast("视频读取权限被拒绝，无法使用功能");
                            // A permanent denial sends the user to the system settings for the
                            // denied permissions.
                            if (doNotAskAgain) {
                                PermissionUtils.openSettings(PrivateVideoActivity.this, deniedPermissions);
                            }
                        }
                    });
        }
    }

    /**
     * Set by the delete option in showCopyOptionDialog so the copy can resume once an asynchronous
     * permission result arrives; the values are left in place afterwards.
     */
    private String pendingTargetFolder; // 暂存目标文件夹路径
    private List<FileItemBean> pendingDeleteItems;

    /**
     * 检查删除权限并继续操作
     */
    private void checkDeletePermissionAndProceed() {
        // On Android 11+ deleting originals needs all-files access. Without it, the system
        // settings screen for this package opens and the outcome returns through onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 检查所有文件权限
            if (Environment.isExternalStorageManager()) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            // Android 10 及以下检查存储权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                // The outcome returns through onRequestPermissionsResult under
                // REQUEST_WRITE_MEDIA_PERMISSION.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION);
            }
        }
    }

    /**
     * 加载全部视频文件（无分类）
     */
    private void loadAllVideos() {
        // Shown before the scan starts and dismissed in its callback.
        loadingDialog.show();
        acFileManager = new AcFileManager(this);
        acFileManager.scanAllFiles(CCdFileType.VIDEO, new Consumer<List<FileItemBean>>() {
            @Override
            public void accept(List<FileItemBean> fileItemBeans) {
                // onDestroy nulls loadingDialog, and the scan callback can arrive after that.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                allVideos.clear();
                allVideos.addAll(fileItemBeans);
                // updateVisibleVideos posts its rebuild to the UI thread, like the visibility
                // changes below.
                updateVisibleVideos();
                if (visibleVideos.isEmpty()) {
                    // Views are touched only through runOnUiThread because the scan callback's
                    // thread is not guaranteed to be the UI thread.
                    runOnUiThread(() -> {
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        binding.imageEmpty.setVisibility(View.VISIBLE);
                        binding.rvAlbum.setVisibility(View.GONE);
                    });

                } else {
                    runOnUiThread(() -> {
                        binding.tvEmpty.setVisibility(View.GONE);
                        binding.imageEmpty.setVisibility(View.GONE);
                        binding.rvAlbum.setVisibility(View.VISIBLE);
                    });

                }
            }
        });
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        binding.checkboxNum1.setOnClickListener(v -> {
            // Toggle: if every item is selected, deselect all; otherwise select all. Then refresh
            // the counter and the button label.
            boolean isAllSelected = adapter.isAllSelected();
            adapter.selectAll(!isAllSelected);
            updateSelectedCount();
        });

        binding.textNext.setOnClickListener(v -> startBatchCopy());
        binding.imageBack.setOnClickListener(v -> finish());
    }

    /**
     * 获取目标目录（私有目录下的dir文件夹）
     */
    final String getTargetDir() {
        // getFilesDir is app-private internal storage. new File throws NullPointerException when
        // the "dir" extra is null. The mkdirs result is not checked here; startCopyWithMode checks
        // the directory again.
        File privateDir = getFilesDir();
        File smspDir = new File(privateDir, dir);
        if (!smspDir.exists()) smspDir.mkdirs();
        return smspDir.getAbsolutePath();
    }

    /**
     * 开始批量操作（仅操作未删除的视频）
     */
    private void startBatchCopy() {
        // Only items that are selected and not already moved count; for example, with three
        // selected where one was moved earlier, two are passed on.
        List<FileItemBean> selectedItems = new ArrayList<>();
        for (FileItemBean item : visibleVideos) {
            if (item.isSelected && !item.isDeleted) {
                selectedItems.add(item);
            }
        }
        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择要备份的视频");
            return;
        }

        // A reward ad is required only when both flags are true; otherwise the option dialog opens
        // directly.
        if (isShowAd && isShowAllAd) {
            ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int type) {
                    // The "motivateVideo" flag is stored before the reward ad is shown.
                    MmkvStore.INSTANCE.putBoolean("motivateVideo", true);
                    AdManager.INSTANCE.showRewardAd(PrivateVideoActivity.this, "reward", isLoaded -> {
                        if (isLoaded) {
                            // The target directory is resolved only when the ad reports success;
                            // on failure a toast appears and nothing is copied.
                            showCopyOptionDialog(selectedItems, getTargetDir());

                        } else {
                            ToastUtil.showShortToast("解锁失败");
                        }
                        // The ad callback must return a value, so null is returned.
                        return null;
                    });
                }
            });
            // The confirm dialog is shown with type 0, which its listener receives as onConfirm's
            // argument.
            ltjlCustomDialog.show(0);
        } else {
            showCopyOptionDialog(selectedItems, getTargetDir());
        }
    }

    /**
     * 显示复制选项对话框：保留原文件或删除原文件
     */
    final void showCopyOptionDialog(List<FileItemBean> selectedItems, String copyFolder) {
        // Inflated with a null root, so the layout's root layout params are not applied; the
        // dialog's window hosts the view instead.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_copy_option, null);
        TextView text1 = view.findViewById(R.id.text_1);
        TextView text2 = view.findViewById(R.id.text_2);
        TextView text_content = view.findViewById(R.id.text_content);
        text_content.setText("有" + selectedItems.size() + "个视频即将导入当前文件夹，是否删除原文件");
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        // Touching outside does not dismiss the dialog; the close icon and the two options do.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout's own background show as the
        // dialog's shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView image_close = view.findViewById(R.id.image_close);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // First option: copy and keep the originals; no extra permission is needed.
        text1.setOnClickListener(v -> {
            dialog.dismiss();
            startCopyWithMode(selectedItems, copyFolder, AcFileManager.CopyMode.COPY_AND_KEEP);
        });
        // Second option: the arguments are stashed before the permission check, because the check
        // may finish asynchronously in a result callback.
        text2.setOnClickListener(v -> {
            dialog.dismiss();
            pendingDeleteItems = selectedItems;
            pendingTargetFolder = copyFolder;
            checkDeletePermissionAndProceed();
        });
        dialog.show();
    }

    private void startCopyWithMode(List<FileItemBean> selectedItems, String copyFolder, AcFileManager.CopyMode mode) {
        File destDir = new File(copyFolder);
        // If the folder is missing and cannot be created, the copy aborts before the progress UI
        // appears.
        if (!destDir.exists() && !destDir.mkdirs()) {
            ToastUtil.showToast("无法创建备份目录");
            return;
        }

        binding.llProgress.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.tvProgressText.setText("准备中...");

        // Callbacks may arrive off the UI thread, so each view update below is posted with
        // runOnUiThread.
        acFileManager.batchCopyFilesWithProgress(selectedItems, copyFolder, mode, new AcFileManager.FileCopyCallback() {
            @Override
            public void onProgress(int progress, String currentFile) {
                runOnUiThread(() -> {
                    binding.progressBar.setProgress(progress);
                    // For example, progress 40 on "a.mp4" shows the file name followed by "(40%)".
                    binding.tvProgressText.setText(String.format("处理中: %s (%d%%)", currentFile, progress));
                });
            }

            @Override
            public void onComplete(int successCount, int failCount, List<String> failedFiles) {
                runOnUiThread(() -> {
                    binding.llProgress.setVisibility(View.GONE);
                    String operateName = mode == AcFileManager.CopyMode.COPY_AND_KEEP ? "复制完成" : "复制并删除完成";
                    ToastUtil.showToast(String.format("%s：成功%d张，失败%d张",
                            operateName, successCount, failCount));

                    // Success is judged by name. With a.mp4 and b.mp4 selected and failedFiles
                    // holding only "b.mp4", a.mp4 is marked deleted and leaves the list, while
                    // b.mp4 stays visible.
                    if (mode == AcFileManager.CopyMode.COPY_AND_DELETE) {
                        for (FileItemBean item : selectedItems) {
                            if (!failedFiles.contains(item.name)) {
                                item.isDeleted = true;
                            }
                        }
                        updateVisibleVideos();
                    }

                    // Records are kept only for items whose name is absent from failedFiles, in
                    // both modes.
                    List<FileItemBean> savedItems = new ArrayList<>();
                    for (FileItemBean item : selectedItems) {
                        if (!failedFiles.contains(item.name)) {
                            savedItems.add(item);
                        }
                    }
                    saveBackupRecords(savedItems, copyFolder, mode);
                    if (!failedFiles.isEmpty()) {
                        showFailDetails(failedFiles);
                    }
                });
            }

            @Override
            public void onFail(String errorMessage) {
                runOnUiThread(() -> {
                    binding.llProgress.setVisibility(View.GONE);
                    ToastUtil.showToast("操作失败：" + errorMessage);
                    Log.e(TAG, "批量操作失败：" + errorMessage);
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The delete-copy resumes only if access is now granted and pending items exist; a denial
        // shows a toast and leaves the pending values set.
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                if (pendingDeleteItems != null) {
                    startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
                }
            } else {
                ToastUtil.showToast("未获取文件管理权限，无法删除原视频");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_MEDIA_PERMISSION) {
            // Starting from length > 0 means an empty result, as from an interrupted request,
            // counts as not granted.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            // A grant with no pending items also falls through to the toast.
            if (allGranted && pendingDeleteItems != null) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ToastUtil.showToast("缺少删除权限，无法删除原视频");
            }
        }
    }

    final void saveBackupRecords(List<FileItemBean> selectedItems, String copyFolder, AcFileManager.CopyMode mode) {
        // Database inserts run on a new thread, one row per item. The caller does not wait for
        // them, and the UI is not told when they finish.
        new Thread(() -> {
            for (FileItemBean item : selectedItems) {
                BackupRecordBean record = new BackupRecordBean();
                record.setFileName(item.name);
                record.setOriginalPath(item.path);
                // The backup path is built from the folder and the item name, not from anything
                // reported by the copy.
                record.setBackupPath(copyFolder + File.separator + item.name);
                record.setBackupTime(new Date());
                record.setSourceType("smsp_video");
                // The record's deleted flag follows the chosen mode, so every row from one batch
                // shares the same value.
                record.setIsDeleted(mode == AcFileManager.CopyMode.COPY_AND_DELETE);
                backupRecordDao.insert(record);
            }
            Log.d(TAG, "已保存" + selectedItems.size() + "个视频备份记录到数据库");
        }).start();
    }

    /**
     * Lists each failed file name on its own line, prefixed with a dash; the positive button only
     * closes the dialog.
     */
    final void showFailDetails(List<String> failedFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作失败详情");
        StringBuilder message = new StringBuilder();
        for (String fileName : failedFiles) {
            message.append("-").append(fileName).append("\n");
        }
        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    private void updateSelectedCount() {
        // 先判空：binding为空时跳过更新
        if (binding == null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }
        // The counter and the select-all label both read their state from the adapter, which owns
        // the selection flags.
        int selectedCount = adapter.getSelectedCount();
        binding.textNum2.setText("已选择:" + selectedCount + "个");

        boolean isAllSelected = adapter.isAllSelected();
        binding.checkboxNum1.setText(isAllSelected ? "取消全选" : "全选");
    }

    final void updateVisibleVideos() {
        // The whole rebuild runs on the UI thread, so the list the adapter holds is changed and
        // announced in the same step.
        runOnUiThread(() -> {
            visibleVideos.clear();
            for (FileItemBean video : allVideos) {
                if (!video.isDeleted) {
                    visibleVideos.add(video);
                }
            }
            // A full refresh because the list is rebuilt wholesale rather than edited item by
            // item.
            adapter.notifyDataSetChanged();
            updateSelectedCount();
            if (visibleVideos.isEmpty()) {
                binding.rvAlbum.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.imageEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.rvAlbum.setVisibility(View.VISIBLE);
                binding.tvEmpty.setVisibility(View.GONE);
                binding.imageEmpty.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled so that a scan callback arriving later skips the dialog instead of dismissing a
        // dead one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onItemClick(FileItemBean item) {
        Intent intent = new Intent(this, PreviewFileActivity.class);
        // The FileItemBean travels as an intent extra, so it must be Serializable or Parcelable.
        intent.putExtra("file_item", item);
        startActivity(intent);
    }

    @Override
    public void onItemSelect(FileItemBean item, boolean isSelected) {
        // The adapter already stores the selection change; only the counter and label need
        // refreshing.
        updateSelectedCount();
    }

    private void showFeedAd() {
        // Uses the same "isShowAllAd" key that gates the reward ad in initView.
        boolean isFree = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        AdItem allFeed = MmkvStore.INSTANCE.getObject("allFeed", AdItem.class);
        // With no stored "allFeed" item the flag is false and the ad container stays hidden.
        boolean feedfreeAdConfig = allFeed != null ? allFeed.getStatus() : false;
        if (isFree && feedfreeAdConfig) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            AdManager.INSTANCE.loadFeedAd(this, binding.flAdFeedContainer, "allFeed", isLoaded -> {
                // The load outcome is ignored; the container stays visible either way.
                return null;
            });
        } else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }
    }
}
