/*
 * Lists the audio files kept in a folder of the app's internal storage and lets the user preview,
 * select, delete or restore them to the locations recorded in the backup database. A restore first
 * checks the selection, then may require a reward ad, then asks for confirmation. It then looks up
 * each file's BackupRecordBean on a worker thread, rewrites every target to a unique file name on
 * the UI thread, obtains write permission and passes the records to AcFileManager, whose callback
 * scans restored files into the media store and reloads the list. isRestoring,
 * currentRestoreSessionId and pendingRestoreRecords carry a restore across threads and permission
 * round trips, and pendingNavigation does the same for opening the picker screen. Required
 * permissions differ by API level, and the list is reloaded from disk on every resume.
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
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LoadingDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LtjlCustomDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.BackupRecordBean;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.CCdFileType;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CCsYYAlbumAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityBackMusicEditBinding;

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
 * Also acts as the adapter's item listener: selection changes refresh the select-all label, and
 * item clicks open the preview screen.
 */
public class BackUpAudioActivity extends MyBaseActivity implements CCsYYAlbumAdapter.OnItemClickListener {
    private static final String TAG = "BackUpAudioActivity";
    /**
     * Shared by the READ_MEDIA_AUDIO request made when loading and the WRITE_EXTERNAL_STORAGE
     * request made when restoring, so onRequestPermissionsResult tells the two apart by
     * pendingRestoreRecords and isRestoring rather than by code.
     */
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001; // 保存媒体权限请求码
    /**
     * Used for every trip to the all-files-access settings page, whether started by
     * checkStoragePermissions or by checkRestorePermissionAndProceed; onActivityResult handles
     * both.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002; // 管理存储权限请求码

    private ActivityBackMusicEditBinding binding;
    private LoadingDialog loadingDialog;
    private BackupRecordDao backupRecordDao;
    private CCsYYAlbumAdapter adapter;
    private RecyclerView rvAlbum;
    private AcFileManager acFileManager;
    private LtjlCustomDialog ltjlCustomDialog;

    /**
     * Subfolder name under the app's internal files directory, plus the screen title; both come
     * from the launching intent and are passed unchanged to SeletedAudioActivity.
     */
    private String dir;
    private String title;
    /**
     * Rebuilt from disk on every loadAudioFiles call, so removals made here last only until the
     * next reload.
     */
    private List<FileItemBean> allAudios = new ArrayList<>(); // 所有音频（从本地加载）
    /**
     * This list object is handed to the adapter in initView and is only ever cleared and refilled,
     * never reassigned, so selection, delete and restore logic all work on the list the adapter
     * was given.
     */
    private List<FileItemBean> visibleAudios = new ArrayList<>(); // 可见音频（排除已删除项）
    /**
     * Toggled by toggleEditMode; the recover button refuses to start a restore while it is false.
     */
    private boolean isEditing = false;

    // 并发控制
    final AtomicBoolean isRestoring = new AtomicBoolean(false);
    /**
     * Moves results from the background lookup thread and from the restore callback back onto the
     * UI thread; onDestroy drops any work still queued on it.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Has the form <epoch millis>_<first 8 UUID chars>. It tags every restore log line, is
     * embedded in restored file names, and is reset to null when a restore ends or is abandoned.
     */
    String currentRestoreSessionId;

    // 记录广告状态
    private boolean isShowAd = false;
    /**
     * Both flags must be true for the restore to go through the reward-ad dialog; isShowAd mirrors
     * the saved reward AdItem status and isShowAllAd is a global switch.
     */
    private boolean isShowAllAd = false;
    /**
     * Valid records waiting on a storage permission, kept so that onRequestPermissionsResult or
     * onActivityResult can resume the restore after the user answers.
     */
    private List<BackupRecordBean> pendingRestoreRecords;

    // 添加待导航标志
    private boolean pendingNavigation = false;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        binding = ActivityBackMusicEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs right after setContentView because it uses binding.flAdFeedContainer.
        showFeedAd();
        // 初始化工具类
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        loadingDialog = new LoadingDialog(this);
        rvAlbum = binding.rvAlbum;
        ltjlCustomDialog = new LtjlCustomDialog(this);

        // A missing reward entry leaves isShowAd false, which skips the reward-ad step in
        // prepareRestoreSelectedFiles.
        AdItem videoAd = MmkvStore.INSTANCE.getObject("reward", AdItem.class);
        isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        if (videoAd != null) {
            isShowAd = videoAd.getStatus();
        }

        // 接收传递的数据
        Intent intent = getIntent();
        dir = intent.getStringExtra("dir");
        title = intent.getStringExtra("title");
        binding.textTitle.setText(title);

