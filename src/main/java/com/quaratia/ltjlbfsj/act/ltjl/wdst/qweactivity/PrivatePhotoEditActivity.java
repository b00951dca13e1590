/*
 * Lists the images kept in a subfolder of the app's internal files directory in a three-column
 * grid, and in edit mode lets the user select them, delete them, or restore them to the locations
 * recorded in backup records. A restore starts with the selection. It may then pass through a
 * rewarded-ad gate, duplicate and validity checks and a confirm dialog. A worker thread looks up
 * the backup records, and back on the main thread the destination paths are rewritten, storage
 * permission is checked and the records go to the file manager. The isRestoring flag,
 * currentRestoreSessionId and pendingRestoreRecords carry one restore across these asynchronous
 * steps and the permission callbacks. pendingNavigation does the same for the add button.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.fentetix.common.model.AdItem;
import com.gyf.immersionbar.ImmersionBar;
import com.quaratia.ltjlbfsj.acdcommon.PermissionSnackbar;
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
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CCsAlbumAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityPrivatePhotoEditBinding;

import app.support.MmkvStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.AdManager;

public class PrivatePhotoEditActivity extends MyBaseActivity {
    private static final String TAG = "AlbumActivity2";
    /**
     * One request code serves every runtime permission request here, whether for reading images or
     * for WRITE_EXTERNAL_STORAGE during a restore, so onRequestPermissionsResult handles all of
     * them the same way.
     */
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001;
    /**
     * Marks the launch of the all-files-access settings screen; the user's choice is read back in
     * onActivityResult.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002;
    private ActivityPrivatePhotoEditBinding binding;
    /**
     * Passed to the adapter at construction and refilled in place (clear, add, removeAll) rather
     * than replaced, each change followed by notifyDataSetChanged.
     */
    private final List<FileItemBean> imageFiles = new ArrayList<>();
    private CCsAlbumAdapter imageAdapter;
    private BackupRecordDao backupRecordDao;
    private AcFileManager acFileManager;
    private LoadingDialog loadingDialog;
    /**
     * Flipped only by toggleEditMode; the restore button refuses to act while it is false.
     */
    private boolean isEditing = false;
    private String dir, title;
    private PermissionSnackbar snackbar;
    private LtjlCustomDialog ltjlCustomDialog;
    /**
     * Both must be true for a restore to be gated behind the rewarded ad; isShowAd stays false
     * when no "reward" item is stored.
     */
    private boolean isShowAd = false, isShowAllAd = false;


    /**
     * Created only after the pre-restore checks pass, used as a tag in every restore log line and
     * built into each generated file name; reset to null on cancel, completion, failure and
     * permission denial.
     */
    String currentRestoreSessionId;
    /**
     * Set true when the worker begins and false on every way a restore ends; the restore button
     * and startRestoreProcess both read it, and it is atomic because the worker thread writes it.
     */
    final AtomicBoolean isRestoring = new AtomicBoolean(false);
    /**
     * Brings worker and file-manager results back to the main thread; onDestroy clears its queue.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the prepared records while a permission screen is open, so either result callback can
     * resume the restore; they resume only while isRestoring is still true.
     */
    private List<BackupRecordBean> pendingRestoreRecords;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.q0(this).k0(true).H();
        binding = ActivityPrivatePhotoEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showAd("detailOpenInsert");
        showFeedAd();
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        acFileManager = new AcFileManager(this);
        loadingDialog = new LoadingDialog(this);
        ltjlCustomDialog = new LtjlCustomDialog(this);

        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        AdItem adItem = mmkvStore.getObject("reward", AdItem.class);
        isShowAllAd = mmkvStore.getBoolean("isShowAllAd", false);
        if (adItem != null) {
            isShowAd = adItem.getStatus();
        }

        Intent intent = getIntent();
        // dir must be present, because getTargetDir and navigateToAlbum are built from it.
        dir = intent.getStringExtra("dir");
        title = intent.getStringExtra("title");

        binding.textTitle.setText(title);
        Log.d(TAG, "初始化 - 目录: " + dir + ", 标题: " + title);
        Log.d(TAG, "文件存储路径: " + getTargetDir());

        initViews();
        initListeners();
        // Runs last because a granted permission loads files at once, which needs the adapter from
        // initViews.
        checkStoragePermissions();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A system back press shows an interstitial before finishing; the on-screen back arrow in
        // initListeners finishes without one.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showAd("detailBackInsert");
                finish();
            }
        });
    }

    public void showAd(String position) {
        AdManager.INSTANCE.showInsertAd(PrivatePhotoEditActivity.this, position);
    }

    /**
     * Reads the global ad switch itself rather than the isShowAllAd field, because onCreate calls
     * this before that field is filled.
     */
    private void showFeedAd() {
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        boolean isShowAllAd = mmkvStore.getBoolean("isShowAllAd", false);
        AdItem adItem1 = mmkvStore.getObject("allFeed", AdItem.class);
        boolean isShowAllFeed = false;
        if (adItem1 != null) {
            isShowAllFeed = adItem1.getStatus();
        }

        if (isShowAllAd && isShowAllFeed) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            // The feed ad callback's result is ignored.
            AdManager.INSTANCE.showFeedAd(this, binding.flAdFeedContainer, "allFeed", isSuccess -> null);
        } else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        // Tapping an item opens the preview; a selection change only refreshes the counter label.
        imageAdapter = new CCsAlbumAdapter(this, imageFiles, new CCsAlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FileItemBean item) {
                previewFile(item);
            }

            @Override
            public void onItemSelect(FileItemBean item, boolean isSelected) {
                updateSelectedCount();
            }
        });

        binding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvAlbum.setAdapter(imageAdapter);
        // The edit bar stays hidden until toggleEditMode shows it.
        binding.relatEd.setVisibility(View.GONE);
    }

    private void initListeners() {
        binding.imageBack.setOnClickListener(v -> finish());
        binding.textNext.setOnClickListener(v -> toggleEditMode());

        binding.checkboxNum1.setOnClickListener(v -> selectAll());

        binding.textDelete.setOnClickListener(v -> deleteSelectedFiles());

        // A restore needs edit mode and no restore already under way; the second check stops a
        // second tap from starting a parallel session.
        binding.textRecover.setOnClickListener(v -> {
            if (!isEditing) {
                ToastUtil.showToast("请先点击编辑，选择要恢复的文件");
                return;
            }
            if (isRestoring.get()) {
                ToastUtil.showToast("正在执行恢复操作，请稍候");
                return;
            }
            prepareRestoreSelectedFiles();
        });
        binding.btnAdd.setOnClickListener(v -> checkAndNavigate());
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * Runs synchronously on the calling thread, so the loading dialog is shown and dismissed
     * within the same call. The list is cleared before reloading, and a null result leaves it
     * empty so the empty-state views appear. It is called from onResume, from both permission
     * callbacks and after a restore completes.
     */
    final void loadImageFiles() {
        loadingDialog.show();
        imageFiles.clear();

        String targetDir = getTargetDir();
        Log.d(TAG, "加载文件目录: " + targetDir);

        List<FileItemBean> files = acFileManager.getImagesInInternalSmtpFolder(targetDir, CCdFileType.IMAGE);
        if (files != null) {
            imageFiles.addAll(files);
            Log.d(TAG, "加载文件数量: " + files.size());
        } else {
            Log.d(TAG, "未加载到文件");
        }

        loadingDialog.dismiss();
        imageAdapter.notifyDataSetChanged();
        checkEmptyState();
    }

    /**
     * Leaving edit mode clears every selection and brings the add button back; while editing, the
     * add button is hidden.
     */
    private void toggleEditMode() {
        isEditing = !isEditing;
        if (isEditing) {
            binding.textNext.setText("完成");
            binding.relatEd.setVisibility(View.VISIBLE);
            binding.btnAdd.setVisibility(View.GONE);
            imageAdapter.setEditMode(true);
        } else {
            binding.textNext.setText("编辑");
            binding.relatEd.setVisibility(View.GONE);
            binding.btnAdd.setVisibility(View.VISIBLE);
            imageAdapter.setEditMode(false);
            clearAllSelections();
        }
    }

    /**
     * Works as a toggle: if every item is selected, all are deselected, otherwise all are
     * selected. For example, with 2 of 5 selected, a tap selects all 5.
     */
    private void selectAll() {
        boolean allSelected = imageAdapter.isAllSelected();
        imageAdapter.selectAll(!allSelected);
        updateSelectedCount();
    }

    /**
     * The binding check stops an adapter callback that arrives after onDestroy. When everything is
     * selected the label offers to cancel the selection; otherwise it shows the count, for example
     * 3.
     */
    private void updateSelectedCount() {
        if (binding == null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }
        int count = imageAdapter.getSelectedCount();
        if (imageAdapter.isAllSelected()) {
            binding.checkboxNum1.setText("取消全选");
        } else {
            binding.checkboxNum1.setText(String.format("全选（已选择%d个）", count));
        }
    }

    /**
     * Clears the flag on each item directly instead of going through the adapter, then redraws the
     * whole grid.
     */
    private void clearAllSelections() {
        for (FileItemBean item : imageFiles) {
            item.isSelected = false;
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * A selected file counts as deleted only if it still exists on disk and the file manager
     * reports success. Failures stay in the list, and the toast counts successes only.
     */
    private void deleteSelectedFiles() {
        List<FileItemBean> toDelete = new ArrayList<>();
        int deleteCount = 0;

        for (FileItemBean item : imageFiles) {
            if (item.isSelected) {
                File file = new File(item.path);
                if (file.exists() && acFileManager.deleteFile(item, CCdFileType.IMAGE)) {
                    toDelete.add(item);
                    deleteCount++;
                    Log.d(TAG, "已删除文件: " + item.path);
                } else {
                    Log.e(TAG, "删除失败: " + item.path);
                }
            }
        }

        // Removal happens after the loop, because removing from imageFiles while iterating over it
        // would throw ConcurrentModificationException.
        imageFiles.removeAll(toDelete);
        imageAdapter.notifyDataSetChanged();
        updateSelectedCount();
        checkEmptyState();

        ToastUtil.showToast(String.format("已删除 %d 个文件", deleteCount));
    }

    /**
     * Both branches run the same checks in the same order: duplicates, then validity, then a
     * session id and a confirm dialog. With the ad gate on, these checks wait until the rewarded
     * ad reports an unlock, using the selection captured at the time of the click.
     */
    private void prepareRestoreSelectedFiles() {
        List<FileItemBean> selectedItems = getSelectedItems();
        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择要恢复的文件");
            return;
        }

        if (isShowAd && isShowAllAd) {
            MmkvStore.INSTANCE.putBoolean("motivateVideo", true);
            ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int rid) {
                    // If the ad does not unlock, only a toast is shown, and neither a session id
                    // nor the restore flag is touched.
                    AdManager.INSTANCE.showRewardAd(PrivatePhotoEditActivity.this, "reward", isUnlocked -> {
                        if (isUnlocked) {
                            List<String> duplicateFiles = checkDuplicateSelections(selectedItems);
                            if (!duplicateFiles.isEmpty()) {
                                showDuplicateWarningDialog(duplicateFiles);
                                return null;
                            }

                            List<String> invalidFiles = checkFileValidity(selectedItems);
                            if (!invalidFiles.isEmpty()) {
                                showInvalidFilesDialog(invalidFiles);
                                return null;
                            }

                            // The session id is generated only after both checks pass, so an
                            // aborted attempt leaves no session behind.
                            currentRestoreSessionId = generateRestoreSessionId();
                            Log.d(TAG, "开始恢复会话: " + currentRestoreSessionId + ", 文件数量: " + selectedItems.size());

                            showRestoreConfirmDialog(selectedItems.size(), () -> {
                                // Record lookup goes to a new thread because it queries the backup
                                // database.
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
            List<String> duplicateFiles = checkDuplicateSelections(selectedItems);
            if (!duplicateFiles.isEmpty()) {
                showDuplicateWarningDialog(duplicateFiles);
                return;
            }

            List<String> invalidFiles = checkFileValidity(selectedItems);
            if (!invalidFiles.isEmpty()) {
                showInvalidFilesDialog(invalidFiles);
                return;
            }

            currentRestoreSessionId = generateRestoreSessionId();
            Log.d(TAG, "开始恢复会话: " + currentRestoreSessionId + ", 文件数量: " + selectedItems.size());

            showRestoreConfirmDialog(selectedItems.size(), () -> {
                new Thread(() -> processRestoreRecords(selectedItems)).start();
            });
        }
    }

    /**
     * Produces "<epoch millis>_<first 8 hex characters of a random UUID>", which is unique per
     * attempt and short enough to embed in file names.
     */
    final String generateRestoreSessionId() {
        return new Date().getTime() + "_" + UUID.randomUUID().toString().substring(0, 8);
    }

    /**
     * Matches duplicates by path but reports them by display name, and lists each name once. For
     * example, paths A, A, A and B with A named a.jpg give ["a.jpg"].
     */
    final List<String> checkDuplicateSelections(List<FileItemBean> items) {
        Set<String> seenPaths = new HashSet<>();
        List<String> duplicates = new ArrayList<>();

        for (FileItemBean item : items) {
            if (seenPaths.contains(item.path)) {
                if (!duplicates.contains(item.name)) {
                    duplicates.add(item.name);
                }
            } else {
                seenPaths.add(item.path);
            }
        }
        return duplicates;
    }

    /**
     * A missing file and an existing file of zero length are both reported, each name tagged with
     * its reason; the existence check comes first, so the reasons never overlap.
     */
    final List<String> checkFileValidity(List<FileItemBean> items) {
        List<String> invalidFiles = new ArrayList<>();
        for (FileItemBean item : items) {
            File file = new File(item.path);
            if (!file.exists()) {
                invalidFiles.add(item.name + "（文件不存在）");
            } else if (file.length() <= 0) {
                invalidFiles.add(item.name + "（文件为空或损坏）");
            }
        }
        return invalidFiles;
    }

    /**
     * Runs on a worker thread. Items are deduplicated by path again, and each one needs a backup
     * record with a non-empty original path and a backup path exactly equal to the item's path.
     * Items that fail go into missingFiles with a reason suffix; the rest become records tagged
     * with this session.
     */
    final void processRestoreRecords(List<FileItemBean> selectedItems) {
        isRestoring.set(true);
        List<BackupRecordBean> records = new ArrayList<>();
        List<String> missingFiles = new ArrayList<>();
        Set<String> processedPaths = new HashSet<>();

        for (FileItemBean item : selectedItems) {
            if (processedPaths.contains(item.path)) {
                Log.w(TAG, "会话[" + currentRestoreSessionId + "] - 已处理过该文件，跳过: " + item.path);
                continue;
            }
            processedPaths.add(item.path);

            Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 处理文件: " + item.name);

            BackupRecordBean record = backupRecordDao.queryByBackupPath(item.path);
            if (record != null) {
                if (record.getOriginalPath() == null || record.getOriginalPath().isEmpty()) {
                    missingFiles.add(item.name + "（原路径信息缺失）");
                    continue;
                }

                // Compares exact strings, so a record returned for the path with different text
                // (another separator or case, for example) is rejected.
                if (!record.getBackupPath().equals(item.path)) {
                    missingFiles.add(item.name + "（路径不匹配）");
                    continue;
                }

                record.setRestoreSessionId(currentRestoreSessionId);
                records.add(record);
                Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 有效记录: " + record.getFileName());
            } else {
                missingFiles.add(item.name + "（无备份记录）");
                Log.e(TAG, "会话[" + currentRestoreSessionId + "] - 未找到备份记录: " + item.path);
            }
        }

        // Dialogs, toasts and permission requests must run on the main thread. A worker that
        // finishes after onDestroy finds the screen gone and starts nothing.
        mainHandler.post(() -> {
            if (binding == null) {
                return;
            }
            // The missing-records dialog is informational; if some records are valid, the restore
            // still goes on with them.
            if (!missingFiles.isEmpty()) {
                showMissingRecordsDialog(missingFiles);
            }

            // This is the only place a restore ends before permission checks, so the flag must be
            // cleared here or the restore button would stay locked.
            if (records.isEmpty()) {
                ToastUtil.showToast("没有可恢复的有效记录");
                isRestoring.set(false);
                return;
            }

            // Destination paths are rewritten before the records are saved as pending, so a
            // restore resumed after a permission screen uses the rewritten paths without renaming
            // them again.
            handleProtectedPaths(records);
            pendingRestoreRecords = records;
            checkRestorePermissionAndProceed();
        });
    }

    /**
     * Records whose original path lies in an app-private tree (/Android/data, /Android/obb,
     * /data/data) are sent to a restore folder under the public Pictures directory. All others
     * keep their original folder. Both kinds get a unique file name, for example .../DCIM/a.jpg
     * becomes .../DCIM/a_<session>_<8 hex>.jpg.
     */
    private void handleProtectedPaths(List<BackupRecordBean> records) {
        File publicPicturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String restoreDirPath = new File(publicPicturesDir, "恢复的图片").getAbsolutePath();

        File restoreDir = new File(restoreDirPath);
        if (!restoreDir.exists()) {
            // The return value of mkdirs is ignored; if the folder cannot be made, the failure
            // only shows up when the file manager writes into it.
            restoreDir.mkdirs();
        }

        for (BackupRecordBean record : records) {
            // Never null here, because processRestoreRecords has already dropped records with a
            // missing original path.
            String originalPath = record.getOriginalPath();

            if (originalPath.contains("/Android/data/") ||
                    originalPath.contains("/Android/obb/") ||
                    originalPath.contains("/data/data/")) {

                String fileName = new File(originalPath).getName();
                String uniqueFileName = getUniqueFileName(fileName);
                String saveDirPath = restoreDirPath + File.separator + uniqueFileName;

                record.setOriginalPath(saveDirPath);
                Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 受保护路径替换: " + originalPath + " -> " + saveDirPath);
            } else {
                String fileName = new File(originalPath).getName();
                String parentDir = new File(originalPath).getParent();
                String uniqueFileName = getUniqueFileName(fileName);
                String newPath = parentDir + File.separator + uniqueFileName;

                record.setOriginalPath(newPath);
                Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 路径唯一化: " + originalPath + " -> " + newPath);
            }
        }
    }

    /**
     * Splits at the last dot, and the extension keeps that dot. For example, photo.tar.gz becomes
     * photo.tar_<session>_<8 hex>.gz, and a name with no dot gets no extension. It reads
     * currentRestoreSessionId, so it belongs inside an active session.
     */
    private String getUniqueFileName(String originalName) {
        String fileName = originalName;
        String baseName = fileName;
        String extension = "";

        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex != -1) {
            baseName = fileName.substring(0, dotIndex);
            extension = fileName.substring(dotIndex);
        }

        return baseName + "_" + currentRestoreSessionId + "_" + UUID.randomUUID().toString().substring(0, 8) + extension;
    }

    /**
     * Cancel clears the session id and the restore flag; confirm runs the given action, which
     * starts the worker.
     */
    final void showRestoreConfirmDialog(int count, Runnable confirmRunnable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认恢复");
        builder.setMessage("即将恢复 " + count + " 个文件，是否继续？");
        builder.setPositiveButton("确认", (dialog, which) -> confirmRunnable.run());
        builder.setNegativeButton("取消", (dialog, which) -> {
            currentRestoreSessionId = null;
            isRestoring.set(false);
        });
        builder.show();
    }

    /**
     * Checks write access: all-files access from Android 11, WRITE_EXTERNAL_STORAGE below it. On
     * Android 13 and up this differs from hasStoragePermission, which only checks image read
     * access.
     */
    private boolean checkPermissionBeforeRestore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Starts the restore at once when permission is held; otherwise it opens the settings screen
     * or a runtime request, and the matching result callback resumes the restore from
     * pendingRestoreRecords.
     */
    private void checkRestorePermissionAndProceed() {
        if (pendingRestoreRecords == null || pendingRestoreRecords.isEmpty()) {
            Log.w(TAG, "无待恢复记录，终止权限检查");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION);
            }
        }
    }

    /**
     * compareAndSet(true, true) changes nothing and only tests that the flag is still true; if a
     * cancel or denial has cleared it, the restore is dropped. A missing permission sends control
     * back to the request path, which does not call this method again until a result arrives.
     */
    private void startRestoreProcess(List<BackupRecordBean> restoreRecords) {
        if (!isRestoring.compareAndSet(true, true)) {
            Log.w(TAG, "会话[" + currentRestoreSessionId + "] - 恢复操作已取消或正在执行");
            return;
        }

        if (!checkPermissionBeforeRestore()) {
            checkRestorePermissionAndProceed();
            return;
        }
        // Ensures no two records in the batch write to the same destination.
        List<BackupRecordBean> finalRestoreRecords = ensureUniqueRestorePaths(restoreRecords);

        acFileManager.batchRestoreFiles(finalRestoreRecords, new AcFileManager.RestoreCallback() {
            // Belongs to this one batch, so each destination is sent to the media scanner at most
            // once.
            private final Set<String> restoredPaths = new HashSet<>();

            @Override
            public void onProgress(int progress, String message) {
            }

            @Override
            public void onComplete(int success, int fail, List<String> failedFiles) {
                mainHandler.post(() -> {
                    if (binding == null) {
                        return;
                    }
                    for (BackupRecordBean record : finalRestoreRecords) {
                        String restorePath = record.getOriginalPath();
                        if (!failedFiles.contains(record.getFileName())) {
                            if (!restoredPaths.contains(restorePath)) {
                                scanFileToMediaStore(restorePath);
                                restoredPaths.add(restorePath);
                            }
                        }
                    }

                    Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 恢复完成 - 成功: " + success + ", 失败: " + fail);

                    String resultMsg = String.format("恢复完成：成功%d个，失败%d个", success, fail);
                    if (success > 0) {
                        resultMsg += "\n保存路径：" + new File(finalRestoreRecords.get(0).getOriginalPath()).getParent();
                    }

                    ToastUtil.showToast(resultMsg);
                    loadImageFiles();

                    if (!failedFiles.isEmpty()) {
                        showFailDetails(failedFiles);
                    }

                    isRestoring.set(false);
                    currentRestoreSessionId = null;
                });
            }

            @Override
            public void onFail(String error) {
                mainHandler.post(() -> {
                    ToastUtil.showToast("恢复失败：" + error);
                    Log.e(TAG, "会话[" + currentRestoreSessionId + "] - 恢复错误: " + error);
                    isRestoring.set(false);
                    currentRestoreSessionId = null;
                });
            }
        });
    }

    /**
     * Records are changed in place and returned in the same order. When a path is already taken,
     * it is renamed with getUniqueFileName until it is free; each new name carries a fresh random
     * suffix, so the loop ends. For example, a second record aimed at /p/a.jpg becomes
     * /p/a_<session>_<8 hex>.jpg. Only paths within this batch are compared, not files already on
     * disk.
     */
    private List<BackupRecordBean> ensureUniqueRestorePaths(List<BackupRecordBean> records) {
        Set<String> usedPaths = new HashSet<>();
        List<BackupRecordBean> result = new ArrayList<>();

        for (BackupRecordBean record : records) {
            String path = record.getOriginalPath();
            while (usedPaths.contains(path)) {
                String fileName = new File(path).getName();
                String newFileName = getUniqueFileName(fileName);
                path = new File(path).getParent() + File.separator + newFileName;
                Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 路径重复，重新生成: " + path);
            }
            record.setOriginalPath(path);
            usedPaths.add(path);
            result.add(record);
        }
        return result;
    }

    /**
     * A null MIME type leaves the type to the scanner; a null URI in the callback means the file
     * was not indexed.
     */
    final void scanFileToMediaStore(String path) {
        try {
            MediaScannerConnection.scanFile(this, new String[]{path}, null,
                    (scanPath, uri) -> {
                        if (uri != null) {
                            Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 媒体库扫描完成: " + scanPath);
                        } else {
                            Log.e(TAG, "会话[" + currentRestoreSessionId + "] - 媒体库扫描失败: " + scanPath);
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "会话[" + currentRestoreSessionId + "] - 媒体库同步失败: " + e.getMessage());
        }
    }

    /**
     * Without read permission, the request is remembered and the permission prompt started; a
     * successful result callback then opens the album.
     */
    private void checkAndNavigate() {
        if (hasStoragePermission()) {
            navigateToAlbum();
        } else {
            pendingNavigation = true;
            checkStoragePermissions();
        }
    }

    /**
     * Set only by checkAndNavigate and consumed by either permission callback; a denial clears it
     * so a later grant does not navigate unexpectedly.
     */
    private boolean pendingNavigation = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            if (snackbar != null) {
                snackbar.dismiss();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    if (pendingRestoreRecords != null && !pendingRestoreRecords.isEmpty() && isRestoring.get()) {
                        startRestoreProcess(pendingRestoreRecords);
                    }
                    loadImageFiles();
                    if (pendingNavigation) {
                        pendingNavigation = false;
                        navigateToAlbum();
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_MEDIA_PERMISSION) {
            if (snackbar != null) {
                snackbar.dismiss();
            }
            // Handled below Android 11 and, for READ_MEDIA_IMAGES, from Android 13. On 11 and 12 this
            // callback does nothing, and the list is loaded from onResume once hasStoragePermission
            // returns true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                    || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showToast("权限被拒绝，无法执行恢复/加载操作");
                        isRestoring.set(false);
                        currentRestoreSessionId = null;
                        pendingNavigation = false;
                        return;
                    }
                }

                if (pendingRestoreRecords != null && !pendingRestoreRecords.isEmpty() && isRestoring.get()) {
                    startRestoreProcess(pendingRestoreRecords);
                }
                loadImageFiles();
                if (pendingNavigation) {
                    pendingNavigation = false;
                    navigateToAlbum();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasStoragePermission()) {
            loadImageFiles();
        }
    }

    /**
     * Lists the failed files one per line, as returned by the file manager.
     */
    final void showFailDetails(List<String> failedFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("恢复失败详情");
        StringBuilder details = new StringBuilder();
        for (String file : failedFiles) {
            details.append("- ").append(file).append("\n");
        }
        builder.setMessage(details.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * Any exception from building or launching the preview becomes a toast instead of a crash.
     */
    private void previewFile(FileItemBean item) {
        try {
            Intent intent = new Intent(this, PreviewFileActivity.class);
            intent.putExtra("file_item", item);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "预览失败: " + e.getMessage());
            ToastUtil.showToast("无法预览该文件");
        }
    }

    /**
     * Passes this screen's dir and title to the album screen, so both screens work on the same
     * internal folder.
     */
    private void navigateToAlbum() {
        try {
            Intent intent = new Intent(this, PrivatePhotoActivity.class);
            intent.putExtra("dir", dir);
            intent.putExtra("title", title);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "跳转失败: " + e.getMessage());
            ToastUtil.showToast("功能暂不可用");
        }
    }

    /**
     * Image read access depends on the Android version: READ_MEDIA_IMAGES from 13, all-files
     * access on 11 and 12, READ_EXTERNAL_STORAGE below. When access is missing, a snackbar
     * explains why, and the result callbacks dismiss it. On 13 and up, read access alone does not
     * allow a restore, which needs all-files access.
     */
    private void checkStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED) {
                loadImageFiles();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        REQUEST_WRITE_MEDIA_PERMISSION);
                showSnarkBar("申请相册权限，用于访问图片进行备份");
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                loadImageFiles();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
                showSnarkBar("申请存储权限，用于访问图片进行备份");
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loadImageFiles();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION);
                showSnarkBar("申请存储权限，用于访问图片进行备份");
            }
        }
    }

    /**
     * Called after every load and delete, so the empty-state views match the list.
     */
    private void checkEmptyState() {
        if (imageFiles.isEmpty()) {
            binding.imageEmpty.setVisibility(View.VISIBLE);
            binding.textEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.imageEmpty.setVisibility(View.GONE);
            binding.textEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves dir inside the app's internal files directory; java.io.File throws
     * NullPointerException here if the dir extra was missing.
     */
    private String getTargetDir() {
        return new File(getFilesDir(), dir).getAbsolutePath();
    }

    /**
     * Replaces the stored snackbar each time, so the result callbacks dismiss the most recent one.
     */
    private void showSnarkBar(String msg) {
        snackbar = new PermissionSnackbar(this, binding.getRoot());
        snackbar.show("权限使用说明", msg, 100.0f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        acFileManager = null;
        mainHandler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Read-side check used by onResume and the add button, with the same three Android version
     * tiers as checkStoragePermissions.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Returns the selected items in list order, read from the flags on the items.
     */
    private List<FileItemBean> getSelectedItems() {
        List<FileItemBean> selected = new ArrayList<>();
        for (FileItemBean item : imageFiles) {
            if (item.isSelected) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Ends the attempt: the only button closes the dialog and nothing else starts.
     */
    final void showInvalidFilesDialog(List<String> invalidFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("文件无效");
        StringBuilder message = new StringBuilder();
        message.append("以下文件无法恢复：\n");
        for (String file : invalidFiles) {
            message.append("- ").append(file).append("\n");
        }
        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * Continue reads the current selection again, keeps one item per path and starts the worker
     * with a new session id. This path skips the validity check and the count confirmation that
     * the normal path runs.
     */
    final void showDuplicateWarningDialog(List<String> duplicateFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("重复选择警告");
        builder.setPositiveButton("继续", (dialog, which) -> {
            List<FileItemBean> uniqueSelections = removeDuplicateItems(getSelectedItems());
            currentRestoreSessionId = generateRestoreSessionId();
            new Thread(() -> processRestoreRecords(uniqueSelections)).start();
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Keeps the first item for each path and drops later ones.
     */
    private List<FileItemBean> removeDuplicateItems(List<FileItemBean> items) {
        Set<String> seenPaths = new HashSet<>();
        List<FileItemBean> unique = new ArrayList<>();

        for (FileItemBean item : items) {
            if (!seenPaths.contains(item.path)) {
                seenPaths.add(item.path);
                unique.add(item);
            } else {
                Log.d(TAG, "已移除重复文件: " + item.name);
            }
        }
        return unique;
    }

    /**
     * Informational only; valid records from the same batch continue toward the restore.
     */
    private void showMissingRecordsDialog(List<String> missingFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("部分文件无法恢复");
        StringBuilder details = new StringBuilder();
        for (String file : missingFiles) {
            details.append("- ").append(file).append("\n");
        }
        builder.setMessage(details.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }
}
