/*
 * Lists the documents kept in an app-internal folder named by the "dir" extra, and lets the user
 * select, delete or restore them, or open a picker to add more. A restore goes from the restore
 * button to prepareRestoreSelectedFiles, which runs the duplicate and validity checks, an optional
 * rewarded ad and a confirm dialog. processRestoreRecords then looks up each backup record on a
 * worker thread, and on the main thread handleProtectedPaths rewrites the target paths before the
 * storage permission check. startRestoreProcess hands the records to AcFileManager, then scans the
 * results into the media store and reloads the list. The isRestoring flag,
 * currentRestoreSessionId, pendingRestoreRecords and pendingNavigation carry state across dialogs,
 * permission results and activity results. On Android 11 (R) and later the checks use all-files
 * access; below R they use runtime storage permissions.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentetix.common.model.AdItem;
import com.quaratia.ltjlbfsj.acdcommon.PermissionSnackbar;
import com.quaratia.ltjlbfsj.act.ltjl.base.BackupRecordDao;
import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.act.ltjl.base.MyDatabaseHelper;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.AcFileManager;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.AcFileTypeUtils;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LoadingDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LtjlCustomDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.BackupRecordBean;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.CCdFileType;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CCsYYAlbumAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityPtwdalbumEditBinding;

import app.support.MmkvStore;

import permissionlist.PermissionNames;

import permissiontype.PermissionItem;

import ad.AdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves as its own adapter's item listener, so selection changes and taps on rows come back to
 * onItemSelect and onItemClick.
 */
public class BackUpFileActivity extends MyBaseActivity implements CCsYYAlbumAdapter.OnItemClickListener {

    private static final String TAG = "PtwdAlbumActivity2";
    /**
     * Request codes used to match results in onRequestPermissionsResult (runtime write permission)
     * and onActivityResult (all-files access settings screen).
     */
    private static final int REQUEST_WRITE_STORAGE_PERMISSION = 1001;
    private static final int REQUEST_MANAGE_STORAGE = 1002;
    private ActivityPtwdalbumEditBinding binding;
    /**
     * Refilled from disk by every loadDocumentFiles call; visibleDocuments is derived from it by
     * updateVisibleImages.
     */
    private List<FileItemBean> allDocuments = new ArrayList<>();  // 所有文档列表
    /**
     * This list instance is handed to the adapter in initView; the code only clears, refills or
     * removes from it and never reassigns it, then notifies the adapter after each change.
     */
    private List<FileItemBean> visibleDocuments = new ArrayList<>();  // 可见文档列表
    private RecyclerView rvAlbum;  // RecyclerView展示文档
    private boolean isEditing = false;  // 是否处于编辑模式
    private AcFileManager acFileManager;
    private CCsYYAlbumAdapter adapter;
    private BackupRecordDao backupRecordDao;
    /**
     * Atomic because it is set on the worker thread in processRestoreRecords and read on the main
     * thread. It is set true when record processing starts and cleared on no valid records,
     * cancel, permission denial, completion or failure.
     */
    final AtomicBoolean isRestoring = new AtomicBoolean(false);
    /**
     * Posts worker-thread and callback results back to the UI thread; its queue is dropped in
     * onDestroy.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LtjlCustomDialog ltjlCustomDialog;
    private PermissionSnackbar snackbar;
    /**
     * A fresh id per restore attempt; getUniqueFileName embeds it in every restored file name and
     * the logs tag with it. It is set to null when a restore ends or is cancelled.
     */
    String currentRestoreSessionId;  // 当前恢复会话ID
    /**
     * Kept so that a permission result arriving later can resume the restore with the same
     * records.
     */
    private List<BackupRecordBean> pendingRestoreRecords;  // 待恢复的记录列表
    /**
     * Set from the stored "reward" item's status; together with isShowAllAd it decides whether a
     * rewarded ad must be watched before a restore.
     */
    private boolean isShowAd = false;
    private boolean isShowAllAd = false;
    private LoadingDialog loadingDialog; // 加载弹窗
    /**
     * Subfolder name under the app's files directory; also forwarded to SeletedDocActivity so
     * added documents land in the same folder.
     */
    private String dir;
    private String title;
    /**
     * True while an "add" tap is waiting for storage permission; the grant handlers then open the
     * picker, and every denial path resets it.
     */
    private boolean pendingNavigation = false;

