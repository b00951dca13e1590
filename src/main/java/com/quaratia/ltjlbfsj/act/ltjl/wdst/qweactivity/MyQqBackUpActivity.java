/*
 * Lists the files kept in four folders under the app's internal files directory (images, videos,
 * audio, documents), one tab and RecyclerView each, and lets the user select files to delete or
 * restore. Tab changes, resume and granted permissions all reload the visible tab through
 * switchTabView, which also refreshes the selection label and the empty-state views. Restore looks
 * up each selected file's backup record on a worker thread, keeps them in pendingRestoreRecords,
 * checks storage permission, and resumes from the permission callbacks when a grant arrives.
 * startRestoreProcess then either restores at once or, with both ad flags on, first shows an
 * unlock dialog and a rewarded ad.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentetix.common.model.AdItem;
import com.google.android.material.tabs.TabLayout;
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
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CCsYYAlbumAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityMyqqbackupBinding;

import app.support.MmkvStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ad.AdManager;

public class MyQqBackUpActivity extends MyBaseActivity {

    // 调试日志TAG
    private static final String TAG = "MyQqBackupActivity";
    // 权限请求码
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001;
    /**
     * Request code for the all-files-access settings screen, matched in onActivityResult; runtime
     * permission dialogs use REQUEST_WRITE_MEDIA_PERMISSION both when browsing and when restoring.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002;



    // 绑定布局
    private ActivityMyqqbackupBinding binding;
    // 仓库
    private BackupRecordDao backupRecordDao;
    // 文件集合（各类型）
    private final List<FileItemBean> imageFiles = new ArrayList<>();
    /**
     * Like imageFiles, each list is handed to its adapter in initViews and only ever cleared and
     * refilled in place, so the adapter keeps reading the same instance.
     */
    private final List<FileItemBean> videoFiles = new ArrayList<>();
    private final List<FileItemBean> audioFiles = new ArrayList<>();
    private final List<FileItemBean> documentFiles = new ArrayList<>();
    // 适配器
    private CCsAlbumAdapter imageAdapter, videoAdapter;
    /**
     * Audio and documents use the list-style adapter type; all four are created in initViews and
     * must exist before any switchTabView, selectAll or updateSelectedCount call.
     */
    private CCsYYAlbumAdapter audioAdapter, documentAdapter;
    // 当前Tab位置（0-图片，1-视频，2-音频，3-文份）
    int currentTabPosition = 0;
    // 编辑模式标记（true=编辑，false=非编辑）
    private boolean isEditing = false;
    // 文件管理操作仓库
    AcFileManager acFileManager;
    // 加载对话框
    private LoadingDialog loadingDialog;
    // 待恢复的记录（权限授予后继续执行）
    private List<BackupRecordBean> pendingRestoreRecords;

    /**
     * Taken from the status of the stored "reward" AdItem; startRestoreProcess shows the unlock
     * dialog only when this and isShowAllAd are both true.
     */
    private boolean isShowAd = false;


    /**
     * Read from MMKV in onCreate with a default of false.
     */
    private boolean isShowAllAd = false;//全局广告开关
    /**
     * Its confirm listener is replaced on every restore, so it always carries the latest selected
     * records.
     */
    private LtjlCustomDialog ltjlCustomDialog;//未解锁提示


    /**
     * 初始化视图（空实现）
     */
    @Override
    public void initView() {

    }

    /**
     * 初始化数据（空实现）
     */
    @Override
    public void initData() {

    }

    /**
     * 创建Activity时的初始化逻辑
     * 包含：绑定视图、初始化组件、检查权限等核心流程
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定视图
        binding = ActivityMyqqbackupBinding.inflate(getLayoutInflater());
        // The layout must be set before showFeedAd, initViews and checkStoragePermissions, which
        // all use binding views. initViews must also come before the permission check, because
        // that check may call switchTabView, which notifies the adapters.
        setContentView(binding.getRoot());

        // 加载feed广告
        showFeedAd();


        // 初始化加载对话框
        loadingDialog = new LoadingDialog(this);

        // 初始化数据库仓库
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        // 初始化文件管理工具
        acFileManager = new AcFileManager(this);
        // 自定义对话框
        ltjlCustomDialog = new LtjlCustomDialog(this);

        //广告设置
        AdItem adItem = MmkvStore.INSTANCE.getObject("reward", AdItem.class);
        // With nothing stored, both flags stay false and restore skips the unlock dialog.
        isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        if (adItem != null) {
            isShowAd = adItem.getStatus();
        }

        // 初始化RecyclerView和适配器
        initViews();
        // 初始化点击事件
        initListeners();
        // 检查权限并切换到默认Tab（图片）
        checkStoragePermissions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, so with permission already granted the first tab is
        // loaded there and again here; it also picks up files added by the album screen opened
        // from imageAdd.
        switchTabView(currentTabPosition); // 重新加载当前tab的文件列表
    }



    /**
     * 显示信息流广告
     */
    private void showFeedAd() {
        // Read locally because showFeedAd runs before onCreate assigns the isShowAllAd field.
        boolean isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        AdItem allFeedAdItem = MmkvStore.INSTANCE.getObject("allFeed", AdItem.class);
        boolean isAllFeedAdStatus = false;
        if (allFeedAdItem != null) {
            boolean allFeedAdItem1 = allFeedAdItem.getStatus();
            isAllFeedAdStatus = allFeedAdItem1;
        }


        // The feed container is shown only when both the global switch and the "allFeed" item
        // status are true; the load callback ignores its result and returns null.
        if (isShowAllAd && isAllFeedAdStatus) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            AdManager.INSTANCE.loadFeedAd(this, binding.flAdFeedContainer, "allFeed", (integer) -> null);
        } else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }
    }





    /**
     * Chooses the storage model by API level: on 33+ the three READ_MEDIA permissions, on 30–32
     * all-files access through Settings, below that READ_EXTERNAL_STORAGE. When access is already
     * there the current tab loads at once; otherwise loading resumes in onRequestPermissionsResult
     * or onActivityResult.
     */
    private void checkStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean hasImage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            boolean hasVideo = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            boolean hasAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;

            if (hasImage && hasVideo && hasAudio) {
                switchTabView(currentTabPosition);
            } else {
                List<String> deniedPermissions = new ArrayList<>();
                if (!hasImage) deniedPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                if (!hasVideo) deniedPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                if (!hasAudio) deniedPermissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                // Only the missing permissions are requested; for example, with images granted but
                // video and audio denied the array is [READ_MEDIA_VIDEO, READ_MEDIA_AUDIO].
                ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[0]), REQUEST_WRITE_MEDIA_PERMISSION);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                switchTabView(currentTabPosition);
            } else {
                // The "package:" URI opens this app's own page in Settings; the result returns to
                // onActivityResult whatever the user chooses, and access is checked again there.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                switchTabView(currentTabPosition);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The API check is repeated because isExternalStorageManager exists only from API 30.
        if (requestCode == REQUEST_MANAGE_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                // Non-empty pending records mean the request came from the restore flow, so
                // restore continues; otherwise the flow was browsing and the tab reloads.
                if (pendingRestoreRecords != null && !pendingRestoreRecords.isEmpty()) {
                    startRestoreProcess(pendingRestoreRecords);
                } else {
                    switchTabView(currentTabPosition);
                }
            } else {
                ToastUtil.showToast("请授予存储管理权限以执行操作");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_MEDIA_PERMISSION) {
            // An empty result array, as when the request is cancelled, counts as denied; otherwise
            // every entry must be granted, so [GRANTED, DENIED] gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                // Both request paths share one request code, so pending records are what tells a
                // restore apart from a browse request.
                if (pendingRestoreRecords != null && !pendingRestoreRecords.isEmpty()) {
                    startRestoreProcess(pendingRestoreRecords);
                } else {
                    switchTabView(currentTabPosition);
                }
            } else {
                ToastUtil.showToast("权限被拒绝，无法执行操作");
            }
        }
    }

    /**
     * The four backup folders sit under getFilesDir(); navigateToAlbum passes "qqtp", the image
     * folder's name, to the album screen.
     */
    private String getImageDir() { return new File(getFilesDir(), "qqtp").getAbsolutePath(); }
    private String getVideoDir() { return new File(getFilesDir(), "qqsp").getAbsolutePath(); }
    private String getAudioDir() { return new File(getFilesDir(), "qqyp").getAbsolutePath(); }
    private String getDocumentDir() { return new File(getFilesDir(), "qqwd").getAbsolutePath(); }

    /**
     * Positions 0–3 match the tab order; any other position gives OTHER, for which getDirByType
     * returns "".
     */
    private CCdFileType getFileTypeByTab(int position) {
        switch (position) {
            case 0: return CCdFileType.IMAGE;
            case 1: return CCdFileType.VIDEO;
            case 2: return CCdFileType.AUDIO;
            case 3: return CCdFileType.DOCUMENT;
            default: return CCdFileType.OTHER;
        }
    }

    private String getDirByType(CCdFileType type) {
        switch (type) {
            case IMAGE: return getImageDir();
            case VIDEO: return getVideoDir();
            case AUDIO: return getAudioDir();
            case DOCUMENT: return getDocumentDir();
            default: return "";
        }
    }

    /**
     * Hides all four lists, then shows and reloads only the one for position; an unknown position
     * leaves every list hidden and loads nothing.
     */
    final void switchTabView(int position) {
        binding.rvAlbum.setVisibility(View.GONE);
        binding.rvAlbum2.setVisibility(View.GONE);
        binding.rvAlbum3.setVisibility(View.GONE);
        binding.rvAlbum4.setVisibility(View.GONE);

        switch (position) {
            case 0:
                binding.rvAlbum.setVisibility(View.VISIBLE);
                loadFilesByType(CCdFileType.IMAGE, imageFiles, imageAdapter, getImageDir());
                break;
            case 1:
                binding.rvAlbum2.setVisibility(View.VISIBLE);
                loadFilesByType(CCdFileType.VIDEO, videoFiles, videoAdapter, getVideoDir());
                break;
            case 2:
                binding.rvAlbum3.setVisibility(View.VISIBLE);
                loadFilesByType(CCdFileType.AUDIO, audioFiles, audioAdapter, getAudioDir());
                break;
            case 3:
                binding.rvAlbum4.setVisibility(View.VISIBLE);
                loadFilesByType(CCdFileType.DOCUMENT, documentFiles, documentAdapter, getDocumentDir());
                break;
        }
        // Both helpers below read currentTabPosition rather than position; every caller here
        // passes currentTabPosition itself, and onTabSelected stores it first.
        updateSelectedCount();
        checkEmptyState();
    }

    /**
     * Runs on the calling thread, so the loading dialog is shown and dismissed around a
     * synchronous directory read.
     */
    private void loadFilesByType(CCdFileType type, List<FileItemBean> targetList, RecyclerView.Adapter<?> adapter, String dirPath) {
        loadingDialog.show();
        // Clearing first drops files deleted from disk since the last load.
        targetList.clear();
        // 读取目录下该类型的文件
        List<FileItemBean> files = acFileManager.getImagesInInternalSmtpFolder(dirPath, type);
        // A null result leaves the tab empty instead of failing.
        if (files != null) {
            targetList.addAll(files);
        }
        loadingDialog.dismiss();
        adapter.notifyDataSetChanged();
    }

    /**
     * Any position outside 0–3 counts as not empty, so the empty views are hidden.
     */
    private void checkEmptyState() {
        boolean isEmpty;
        switch (currentTabPosition) {
            case 0: isEmpty = imageFiles.isEmpty(); break;
            case 1: isEmpty = videoFiles.isEmpty(); break;
            case 2: isEmpty = audioFiles.isEmpty(); break;
            case 3: isEmpty = documentFiles.isEmpty(); break;
            default: isEmpty = false;
        }
        if (isEmpty) {
            binding.imageEmpty.setVisibility(View.VISIBLE);
            binding.textEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.imageEmpty.setVisibility(View.GONE);
            binding.textEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing binding is what the null check in updateSelectedCount guards against.
        binding = null;
        acFileManager = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Each adapter gets its tab's shared list and a listener: tapping an item opens the preview,
     * and changing its selection refreshes the count label.
     */
    private void initViews() {
        imageAdapter = new CCsAlbumAdapter(this, imageFiles, new CCsAlbumAdapter.OnItemClickListener() {
            @Override public void onItemClick(FileItemBean item) { previewFile(item); }
            @Override public void onItemSelect(FileItemBean item, boolean isSelected) { updateSelectedCount(); }
        });
        videoAdapter = new CCsAlbumAdapter(this, videoFiles, new CCsAlbumAdapter.OnItemClickListener() {
            @Override public void onItemClick(FileItemBean item) { previewFile(item); }
            @Override public void onItemSelect(FileItemBean item, boolean isSelected) { updateSelectedCount(); }
        });
        audioAdapter = new CCsYYAlbumAdapter(this, audioFiles, new CCsYYAlbumAdapter.OnItemClickListener() {
            @Override public void onItemClick(FileItemBean item) { previewFile(item); }
            @Override public void onItemSelect(FileItemBean item, boolean isSelected) { updateSelectedCount(); }
        });
        documentAdapter = new CCsYYAlbumAdapter(this, documentFiles, new CCsYYAlbumAdapter.OnItemClickListener() {
            @Override public void onItemClick(FileItemBean item) { previewFile(item); }
            @Override public void onItemSelect(FileItemBean item, boolean isSelected) { updateSelectedCount(); }
        });

        // Images and videos show in a three-column grid; audio and documents in a vertical list.
        binding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvAlbum.setAdapter(imageAdapter);
        binding.rvAlbum2.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvAlbum2.setAdapter(videoAdapter);
        binding.rvAlbum3.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAlbum3.setAdapter(audioAdapter);
        binding.rvAlbum4.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAlbum4.setAdapter(documentAdapter);
    }

    private void initListeners() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // Stored before switchTabView because the helpers it calls read the field.
                currentTabPosition = tab.getPosition();
                switchTabView(currentTabPosition);
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });

        binding.imageBack.setOnClickListener(v -> finish());
        binding.textNext.setOnClickListener(v -> toggleEditMode());
        binding.checkboxNum1.setOnClickListener(v -> selectAll());

        // Acts only on items whose isSelected is set; leaving edit mode clears those flags on
        // every tab.
        binding.textDelete.setOnClickListener(v -> deleteSelectedFiles());

        // 恢复：必须先编辑才能继续
        binding.textRecover.setOnClickListener(v -> {
            if (!isEditing) {
                ToastUtil.showToast("请先点击编辑，选择要恢复的文件");
                return;
            }
            prepareRestoreSelectedFiles();
        });

        // Opens the album screen on the image folder; onResume reloads the tab on return.
        binding.imageAdd.setOnClickListener(v -> navigateToAlbum());
    }

    /**
     * Selected items are gathered on the UI thread, their backup records are queried on a new
     * thread, and the result goes back to the UI thread. Items without a record are logged and
     * skipped: with 3 selected and 1 missing, 2 records go on to restore. If none are found, a
     * toast is shown and pendingRestoreRecords is left unchanged.
     */
    private void prepareRestoreSelectedFiles() {
        List<FileItemBean> selectedItems = getSelectedItems();
        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择要恢复的文件");
            return;
        }

        new Thread(() -> {
            List<BackupRecordBean> records = new ArrayList<>();
            for (FileItemBean item : selectedItems) {
                // Looked up by the path of the copy shown in the list, not by the file's original
                // location.
                BackupRecordBean record = backupRecordDao.queryByBackupPath(item.path);
                if (record != null) {
                    records.add(record);
                } else {
                    Log.e(TAG, "未找到文件的备份记录：" + item.name);
                }
            }

            runOnUiThread(() -> {
                if (records.isEmpty()) {
                    ToastUtil.showToast("未找到选中文件的备份记录，无法恢复");
                    return;
                }
                // Kept in a field so the permission callbacks can resume the restore after a
                // grant.
                pendingRestoreRecords = records;
                checkRestorePermissionAndProceed();
            });
        }).start();
    }



    /**
     * On API 33+ the images grant is checked on every tab, plus the video or audio grant on tab 1
     * or 2. The request names only the tab's own permission, and READ_MEDIA_IMAGES on the
     * documents tab. API 30–32 needs all-files access; older versions need WRITE_EXTERNAL_STORAGE.
     */
    private void checkRestorePermissionAndProceed() {
        boolean hasRestorePermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasRestorePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            if (currentTabPosition == 1)
                hasRestorePermission = hasRestorePermission && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            else if (currentTabPosition == 2)
                hasRestorePermission = hasRestorePermission && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;

            // With access already granted the restore starts now; otherwise
            // onRequestPermissionsResult picks up pendingRestoreRecords.
            if (hasRestorePermission) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                List<String> permissions = new ArrayList<>();
                if (currentTabPosition == 0) permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                else if (currentTabPosition == 1) permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                else if (currentTabPosition == 2) permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                else permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                // Shares request code 1001 with the browse check, so onRequestPermissionsResult
                // handles both in one branch.
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), REQUEST_WRITE_MEDIA_PERMISSION);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // As in checkStoragePermissions, a refusal in Settings reaches onActivityResult, which
            // shows a toast.
            hasRestorePermission = Environment.isExternalStorageManager();
            if (hasRestorePermission) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            // Below API 30 restore checks the write permission, while browsing checks only read.
            hasRestorePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (hasRestorePermission) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION);
            }
        }
    }


    // 恢复执行前检查：开启广告时先弹出解锁提示
    private void startRestoreProcess(List<BackupRecordBean> recordBeans) {
        // When both flags are on, restore waits for the dialog's confirm and a rewarded ad,
        // handled by RestoreConfirmListener with these records; otherwise AcFileManager restores
        // them at once and reports to RestoreFileCallback.
        if (isShowAd && isShowAllAd) {
            ltjlCustomDialog.setOnConfirmListener(new RestoreConfirmListener(this, recordBeans));
            ltjlCustomDialog.show(0); // 显示对话框
        }else {
            acFileManager.batchRestoreFiles(recordBeans, new RestoreFileCallback(this));
        }
    }

    /**
     * Toggles: if every item on the current tab is selected, all are cleared, otherwise all are
     * selected; 2 of 5 selected becomes 5 of 5.
     */
    private void selectAll() {
        switch (currentTabPosition) {
            case 0:
                boolean imageSelectAll = !imageAdapter.isAllSelected();
                imageAdapter.selectAll(imageSelectAll);
                break;
            case 1:
                boolean videoSelectAll = !videoAdapter.isAllSelected();
                videoAdapter.selectAll(videoSelectAll);
                break;
            case 2:
                boolean audioSelectAll = !audioAdapter.isAllSelected();
                audioAdapter.selectAll(audioSelectAll);
                break;
            case 3:
                boolean documentSelectAll = !documentAdapter.isAllSelected();
                documentAdapter.selectAll(documentSelectAll);
                break;
        }
        updateSelectedCount();
    }

    private void deleteSelectedFiles() {
        // Counts only files actually removed; for example, 2 removed gives the toast "已删除 2 个文件".
        int deletedCount = 0;
        CCdFileType fileType = getFileTypeByTab(currentTabPosition);
        String dirPath = getDirByType(fileType);

        switch (currentTabPosition) {
            case 0:
                deletedCount = deleteSelectedItems(imageFiles, imageAdapter, fileType, dirPath);
                break;
            case 1:
                deletedCount = deleteSelectedItems(videoFiles, videoAdapter, fileType, dirPath);
                break;
            case 2:
                deletedCount = deleteSelectedItems(audioFiles, audioAdapter, fileType, dirPath);
                break;
            case 3:
                deletedCount = deleteSelectedItems(documentFiles, documentAdapter, fileType, dirPath);
                break;
        }

        // 提示删除结果
        ToastUtil.showToast(String.format("已删除 %d 个文件", deletedCount));

        // 刷新UI + 直接重置数字（不执行取消选择所有方法）
        updateSelectedCount();
        checkEmptyState();
    }

    private void toggleEditMode() {
        // Turning edit mode off also clears every selection, so the next edit session starts with
        // none.
        isEditing = !isEditing;
        if (isEditing) {
            binding.textNext.setText("完成");
            binding.relatEd.setVisibility(View.VISIBLE);
            setEditModeForAllAdapters(true);
        } else {
            binding.textNext.setText("编辑");
            binding.relatEd.setVisibility(View.GONE);
            setEditModeForAllAdapters(false);
            clearAllSelections();
        }
    }

    /**
     * All four adapters switch together so that changing tabs keeps the same mode.
     */
    private void setEditModeForAllAdapters(boolean isEdit) {
        imageAdapter.setEditMode(isEdit);
        videoAdapter.setEditMode(isEdit);
        audioAdapter.setEditMode(isEdit);
        documentAdapter.setEditMode(isEdit);
    }

    /**
     * Clears selections on all four tabs, not just the visible one, then redraws each adapter.
     */
    private void clearAllSelections() {
        for (FileItemBean item : imageFiles) item.isSelected = false;
        for (FileItemBean item : videoFiles) item.isSelected = false;
        for (FileItemBean item : audioFiles) item.isSelected = false;
        for (FileItemBean item : documentFiles) item.isSelected = false;
        imageAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();
        audioAdapter.notifyDataSetChanged();
        documentAdapter.notifyDataSetChanged();
    }

    /**
     * Shows "取消全选" when the current tab is fully selected, otherwise the select-all text with the
     * count, e.g. 2 selected gives "全选（已选择2个）".
     */
    private void updateSelectedCount() {
        // Skipped once onDestroy has cleared binding.
        if (binding == null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }

        int selectedCount = 0;
        boolean isAllSelected = false;
        switch (currentTabPosition) {
            case 0:
                selectedCount = imageAdapter.getSelectedCount();
                isAllSelected = imageAdapter.isAllSelected();
                break;
            case 1:
                selectedCount = videoAdapter.getSelectedCount();
                isAllSelected = videoAdapter.isAllSelected();
                break;
            case 2:
                selectedCount = audioAdapter.getSelectedCount();
                isAllSelected = audioAdapter.isAllSelected();
                break;
            case 3:
                selectedCount = documentAdapter.getSelectedCount();
                isAllSelected = documentAdapter.isAllSelected();
                break;
        }
        if (isAllSelected) {
            binding.checkboxNum1.setText("取消全选");
        } else {
            binding.checkboxNum1.setText(String.format("全选（已选择%d个）", selectedCount));
        }
    }

    /**
     * Only selected items whose file still exists and whose deleteFile call succeeds are removed;
     * the rest stay in the list still selected. For example, 3 selected with one already gone from
     * disk and one failed delete returns 1 and keeps two items.
     */
    private <T extends RecyclerView.Adapter> int deleteSelectedItems(
            List<FileItemBean> sourceList, T adapter, CCdFileType fileType, String targetDir) {

        int count = 0;
        List<FileItemBean> toDelete = new ArrayList<>();
        for (FileItemBean item : sourceList) {
            if (item.isSelected && new File(item.path).exists()) {
                boolean success = acFileManager.deleteFile(item, fileType);
                if (success) {
                    // Matches are collected and removed after the loop, since removing from
                    // sourceList while iterating it would throw ConcurrentModificationException.
                    toDelete.add(item);
                    count++;
                }
            }
        }
        sourceList.removeAll(toDelete);
        adapter.notifyDataSetChanged();
        return count;
    }

    private List<FileItemBean> getSelectedItems() {
        // A new list, so the worker thread in prepareRestoreSelectedFiles iterates its own list
        // rather than the tab's.
        List<FileItemBean> selected = new ArrayList<>();
        switch (currentTabPosition) {
            case 0:
                for (FileItemBean item : imageFiles) if (item.isSelected) selected.add(item);
                break;
            case 1:
                for (FileItemBean item : videoFiles) if (item.isSelected) selected.add(item);
                break;
            case 2:
                for (FileItemBean item : audioFiles) if (item.isSelected) selected.add(item);
                break;
            case 3:
                for (FileItemBean item : documentFiles) if (item.isSelected) selected.add(item);
                break;
        }
        return selected;
    }

    private void navigateToAlbum() {
        try {
            // Any exception from starting the screen is logged and shown as a toast, leaving this
            // screen as it was.
            Intent intent = new Intent(this, PrivatePhotoActivity.class);
            intent.putExtra("dir", "qqtp");
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "跳转失败: " + e.getMessage());
            ToastUtil.showToast("功能暂不可用");
        }
    }

    private void previewFile(FileItemBean item) {
        try {
            Intent intent = new Intent(this, PreviewFileActivity.class);
            // The whole item is passed as an extra, so FileItemBean must be Serializable or
            // Parcelable for this to compile.
            intent.putExtra("file_item", item);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "预览文件失败: " + e.getMessage());
            ToastUtil.showToast("无法预览该文件");
        }
    }

    // ====================== 恢复失败详情弹窗 ======================
    final void showFailDetails(List<String> failReasons) {
        // Package-visible so both restore callbacks can call it; each reason becomes its own "- "
        // line, so ["a", "b"] shows "- a\n- b\n".
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("恢复失败详情");

        StringBuilder message = new StringBuilder();
        for (String reason : failReasons) {
            message.append("- ").append(reason).append("\n");
        }
        builder.setMessage(message.toString());

        // A null listener means the button simply closes the dialog.
        builder.setPositiveButton("确定", null);
        builder.show();
    }
}
