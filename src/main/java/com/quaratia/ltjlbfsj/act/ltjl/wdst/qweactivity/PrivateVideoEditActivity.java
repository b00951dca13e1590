/*
 * Lists the videos stored in one folder under the app's private files directory, and lets the user
 * preview, select, delete or restore them to shared storage, or open another screen to add more.
 * The folder name comes from the "dir" extra; onResume reloads it through AcFileManager into
 * allVideos, and the entries not flagged isDeleted are copied into visibleVideos, the list the
 * adapter shows. Restoring runs as a chain: selection checks, an optional reward ad, a confirm
 * dialog, a worker thread that matches each file to its backup record, main-thread path rewriting,
 * a permission check, and finally a batch restore whose result is posted back to the main thread.
 * The isRestoring flag and currentRestoreSessionId are shared across that chain and are reset on
 * completion, failure, cancel or refused permission. Results for request codes 1001 and 1002
 * resume either the restore or the load-and-navigate path, depending on which state is pending.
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

import app.support.MmkvStore;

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
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.VideoAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityPrivateVideoEditBinding;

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
 * Acts as its own item listener, so adapter taps and selection changes arrive in onItemClick and
 * onItemSelect.
 */
public class PrivateVideoEditActivity extends MyBaseActivity implements VideoAdapter.OnItemClickListener {
    private static final String TAG = "SmspActivity2";
    /**
     * Shared by the restore-time WRITE_EXTERNAL_STORAGE request and the load-time READ_MEDIA_VIDEO
     * request, so onRequestPermissionsResult tells them apart by pending state rather than by
     * code.
     */
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001;
    /**
     * Used for every trip to the all-files access settings page, whether restore or loading
     * started it; onActivityResult checks pendingRestoreRecords and isRestoring to decide which
     * one to resume.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002;
    private ActivityPrivateVideoEditBinding binding;
    private VideoAdapter adapter;
    /**
     * Everything AcFileManager returned for the folder, including entries flagged isDeleted; each
     * loadVideoFiles call rebuilds it from scratch.
     */
    private List<FileItemBean> allVideos = new ArrayList<>();
    /**
     * Filtered view of allVideos that is handed to the adapter; it is cleared and refilled or
     * trimmed in place and is not reassigned, and selection state is read from its beans.
     */
    private List<FileItemBean> visibleVideos = new ArrayList<>();
    /**
     * Folder name relative to getFilesDir(), taken from the launching intent and also forwarded to
     * PrivateVideoActivity.
     */
    private String dir;
    /**
     * True while edit mode is on; the restore button refuses to work while it is false, and
     * leaving edit mode clears all selections.
     */
    private boolean isEditing = false;
    /**
     * Atomic because the restore worker thread sets it and the main thread reads and resets it; it
     * stays true from the start of processRestoreRecords until a result, failure, cancel or
     * refusal resets it.
     */
    final AtomicBoolean isRestoring = new AtomicBoolean(false);
    /**
     * Main-looper handler that brings worker and restore-callback results back to the UI thread;
     * onDestroy drops anything still queued on it.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Identifier of the running restore, built into every restored file name and into log lines;
     * it is set when a restore is prepared and set back to null when that restore ends.
     */
    String currentRestoreSessionId;
    /**
     * Created anew on every loadVideoFiles call; delete and restore use whichever instance the
     * last load created, and onDestroy nulls it.
     */
    private AcFileManager acFileManager;
    private LoadingDialog loadingDialog;
    private PermissionSnackbar snackbar;
    private RecyclerView rvAlbum;
    private String title;
    private BackupRecordDao backupRecordDao;
    /**
     * Valid records waiting for storage permission; they are kept after a restore finishes, so the
     * permission callbacks also require isRestoring before restoring them again.
     */
    private List<BackupRecordBean> pendingRestoreRecords;
    /**
     * Reward-ad switch read from the stored "reward" item; a reward ad gates restoring only when
     * this flag and isShowAllAd are both true.
     */
    private boolean isShowAd = false;
    private boolean isShowAllAd = false;
    private LtjlCustomDialog ltjlCustomDialog;
    /**
     * Set when the add button had to ask for a permission first; the permission callbacks clear it
     * and open PrivateVideoActivity on success, or only clear it on failure.
     */
    private boolean pendingNavigation = false;  // 导航标志