    @Override
    public void initView() {
        binding = ActivityPtwdalbumEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Interstitial shown once when the screen is built; the back gesture shows a different
        // position on exit.
        showAd("detailOpenInsert");
        // 初始化 BackupRecordDao
        MyDatabaseHelper dbHelper = new MyDatabaseHelper(this);
        // The DAO is used only by processRestoreRecords to map each listed file's path to its
        // backup record.
        backupRecordDao = new BackupRecordDao(dbHelper);
        showFeedAd();

        loadingDialog = new LoadingDialog(this);
        // 初始化 RecyclerView
        rvAlbum = binding.rvAlbum;

        Intent intent = getIntent();
        dir = intent.getStringExtra("dir");
        title = intent.getStringExtra("title");
        binding.textTitle.setText(title);

        ltjlCustomDialog = new LtjlCustomDialog(this);
        // Read once here for the restore ad gate; showFeedAd reads the same key again on its own.
        isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        AdItem reward = MmkvStore.INSTANCE.getObject("reward", AdItem.class);
        if (reward != null) {
            isShowAd = reward.getStatus();
        }


        rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the visible list and this activity as listener; the list starts empty
        // until onResume loads files.
        adapter = new CCsYYAlbumAdapter(this, visibleDocuments, this);
        rvAlbum.setAdapter(adapter);
        adapter.setEditMode(false);  // 初始设置为非编辑模式

        binding.textTitle.setText(title);
        // 全选 / 取消全选
        binding.checkboxNum1.setOnClickListener(v -> {
            // Flips between the two states: when every row is selected all are deselected,
            // otherwise all are selected.
            boolean allSelected = adapter.isAllSelected();
            adapter.selectAll(!allSelected);  // 切换全选状态
            updateSelectedCount();  // 更新选中数量
        });

        //删除
        binding.textDelete.setOnClickListener(view -> {
            deleteSelectedFiles();
        });

        // 恢复选中的文档
        binding.textRecover.setOnClickListener(v -> {
            // Selections only exist in edit mode, because leaving edit mode clears them in
            // toggleEditMode.
            if (!isEditing) {
                ToastUtil.showToast("请先点击编辑，选择要恢复的文档");
                return;
            }
            // A second tap while a restore is in progress is rejected, so two sessions cannot
            // overlap.
            if (isRestoring.get()) {
                ToastUtil.showToast("正在执行恢复操作，请稍候");
                return;
            }

            prepareRestoreSelectedFiles();
        });

        // 编辑 / 完成
        binding.textNext.setOnClickListener(view -> {
            toggleEditMode();
        });
        // 添加文档
        binding.imageAdd.setOnClickListener(view -> {
            // Opens the picker directly when storage permission is held, or asks for it first and
            // opens the picker after the grant.
            checkAndNavigate();

        });
        // 返回
        binding.imageBack.setOnClickListener(view -> {
            // Finishes without the exit interstitial that the system back callback in
            // onAttachedToWindow shows.
            finish();  // 退出当前页面
        });

        // 初始化空状态
        checkEmptyState();
    }

    @Override
    public void initData() {
    }

    // 显示广告
    public void showAd(String posId) {
        AdManager.INSTANCE.showInsertAd(this, posId);
    }