        // 设置RecyclerView
        rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        // No data is loaded at this point: the list starts empty and onResume fills it through
        // loadAudioFiles.
        adapter = new CCsYYAlbumAdapter(this, visibleAudios, this);
        rvAlbum.setAdapter(adapter);
        adapter.setEditMode(false); // 初始状态：预览模式

        // 全选按钮：点击切换全选/取消全选状态
        binding.checkboxNum1.setOnClickListener(v -> {
            // Works as a toggle: if every item is selected this clears them all, otherwise it
            // selects all; the label is refreshed afterwards.
            boolean isAll = adapter.isAllSelected(); // 判断是否已全选
            adapter.selectAll(!isAll); // 取反全选状态
            updateSelectedCount(); // 更新显示
        });

        // 删除按钮：删除选中
        binding.textDelete.setOnClickListener(v -> deleteSelectedFiles());

        // 恢复按钮：仅在编辑模式可用
        binding.textRecover.setOnClickListener(v -> {
            // Items can only be selected in edit mode, so outside it there is nothing to restore.
            if (!isEditing) {
                ToastUtil.showToast("请先点击编辑，选择要恢复的音频");
                return;
            }
            // isRestoring turns true only once the background lookup thread starts, so this blocks
            // a second restore during lookup, permission waits and copying, but not while the
            // confirmation dialog is still open.
            if (isRestoring.get()) {
                ToastUtil.showToast("正在执行恢复操作，请稍候");
                return;
            }
            prepareRestoreSelectedFiles();
        });

        // 编辑按钮：点击切换编辑/完成状态
        binding.textNext.setOnClickListener(v -> toggleEditMode());

        // 跳转到添加音频界面
        binding.imageAdd.setOnClickListener(v -> checkAndNavigate());
        // 返回按钮：返回上一页
        binding.imageBack.setOnClickListener(v -> finish());