    @Override
    public void onItemClick(FileItemBean image) {
        // Opens the preview screen with the tapped bean as the "file_item" extra; any exception
        // while building or starting it becomes a toast instead of a crash.
        try {
            Intent intent = new Intent(this, PreviewFileActivity.class);
            intent.putExtra("file_item", image);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "预览失败: " + e.getMessage());
            ToastUtil.showToast("无法预览该视频");
        }
    }


    @Override
    public void onItemSelect(FileItemBean image, boolean isSelected) {
        // The selection flag lives on the bean, so only the count label needs refreshing here.
        updateSelectedCount();
    }

    /**
     * Permission test run right before restored files are written: on Android 11 and later only
     * all-files access counts, and earlier versions need WRITE_EXTERNAL_STORAGE. For example, on
     * API 33 a granted READ_MEDIA_VIDEO alone still returns false here.
     */
    private boolean checkPermissionBeforeRestore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Starts the restore when write access is present, otherwise asks for it; the answer comes
     * back through onActivityResult (code 1002) or onRequestPermissionsResult (code 1001), which
     * call startRestoreProcess with the same pendingRestoreRecords.
     */
    private void checkRestorePermissionAndProceed() {
        // With nothing to restore there is no permission to ask for, and the restore flag is left
        // as it is.
        if (pendingRestoreRecords == null || pendingRestoreRecords.isEmpty()) {
            Log.w(TAG, "无待恢复视频记录，终止权限检查");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
                // The toast appears together with the settings page so the user knows which switch
                // to turn on.
                ToastUtil.showToast("需要开启「管理所有文件」权限才能恢复视频，请在设置中允许");
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION
                );
            }
        }
    }

    @Override
    public void initData() {
    }


    @Override
    public void initView() {
        ImmersionBar.with(this)
                .k0(true)
                .H();
        // The binding is inflated before the ad calls because showFeedAd writes to
        // binding.flAdFeedContainer.
        binding = ActivityPrivateVideoEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showAd("detailOpenInsert");
        showFeedAd();

        // The restore worker thread uses this DAO to look up each file's backup record by the
        // file's current path.
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        ltjlCustomDialog = new LtjlCustomDialog(this);

        // 获取广告状态
        AdItem rewardAdItem = MmkvStore.INSTANCE.getObject("reward", AdItem.class);
        // Reward ads count only when the global ad switch is also on; a missing "reward" item
        // leaves isShowAd false.
        isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);

        if (rewardAdItem != null) {
            isShowAd = rewardAdItem.getStatus();
        }

        rvAlbum = binding.rvAlbum;
        Intent intent = getIntent();
        dir = intent.getStringExtra("dir");
        this.title = intent.getStringExtra("title");
        binding.textTitle.setText(title);

        rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        // visibleVideos is still empty here; loadVideoFiles fills it from onResume, which runs
        // after this setup.
        adapter = new VideoAdapter(this, visibleVideos, this);
        rvAlbum.setAdapter(adapter);
        adapter.setEditMode(false);
        loadingDialog = new LoadingDialog(PrivateVideoEditActivity.this);

        // Switches between selecting everything and selecting nothing, based on the adapter's
        // current all-selected state, then refreshes the label.
        binding.checkboxNum1.setOnClickListener(view -> {
            boolean allSelected = adapter.isAllSelected();
            adapter.selectAll(!allSelected);
            updateSelectedCount();
        });

        binding.textDelete.setOnClickListener(view -> deleteSelectedFiles());

        // Restoring needs edit mode, and the isRestoring check refuses a new batch while an
        // earlier one still holds the session id and the pending list.
        binding.textRecover.setOnClickListener(view -> {
            if (!isEditing) {
                ToastUtil.showToast("请先点击编辑，选择要恢复的视频");
                return;
            }
            if (isRestoring.get()) {
                ToastUtil.showToast("正在执行恢复操作，请稍候");
                return;
            }
            prepareRestoreSelectedFiles();
        });

        binding.textNext.setOnClickListener(view -> toggleEditMode());
        binding.btnAdd.setOnClickListener(view -> checkAndNavigate());
        binding.imageBack.setOnClickListener(view -> finish());
        // Shows the empty placeholder until the first load in onResume fills the list.
        checkEmptyState();
    }

    // 跳转检查
    private void checkAndNavigate() {
        // Navigates at once when the version-specific read permission is present; otherwise it
        // records the request in pendingNavigation so the permission result can finish the jump.
        if (hasStoragePermission()) {
            navigateToVideoActivity();
        } else {
            pendingNavigation = true;
            checkStoragePermissions();
        }
    }

    /**
     * Read-access test per Android version: READ_MEDIA_VIDEO from API 33, all-files access on API
     * 30 to 32, and READ_EXTERNAL_STORAGE below 30. Its tiers match checkStoragePermissions, so a
     * true result here means that method would load without asking.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_VIDEO)
                    == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Resolves dir against the app's private files directory; for example, a dir of "videos" gives
     * "<filesDir>/videos".
     */
    private String getSmspDir() {
        File filesDir = MyBaseActivity.getContext().getFilesDir();
        return new File(filesDir, dir).getAbsolutePath();
    }

    /**
     * 加载视频文件
     */
    final void loadVideoFiles() {
        // Runs on the calling thread, so the dialog is shown and dismissed within one pass, and
        // the list is rebuilt from scratch rather than merged.
        loadingDialog.show();
        allVideos.clear();
        String smspDir = getSmspDir();
        Log.d(TAG, "加载视频目录: " + smspDir);

        // A fresh manager is created on every load, and delete and restore depend on this field;
        // onResume runs a load before the screen takes input.
        acFileManager = new AcFileManager(this);
        List<FileItemBean> photos = acFileManager.getImagesInInternalSmtpFolder(smspDir, CCdFileType.VIDEO);

        // A null result is treated like an empty folder, and updateVisibleImages then shows the
        // empty state.
        if (photos != null) {
            allVideos.addAll(photos);
            Log.d(TAG, "加载视频数量: " + photos.size());
        } else {
            Log.d(TAG, "未加载到视频");
        }

        loadingDialog.dismiss();
        updateVisibleImages();
    }

    /**
     * 检查存储权限（适配多系统版本）
     */
    private void checkStoragePermissions() {
        // Uses the same three tiers as hasStoragePermission. When access is already present the
        // list is reloaded; otherwise a request goes out, and its answer arrives through a
        // different callback on each tier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+（API 33+）
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO)
                    == PackageManager.PERMISSION_GRANTED) {
                loadVideoFiles();
            } else {
                // The answer arrives in onRequestPermissionsResult under code 1001, which loads
                // the files and handles pendingNavigation.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_MEDIA_VIDEO},
                        REQUEST_WRITE_MEDIA_PERMISSION);
                showSnarkBar("需要访问媒体库权限用于备份视频");
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+（API 30+）
            if (Environment.isExternalStorageManager()) {
                loadVideoFiles();
            } else {
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName())
                );
                // The answer arrives in onActivityResult under code 1002 once the user leaves the
                // settings page.
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
                showSnarkBar("需要访问媒体库权限用于备份视频");
            }
        } else {
            // Android 10及以下（API 29-）
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                loadVideoFiles();
            } else {
                // On Android 10 and below the request goes through PermissionUtils, so its outcome
                // and pendingNavigation are handled in this callback rather than in
                // onRequestPermissionsResult.
                PermissionUtils.with(this)
                        .permissions(PermissionNames.storage())
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<PermissionItem> permissions, boolean all) {
                                // all is true only when every requested storage permission was
                                // granted; a partial grant counts as failure and drops the pending
                                // navigation.
                                if (all) {
                                    loadVideoFiles();
                                    if (pendingNavigation) {
                                        pendingNavigation = false;
                                        navigateToVideoActivity();
                                    }
                                } else {
                                    pendingNavigation = false;
                                    ToastUtil.showToast("获取存储权限失败，无法加载视频");
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<PermissionItem> permissions, boolean never) {
                                pendingNavigation = false;
                                // never means the system will no longer show the prompt, so the
                                // settings page is the only remaining way to grant it.
                                if (never) {
                                    ToastUtil.showToast("被永久拒绝授权，请手动授予存储权限");
                                    PermissionUtils.openSettings(getContext(), permissions);
                                } else {
                                    ToastUtil.showToast("获取存储权限失败");
                                }
                            }
                        });
            }
        }
    }

    /**
     * Passes the same folder name on, so the next screen works in this folder; a failure to start
     * it becomes a toast.
     */
    private void navigateToVideoActivity() {
        try {
            Intent intent = new Intent(this, PrivateVideoActivity.class);
            intent.putExtra("dir", dir);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "跳转失败: " + e.getMessage());
            ToastUtil.showToast("功能暂不可用");
        }
    }

    /**
     * 编辑逻辑：从编辑进入到完成。在“编辑”状态下，删除和恢复才展示视图
     */
    private void toggleEditMode() {
        // Edit mode swaps the add button for the delete/restore bar (relatEd) and tells the
        // adapter to show selection controls; leaving it clears every selection, so no earlier
        // choice carries into the next edit.
        isEditing = !isEditing;
        if (isEditing) {
            binding.textNext.setText("完成");
            binding.relatEd.setVisibility(View.VISIBLE);
            binding.btnAdd.setVisibility(View.GONE);
            adapter.setEditMode(true);
        } else {
            binding.textNext.setText("编辑");
            binding.relatEd.setVisibility(View.GONE);
            binding.btnAdd.setVisibility(View.VISIBLE);
            adapter.setEditMode(false);
            clearAllSelections();
        }
    }

    /**
     * Clears the flag on each visible bean directly, then redraws all rows and resets the count
     * label.
     */
    private void clearAllSelections() {
        for (FileItemBean image : visibleVideos) {
            image.isSelected = false;
        }
        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    /**
     * Deletes each selected file that still exists on disk, and counts a file only when
     * AcFileManager reports success. Failed files stay in both lists and stay selected, and the
     * toast reports only the successful count; for example, three selected with one failure shows
     * 2.
     */
    private void deleteSelectedFiles() {
        List<FileItemBean> toDeleteList = new ArrayList<>();
        int deletedCount = 0;
        for (FileItemBean image : visibleVideos) {
            if (image.isSelected) {
                File file = new File(image.path);
                if (file.exists() && acFileManager.deleteFile(image, CCdFileType.VIDEO)) {
                    toDeleteList.add(image);
                    deletedCount++;
                    Log.d(TAG, "已删除视频: " + image.path);
                } else {
                    Log.e(TAG, "删除失败: " + image.path);
                }
            }
        }

        // Removed from both lists, so a later updateVisibleImages cannot bring the deleted beans
        // back before the next reload.
        visibleVideos.removeAll(toDeleteList);
        allVideos.removeAll(toDeleteList);

        adapter.notifyDataSetChanged();
        updateSelectedCount();
        checkEmptyState();

        ToastUtil.showToast(String.format("已删除 %d 个视频", deletedCount));
    }

    /**
     * Rebuilds visibleVideos from allVideos, leaving out beans flagged isDeleted, then refreshes
     * the rows, the count label and the empty placeholder.
     */
    private void updateVisibleImages() {
        visibleVideos.clear();
        for (FileItemBean image : allVideos) {
            if (!image.isDeleted) {
                visibleVideos.add(image);
            }
        }
        adapter.notifyDataSetChanged();
        updateSelectedCount();
        checkEmptyState();
    }

    private void updateSelectedCount() {
        // onDestroy sets binding to null, so any call made after that returns early instead of
        // touching views.
        if (binding == null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }
        int selectedCount = adapter.getSelectedCount();
        // When everything is selected, the button offers to deselect; otherwise it shows the
        // count, for example a 2 when two of five videos are selected.
        if (adapter.isAllSelected()) {
            binding.checkboxNum1.setText("取消全选");
        } else {
            binding.checkboxNum1.setText(String.format("全选（已选择%d个）", selectedCount));
        }
    }

    /**
     * First stage of a restore, run on the main thread: the selection must be non-empty, free of
     * repeated paths, and made of files that exist and are non-empty. Each failing check shows its
     * own dialog and stops.
     */
    private void prepareRestoreSelectedFiles() {
        List<FileItemBean> selectedItems = getSelectedItems();
        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择要恢复的视频");
            return;
        }

        List<String> duplicateNames = checkDuplicateSelections(selectedItems);
        if (!duplicateNames.isEmpty()) {
            // The warning dialog's continue button restarts with a de-duplicated selection and a
            // new session id, skipping the validity check, the ad and the confirm dialog.
            showDuplicateWarningDialog(duplicateNames);
            return;
        }

        List<String> invalidFiles = checkFileValidity(selectedItems);
        if (!invalidFiles.isEmpty()) {
            showInvalidFilesDialog(invalidFiles);
            return;
        }

        // The id is created before any dialog, so every file name in this batch shares it.
        currentRestoreSessionId = generateRestoreSessionId();
        Log.d(TAG, "开始恢复会话: " + currentRestoreSessionId + ", 视频数量: " + selectedItems.size());

        // With both ad switches on, restoring is unlocked by watching a reward ad: the custom
        // dialog's confirm stores the "motivateVideo" flag and plays the ad, and only a successful
        // view leads on to the confirm dialog.
        if(isShowAd && isShowAllAd){
            ltjlCustomDialog.setOnConfirmListener(e-> {
                MmkvStore.INSTANCE.putBoolean("motivateVideo", true);
                AdManager.INSTANCE.showRewardAd(PrivateVideoEditActivity.this, "reward", success -> {
                    if (success) {
                        // The record lookup touches the database, so it runs on a new thread after
                        // confirmation.
                        showRestoreConfirmDialog(selectedItems.size(), () ->
                                new Thread(() -> processRestoreRecords(selectedItems)).start()
                        );
                    } else {
                        ToastUtil.showShortToast("解锁失败");
                    }
                    // The ad callback expects a return value, and null is returned because nothing
                    // further is needed.
                    return null;
                });
            });
            ltjlCustomDialog.show(0);
        }else{
            showRestoreConfirmDialog(selectedItems.size(), () ->
                    new Thread(() -> processRestoreRecords(selectedItems)).start()
            );
        }
    }

    private String generateRestoreSessionId() {
        // Builds the current time in milliseconds, an underscore and the first eight characters of
        // a random UUID; for example, a time of 123456789 gives "123456789_" followed by eight hex
        // characters, and the random part keeps two restores started in the same millisecond
        // apart.
        return new Date().getTime() + "_" + UUID.randomUUID().toString().substring(0, 8);
    }

    /**
     * Runs on a worker thread. Raises the restore flag, then sorts each selected file into either
     * a valid record or a readable reason: no backup record for its path, a record without an
     * original path, or a record whose backup path differs. Both lists go to the main thread,
     * where the missing ones are reported, the valid ones get new target paths and the permission
     * check starts.
     */
    final void processRestoreRecords(List<FileItemBean> selectedItems) {
        isRestoring.set(true);
        List<BackupRecordBean> validRecords = new ArrayList<>();
        List<String> missingRecords = new ArrayList<>();
        Set<String> processedFiles = new HashSet<>();

        for (FileItemBean image : selectedItems) {
            // A repeated path is skipped, so each file is restored at most once per batch.
            if (processedFiles.contains(image.path)) {
                Log.w(TAG, "会话[" + currentRestoreSessionId + "] - 已处理过该文件，跳过: " + image.path);
                continue;
            }
            processedFiles.add(image.path);

            Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 处理文件: " + image.name);
            BackupRecordBean record = backupRecordDao.queryByBackupPath(image.path);

            if (record != null) {
                if (record.getOriginalPath() != null && !record.getOriginalPath().isEmpty()) {
                    if (record.getBackupPath().equals(image.path)) {
                        record.setRestoreSessionId(currentRestoreSessionId);
                        validRecords.add(record);
                        Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 有效记录: " + record.getFileName());
                    } else {
                        missingRecords.add(image.name + "（路径不匹配）");
                    }
                } else {
                    missingRecords.add(image.name + "（原路径信息缺失）");
                }
            } else {
                missingRecords.add(image.name + "（无备份记录）");
                Log.e(TAG, "会话[" + currentRestoreSessionId + "] - 未找到备份记录: " + image.path);
            }
        }

        // Dialogs and permission requests need the main thread, so the results are posted there.
        mainHandler.post(() -> {
            if (!missingRecords.isEmpty()) showMissingRecordsDialog(missingRecords);

            // With nothing valid, the flag is released here; otherwise it stays raised until the
            // restore ends or permission is refused.
            if (validRecords.isEmpty()) {
                ToastUtil.showToast("没有可恢复的有效记录");
                isRestoring.set(false);
                return;
            }

            // Target paths are rewritten before permission is checked, so records resumed after a
            // trip to settings already carry their new names.
            handleProtectedPaths(validRecords);
            pendingRestoreRecords = validRecords;
            checkRestorePermissionAndProceed();
        });
    }

    /**
     * Collects the display name of each path that appears more than once, listing each name once;
     * for example, paths A, B, A give the single name of A.
     */
    private List<String> checkDuplicateSelections(List<FileItemBean> selectedItems) {
        Set<String> pathSet = new HashSet<>();
        List<String> duplicateNames = new ArrayList<>();
        for (FileItemBean item : selectedItems) {
            if (pathSet.contains(item.path)) {
                if (!duplicateNames.contains(item.name)) duplicateNames.add(item.name);
            } else {
                pathSet.add(item.path);
            }
        }
        return duplicateNames;
    }

    /**
     * A file fails when it is missing or has a length of zero or less, and each failure is
     * reported as its name with the reason appended.
     */
    private List<String> checkFileValidity(List<FileItemBean> selectedItems) {
        List<String> invalidFiles = new ArrayList<>();
        for (FileItemBean item : selectedItems) {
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
     * Splits at the last dot and inserts the session id and eight random characters before the
     * extension; for example, "clip.v1.mp4" becomes "clip.v1_<session>_<8 chars>.mp4", and a name
     * with no dot gets the suffix at the end with no extension.
     */
    private String getUniqueFileName(String originalName) {
        int lastDotIndex = originalName.lastIndexOf(".");
        String namePart;
        String extPart;

        if (lastDotIndex != -1) {
            namePart = originalName.substring(0, lastDotIndex);
            extPart = originalName.substring(lastDotIndex);
        } else {
            namePart = originalName;
            extPart = "";
        }

        return namePart + "_" + currentRestoreSessionId + "_" +
                UUID.randomUUID().toString().substring(0, 8) + extPart;
    }

    /**
     * Gives every record a new target name. Targets inside app-specific or private data folders
     * (paths containing /Android/data/, /Android/obb/ or /data/data/) are moved to a "恢复的视频"
     * folder under the public Movies directory; all others keep their original folder but get a
     * unique file name, so the restored copy does not take the exact original name.
     */
    private void handleProtectedPaths(List<BackupRecordBean> records) {
        File publicDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "恢复的视频");
        String safeDir = publicDir.getAbsolutePath();
        // Created up front, so the folder exists before any record points at it.
        if (!publicDir.exists()) publicDir.mkdirs();

        for (BackupRecordBean record : records) {
            String originalPath = record.getOriginalPath();

            if (originalPath.contains("/Android/data/") || originalPath.contains("/Android/obb/") || originalPath.contains("/data/data/")) {

                String fileNamePro = new File(originalPath).getName();
                String newPath = safeDir + File.separator + getUniqueFileName(fileNamePro);
                record.setOriginalPath(newPath);
                Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 受保护路径替换: " + originalPath + " -> " + newPath);
            } else {
                String fileName = new File(originalPath).getName();
                String newPath = new File(originalPath).getParent() + File.separator + getUniqueFileName(fileName);
                record.setOriginalPath(newPath);
                Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 路径唯一化: " + originalPath + " -> " + newPath);
            }
        }
    }

    /**
     * Final de-duplication before the batch: while a target path is already taken by an earlier
     * record in this list, a new unique name is generated in the same folder, so no two records
     * share a target. Records are updated in place and returned in their original order.
     */
    private List<BackupRecordBean> ensureUniqueRestorePaths(List<BackupRecordBean> records) {
        Set<String> pathSet = new HashSet<>();
        List<BackupRecordBean> uniqueRecords = new ArrayList<>();

        for (BackupRecordBean record : records) {
            String originalPath = record.getOriginalPath();
            while (pathSet.contains(originalPath)) {
                String fileName = new File(originalPath).getName();
                originalPath = new File(originalPath).getParent() + File.separator +
                        getUniqueFileName(fileName);
                Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 路径重复，重新生成: " + originalPath);
            }

            record.setOriginalPath(originalPath);
            pathSet.add(originalPath);
            uniqueRecords.add(record);
        }
        return uniqueRecords;
    }

    private void showDuplicateWarningDialog(List<String> duplicateNames) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("重复选择警告");
        for (String name : duplicateNames) {
        }

        // Continues from a fresh read of the current selection with repeats removed and a new
        // session id, then starts the worker thread straight away.
        builder.setPositiveButton("继续", (dialog, which) -> {
            List<FileItemBean> uniqueItems = removeDuplicateItems(getSelectedItems());
            currentRestoreSessionId = generateRestoreSessionId();
            new Thread(() -> processRestoreRecords(uniqueItems)).start();
        });
        // Cancel has a null listener, so the dialog only closes and no state changes.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void showInvalidFilesDialog(List<String> invalidFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("文件无效");
        StringBuilder message = new StringBuilder("以下视频无法恢复：\n");
        for (String file : invalidFiles) {
            message.append("- ").append(file).append("\n");
        }
        builder.setMessage(message);
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    private void showMissingRecordsDialog(List<String> missingRecords) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("部分文件无法恢复");
        StringBuilder message = new StringBuilder();
        for (String record : missingRecords) {
            message.append("- ").append(record).append("\n");
        }
        builder.setMessage(message);
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * Confirm runs onConfirm; cancel clears the session id and releases the restore flag.
     */
    final void showRestoreConfirmDialog(int count, Runnable onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认恢复");
        builder.setMessage("即将恢复 " + count + " 个视频，是否继续？");
        builder.setPositiveButton("确认", (dialog, which) -> onConfirm.run());
        builder.setNegativeButton("取消", (dialog, which) -> {
            currentRestoreSessionId = null;
            isRestoring.set(false);
        });
        builder.show();
    }

    /**
     * Lists each failure string from the restore callback, one per line.
     */
    final void showFailDetails(List<String> failInfos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("恢复失败详情");
        StringBuilder message = new StringBuilder();
        for (String info : failInfos) {
            message.append("- ").append(info).append("\n");
        }
        builder.setMessage(message);
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * Reads the selection from visibleVideos in display order, so beans flagged isDeleted are not
     * included.
     */
    private List<FileItemBean> getSelectedItems() {
        List<FileItemBean> selectedItems = new ArrayList<>();
        for (FileItemBean image : visibleVideos) {
            if (image.isSelected) selectedItems.add(image);
        }
        return selectedItems;
    }

    /**
     * Keeps the first bean for each path and drops later ones, preserving order.
     */
    private List<FileItemBean> removeDuplicateItems(List<FileItemBean> selectedItems) {
        Set<String> processedPaths = new HashSet<>();
        List<FileItemBean> uniqueItems = new ArrayList<>();

        for (FileItemBean item : selectedItems) {
            if (!processedPaths.contains(item.path)) {
                processedPaths.add(item.path);
                uniqueItems.add(item);
            } else {
                Log.d(TAG, "已移除重复文件: " + item.name);
            }
        }
        return uniqueItems;
    }

    /**
     * Switches between the empty placeholder and the list based on visibleVideos alone.
     */
    private void checkEmptyState() {
        if (visibleVideos.isEmpty()) {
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
     * A new snackbar replaces the field each time, and the permission callbacks dismiss whichever
     * one is current.
     */
    private void showSnarkBar(String msg){
        snackbar = new PermissionSnackbar(this, binding.getRoot());
        snackbar.show("权限使用说明",msg, 100.0F);
    }

    /**
     * Final stage of a restore, run on the main thread and reached from
     * checkRestorePermissionAndProceed or from a permission callback.
     */
    private void startRestoreProcess(List<BackupRecordBean> validRecords) {
        // 仅在恢复状态已置位时继续，否则视为已取消
        if (!isRestoring.compareAndSet(true, true)) {
            Log.w(TAG, "会话[" + currentRestoreSessionId + "] - 恢复操作已取消或正在执行");
            return;
        }

        // 权限检查
        if (!checkPermissionBeforeRestore()) {
            checkRestorePermissionAndProceed();
            return;
        }

        // 生成唯一路径列表
        List<BackupRecordBean> uniqueRecords = ensureUniqueRestorePaths(validRecords);

        // 调用AcFileManager视频恢复接口
        acFileManager.batchRestoreFiles(uniqueRecords, new AcFileManager.RestoreCallback() {
            // Records the paths already sent to the media scanner in this callback, so each
            // restored file is scanned once.
            private final Set<String> restoredPaths = new HashSet<>();

            // Progress reports are ignored; only the final result changes the screen.
            @Override
            public void onProgress(int progress, String currentFile) {
            }

            @Override
            public void onComplete(int successCount, int failCount, List<String> failFiles) {
                // Results are posted to the main thread. A batch that finishes after the screen is
                // gone finds binding null and does nothing.
                mainHandler.post(() -> {
                    if (binding == null) {
                        return;
                    }
                    // 恢复后扫描文件到媒体库（确保系统能识别新视频）
                    for (BackupRecordBean record : uniqueRecords) {
                        String originalPath = record.getOriginalPath();
                        // failFiles is compared with each record's file name, so a record counts
                        // as restored when its name is not in that list.
                        if (!failFiles.contains(record.getFileName()) && !restoredPaths.contains(originalPath)) {
                            scanFileToMediaStore(originalPath);
                            restoredPaths.add(originalPath);
                        }
                    }

                    Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 恢复完成 - 成功: " + successCount + ", 失败: " + failCount);

                    // 显示恢复结果Toast
                    String message = String.format("恢复完成：成功%d个，失败%d个", successCount, failCount);
                    // For example, 3 restored and 1 failed gives a message with 3 and 1, plus a
                    // second line naming a folder.
                    if (successCount > 0) {
                        // The folder shown is the first record's; in a batch that mixes the Movies
                        // folder with original folders, other files are elsewhere.
                        message += "\n保存路径：" + new File(uniqueRecords.get(0).getOriginalPath()).getParent();
                    }
                    ToastUtil.showToast(message);

                    // 刷新视频列表
                    loadVideoFiles();

                    // 显示失败详情（如果有）
                    if (!failFiles.isEmpty()) {
                        showFailDetails(failFiles);
                    }

                    // 释放恢复锁和会话ID
                    isRestoring.set(false);
                    currentRestoreSessionId = null;
                });
            }

            @Override
            public void onFail(String errorMsg) {
                // A batch-level failure releases the flag and the session just as completion does,
                // so a new restore can start.
                mainHandler.post(() -> {
                    ToastUtil.showToast("恢复失败：" + errorMsg);
                    Log.e(TAG, "会话[" + currentRestoreSessionId + "] - 恢复错误: " + errorMsg);
                    isRestoring.set(false);
                    currentRestoreSessionId = null;
                });
            }
        });
    }

    /**
     * Registers the restored file with the media store under a generic video MIME type so gallery
     * apps can list it; the outcome is only logged, and any exception from starting the scan is
     * caught.
     */
    final void scanFileToMediaStore(String filePath) {
        try {
            MediaScannerConnection.scanFile(this,
                    new String[]{filePath}, new String[]{"video/*"}, (path, uri) -> {
                        if (uri != null) {
                            Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 媒体库扫描完成: " + path);
                        } else {
                            Log.e(TAG, "会话[" + currentRestoreSessionId + "] - 媒体库扫描失败: " + path);
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "会话[" + currentRestoreSessionId + "] - 媒体库同步失败: " + e.getMessage());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1002 is used by both the restore path and the load/navigate path, and the pending
        // state decides which one to resume.
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            if (snackbar != null) {
                snackbar.dismiss();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // 从设置授权回来后优先处理待恢复视频
                    if (pendingRestoreRecords != null && !pendingRestoreRecords.isEmpty() && isRestoring.get()) {
                        startRestoreProcess(pendingRestoreRecords);
                    } else {
                        loadVideoFiles();
                    }

                    //只是为了自己视频的跳转
                    if (pendingNavigation) {
                        pendingNavigation = false;
                        navigateToVideoActivity();
                    }
                } else {
                    // Returning without access drops all pending work: the restore flag, the
                    // session id and the navigation flag are reset.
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
            // Request code 1001 is shared by the WRITE_EXTERNAL_STORAGE restore request and the
            // READ_MEDIA_VIDEO request. On R through S_V2 this callback only logs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                    || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // An empty grantResults, as when the request is interrupted, counts as a refusal
                // because allGranted then starts false.
                boolean allGranted = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }

                if (allGranted) {
                    // 权限授予后优先处理待恢复视频
                    if (pendingRestoreRecords != null && !pendingRestoreRecords.isEmpty() && isRestoring.get()) {
                        startRestoreProcess(pendingRestoreRecords);
                    } else {
                        loadVideoFiles();
                    }

                    //只是为了自己视频的跳转
                    if (pendingNavigation) {
                        pendingNavigation = false;
                        navigateToVideoActivity();
                    }
                } else {
                    // A refusal drops both a waiting restore and a waiting navigation.
                    ToastUtil.showToast("权限被拒绝，无法恢复/加载视频");
                    isRestoring.set(false);
                    currentRestoreSessionId = null;
                    pendingNavigation = false;
                }
            } else {
                Log.d(TAG, "Android 11+ 无需处理 WRITE_EXTERNAL_STORAGE 权限回调");
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each back press shows the "detailBackInsert" interstitial, and finish is called right
        // after that call returns.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdManager.INSTANCE.showInterstitialAd(PrivateVideoEditActivity.this, "detailBackInsert");
                finish(); // 执行默认返回（finish Activity）
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The onComplete post and updateSelectedCount check for a null binding to stop touching
        // views, and clearing the handler drops queued results, such as a worker post that has not
        // run yet.
        binding = null;
        acFileManager = null;
        mainHandler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first start after initView, so
        // the list shows the folder's current contents.
        loadVideoFiles();
    }

    /**
     * Shows an interstitial for the given placement tag; initView uses "detailOpenInsert".
     */
    public void showAd(String tag) {
        AdManager.INSTANCE.showInterstitialAd(this, tag);
    }


    private void showFeedAd() {
        MmkvStore mmkv = MmkvStore.INSTANCE;
        // Reads the global flag again instead of using the field; the feed ad needs both this flag
        // and the "allFeed" item's status, and a missing item counts as off and hides the
        // container.
        boolean isShowAllAd = mmkv.getBoolean("isShowAllAd", false);
        AdItem feedAdItem = mmkv.getObject("allFeed", AdItem.class);
        boolean isShowFeed;

        if (feedAdItem != null) {
            isShowFeed = feedAdItem.getStatus();
        } else {
            isShowFeed = false;
        }

        if (isShowAllAd && isShowFeed) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            // The load callback ignores its result and returns null.
            AdManager.INSTANCE.loadFeedAd(PrivateVideoEditActivity.this, binding.flAdFeedContainer, "allFeed",
                    success -> null);
        } else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }
    }
}