    /**
     * The feed ad container is shown only when the global "isShowAllAd" switch and the stored
     * "allFeed" item's status are both true; in every other case it is hidden.
     */
    private void showFeedAd() {
        boolean isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        AdItem allFeed = MmkvStore.INSTANCE.getObject("allFeed", AdItem.class);
        boolean status = false;
        if (allFeed != null) {
            status = allFeed.getStatus();
        }
        if (isShowAllAd && status) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            AdManager.INSTANCE.loadFeedAd(this, binding.flAdFeedContainer, "allFeed", result -> null);
        } else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }
    }

    // 检查存储权限
    private void checkStoragePermissions() {
        // From R on, listing and restoring need all-files access, which can only be granted on the
        // system settings screen; the answer arrives in onActivityResult under
        // REQUEST_MANAGE_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                loadDocumentFiles();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
                showSnarkBar("申请文件存储权限用于备份文件");
            }
        } else {
            // Below R, read permission is enough to list the app folder and open the picker.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                loadDocumentFiles();
                showSnarkBar("申请文件存储权限用于备份文件");
            } else {
                PermissionUtils.with(this)
                        .permission(PermissionNames.storagePermissions()) // 使用外部存储权限
                        .request(new PermissionCallback() {
                            @Override
                            public void onDenied(@NonNull List<PermissionItem> permissions, boolean alwaysDenied) {
                                // After a permanent refusal the runtime dialog can no longer
                                // appear, so the app's permission settings screen is opened
                                // instead.
                                if (alwaysDenied) {
                                    ToastUtil.showToast("被永久拒绝授权，请手动授予存储权限");
                                    pendingNavigation = false;
                                    PermissionUtils.startPermissionActivity(MyBaseActivity.getContext(), permissions);
                                } else {
                                    ToastUtil.showToast("获取存储权限失败");
                                    pendingNavigation = false;
                                }
                            }

                            @Override
                            public void onGranted(@NonNull List<PermissionItem> permissions, boolean all) {
                                // A partial grant is treated as failure and the pending navigation
                                // is dropped.
                                if (all) {
                                    loadDocumentFiles();
                                    if (pendingNavigation) {
                                        pendingNavigation = false;
                                        navigateToDocumentActivity();
                                    }
                                } else {
                                    pendingNavigation = false;
                                    ToastUtil.showToast("获取存储权限失败，无法加载文档");
                                }
                            }
                        });
            }
        }
    }

    /**
     * Resets the flag on visible items only, then refreshes the rows and the counter label.
     */
    private void clearAllSelections() {
        for (FileItemBean file : visibleDocuments) {
            file.isSelected = false;
        }
        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    // 加载文档文件（只加载SMSP目录下的文档）
    final void loadDocumentFiles() {
        loadingDialog.show();
        allDocuments.clear();

        String smspDir = getSmspDir();
        Log.d(TAG, "加载文档目录:" + smspDir);

        acFileManager = new AcFileManager(this);
        List<FileItemBean> documents = acFileManager.getImagesInInternalSmtpFolder(smspDir, CCdFileType.DOCUMENT);

        // A null result leaves the list empty, and updateVisibleImages then shows the empty state.
        if (documents != null) {
            allDocuments.addAll(documents);
            Log.d(TAG, "加载文档数量:" + documents.size());
        } else {
            Log.d(TAG, "未加载到文档");
        }
        loadingDialog.dismiss();
        updateVisibleImages();
    }

    // 验证文件有效性
    private List<String> checkFileValidity(List<FileItemBean> selectedItems) {
        List<String> invalidFiles = new ArrayList<>();

        for (FileItemBean item : selectedItems) {
            File file = new File(item.path);
            if (!file.exists()) {
                invalidFiles.add(item.name + "（文件不存在）");
                continue;
            }

            if (file.length() <= 0) {
                invalidFiles.add(item.name + "（文件为空或损坏）");
                continue;
            }
        }

        return invalidFiles;
    }

    // 检查重复选择的文件
    private List<String> checkDuplicateSelections(List<FileItemBean> selectedItems) {
        Set<String> pathSet = new HashSet<>();
        List<String> duplicates = new ArrayList<>();

        for (FileItemBean item : selectedItems) {
            if (pathSet.contains(item.path)) {
                if (!duplicates.contains(item.name)) {
                    duplicates.add(item.name);
                }
            } else {
                pathSet.add(item.path);
            }
        }

        return duplicates;
    }

    // 显示重复警告对话框
    private void showDuplicateWarningDialog(List<String> duplicates) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("重复选择警告");

        StringBuilder message = new StringBuilder("以下文档被重复选择：\n");
        for (String fileName : duplicates) {
            message.append("-").append(fileName).append("\n");
        }
        builder.setMessage(message.toString());

        // The selection is read again and deduplicated, and a new session id is made, before going
        // straight to processRestoreRecords on a new thread.
        builder.setPositiveButton("继续", (dialog, which) -> {
            // 继续恢复，但过滤掉重复项
            List<FileItemBean> uniqueItems = removeDuplicateItems(getSelectedItems());
            currentRestoreSessionId = generateRestoreSessionId();
            new Thread(() -> processRestoreRecords(uniqueItems)).start();
        });

        builder.setNegativeButton("取消", null);
        builder.show();
    }

    // 准备恢复选中的文档
    private void prepareRestoreSelectedFiles() {
        List<FileItemBean> selectedItems = getSelectedItems();

        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择要恢复的文档");
            return;
        }

        // 检查是否有重复选择的文件
        List<String> duplicates = checkDuplicateSelections(selectedItems);
        if (!duplicates.isEmpty()) {
            showDuplicateWarningDialog(duplicates);
            return;
        }

        // 检查文件是否存在且有效
        List<String> invalidFiles = checkFileValidity(selectedItems);
        if (!invalidFiles.isEmpty()) {
            showInvalidFilesDialog(invalidFiles);
            return;
        }

        // 生成唯一会话ID
        currentRestoreSessionId = generateRestoreSessionId();
        Log.d(TAG, "开始恢复会话:" + currentRestoreSessionId + ", 文档数量:" + selectedItems.size());

        // 需要观看激励广告解锁
        if (isShowAd && isShowAllAd) {
            ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int unlockCount) {
                    //设置激励
                    MmkvStore.INSTANCE.putBoolean("motivateVideo",true);
                    AdManager.INSTANCE.showRewardAd(BackUpFileActivity.this, "reward", success -> {
                        if (success) {
                            // The confirm dialog appears only after a successful reward; a failed
                            // or skipped ad ends the flow with a toast.
                            showRestoreConfirmDialog(selectedItems.size(), () -> {
                                // 确认后才开始处理
                                new Thread(() -> processRestoreRecords(selectedItems)).start();
                            });
                        } else {
                            ToastUtil.showShortToast("解锁失败");
                        }
                        return null;
                    });
                }
            });
            ltjlCustomDialog.show(0);
        } else {
            showRestoreConfirmDialog(selectedItems.size(), () -> {
                // 确认后才开始处理
                new Thread(() -> processRestoreRecords(selectedItems)).start();
            });
        }

    }

    // 获取选中的文件项
    private List<FileItemBean> getSelectedItems() {
        List<FileItemBean> selectedItems = new ArrayList<>();
        for (FileItemBean file : visibleDocuments) {
            if (file.isSelected) {
                selectedItems.add(file);
            }
        }
        return selectedItems;
    }

    // 生成恢复会话ID
    private String generateRestoreSessionId() {
        // Made of the current time in milliseconds, an underscore and the first 8 characters of a
        // random UUID; getUniqueFileName inserts this whole string into file names.
        return new Date().getTime() + "_" + UUID.randomUUID().toString().substring(0, 8);
    }

    // 移除重复项
    private List<FileItemBean> removeDuplicateItems(List<FileItemBean> items) {
        Set<String> pathSet = new HashSet<>();
        List<FileItemBean> uniqueItems = new ArrayList<>();

        for (FileItemBean item : items) {
            if (!pathSet.contains(item.path)) {
                pathSet.add(item.path);
                uniqueItems.add(item);
            } else {
                Log.d(TAG, "已移除重复文件:" + item.name);
            }
        }

        return uniqueItems;
    }

    // 处理恢复记录
    final void processRestoreRecords(List<FileItemBean> selectedItems) {
        isRestoring.set(true);
        List<BackupRecordBean> validRecords = new ArrayList<>();
        List<String> missingFiles = new ArrayList<>();
        Set<String> processedBackupPaths = new HashSet<>();

        for (FileItemBean item : selectedItems) {
            // 检查是否已经处理过这个文件
            if (processedBackupPaths.contains(item.path)) {
                Log.w(TAG, "会话 [" + currentRestoreSessionId + "] - 已处理过该文件，跳过:" + item.path);
                continue;
            }
            processedBackupPaths.add(item.path);

            Log.d(TAG, "会话 [" + currentRestoreSessionId + "] - 处理文件:" + item.name);

            // 查询备份记录
            final BackupRecordBean record = backupRecordDao.queryByBackupPath(item.path);
            if (record != null) {
                // 验证原路径
                if (record.getOriginalPath() == null || record.getOriginalPath().isEmpty()) {
                    missingFiles.add(item.name + "（原路径信息缺失）");
                    continue;
                }

                // 验证备份路径一致性
                if (!record.getBackupPath().equals(item.path)) {
                    missingFiles.add(item.name + "（路径不匹配）");
                    continue;
                }

                // 设置会话ID用于唯一文件名
                record.setRestoreSessionId(currentRestoreSessionId);
                validRecords.add(record);
                Log.d(TAG, "会话 [" + currentRestoreSessionId + "] - 有效记录:" + record.getFileName());
            } else {
                missingFiles.add(item.name + "（无备份记录）");
                Log.e(TAG, "会话 [" + currentRestoreSessionId + "] - 未找到备份记录:" + item.path);
            }
        }

        // 主线程处理结果
        mainHandler.post(() -> {
            // Files that failed the lookup are listed, but the valid records still go on to be
            // restored.
            if (!missingFiles.isEmpty()) {
                showMissingRecordsDialog(missingFiles);
            }

            // This is the only end point of this branch, so the flag is cleared here to allow a
            // new attempt.
            if (validRecords.isEmpty()) {
                ToastUtil.showToast("没有可恢复的有效记录");
                isRestoring.set(false);
                return;
            }

            // 特殊处理受保护路径
            handleProtectedPaths(validRecords);

            // 保存待恢复记录并检查权限
            pendingRestoreRecords = validRecords;
            checkRestorePermissionAndProceed();
        });
    }

    // 处理受保护路径
    private void handleProtectedPaths(List<BackupRecordBean> records) {
        File destinationFolder = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS);
        String destinationDir = new File(destinationFolder, "恢复的文档").getAbsolutePath();
        File destDir = new File(destinationDir);
        // The folder is created before any record is redirected into it.
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        for (BackupRecordBean record : records) {
            String originalPath = record.getOriginalPath();

            // 检查是否为受保护路径
            if (originalPath.contains("/Android/data/") ||
                    originalPath.contains("/Android/obb/") ||
                    originalPath.contains("/data/data/")) {

                // 重定向到文档文件夹
                String fileName = new File(originalPath).getName();
                String newPath = destinationDir + File.separator +
                        getUniqueFileName(fileName);
                record.setOriginalPath(newPath);
                Log.d(TAG, "会话 [" + currentRestoreSessionId + "] - 受保护路径替换:" +
                        originalPath + "->" + newPath);
            }
            // 确保路径唯一性
            else {
                String fileName = new File(originalPath).getName();
                String newPath = new File(originalPath).getParent() + File.separator +
                        getUniqueFileName(fileName);
                record.setOriginalPath(newPath);
                Log.d(TAG, "会话 [" + currentRestoreSessionId + "] - 路径唯一化:" +
                        originalPath + "->" + newPath);
            }
        }
    }

    // 获取Smsp目录
    private String getSmspDir() {
        // The path is the app's internal files directory with the dir extra appended.
        File appInternalStorage = MyBaseActivity.getContext().getFilesDir();
        File smspFolder = new File(appInternalStorage, dir);
        return smspFolder.getAbsolutePath();
    }

    // 检查恢复权限并继续流程
    private void checkRestorePermissionAndProceed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_STORAGE_PERMISSION);
            }
        }
    }

    // 开始恢复流程
    private void startRestoreProcess(List<BackupRecordBean> records) {
        // 确保只执行一次恢复流程
        if (!isRestoring.compareAndSet(true, true)) {
            Log.w(TAG, "会话 [" + currentRestoreSessionId + "] - 恢复操作已取消或正在执行");
            return;
        }


        // 再次检查权限
        if (!checkPermissionBeforeRestore()) {
            checkRestorePermissionAndProceed();
            return;
        }

        // 确保每个记录有唯一路径
        List<BackupRecordBean> uniqueRecords = ensureUniqueRestorePaths(records);

        // Every callback body below is posted to the main thread before it touches views or shared
        // state.
        acFileManager.batchRestoreFiles(uniqueRecords, new AcFileManager.RestoreCallback() {
            // Belongs to this one callback object, so each target path is scanned into the media
            // store at most once per session.
            private final Set<String> restoredPaths = new HashSet<>();

            @Override
            public void onComplete(int successCount, int failCount, List<String> failFiles) {
                mainHandler.post(() -> {
                    // binding is null after onDestroy, so no UI work happens once the screen is
                    // gone.
                    if (binding == null) {
                        return;
                    }
                    //循环刷新恢复文件
                    for (BackupRecordBean record : uniqueRecords) {
                        String originalPath = record.getOriginalPath();
                        // Failures are reported by file name, so a record counts as restored when
                        // its file name is not in failFiles.
                        if (!failFiles.contains(record.getFileName()) &&
                                !restoredPaths.contains(originalPath)) {
                            scanFileToMediaStore(originalPath);
                            restoredPaths.add(originalPath);
                        }
                    }

                    // 更新状态
                    Log.d(TAG, "会话 [" + currentRestoreSessionId + "] - 恢复完成 - 成功:" +
                            successCount + ", 失败:" + failCount);

                    String message = String.format("恢复完成：成功 %d 个，失败 %d 个",
                            successCount, failCount);
                    // 添加保存位置信息
                    if (successCount > 0) {
                        // The location shown in the toast is the parent of the first record's
                        // target path.
                        String savePath = new File(uniqueRecords.get(0).getOriginalPath()).getParent();
                        message += "\n 保存路径：" + savePath;
                    }
                    ToastUtil.showToast(message);
                    // Reloading refreshes the list, counter and empty state after the restore.
                    loadDocumentFiles();

                    // 显示失败详情
                    if (!failFiles.isEmpty()) {
                        showFailDetails(failFiles);
                    }
                    // Clearing the flag and session here lets the next restore start.
                    isRestoring.set(false);
                    currentRestoreSessionId = null;
                });
            }

            @Override
            public void onProgress(int current, String fileName) {
                // 可选：实现进度更新
            }

            @Override
            public void onFail(String errorMsg) {
                mainHandler.post(() -> {
                    ToastUtil.showToast("恢复失败：" + errorMsg);
                    Log.e(TAG, "会话 [" + currentRestoreSessionId + "] - 恢复错误:" + errorMsg);
                    isRestoring.set(false);
                    currentRestoreSessionId = null;
                });
            }
        });
    }

    // 确保恢复路径唯一
    private List<BackupRecordBean> ensureUniqueRestorePaths(List<BackupRecordBean> records) {
        Set<String> paths = new HashSet<>();
        List<BackupRecordBean> uniqueRecords = new ArrayList<>();

        for (BackupRecordBean record : records) {
            String originalPath = record.getOriginalPath();
            // 如果路径已存在，生成新路径
            while (paths.contains(originalPath)) {
                String fileName = new File(originalPath).getName();
                String newPath = new File(originalPath).getParent() + File.separator +
                        getUniqueFileName(fileName);
                originalPath = newPath;
                Log.d(TAG, "会话 [" + currentRestoreSessionId + "] - 路径重复，重新生成:" + newPath);
            }

            // 更新记录路径
            record.setOriginalPath(originalPath);
            paths.add(originalPath);
            uniqueRecords.add(record);
        }

        return uniqueRecords;
    }

    // 生成唯一文件名
    private String getUniqueFileName(String fileName) {
        String nameWithoutExt = fileName;
        String ext = "";
        int lastDot = fileName.lastIndexOf(".");

        if (lastDot != -1) {
            nameWithoutExt = fileName.substring(0, lastDot);
            ext = fileName.substring(lastDot);
        }

        // 使用会话ID + 随机UUID确保唯一性
        return nameWithoutExt + currentRestoreSessionId +
                UUID.randomUUID().toString().substring(0, 8) + ext;
    }

    // 检查恢复前权限
    private boolean checkPermissionBeforeRestore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    // 媒体库同步（异步执行）
    final void scanFileToMediaStore(String filePath) {
        try {
            MediaScannerConnection.scanFile(this,
                    new String[]{filePath},
                    new String[]{AcFileTypeUtils.getMimeType(filePath)},
                    (path, uri) -> {
                        if (uri != null) {
                            Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 媒体库扫描完成: " + path);
                        } else {
                            Log.e(TAG, "会话[" + currentRestoreSessionId + "] - 媒体库扫描失败: " + path);
                        }
                    }
            );
        } catch (Exception e) {
            Log.e(TAG, "会话[" + currentRestoreSessionId + "] - 媒体库同步失败: " + e.getMessage());
        }
    }

    // 显示失败详情
    final void showFailDetails(List<String> failFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("恢复失败详情");

        StringBuilder message = new StringBuilder();
        for (String fileName : failFiles) {
            message.append("-").append(fileName).append("\n");
        }

        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    // 显示恢复确认对话框
    final void showRestoreConfirmDialog(int count, Runnable onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认恢复");

        String message = "即将恢复" + count + "个文档，是否继续？";
        builder.setMessage(message);

        builder.setPositiveButton("确认", (dialog, which) -> onConfirm.run());

        // Cancelling clears the session id and the restore flag so a new attempt can start.
        builder.setNegativeButton("取消", (dialog, which) -> {
            // 重置会话
            currentRestoreSessionId = null;
            isRestoring.set(false);
        });

        builder.show();
    }

    // 显示缺失文件详情
    private void showMissingRecordsDialog(List<String> missingFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("部分文件无法恢复");
        StringBuilder message = new StringBuilder();
        for (String fileName : missingFiles) {
            message.append("- ").append(fileName).append("\n");
        }
        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    // 显示无效文件对话框
    private void showInvalidFilesDialog(List<String> invalidFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("文件无效");

        StringBuilder message = new StringBuilder();
        message.append("以下文档无法恢复：\n");
        for (String fileName : invalidFiles) {
            message.append("-").append(fileName).append("\n");
        }
        builder.setMessage(message.toString());

        builder.setPositiveButton("确定", null);
        builder.show();
    }

    // 删除选中的文件
    private void deleteSelectedFiles() {
        List<FileItemBean> selectedFiles = new ArrayList<>();
        int deletedCount = 0;

        for (FileItemBean file : visibleDocuments) {
            if (file.isSelected) {
                File deletingFile = new File(file.path);
                if (deletingFile.exists() && acFileManager.deleteFile(file, CCdFileType.DOCUMENT)) {
                    selectedFiles.add(file);
                    deletedCount++;
                    Log.d(TAG, "已删除文档:" + file.path);
                } else {
                    Log.e(TAG, "删除失败:" + file.path);
                }
            }
        }

        // Removal is by object identity from both lists, so the next updateVisibleImages does not
        // bring them back before a reload.
        visibleDocuments.removeAll(selectedFiles);
        allDocuments.removeAll(selectedFiles);
        adapter.notifyDataSetChanged();
        updateSelectedCount();
        checkEmptyState();

        ToastUtil.showToast(String.format("已删除 %d 个文档", deletedCount));
    }

    /**
     * Sets the pending flag before asking, so whichever grant handler fires can finish the
     * navigation.
     */
    private void checkAndNavigate() {
        // 检查权限后跳转
        if (hasStoragePermission()) {
            navigateToDocumentActivity();
        } else {
            pendingNavigation = true;
            checkStoragePermissions();
        }
    }

    private void navigateToDocumentActivity() {
        try {
            Intent intent = new Intent(this, SeletedDocActivity.class);
            // Passes the same folder name so the picker adds documents to the folder this screen
            // lists.
            intent.putExtra("dir", dir);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "跳转失败: " + e.getMessage());
            ToastUtil.showToast("功能暂不可用");
        }
    }

    /**
     * Read-level check used for browsing and adding; restoring uses the write-level check in
     * checkPermissionBeforeRestore.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    // 切换编辑模式
    private void toggleEditMode() {
        isEditing = !isEditing;
        if (isEditing) {
            binding.textNext.setText("完成");
            binding.relatEd.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);  // 切换到编辑模式
        } else {
            binding.textNext.setText("编辑");
            binding.relatEd.setVisibility(View.GONE);
            adapter.setEditMode(false);  // 退出编辑模式
            clearAllSelections();  // 清除所有选择
        }
    }

    // 更新可见文档列表
    private void updateVisibleImages() {
        visibleDocuments.clear();
        for (FileItemBean doc : allDocuments) {
            if (!doc.isDeleted) {
                visibleDocuments.add(doc);
            }
        }
        adapter.notifyDataSetChanged();
        updateSelectedCount();
        checkEmptyState();
    }

    // 检查空状态
    private void checkEmptyState() {
        if (visibleDocuments.isEmpty()) {
            binding.imageEmpty.setVisibility(View.VISIBLE);
            binding.textEmpty.setVisibility(View.VISIBLE);
            rvAlbum.setVisibility(View.GONE);
        } else {
            binding.imageEmpty.setVisibility(View.GONE);
            binding.textEmpty.setVisibility(View.GONE);
            rvAlbum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call builds a new snackbar and replaces the stored one; the permission result handlers
     * dismiss the latest one.
     */
    private void showSnarkBar(String explain) {
        snackbar = new PermissionSnackbar(this, binding.getRoot());
        snackbar.show("权限使用说明", explain, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_STORAGE_PERMISSION) {
            // 恢复流程申请权限时不会显示提示条
            if (snackbar != null) {
                snackbar.dismiss();
            }
            // Starts from whether any result exists, so an empty result array (an interrupted
            // request) counts as denied.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                // The restore resumes only if records are waiting and the flag is still set;
                // otherwise the grant came from browsing and the list is reloaded.
                if (pendingRestoreRecords != null && !pendingRestoreRecords.isEmpty() && isRestoring.get()) {
                    startRestoreProcess(pendingRestoreRecords);
                } else {
                    loadDocumentFiles();
                }
                if (pendingNavigation) {
                    pendingNavigation = false;
                    navigateToDocumentActivity();
                }
            } else {
                // A denial ends both a pending restore and a pending navigation.
                ToastUtil.showToast("权限被拒绝，无法执行操作");
                isRestoring.set(false);
                currentRestoreSessionId = null;
                pendingNavigation = false;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen returns no useful result code, so the permission state is read again
        // directly.
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            // 恢复流程申请权限时不会显示提示条
            if (snackbar != null) {
                snackbar.dismiss();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The grant is handled the same way as the runtime branch in
                // onRequestPermissionsResult.
                if (Environment.isExternalStorageManager()) {
                    if (pendingRestoreRecords != null && !pendingRestoreRecords.isEmpty() && isRestoring.get()) {
                        startRestoreProcess(pendingRestoreRecords);
                    } else {
                        loadDocumentFiles();
                    }
                    if (pendingNavigation) {
                        pendingNavigation = false;
                        navigateToDocumentActivity();
                    }
                } else {
                    ToastUtil.showToast("请授予存储管理权限");
                    isRestoring.set(false);
                    currentRestoreSessionId = null;
                    pendingNavigation = false;
                }
            }
        }
    }

    // 是否选中
    @Override
    public void onItemSelect(FileItemBean item, boolean isSelected) {
        updateSelectedCount();
    }

    // 点击事件
    @Override
    public void onItemClick(FileItemBean item) {
        try {
            Intent intent = new Intent(this, PreviewFileActivity.class);
            // The tapped item is passed whole under "file_item"; a failure to start the preview is
            // caught and shown as a toast.
            intent.putExtra("file_item", item);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "预览失败:" + e.getMessage());
            ToastUtil.showToast("无法预览该文档");
        }
    }

    // 更新选中数量
    private void updateSelectedCount() {
        // Shows "取消全选" when every row is selected, otherwise the select-all text with the current
        // count, for example "全选（已选择 3 个）".
        int selectedCount = adapter.getSelectedCount();

        if (adapter.isAllSelected()) {
            binding.checkboxNum1.setText("取消全选");
        } else {
            binding.checkboxNum1.setText(String.format("全选（已选择 %d 个）", selectedCount));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up documents added in SeletedDocActivity and changes
        // made while the screen was hidden.
        loadDocumentFiles();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered with this activity as lifecycle owner; back shows the exit interstitial and
        // then finishes.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdManager.INSTANCE.showInsertAd(BackUpFileActivity.this, "detailBackInsert");
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling binding makes the pending restore callback return early, and removing the
        // handler's messages drops any queued posts.
        binding = null;
        acFileManager = null;
        mainHandler.removeCallbacksAndMessages(null);
        // 释放加载弹窗资源
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