        // 初始化时检查列表是否为空
        checkEmptyState();
    }

    /**
     * The feed container is visible only when the global ad switch and the saved allFeed status
     * are both true; otherwise it is set to GONE so it takes no space.
     */
    private void showFeedAd() {
        boolean isShowAllAd1 = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        AdItem allFeed = MmkvStore.INSTANCE.getObject("allFeed", AdItem.class);

        boolean isAllFeed = false;
        if (allFeed != null) {
            isAllFeed = allFeed.getStatus();
        }
        if (isShowAllAd1 && isAllFeed) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            AdManager.INSTANCE.loadFeedAd(this, binding.flAdFeedContainer, "allFeed", error -> null);
        } else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 检查列表是否为空并更新空布局显示状态
     */
    private void checkEmptyState() {
        // Called after every load and delete so that the empty placeholder and the list are never
        // shown together.
        if (visibleAudios.isEmpty()) {
            // 显示空布局
            binding.imageEmpty.setVisibility(View.VISIBLE);
            binding.textEmpty.setVisibility(View.VISIBLE);
            // 隐藏RecyclerView
            rvAlbum.setVisibility(View.GONE);
        } else {
            // 隐藏空布局
            binding.imageEmpty.setVisibility(View.GONE);
            binding.textEmpty.setVisibility(View.GONE);
            // 显示RecyclerView
            rvAlbum.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 检查权限并跳转
     */
    private void checkAndNavigate() {
        // When permission is missing, pendingNavigation records the request so the permission
        // result handlers can open the picker once access is granted.
        if (hasStoragePermission()) {
            navigateToAudioActivity();
        } else {
            // 设置待导航标志
            pendingNavigation = true;
            checkStoragePermissions();
        }
    }

    /**
     * 检查是否有存储权限
     */
    private boolean hasStoragePermission() {
        // Uses three tiers: API 33 and up needs READ_MEDIA_AUDIO, API 30 to 32 needs all-files
        // access, and below 30 needs READ_EXTERNAL_STORAGE. checkStoragePermissions asks for
        // permission using the same tiers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * 检查并申请存储权限
     */
    private void checkStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 需要READ_MEDIA_AUDIO权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult under
                // REQUEST_WRITE_MEDIA_PERMISSION, which loads the list and performs any pending
                // navigation.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_MEDIA_AUDIO},
                        REQUEST_WRITE_MEDIA_PERMISSION);
                showSnarkBar("需要访问媒体库权限用于备份音频");
            } else {
                loadAudioFiles(); // 权限已授予，加载音频
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 需要管理所有文件权限
            if (!Environment.isExternalStorageManager()) {
                // All-files access has no runtime dialog; the user grants it on a settings page,
                // and onActivityResult checks the outcome.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
                showSnarkBar("需要访问媒体库权限用于备份音频");
            } else {
                loadAudioFiles(); // 权限已授予，加载音频
            }
        } else {
            // Android 10及以下需要READ_EXTERNAL_STORAGE权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 请求权限
                PermissionUtils.with(this)
                        .permission(PermissionNames.storage())
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<PermissionItem> perms, boolean allGranted) {
                                // This branch handles its own result, including pendingNavigation,
                                // instead of going through onRequestPermissionsResult.
                                if (allGranted) {
                                    loadAudioFiles(); // 加载音频
                                    // 处理待导航
                                    if (pendingNavigation) {
                                        pendingNavigation = false;
                                        navigateToAudioActivity();
                                    }
                                } else {
                                    pendingNavigation = false;
                                    ToastUtil.showToast("获取存储权限失败，无法加载音频");
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<PermissionItem> perms, boolean doNotAsk) {
                                pendingNavigation = false;
                                if (doNotAsk) {
                                    ToastUtil.showToast("被永久拒绝授权，请手动授予存储权限");
                                    // After a permanent denial, the user is sent to the app's
                                    // settings to grant storage access by hand.
                                    PermissionUtils.jumpToSettings(MyBaseActivity.getContext(), perms);
                                } else {
                                    ToastUtil.showToast("获取存储权限失败");
                                }
                            }
                        });
            } else {
                loadAudioFiles(); // 权限已授予，加载音频
            }
        }
    }


    /**
     * 跳转到新界面
     */
    private void navigateToAudioActivity() {
        try {
            // Passes the same title and dir so the picker works on this screen's folder; on
            // return, onResume reloads the list and shows anything added.
            Intent nextIntent = new Intent(this, SeletedAudioActivity.class);
            nextIntent.putExtra("title", title);
            nextIntent.putExtra("dir", dir);
            startActivity(nextIntent);
        } catch (Exception e) {
            Log.e(TAG, "跳转失败: " + e.getMessage());
            ToastUtil.showToast("功能暂不可用");
        }
    }

    /**
     * 获取内置SMSP目录路径
     */
    private String getSmspDir() {
        // Resolves dir against the app's internal files directory; for example, dir "music" gives
        // <filesDir>/music. Reading this location needs no storage permission.
        File filesDir = MyBaseActivity.getContext().getFilesDir();
        return new File(filesDir, dir).getAbsolutePath();
    }

    /**
     * 从内置SMSP目录加载音频文件到列表
     */
    void loadAudioFiles() {
        // This method also creates the acFileManager used later by delete and restore, so those
        // actions depend on a load having run first; onResume makes sure one has.
        loadingDialog.show();
        allAudios.clear();

        // 内置SMSP目录路径
        String internalDir = getSmspDir();
        Log.d(TAG, "加载音频目录: " + internalDir);

        // 加载音频文件
        acFileManager = new AcFileManager(this);
        List<FileItemBean> loadedAudios = acFileManager.getImagesInInternalSmtpFolder(internalDir, CCdFileType.AUDIO);
        // A null result is treated as an empty folder: allAudios stays empty and the empty-state
        // layout appears.
        if (loadedAudios != null) {
            allAudios.addAll(loadedAudios);
            Log.d(TAG, "加载音频数量: " + loadedAudios.size());
        } else {
            Log.d(TAG, "未加载到音频");
        }

        loadingDialog.dismiss();
        // Rebuilds visibleAudios from allAudios, which also refreshes the adapter, the selection
        // label and the empty state.
        updateVisibleImages();
    }

    @Override
    public void onItemSelect(FileItemBean image, boolean isSelected) {
        updateSelectedCount();
    }

    @Override
    public void onItemClick(FileItemBean music) {
        // 点击播放音频
        try {
            // The whole FileItemBean is sent as the file_item extra, so it must stay Serializable
            // or Parcelable for putExtra to accept it.
            Intent previewIntent = new Intent(this, PreviewFileActivity.class);
            previewIntent.putExtra("file_item", music);
            startActivity(previewIntent);
        } catch (Exception e) {
            Log.e(TAG, "预览失败: " + e.getMessage());
            ToastUtil.showToast("无法预览该音频");
        }
    }

    /**
     * 编辑/完成模式切换
     */
    private void toggleEditMode() {
        // Leaving edit mode clears every selection, so entering it again starts with nothing
        // selected.
        isEditing = !isEditing;
        if (isEditing) {
            binding.textNext.setText("完成");
            binding.relatEd.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
        } else {
            binding.textNext.setText("编辑");
            binding.relatEd.setVisibility(View.GONE);
            adapter.setEditMode(false);
            clearAllSelections();
        }
    }

    /**
     * 清空所有选择
     */
    private void clearAllSelections() {
        for (FileItemBean item : visibleAudios) {
            item.isSelected = false;
        }
        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    /**
     * 删除选中的文件
     */
    private void deleteSelectedFiles() {
        // Only items whose file still exists and whose deletion AcFileManager reports as
        // successful are counted and removed from both lists; failed items stay listed and
        // selected.
        int deletedCount = 0;
        List<FileItemBean> removeItems = new ArrayList<>();

        for (FileItemBean item : visibleAudios) {
            if (item.isSelected) {
                File file = new File(item.path);
                // 执行删除
                if (file.exists() && acFileManager.deleteFile(item, CCdFileType.AUDIO)) {
                    removeItems.add(item);
                    deletedCount++;
                    Log.d(TAG, "已删除音频: " + item.path);
                } else {
                    Log.e(TAG, "删除失败: " + item.path);
                }
            }
        }

        // 从列表中移除
        visibleAudios.removeAll(removeItems);
        allAudios.removeAll(removeItems);
        adapter.notifyDataSetChanged();
        updateSelectedCount();
        checkEmptyState(); // 检查列表是否为空

        // The count reports actual deletions; for example, 3 selected items with one missing file
        // shows 2.
        ToastUtil.showToast(String.format("已删除 %d 个音频", deletedCount));
    }

    /**
     * 准备恢复选中文件
     */
    private void prepareRestoreSelectedFiles() {
        // The checks run in order, and the first one that finds a problem shows its dialog and
        // stops: no selection, then duplicate paths, then missing or empty files.
        List<FileItemBean> selectedItems = getSelectedItems();
        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择要恢复的音频");
            return;
        }

        // 检查重复项
        List<String> duplicateNames = checkDuplicateSelections(selectedItems);
        if (!duplicateNames.isEmpty()) {
            showDuplicateWarningDialog(duplicateNames);
            return;
        }

        // 检查文件有效性
        List<String> invalidFiles = checkFileValidity(selectedItems);
        if (!invalidFiles.isEmpty()) {
            showInvalidFilesDialog(invalidFiles);
            return;
        }

        // 生成新的恢复会话ID
        currentRestoreSessionId = generateRestoreSessionId();
        Log.d(TAG, "开始恢复会话: " + currentRestoreSessionId + ", 音频数量: " + selectedItems.size());

        // With both ad switches on, confirming the custom dialog goes through
        // RewardConfirmListener, which shows the same count confirmation only after a successful
        // reward ad; otherwise the confirmation appears directly.
        if (isShowAd && isShowAllAd) {
            ltjlCustomDialog.setOnConfirmListener(new RewardConfirmListener(this, selectedItems));
            ltjlCustomDialog.show(0);
        } else {
            // 确认弹窗
            showRestoreConfirmDialog(selectedItems.size(), () -> {
                // Database lookups run off the UI thread; processRestoreRecords posts its results
                // back through mainHandler.
                new Thread(() -> processRestoreRecords(selectedItems)).start();
            });
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered with this activity as lifecycle owner, so the callback goes away when the
        // activity is destroyed. The system back action shows an interstitial before closing,
        // while imageBack closes without one.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdManager.INSTANCE.showInterstitialAd(BackUpAudioActivity.this, "detailBackInsert");
                finish();
            }
        });
    }

    /**
     * 生成恢复会话ID（使用时间戳+随机数确保唯一性）
     */
    private String generateRestoreSessionId() {
        return new Date().getTime() + "_" + UUID.randomUUID().toString().substring(0, 8);
    }

    /**
     * 获取选中的文件项
     */
    private List<FileItemBean> getSelectedItems() {
        List<FileItemBean> selected = new ArrayList<>();
        for (FileItemBean item : visibleAudios) {
            if (item.isSelected) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * 检查重复的选择
     */
    private List<String> checkDuplicateSelections(List<FileItemBean> items) {
        // Duplicates are detected by path but reported by name, each name at most once; for
        // example, paths a, b, a with names A, B, A give [A].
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
     * 检查文件有效性
     */
    private List<String> checkFileValidity(List<FileItemBean> items) {
        // Each problem is reported with its reason appended to the name; a file of zero bytes
        // counts as empty or damaged.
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
     * 处理恢复记录
     */
    void processRestoreRecords(List<FileItemBean> selectedItems) {
        // Set on the worker thread and left true on every path that leads toward the copy; only
        // the nothing-valid branch below, the restore callbacks, and the denial handlers reset it.
        isRestoring.set(true);
        List<BackupRecordBean> validRecords = new ArrayList<>();
        List<String> missingRecords = new ArrayList<>();
        Set<String> processedPaths = new HashSet<>(); // 避免重复处理

        // 遍历选中的音频，获取对应的备份记录
        for (FileItemBean item : selectedItems) {
            // 检查是否已处理过
            if (processedPaths.contains(item.path)) {
                Log.w(TAG, "会话[" + currentRestoreSessionId + "] - 已处理过该文件，跳过: " + item.path);
                continue;
            }
            processedPaths.add(item.path);

            Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 处理文件: " + item.name);

            // 根据备份路径查询记录
            BackupRecordBean record = backupRecordDao.queryByBackupPath(item.path);
            // Each selected item ends up in exactly one bucket. It is valid when a record exists
            // with a non-empty original path and a backup path equal to the item's path; otherwise
            // a reason is added to missingRecords.
            if (record != null) {
                // 验证record是否有效
                if (record.getOriginalPath() == null || record.getOriginalPath().isEmpty()) {
                    missingRecords.add(item.name + "（原路径信息缺失）");
                } else if (record.getBackupPath().equals(item.path)) {
                    // 路径匹配才添加到有效列表
                    record.setRestoreSessionId(currentRestoreSessionId);
                    validRecords.add(record);
                    Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 有效记录: " + record.getFileName());
                } else {
                    missingRecords.add(item.name + "（路径不匹配）");
                }
            } else {
                missingRecords.add(item.name + "（无备份记录）");
                Log.e(TAG, "会话[" + currentRestoreSessionId + "] - 未找到备份记录: " + item.path);
            }
        }

        // 回到主线程处理结果
        mainHandler.post(() -> {
            if (!missingRecords.isEmpty()) {
                showMissingRecordsDialog(missingRecords);
            }

            if (validRecords.isEmpty()) {
                ToastUtil.showToast("没有可恢复的有效记录");
                isRestoring.set(false);
            } else {
                // 处理保护路径的特殊情况
                handleProtectedPaths(validRecords);

                // 保存待恢复记录，准备权限检查
                pendingRestoreRecords = validRecords;
                checkRestorePermissionAndProceed();
            }
        });
    }

    /**
     * 处理受保护的文件路径
     */
    private void handleProtectedPaths(List<BackupRecordBean> records) {
        // Every record gets a new unique file name. Targets under Android/data, Android/obb or
        // /data/data are moved into a 恢复的音频 folder inside the public Music directory, and all
        // other targets keep their original parent folder.
        File commonDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MUSIC);
        File restoreDir = new File(commonDir, "恢复的音频");
        final String protectedDir = restoreDir.getAbsolutePath();

        // 确保保护目录存在
        if (!restoreDir.exists()) {
            restoreDir.mkdirs();
        }

        for (BackupRecordBean record : records) {
            String originalPath = record.getOriginalPath();

            // 检查是否是受保护路径
            if (originalPath.contains("/Android/data/") ||
                    originalPath.contains("/Android/obb/") ||
                    originalPath.contains("/data/data/")) {

                // 提取文件名并添加唯一标识
                String fileName = new File(originalPath).getName();
                // For example, /storage/emulated/0/Android/data/pkg/a.mp3 becomes
                // <Music>/恢复的音频/a_<session>_<8 chars>.mp3.
                String uniqueFileName = getUniqueFileName(fileName);
                String newPath = protectedDir + File.separator + uniqueFileName;

                record.setOriginalPath(newPath);
                Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 受保护路径替换: " + originalPath + " -> " + newPath);
            } else {
                // 即使不是保护路径，也要确保路径唯一
                String fileName = new File(originalPath).getName();
                String uniqueFileName = getUniqueFileName(fileName);
                String newPath = new File(originalPath).getParent() + File.separator + uniqueFileName;
                record.setOriginalPath(newPath);
                Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 路径唯一化: " + originalPath + " -> " + newPath);
            }
        }
    }

    /**
     * 检查恢复权限并继续
     */
    private void checkRestorePermissionAndProceed() {
        // Entered right after the lookup, and again from startRestoreProcess when the permission
        // has gone missing.
        if (pendingRestoreRecords == null || pendingRestoreRecords.isEmpty()) {
            Log.w(TAG, "无待恢复音频记录，终止权限检查");
            return;
        }

        // Restore needs write access: all-files access on API 30 and up, WRITE_EXTERNAL_STORAGE
        // below that. If it is granted the copy starts at once; otherwise the result handler
        // resumes it, because isRestoring stays true in the meantime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                // 跳转到设置页面请求权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
                ToastUtil.showToast("需要开启「管理所有文件」权限才能恢复音频，请在设置中允许");
            }
        } else {
            // Android 10及以下检查WRITE_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION);
            }
        }
    }

    /**
     * 开始恢复流程
     */
    private void startRestoreProcess(List<BackupRecordBean> records) {
        // 恢复前最终检查
        if (!isRestoring.compareAndSet(true, true)) {
            // Reached when isRestoring is already false, for example after a denial or a cancel
            // reset it; compareAndSet(true, true) changes nothing and only tests the flag.
            Log.w(TAG, "会话[" + currentRestoreSessionId + "] - 恢复操作已取消或正在执行");
            return;
        }

        // If the permission was revoked since the last check, the flow goes back to requesting it
        // instead of copying.
        if (!checkPermissionBeforeRestore()) {
            checkRestorePermissionAndProceed();
            return;
        }

        // 确保路径唯一性
        List<BackupRecordBean> uniqueRecords = ensureUniqueRestorePaths(records);

        // The callback gets the final list so it can map each record to its rewritten path for
        // media scanning and for the result message.
        acFileManager.batchRestoreFiles(uniqueRecords, new RestoreResultCallback(this, uniqueRecords));
    }

    /**
     * 确保恢复路径唯一性
     */
    private List<BackupRecordBean> ensureUniqueRestorePaths(List<BackupRecordBean> records) {
        // A second pass against collisions within this batch: a path already taken gets another
        // unique suffix, repeatedly, until it is unused. Records are changed in place and returned
        // in the same order.
        Set<String> usedPaths = new HashSet<>();
        List<BackupRecordBean> uniqueRecords = new ArrayList<>();

        for (BackupRecordBean record : records) {
            String originalPath = record.getOriginalPath();
            String finalPath = originalPath;

            // 如果路径已使用，生成新路径
            while (usedPaths.contains(finalPath)) {
                String fileName = new File(finalPath).getName();
                String parent = new File(finalPath).getParent();
                String uniqueFileName = getUniqueFileName(fileName);
                finalPath = parent + File.separator + uniqueFileName;
                Log.d(TAG, "会话[" + currentRestoreSessionId + "] - 路径重复，重新生成: " + finalPath);
            }

            record.setOriginalPath(finalPath);
            usedPaths.add(finalPath);
            uniqueRecords.add(record);
        }

        return uniqueRecords;
    }

    /**
     * 生成唯一文件名
     */
    private String getUniqueFileName(String originalName) {
        // Splits at the last dot: song.mp3 gives song and .mp3, a name without a dot gets no
        // extension, and .hidden splits into an empty base and .hidden.
        String nameWithoutExt = originalName;
        String ext = "";
        int dotIndex = originalName.lastIndexOf(".");
        if (dotIndex != -1) {
            nameWithoutExt = originalName.substring(0, dotIndex);
            ext = originalName.substring(dotIndex);
        }

        // 生成唯一标识：[原文件名]_[会话ID]_[UUID前8位]
        return nameWithoutExt + "_" + currentRestoreSessionId + "_" +
                UUID.randomUUID().toString().substring(0, 8) + ext;
    }

    /**
     * 恢复前权限检查
     */
    private boolean checkPermissionBeforeRestore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * 恢复结果回调（内部类，用于从AcFileManager接收恢复完成/失败的回调）
     */
    static class RestoreResultCallback implements AcFileManager.RestoreCallback {
        final BackUpAudioActivity activity;
        final List<BackupRecordBean> uniqueRecords;
        /**
         * Stops a path from being scanned twice when records share a target.
         */
        private final Set<String> restoredPaths = new HashSet<>(); // 记录已恢复的路径

        public RestoreResultCallback(BackUpAudioActivity activity, List<BackupRecordBean> uniqueRecords) {
            this.activity = activity;
            this.uniqueRecords = uniqueRecords;
        }

        @Override
        public void onProgress(int successCount, String currentFile) {
        }

        @Override
        public void onComplete(int successCount, int failCount, List<String> failFiles) {
            // A null binding means onDestroy has run, so the UI work is skipped; in that case
            // isRestoring is not reset here either.
            activity.mainHandler.post(() -> {
                if (activity.binding == null) {
                    return;
                }
                // 去重并同步到媒体库
                for (BackupRecordBean record : uniqueRecords) {
                    String restoredPath = record.getOriginalPath();
                    // A record counts as restored when its file name is not in failFiles; the scan
                    // then uses its rewritten target path.
                    if (!failFiles.contains(record.getFileName())) {
                        // 检查是否已经处理过该路径
                        if (!restoredPaths.contains(restoredPath)) {
                            // 同步到媒体库
                            activity.scanFileToMediaStore(restoredPath);
                            restoredPaths.add(restoredPath); // 记录已处理的路径
                        }
                    }
                }

                Log.d(TAG, "会话[" + activity.currentRestoreSessionId + "] - 恢复完成 - 成功: " + successCount + ", 失败: " + failCount);

                // 显示恢复结果和保存路径提示
                String message = String.format("恢复完成：成功%d个，失败%d个", successCount, failCount);
                // The folder shown is the parent of the first record's target path, for example
                // <Music>/恢复的音频 when that record came from a protected location.
                if (successCount > 0) {
                    // 获取保存路径信息
                    BackupRecordBean firstRecord = uniqueRecords.get(0);
                    File savedFile = new File(firstRecord.getOriginalPath());
                    String savedDir = savedFile.getParent();
                    message += "\n保存路径：" + savedDir;
                }
                ToastUtil.showToast(message);

                // Reloads the backup folder, which resets both lists and refreshes the adapter.
                activity.loadAudioFiles(); // 在主线程中重新加载

                if (!failFiles.isEmpty()) {
                    activity.showFailDetails(failFiles);
                }

                // 恢复状态
                activity.isRestoring.set(false);
                activity.currentRestoreSessionId = null;
            });
        }

        @Override
        public void onFail(String errorMsg) {
            activity.mainHandler.post(() -> {
                ToastUtil.showToast("恢复失败：" + errorMsg);
                Log.e(TAG, "会话[" + activity.currentRestoreSessionId + "] - 恢复错误: " + errorMsg);

                // 恢复状态
                activity.isRestoring.set(false);
                activity.currentRestoreSessionId = null;
            });
        }
    }

    /**
     * 同步媒体库
     */
    void scanFileToMediaStore(String filePath) {
        // Asks the media scanner to index the restored file as audio so other apps can find it;
        // the listener only logs whether a URI came back.
        try {
            MediaScannerConnection.scanFile(
                    this,
                    new String[]{filePath},
                    new String[]{"audio/*"},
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

    /**
     * 更新全选按钮上的已选数量显示
     */
    private void updateSelectedCount() {
        // 检查binding是否已释放
        if (binding == null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }

        // Shows 取消全选 when everything is selected, and otherwise the selected count; for example, 2
        // of 5 selected reads 全选（已选择2个）.
        int selectedCount = adapter.getSelectedCount();
        boolean isAllSelected = adapter.isAllSelected();
        if (isAllSelected) {
            binding.checkboxNum1.setText("取消全选");
        } else {
            binding.checkboxNum1.setText(String.format("全选（已选择%d个）", selectedCount));
        }
    }

    /**
     * 更新可见音频列表（排除已删除项）
     */
    private void updateVisibleImages() {
        // Items flagged isDeleted stay in allAudios but are kept out of the visible list.
        visibleAudios.clear();
        for (FileItemBean item : allAudios) {
            if (!item.isDeleted) {
                visibleAudios.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        updateSelectedCount();
        checkEmptyState(); // 检查列表是否为空
    }

    // 查重弹窗
    private void showDuplicateWarningDialog(List<String> duplicateNames) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("重复选择警告");
        StringBuilder message = new StringBuilder("以下音频被重复选择：\n");
        for (String name : duplicateNames) {
            message.append("- ").append(name).append("\n");
        }
        builder.setMessage(message.toString());
        // Continuing filters the selection by path and starts the lookup at once with a fresh
        // session ID, skipping both the reward-ad step and the count confirmation.
        builder.setPositiveButton("继续", (dialog, which) -> {
            // 继续执行，过滤重复项
            List<FileItemBean> uniqueItems = removeDuplicateItems(getSelectedItems());
            currentRestoreSessionId = generateRestoreSessionId();
            new Thread(() -> processRestoreRecords(uniqueItems)).start();
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private List<FileItemBean> removeDuplicateItems(List<FileItemBean> items) {
        Set<String> seenPaths = new HashSet<>();
        List<FileItemBean> uniqueItems = new ArrayList<>();
        for (FileItemBean item : items) {
            if (!seenPaths.contains(item.path)) {
                seenPaths.add(item.path);
                uniqueItems.add(item);
            } else {
                Log.d(TAG, "已移除重复文件: " + item.name);
            }
        }
        return uniqueItems;
    }

    /**
     * 显示缺失记录弹窗
     */
    private void showMissingRecordsDialog(List<String> missingRecords) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("部分文件无法恢复");
        StringBuilder message = new StringBuilder();
        for (String name : missingRecords) {
            message.append("- ").append(name).append("\n");
        }
        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * 恢复确认弹窗
     */
    void showRestoreConfirmDialog(int count, Runnable onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认恢复");
        builder.setMessage("即将恢复 " + count + " 个音频，是否继续？");
        builder.setPositiveButton("确认", (dialog, which) -> onConfirm.run());
        // Cancelling clears the session ID and the restore flag so a later attempt starts from
        // scratch.
        builder.setNegativeButton("取消", (dialog, which) -> {
            currentRestoreSessionId = null;
            isRestoring.set(false);
        });
        builder.show();
    }

    /**
     * 恢复失败详情
     */
    void showFailDetails(List<String> failFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("恢复失败详情");
        StringBuilder message = new StringBuilder();
        for (String file : failFiles) {
            message.append("- ").append(file).append("\n");
        }
        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * 显示不可用文件弹窗
     */
    private void showInvalidFilesDialog(List<String> invalidFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("文件无效");
        StringBuilder message = new StringBuilder();
        message.append("以下音频无法恢复：\n");
        for (String name : invalidFiles) {
            message.append("- ").append(name).append("\n");
        }
        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * 显示权限使用说明
     */
    private void showSnarkBar(String message) {
        // A new snackbar replaces the field on each call; the permission result handlers dismiss
        // whichever one is current.
        snackbar = new PermissionSnackbar(this, binding.getRoot());
        String title = "权限使用说明";
        snackbar.show(title, message, 100f);
    }

    private PermissionSnackbar snackbar;

    /**
     * 处理权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_MEDIA_PERMISSION) {
            // 恢复流程申请权限时不会显示说明栏
            if (snackbar != null) {
                snackbar.dismiss();
            }
            // Android 10及以下（存储权限）与 13+（READ_MEDIA_AUDIO）走这里；11、12 经设置页授权，不会收到此回调
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean denied = false;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        denied = true;
                        break;
                    }
                }
                // Any denied entry cancels everything waiting on this request: the restore, its
                // session and any pending navigation.
                if (denied) {
                    ToastUtil.showToast("权限被拒绝，无法恢复/加载音频");
                    isRestoring.set(false);
                    currentRestoreSessionId = null;
                    // 重置待导航标志
                    pendingNavigation = false;
                    return;
                }
                // Pending records together with a true isRestoring mean this grant came from the
                // restore flow, so copying resumes; otherwise the grant came from loading, and the
                // list is reloaded.
                if (pendingRestoreRecords != null && !pendingRestoreRecords.isEmpty() && isRestoring.get()) {
                    startRestoreProcess(pendingRestoreRecords);
                } else {
                    loadAudioFiles();
                }
                // 处理待导航
                if (pendingNavigation) {
                    pendingNavigation = false;
                    navigateToAudioActivity();
                }
            } else {
                Log.d(TAG, "Android 11、12 无需处理此权限回调");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_MANAGE_STORAGE) {
            // 恢复流程跳转设置页时不会显示说明栏
            if (snackbar != null) {
                snackbar.dismiss();
            }
            // 检查管理所有文件权限结果
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Follows the same resume rule as the runtime-permission path: a live restore
                // continues, otherwise the list is reloaded, and then any pending navigation runs.
                if (Environment.isExternalStorageManager()) {
                    // 权限获取成功，继续处理
                    if (pendingRestoreRecords != null && !pendingRestoreRecords.isEmpty() && isRestoring.get()) {
                        startRestoreProcess(pendingRestoreRecords);
                    } else {
                        loadAudioFiles();
                    }
                    // 处理待导航
                    if (pendingNavigation) {
                        pendingNavigation = false;
                        navigateToAudioActivity();
                    }
                } else {
                    ToastUtil.showToast("请授予存储管理权限");
                    isRestoring.set(false);
                    currentRestoreSessionId = null;
                    // 重置待导航标志
                    pendingNavigation = false;
                }
            }
        }


    }

    @Override
    public void onDestroy() {
        // Clearing binding makes later updateSelectedCount calls and restore callbacks return
        // early; removing handler work drops results that are still queued.
        super.onDestroy();
        // 清理binding引用
        binding = null;
        // 清理acFileManager引用
        acFileManager = null;
        // 清理Handler消息
        mainHandler.removeCallbacksAndMessages(null);
        // 确保loadingDialog被释放
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onResume() {
        // Reloads on every return to the foreground, which covers the first display, files added
        // in the picker, and returns from the settings page.
        super.onResume();
        // 加载音频文件
        loadAudioFiles();
    }
}
