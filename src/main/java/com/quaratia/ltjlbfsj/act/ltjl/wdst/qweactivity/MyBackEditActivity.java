/*
 * Shows backed-up files from four subfolders of the app's internal files directory, one per tab
 * (images, videos, audio, documents), and lets the user select, delete, preview or restore them.
 * Storage access is checked at startup and again before a restore, and each successful path ends
 * in switchTabView, which reloads only the current tab's list from disk and refreshes the
 * select-all label and the empty-state views. A restore first looks up each selected file's backup
 * record on a worker thread and parks the records in pendingRestoreRecords. It then runs through
 * the permission check, an optional reward ad and AcFileManager.batchRestoreFiles.
 * currentTabPosition is the shared index from 0 to 3 that the tab-specific methods read, so the
 * four lists, adapters and RecyclerViews must keep that order.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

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
import com.quaratia.ltjlbfsj.databinding.ActivityMyBackEditBinding;

import app.support.MmkvStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ad.AdManager;

public class MyBackEditActivity extends MyBaseActivity {

    /**
     * REQUEST_MANAGE_STORAGE is matched in onActivityResult after the all-files-access settings
     * screen. REQUEST_WRITE_MEDIA_PERMISSION is used for every runtime permission request here,
     * whether it asks for read or write access.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002;
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001;
    private static final String TAG = "MyBackupActivity";
    /**
     * Backing lists for the four adapters. They are passed to the adapters in initViews and
     * afterwards only cleared, refilled or trimmed in place, never reassigned.
     */
    private final List<FileItemBean> imageFiles = new ArrayList<>();
    private final List<FileItemBean> videoFiles = new ArrayList<>();
    private final List<FileItemBean> audioFiles = new ArrayList<>();
    private final List<FileItemBean> documentFiles = new ArrayList<>();
    AcFileManager acFileManager;
    /**
     * Index of the selected tab: 0 image, 1 video, 2 audio, 3 document, matching getFileTypeByTab.
     * Any other value matches no case in the tab switches, so counts, selection, deletion and the
     * empty state fall back to their defaults.
     */
    int currentTabPosition = 0;
    private ActivityMyBackEditBinding binding;
    private LoadingDialog loadingDialog;
    private CCsAlbumAdapter imageAdapter;
    private CCsAlbumAdapter videoAdapter;
    private CCsYYAlbumAdapter audioAdapter;
    private CCsYYAlbumAdapter documentAdapter;
    private BackupRecordDao backupRecordDao;
    /**
     * Set only by prepareRestoreSelectedFiles, on the UI thread, and always with a non-empty list.
     * The permission callbacks check it to choose between resuming a restore and reloading the
     * tab.
     */
    private List<BackupRecordBean> pendingRestoreRecords;
    private LtjlCustomDialog ltjlCustomDialog;
    /**
     * Toggled by the edit button. The restore button requires it to be true, while delete and
     * select-all do not check it.
     */
    private boolean isEditing = false;
    /**
     * Both flags must be true for startRestoreProcess to put a reward ad in front of the restore.
     * isShowAd comes from the stored reward item's status and isShowAllAd from the stored global
     * flag, and both are read once in onCreate.
     */
    private boolean isShowAd = false;
    private boolean isShowAllAd = false;

    /**
     * Shows the empty placeholder only when the current tab's list is empty. For an out-of-range
     * tab, isEmpty stays false and the placeholder is hidden. It must run after the list is
     * reloaded or trimmed, as switchTabView and deleteSelectedFiles do.
     */
    private void checkEmptyState() {
        boolean isEmpty = false;
        switch (currentTabPosition) {
            case 0:
                isEmpty = imageFiles.isEmpty();
                break;
            case 1:
                isEmpty = videoFiles.isEmpty();
                break;
            case 2:
                isEmpty = audioFiles.isEmpty();
                break;
            case 3:
                isEmpty = documentFiles.isEmpty();
                break;
        }
        if (isEmpty) {
            binding.imageEmpty.setVisibility(View.VISIBLE);
            binding.textEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.imageEmpty.setVisibility(View.GONE);
            binding.textEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the records from pendingRestoreRecords rather than a parameter, so the permission and
     * settings callbacks can resume the same restore. On 13 and above, the images permission is
     * checked on every tab, plus video on tab 1 and audio on tab 2. The request asks for one
     * permission per tab, and tab 3 asks for READ_MEDIA_IMAGES. From R to below 13 it needs
     * all-files access, and below R it needs WRITE_EXTERNAL_STORAGE.
     */
    private void checkRestorePermissionAndProceed() {
        // Example: on tab 1 with images granted but video denied, hasPermission ends false and the
        // request below asks only for READ_MEDIA_VIDEO.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean hasPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            if (currentTabPosition == 1) {
                hasPermission = hasPermission && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            } else if (currentTabPosition == 2) {
                hasPermission = hasPermission && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;
            }
            if (hasPermission) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                List<String> permissions = new ArrayList<>();
                if (currentTabPosition == 0) {
                    permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES);
                } else if (currentTabPosition == 1) {
                    permissions.add(android.Manifest.permission.READ_MEDIA_VIDEO);
                } else if (currentTabPosition == 2) {
                    permissions.add(android.Manifest.permission.READ_MEDIA_AUDIO);
                } else {
                    permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES);
                }
                // The answer arrives in onRequestPermissionsResult, which resumes the restore
                // because pendingRestoreRecords is already non-empty by the time this runs.
                ActivityCompat.requestPermissions(
                        this,
                        permissions.toArray(new String[0]),
                        REQUEST_WRITE_MEDIA_PERMISSION
                );
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                // The settings screen returns through onActivityResult with
                // REQUEST_MANAGE_STORAGE. That callback re-checks isExternalStorageManager and
                // then resumes the restore with the same pending records.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startRestoreProcess(pendingRestoreRecords);
            } else {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION
                );
            }
        }
    }

    /**
     * Called from onCreate. When access is already held, it loads the current tab at once;
     * otherwise loading waits for a grant in onRequestPermissionsResult or onActivityResult. On 13
     * and above it asks only for the media permissions still missing, so with images granted it
     * requests video and audio in one dialog. Unlike the restore check, below R it needs only
     * READ_EXTERNAL_STORAGE.
     */
    private void checkStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean hasImagePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            boolean hasVideoPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            boolean hasAudioPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;
            if (hasImagePermission && hasVideoPermission && hasAudioPermission) {
                switchTabView(currentTabPosition);
            } else {
                List<String> permissions = new ArrayList<>();
                if (!hasImagePermission) permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES);
                if (!hasVideoPermission) permissions.add(android.Manifest.permission.READ_MEDIA_VIDEO);
                if (!hasAudioPermission) permissions.add(android.Manifest.permission.READ_MEDIA_AUDIO);
                ActivityCompat.requestPermissions(
                        this,
                        permissions.toArray(new String[0]),
                        REQUEST_WRITE_MEDIA_PERMISSION
                );
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                switchTabView(currentTabPosition);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                switchTabView(currentTabPosition);
            } else {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION
                );
            }
        }
    }

    /**
     * Unselects every item in all four lists, not just the current tab, and refreshes all four
     * adapters. toggleEditMode calls it when leaving edit mode, so no tab keeps a selection after
     * editing ends.
     */
    private void clearAllSelections() {
        for (FileItemBean item : imageFiles) {
            item.isSelected = false;
        }
        for (FileItemBean item : videoFiles) {
            item.isSelected = false;
        }
        for (FileItemBean item : audioFiles) {
            item.isSelected = false;
        }
        for (FileItemBean item : documentFiles) {
            item.isSelected = false;
        }
        imageAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();
        audioAdapter.notifyDataSetChanged();
        documentAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes only the current tab's selected files. It then shows the number actually deleted and
     * refreshes the select-all label and the empty state. With an out-of-range tab no case matches
     * and the toast reports 0.
     */
    private void deleteSelectedFiles() {
        int deleteCount = 0;
        CCdFileType fileType = getFileTypeByTab(currentTabPosition);
        String filePath = getDirByType(fileType);
        switch (currentTabPosition){
            case 0:
                deleteCount = deleteSelectedItems(imageFiles, imageAdapter, fileType, filePath);
                break;
            case 1:
                deleteCount = deleteSelectedItems(videoFiles, videoAdapter, fileType, filePath);
                break;
            case 2:
                deleteCount = deleteSelectedItems(audioFiles, audioAdapter, fileType, filePath);
                break;
            case 3:
                deleteCount = deleteSelectedItems(documentFiles, documentAdapter, fileType, filePath);
                break;
            }

        ToastUtil.showToast(String.format("已删除 %d 个文件", deleteCount));
        updateSelectedCount();
        checkEmptyState();
    }

    /**
     * Deleted items are gathered in toRemove and removed after the loop, because removing from
     * files during the for-each would throw ConcurrentModificationException. An item leaves the
     * list only if its file exists and AcFileManager reports success. A selected item whose file
     * is missing or fails to delete stays in the list, still selected, and is not counted.
     * Example: three selected, one missing and two deleted returns 2 and leaves one selected item.
     */
    private <T extends RecyclerView.Adapter> int deleteSelectedItems(List<FileItemBean> files, T adapter, CCdFileType fileType, String filePath) {
        int count = 0;
        List<FileItemBean> toRemove = new ArrayList<>();
        for (FileItemBean item : files) {
            if (item.isSelected) {
                File file = new File(item.path);
                if (file.exists()) {
                    boolean deleted = acFileManager.deleteFile(item,fileType);
                    if (deleted) {
                        toRemove.add(item);
                        count++;
                    }
                }
            }
        }
        files.removeAll(toRemove);
        // A full refresh is used because the removed items may sit anywhere in the list.
        adapter.notifyDataSetChanged();
        return count;
    }

    /**
     * Each of the four types has its own folder under getFilesDir(). switchTabView and
     * getDirByType both resolve folders through these getters, so changing one here changes both.
     */
    private String getAudioDir() {
        File audioDir = new File(getFilesDir(), "wxyp");
        return audioDir.getAbsolutePath();
    }

    /**
     * Maps a type to its folder. OTHER, or any type without a case, yields an empty string.
     */
    private String getDirByType(CCdFileType fileType) {
        String filePath = "";
        switch (fileType) {
            case IMAGE:
                filePath = getImageDir();
                break;
            case VIDEO:
                filePath = getVideoDir();
                break;
            case AUDIO:
                filePath = getAudioDir();
                break;
            case DOCUMENT:
                filePath = getDocumentDir();
                break;
        }
        return filePath;
    }

    private String getDocumentDir() {
        File docDir = new File(getFilesDir(), "wxwd");
        return docDir.getAbsolutePath();
    }

    /**
     * Converts a tab index to a type in the same order used by the switches on currentTabPosition.
     * Indexes outside 0 to 3 give OTHER.
     */
    private CCdFileType getFileTypeByTab(int position) {
        CCdFileType fileType;
        switch (position) {
            case 0:
                fileType = CCdFileType.IMAGE;
                break;
            case 1:
                fileType = CCdFileType.VIDEO;
                break;
            case 2:
                fileType = CCdFileType.AUDIO;
                break;
            case 3:
                fileType = CCdFileType.DOCUMENT;
                break;
            default:
                fileType = CCdFileType.OTHER;
                break;
        }
        return fileType;
    }

    private String getImageDir() {
        File imageDir = new File(getFilesDir(), "wxtp");
        return imageDir.getAbsolutePath();
    }

    /**
     * Returns a new list holding the current tab's selected items in list order. An out-of-range
     * tab yields an empty list, which prepareRestoreSelectedFiles reports as nothing selected.
     */
    private List<FileItemBean> getSelectedItems() {
        List<FileItemBean> selectedItems = new ArrayList<>();
        switch (currentTabPosition) {
            case 0:
                for (FileItemBean item : imageFiles) {
                    if (item.isSelected) {
                        selectedItems.add(item);
                    }
                }
                break;
            case 1:
                for (FileItemBean item : videoFiles) {
                    if (item.isSelected) {
                        selectedItems.add(item);
                    }
                }
                break;
            case 2:
                for (FileItemBean item : audioFiles) {
                    if (item.isSelected) {
                        selectedItems.add(item);
                    }
                }
                break;
            case 3:
                for (FileItemBean item : documentFiles) {
                    if (item.isSelected) {
                        selectedItems.add(item);
                    }
                }
                break;
        }
        return selectedItems;
    }

    private String getVideoDir() {
        File videoDir = new File(getFilesDir(), "wxsp");
        return videoDir.getAbsolutePath();
    }

    @Override
    public void initData() {

    }

    private void initListeners() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // currentTabPosition must be updated before switchTabView, because the label and
                // empty-state refresh inside it read the field, not the position argument.
                currentTabPosition = tab.getPosition();
                switchTabView(currentTabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.imageBack.setOnClickListener(v -> finish());

        binding.textNext.setOnClickListener(v -> toggleEditMode());

        binding.checkboxNum1.setOnClickListener(v -> selectAll());

        binding.textDelete.setOnClickListener(v -> deleteSelectedFiles());

        // Outside edit mode, restore is refused with a toast. The check for an empty selection
        // happens next, in prepareRestoreSelectedFiles.
        binding.textRecover.setOnClickListener(v -> {
            if (!isEditing) {
                ToastUtil.showToast("请先点击编辑，选择要恢复的文件");
                return;
            }
            prepareRestoreSelectedFiles();
        });

        binding.imageAdd.setOnClickListener(v -> navigateToWechatAlbum());
    }

    /**
     * Builds one adapter per list, where a tap opens the preview and a selection change refreshes
     * the select-all label. Images and videos use a three-column grid, while audio and documents
     * use a vertical list. All four RecyclerViews are attached once here, and switchTabView only
     * toggles their visibility. This must run before anything touches the adapters, which is why
     * onCreate calls it before checkStoragePermissions.
     */
    private void initViews() {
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

        videoAdapter = new CCsAlbumAdapter(this, videoFiles, new CCsAlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FileItemBean item) {
                previewFile(item);
            }

            @Override
            public void onItemSelect(FileItemBean item, boolean isSelected) {
                updateSelectedCount();
            }
        });

        audioAdapter = new CCsYYAlbumAdapter(this, audioFiles, new CCsYYAlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FileItemBean item) {
                previewFile(item);
            }

            @Override
            public void onItemSelect(FileItemBean item, boolean isSelected) {
                updateSelectedCount();
            }
        });

        documentAdapter = new CCsYYAlbumAdapter(this, documentFiles, new CCsYYAlbumAdapter.OnItemClickListener() {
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
        binding.rvAlbum2.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvAlbum2.setAdapter(videoAdapter);
        binding.rvAlbum3.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAlbum3.setAdapter(audioAdapter);
        binding.rvAlbum4.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAlbum4.setAdapter(documentAdapter);
    }

    /**
     * Runs on the calling thread, which is the UI thread for every caller here. It shows the
     * loading dialog, reads the folder synchronously through AcFileManager and dismisses the
     * dialog before returning. The list is cleared first, so a null result leaves the tab empty
     * rather than showing stale items.
     */
    private void loadFilesByType(CCdFileType fileType, List<FileItemBean> targetList, RecyclerView.Adapter adapter, String filePath) {
        loadingDialog.show();
        targetList.clear();
        Log.d(TAG, "加载文件目录：" + filePath + "，类型：" + fileType);
        List<FileItemBean> files = acFileManager.getImagesInInternalSmtpFolder(filePath, fileType);
        if (files != null) {
            Log.d(TAG, "从该目录加载到文件数量：" + files.size());
            targetList.addAll(files);
        } else {
            Log.d(TAG, "未加载到任何文件");
        }
        loadingDialog.dismiss();
        adapter.notifyDataSetChanged();
    }

    private void navigateToWechatAlbum() {
    }

    /**
     * selectedItems is collected on the UI thread before the worker starts, so the worker never
     * iterates an adapter-backed list. Items without a backup record are logged and skipped, so if
     * one of three items has no record, the other two are restored. Only when no item has a record
     * does it stop with a toast.
     */
    private void prepareRestoreSelectedFiles() {
        List<FileItemBean> selectedItems = getSelectedItems();
        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择要恢复的文件");
            return;
        }
        new Thread(() -> {
            List<BackupRecordBean> tempRecords = new ArrayList<>();
            for (FileItemBean item : selectedItems) {
                BackupRecordBean record = backupRecordDao.queryByBackupPath(item.path);
                if (record != null) {
                    tempRecords.add(record);
                } else {
                    Log.e(TAG, "未找到文件的备份记录：" + item.name);
                }
            }
            // The results come back to the UI thread before pendingRestoreRecords is set and the
            // permission check starts. The permission check shows dialogs and starts activities,
            // so it must run there.
            runOnUiThread(() -> {
                if (tempRecords.isEmpty()) {
                    ToastUtil.showToast("未找到选中文件的备份记录，无法恢复");
                    return;
                }
                pendingRestoreRecords = tempRecords;
                checkRestorePermissionAndProceed();
            });
        }).start();
    }

    /**
     * Passes the whole item as an extra, which requires FileItemBean to be Parcelable or
     * Serializable. Any exception while starting the preview is caught, logged and shown as a
     * toast.
     */
    private void previewFile(FileItemBean fileInfo) {
        try {
            Intent intent = new Intent(this, PreviewFileActivity.class);
            intent.putExtra("file_item", fileInfo);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "预览文件失败: " + e.getMessage());
            ToastUtil.showToast("无法预览该文件");
        }
    }

    /**
     * Acts as a toggle: a fully selected tab is cleared, otherwise every item on it is selected.
     * The label is then refreshed from the adapter's counts.
     */
    private void selectAll() {
        boolean allSelected = false;
        switch (currentTabPosition) {
            case 0:
                allSelected = imageAdapter.isAllSelected();
                imageAdapter.selectAll(!allSelected);
                break;
            case 1:
                allSelected = videoAdapter.isAllSelected();
                videoAdapter.selectAll(!allSelected);
                break;
            case 2:
                allSelected = audioAdapter.isAllSelected();
                audioAdapter.selectAll(!allSelected);
                break;
            case 3:
                allSelected = documentAdapter.isAllSelected();
                documentAdapter.selectAll(!allSelected);
                break;
        }
        updateSelectedCount();
    }

    /**
     * Applies to all four adapters so that switching tabs during edit mode keeps the same mode on
     * the new tab.
     */
    private void setEditModeForAllAdapters(boolean editMode) {
        imageAdapter.setEditMode(editMode);
        videoAdapter.setEditMode(editMode);
        audioAdapter.setEditMode(editMode);
        documentAdapter.setEditMode(editMode);
    }

    /**
     * Shows each failed entry on its own line, prefixed with a dash, in a dialog with a single
     * dismiss button. The restore completion calls it only when failedFiles is non-empty.
     */
    final void showFailDetails(List<String> failedFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("恢复失败详情");
        StringBuilder message = new StringBuilder();
        for (String failedFile : failedFiles) {
            message.append("- ").append(failedFile).append("\n");
        }
        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * Shows the feed container only when both the global ad flag and the stored feed item's status
     * are true. If either is off, or no item is stored, the container is hidden. The local
     * isShowAllAd reads the same key as the field but shadows it, and the ad callback ignores its
     * result.
     */
    private void showFeedAd() {
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        boolean isShowAllAd = mmkvStore.getBoolean("isShowAllAd", false);
        AdItem adItem = mmkvStore.getObject("allFeed", AdItem.class);
        boolean isShowFeedAd = adItem != null && adItem.getStatus();
        if (!isShowAllAd || !isShowFeedAd) {
            binding.flAdFeedContainer.setVisibility(View.GONE);
            return;
        }
        binding.flAdFeedContainer.setVisibility(View.VISIBLE);
        AdManager.INSTANCE.showFeedAd(this, binding.flAdFeedContainer, "allFeed", result -> null);
    }

    /**
     * With both ad flags set, the restore waits for the dialog's confirm: that shows a reward ad,
     * and batchRestoreFiles runs only if the ad reports success. Otherwise the restore runs
     * immediately. Both branches use the same callback bodies. They post to the UI thread with
     * runOnUiThread, so UI work happens on the main thread whatever thread AcFileManager calls
     * back on.
     */
    private void startRestoreProcess(List<BackupRecordBean> records) {
        if (isShowAd && isShowAllAd) {
            ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int position) {
                    MmkvStore.INSTANCE.putBoolean("motivateVideo", true);
                    AdManager.INSTANCE.showRewardAd(MyBackEditActivity.this, "reward", result -> {
                        if (result) {
                            acFileManager.batchRestoreFiles(records, new AcFileManager.RestoreCallback() {
                                @Override
                                public void onProgress(int progress, String progressText) {
                                    runOnUiThread(() -> {

                                    });
                                }

                                @Override
                                public void onComplete(final int success, final int fail, final List<String> failedFiles) {
                                    runOnUiThread(() -> {
                                        ToastUtil.showToast(String.format("恢复完成：成功%d个，失败%d个", success, fail));
                                        // binding is null once onDestroy has run, so this stops
                                        // the reload and the failure dialog after the activity is
                                        // gone. The toast above still shows.
                                        if (binding == null) {
                                            return;
                                        }
                                        // Reloads the current tab from disk so the list reflects
                                        // the folder after the restore.
                                        switchTabView(currentTabPosition);
                                        if (!failedFiles.isEmpty()) {
                                            showFailDetails(failedFiles);
                                        }
                                    });
                                }

                                @Override
                                public void onFail(final String errMsg) {
                                    runOnUiThread(() -> ToastUtil.showToast("恢复失败：" + errMsg));
                                }
                            });
                        } else {
                            ToastUtil.showShortToast("解锁失败");
                        }
                        return null;
                    });
                }
            });
            // Only displays the dialog. The restore itself starts from the confirm listener set
            // above.
            ltjlCustomDialog.show(0);
        } else {
            acFileManager.batchRestoreFiles(records, new AcFileManager.RestoreCallback() {
                @Override
                public void onProgress(int progress, String progressText) {
                    runOnUiThread(() -> {

                    });
                }

                @Override
                public void onComplete(final int success, final int fail, final List<String> failedFiles) {
                    runOnUiThread(() -> {
                        ToastUtil.showToast(String.format("恢复完成：成功%d个，失败%d个", success, fail));
                        if (binding == null) {
                            return;
                        }
                        switchTabView(currentTabPosition);
                        if (!failedFiles.isEmpty()) {
                            showFailDetails(failedFiles);
                        }
                    });
                }

                @Override
                public void onFail(final String errMsg) {
                    runOnUiThread(() -> ToastUtil.showToast("恢复失败：" + errMsg));
                }
            });
        }
    }

    /**
     * Hides all four lists, then shows and reloads the one at position before refreshing the label
     * and empty state. It reads the disk every time, so it also serves as the refresh path after a
     * restore, a permission grant and onResume. Callers pass currentTabPosition, because the two
     * refresh calls at the end read that field rather than position.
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
        updateSelectedCount();
        checkEmptyState();
    }

    /**
     * Entering edit mode changes the button text, shows the relatEd action panel and switches the
     * adapters to edit mode. Leaving edit mode reverses these steps and also clears every
     * selection on all tabs.
     */
    private void toggleEditMode() {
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
     * Returns early once onDestroy has cleared binding. When the tab is fully selected, the label
     * shows the cancel-all text; otherwise it shows the selected count, so 2 of 5 selected shows
     * the select-all text with 2.
     */
    private void updateSelectedCount() {
        if (binding == null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }
        int selectedCount = 0;
        boolean allSelected = false;
        switch (currentTabPosition) {
            case 0:
                selectedCount = imageAdapter.getSelectedCount();
                allSelected = imageAdapter.isAllSelected();
                break;
            case 1:
                selectedCount = videoAdapter.getSelectedCount();
                allSelected = videoAdapter.isAllSelected();
                break;
            case 2:
                selectedCount = audioAdapter.getSelectedCount();
                allSelected = audioAdapter.isAllSelected();
                break;
            case 3:
                selectedCount = documentAdapter.getSelectedCount();
                allSelected = documentAdapter.isAllSelected();
                break;
        }
        if (allSelected) {
            binding.checkboxNum1.setText("取消全选");
        } else {
            binding.checkboxNum1.setText(String.format("全选（已选择%d个）", selectedCount));
        }
    }

    /**
     * Handles the return from the all-files-access screen. It re-checks isExternalStorageManager
     * instead of trusting resultCode. With pending records it resumes the restore, otherwise it
     * loads the tab, and a refusal only shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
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
    }

    /**
     * Order matters: the ad flags, the DAO, the file manager, the dialogs and the adapters must
     * all exist before checkStoragePermissions, because that may load a tab at once. initViews
     * must create the adapters before initListeners wires the buttons that use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyBackEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showFeedAd();
        loadingDialog = new LoadingDialog(this);
        ltjlCustomDialog = new LtjlCustomDialog(this);
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        AdItem adItem = mmkvStore.getObject("reward", AdItem.class);
        isShowAllAd = mmkvStore.getBoolean("isShowAllAd", false);
        if (adItem != null) {
            isShowAd = adItem.getStatus();
        }
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        acFileManager = new AcFileManager(this);
        initViews();
        initListeners();
        checkStoragePermissions();
    }

    /**
     * Clearing binding lets the restore callbacks and updateSelectedCount see that the view is
     * gone. The loading dialog is dismissed before its reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        acFileManager = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both the startup read request and the restore write request use this code, so the
        // outcome is chosen by whether pendingRestoreRecords holds records, not by which request
        // was made. An empty grantResults array counts as denied.
        if (requestCode == REQUEST_WRITE_MEDIA_PERMISSION) {
            // A single denial among several results makes the whole request count as denied and
            // shows a toast. For example, video denied while images and audio are granted means
            // nothing is loaded or restored.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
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
     * Reloads the current tab on every resume, so the list matches the folder each time the
     * activity comes back to the foreground. This runs whether or not storage access was granted,
     * and on first start it follows any load already done from onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        switchTabView(currentTabPosition);
    }

    @Override
    public void initView() {

    }
}
