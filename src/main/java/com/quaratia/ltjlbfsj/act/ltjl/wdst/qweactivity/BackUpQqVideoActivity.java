/*
 * Lets the user pick videos from the public Movies/QQ folder and back them up into an app-private
 * folder, keeping or deleting the originals. initView builds the three-column grid over
 * visibleVideos, wires the buttons and asks for read permissions. loadQqVideos, also run from
 * onResume, rescans the folder into allVideos, and visibleVideos is then rebuilt from the entries
 * not marked deleted. The next button gathers the selected items, may first require a reward ad,
 * then offers keep or delete; the delete choice parks the items in pendingDeleteItems and
 * pendingTargetFolder while storage access is obtained, and the permission callbacks resume from
 * those fields. startCopyWithMode runs the copy through AcFileManager, shows progress, updates the
 * list and writes backup records on a worker thread.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fentetix.common.model.AdItem;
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
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CCsAlbumAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityQqVideoEditBinding;

import app.support.MmkvStore;

import permissionlist.PermissionNames;

import permissiontype.PermissionItem;

import ad.AdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * QQ视频备份编辑页面
 */
public class BackUpQqVideoActivity extends MyBaseActivity implements CCsAlbumAdapter.OnItemClickListener {
    private static final String TAG = "QqSpAlbumActivity";
    /**
     * Resolved once when the class loads, as the public Movies directory with "/QQ" appended; both
     * the existence check and the folder query use it.
     */
    private static final String QQ_VIDEO_PATH = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MOVIES) + "/QQ";
    /**
     * Request code for the runtime WRITE_EXTERNAL_STORAGE request on Android 10 and below, matched
     * in onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001;
    /**
     * Request code for the all-files-access settings page on Android 11+, matched in
     * onActivityResult.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002;

    /**
     * Set in initView and nulled in onDestroy; UI work that can run after the page closes checks
     * it for null first.
     */
    ActivityQqVideoEditBinding binding;

    /**
     * Created in loadQqVideos, including on the path where the folder is missing, so it exists
     * before any copy; startCopyWithMode relies on that.
     */
    private AcFileManager acFileManager;
    /**
     * Every video from the last scan, including ones marked isDeleted after a move; the selection
     * and deletion flags live on these beans.
     */
    private List<FileItemBean> allVideos = new ArrayList<>();
    /**
     * The adapter's own backing list, so it is only cleared and refilled in place, never
     * reassigned; it holds the allVideos entries not marked deleted.
     */
    private List<FileItemBean> visibleVideos = new ArrayList<>();
    private CCsAlbumAdapter adapter;
    private BackupRecordDao backupRecordDao;
    /**
     * Items and target folder waiting on the delete permission; set by the dialog's delete button
     * and read again in onActivityResult and onRequestPermissionsResult once access comes back.
     */
    private List<FileItemBean> pendingDeleteItems;
    private String pendingTargetFolder;

    // 分离：基础权限列表（删除权限单独检查）
    private List<PermissionItem> basePermissions = new ArrayList<>();

    private LoadingDialog loadingDialog;
    private LtjlCustomDialog ltjlCustomDialog;
    /**
     * Both flags are read once in initView, and the reward-ad gate in startBatchCopy needs both
     * true; isShowAd comes from the stored "reward" item's status.
     */
    private boolean isShowAd = false;
    private boolean isShowAllAd = false;

    @Override
    public void initView() {
        binding = ActivityQqVideoEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs right after setContentView because showFeedAd touches binding.flAdFeedContainer.
        showFeedAd();
        loadingDialog = new LoadingDialog(this);
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        ltjlCustomDialog = new LtjlCustomDialog(this);
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        AdItem adReward = MmkvStore.INSTANCE.getObject("reward", AdItem.class);
        isShowAllAd = mmkvStore.getBoolean("isShowAllAd", false);
        if (adReward != null) {
            isShowAd = adReward.getStatus();
        }

        binding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        // Passing this as the listener routes selection changes to onItemSelect and taps to
        // onItemClick.
        adapter = new CCsAlbumAdapter(this, visibleVideos, this);
        binding.rvAlbum.setAdapter(adapter);
        // Selection mode is on from the start and is never switched off in this class.
        adapter.setEditMode(true);

        // basePermissions must be filled before checkBasePermissions and onResume read it.
        initBasePermissions();
        initListeners();
        // 仅检查基础权限，不检查删除权限
        checkBasePermissions();
    }

    /**
     * 初始化基础权限
     */
    private void initBasePermissions() {
        basePermissions.clear();
        int targetSdk = getApplicationInfo().targetSdkVersion;
        // The permission set follows the device level, but on Android 11/12 it also depends on the
        // app's target level. Example: a device on API 31 with targetSdk 33 gets only
        // readMediaVideo, while the same device with targetSdk 30 gets read plus write external
        // storage.
        boolean isAndroid13TargetOrHigher = targetSdk >= Build.VERSION_CODES.TIRAMISU;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            basePermissions.add(PermissionNames.readMediaVideo()); // 仅需要读取视频权限
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11/12
            if (isAndroid13TargetOrHigher) {
                basePermissions.add(PermissionNames.readMediaVideo());
            } else {
                basePermissions.add(PermissionNames.readExternalStorage());
                basePermissions.add(PermissionNames.writeExternalStorage());
            }
        } else { // Android 10及以下
            basePermissions.add(PermissionNames.readExternalStorage());
            basePermissions.add(PermissionNames.writeExternalStorage());
        }
        Log.d(TAG, "视频权限列表（targetSdk=" + targetSdk + "）：" + basePermissions);
    }

    /**
     * 初始化监听
     */
    private void initListeners() {
        // If the adapter reports everything selected, it clears all, otherwise it selects all;
        // then the count and the button label are refreshed.
        binding.checkboxNum1.setOnClickListener(v -> {
            boolean isAllSelected = adapter.isAllSelected();
            adapter.selectAll(!isAllSelected);
            updateSelectedCount();
        });

        binding.textNext.setOnClickListener(v -> startBatchCopy());
        binding.imageBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onItemSelect(FileItemBean item, boolean isSelected) {
        // Only the counter and the select-all label need refreshing here.
        updateSelectedCount();
    }

    /**
     * 检查基础权限
     */
    private void checkBasePermissions() {
        // Only the read permissions are checked; the right to delete originals is asked for later,
        // and only when the user picks the delete option.
        if (PermissionUtils.isGranted(this, basePermissions)) {
            Log.d(TAG, "已获取基础读取权限，加载QQ视频");
            loadQqVideos();
        } else {
            Log.d(TAG, "请求基础读取权限");
            PermissionUtils.with(this)
                    .permissions(basePermissions)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<PermissionItem> granted, boolean all) {
                            // The list loads only when the callback reports every requested
                            // permission granted; a partial grant just shows a toast.
                            if (all) loadQqVideos();
                            else ToastUtil.showToast("缺少媒体读取权限，无法加载视频");
                        }

                        @Override
                        public void onDenied(@NonNull List<PermissionItem> denied, boolean userNeverAskAgain) {
                            ToastUtil.showToast("媒体读取权限被拒绝，无法使用功能");
                            // After "never ask again" the system prompt will not appear, so the
                            // denied items are handed to startPermissionActivity instead.
                            if (userNeverAskAgain) {
                                PermissionUtils.startPermissionActivity(BackUpQqVideoActivity.this, denied);
                            }
                        }
                    });
        }
    }

    /**
     * 检查删除权限并执行先复制后删除
     */
    private void checkDeletePermissionAndProceed() {
        // On Android 11+ the move is gated on all-files access; without it the settings page opens
        // and onActivityResult resumes the copy from the pending fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+
            if (Environment.isExternalStorageManager()) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else { // Android 10及以下
            // Below Android 11 the runtime write permission is enough; a missing grant is
            // requested and onRequestPermissionsResult resumes the copy.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION);
            }
        }
    }

    /**
     * 加载QQ视频
     */
    private void loadQqVideos() {
        loadingDialog.show();
        // A fresh manager is made on each scan, including the ones started from onResume.
        acFileManager = new AcFileManager(this);
        List<CCdFileType> types = new ArrayList<>();
        // Only VIDEO is requested, so the callback's result is read from its first inner list.
        types.add(CCdFileType.VIDEO);

        File qqVideoDir = new File(QQ_VIDEO_PATH);
        // A missing folder is treated as an empty result: the empty view shows and the loading
        // dialog closes without any query.
        if (!qqVideoDir.exists() || !qqVideoDir.isDirectory()) {
            Log.e(TAG, "QQ视频目录不存在：" + QQ_VIDEO_PATH);
            runOnUiThread(() -> {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.imageEmpty.setVisibility(View.VISIBLE);
                binding.rvAlbum.setVisibility(View.GONE);
                binding.tvEmpty.setText("该目录下未找到视频文件");
                loadingDialog.dismiss();
            });
            return;
        }

        acFileManager.querySpecificTypesInFolder(QQ_VIDEO_PATH, types, fileItems -> {
            // The callback may arrive after onDestroy cleared the loading dialog, hence the null
            // check.
            if (loadingDialog != null) loadingDialog.dismiss();
            // Logs the size of the first inner list, or 0 when the outer list is empty.
            Log.d(TAG, "查询到视频数量：" + (fileItems.isEmpty() ? 0 : fileItems.get(0).size()));
            // The selection is carried over to the fresh items by path.
            Set<String> selectedPaths = new HashSet<>();
            // Example: the old list holds A (selected) and B, and the new scan returns fresh beans
            // A', B' and C'; selectedPaths is {A.path}, so A' comes back selected. Flags are only
            // set, never cleared, and paths that vanished simply drop out.
            for (FileItemBean old : allVideos) {
                if (old.isSelected) {
                    selectedPaths.add(old.path);
                }
            }
            allVideos.clear();
            // Guards both an empty outer list and an empty first list, leaving allVideos empty so
            // the empty view shows.
            if (!fileItems.isEmpty() && !fileItems.get(0).isEmpty()) {
                allVideos.addAll(fileItems.get(0));
            }
            for (FileItemBean file : allVideos) {
                if (selectedPaths.contains(file.path)) {
                    file.isSelected = true;
                }
            }
            // updateVisibleVideos posts its own work to the UI thread, so it can be called from
            // this callback.
            updateVisibleVideos();
        });
    }

    /**
     * 更新可见视频列表
     */
    void updateVisibleVideos() {
        // Posted to the UI thread because it is called from query and copy callbacks; the binding
        // check skips the work once the page is gone.
        runOnUiThread(() -> {
            if (binding == null) return;
            visibleVideos.clear();
            for (FileItemBean item : allVideos) {
                // Videos moved away in delete mode stay in allVideos with isDeleted set and are
                // hidden here; for example, three videos with one moved leave two visible.
                if (!item.isDeleted) {
                    visibleVideos.add(item);
                }
            }
            adapter.notifyDataSetChanged();
            updateSelectedCount();

            // The empty view follows visibleVideos, so a folder whose videos were all moved shows
            // it too.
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

    /**
     * 开始批量复制
     */
    private void startBatchCopy() {
        List<FileItemBean> selected = new ArrayList<>();
        // Reads visibleVideos rather than allVideos, so hidden items cannot be picked again; the
        // isDeleted test repeats that filter.
        for (FileItemBean item : visibleVideos) {
            if (item.isSelected && !item.isDeleted) {
                selected.add(item);
            }
        }
        if (selected.isEmpty()) {
            ToastUtil.showToast("请选择要备份的视频");
            return;
        }

        // The reward ad gates the copy only when the stored reward item and the global ad switch
        // are both on; otherwise the keep-or-delete dialog opens directly.
        if (isShowAd && isShowAllAd) {
            ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int adType) {
                    MmkvStore mmkvStore = MmkvStore.INSTANCE;
                    // The flag is written before the ad is shown, whatever the outcome.
                    mmkvStore.putBoolean("motivateVideo", true);
                    AdManager.INSTANCE.showRewardAd(BackUpQqVideoActivity.this, "reward", new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean success) {
                            // Uses the list captured when next was tapped; a failed ad shows a
                            // toast and copies nothing.
                            if (success) {
                                showCopyOptionDialog(selected, getTargetDir());
                            } else {
                                ToastUtil.showShortToast("解锁失败");
                            }
                            return null;
                        }
                    });
                }
            });
            // The confirm listener is replaced on each tap, so only the latest selection is
            // copied.
            ltjlCustomDialog.show(0);
        } else {
            showCopyOptionDialog(selected, getTargetDir());
        }
    }

    String getTargetDir() {
        // An app-private folder under getFilesDir(); the mkdirs result is not checked here, and
        // startCopyWithMode checks again and stops with a toast if the folder still cannot be
        // made.
        File file = new File(getFilesDir(), "qqsp");
        if (!file.exists()) {
            file.mkdirs();
        }
        String targetDir = file.getAbsolutePath();
        return targetDir;
    }

    /**
     * 显示复制选项弹窗
     */
    void showCopyOptionDialog(List<FileItemBean> selectedItems, String targetFolder) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_copy_option, null);
        TextView btnKeep = dialogView.findViewById(R.id.text_1);
        TextView btnDelete = dialogView.findViewById(R.id.text_2);
        TextView textContent = dialogView.findViewById(R.id.text_content);
        // The message embeds the selection size, so three chosen videos give a text starting
        // 有3个视频.
        textContent.setText("有" + selectedItems.size() + "个视频即将导入当前文件夹，是否删除原文件");
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        // Outside taps do not close it; the close icon dismisses it without copying anything.
        dialog.setCanceledOnTouchOutside(false);
        // ColorDrawable(0) is fully transparent, so only the custom layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        ImageView imageClose = dialogView.findViewById(R.id.image_close);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Keeping originals needs no extra permission, so the copy starts at once.
        btnKeep.setOnClickListener(v -> {
            dialog.dismiss();
            startCopyWithMode(selectedItems, targetFolder, AcFileManager.CopyMode.COPY_AND_KEEP);
        });

        btnDelete.setOnClickListener(v -> {
            dialog.dismiss();
            // Stored before the permission check because that step may leave the page, and the
            // callbacks that resume it only see these fields.
            pendingDeleteItems = selectedItems;
            pendingTargetFolder = targetFolder;
            checkDeletePermissionAndProceed();
        });

        dialog.show();
    }

    /**
     * 执行复制操作
     */
    private void startCopyWithMode(List<FileItemBean> selectedItems, String targetFolder, AcFileManager.CopyMode mode) {
        File targetDir = new File(targetFolder);
        // mkdirs returns false on failure, so a folder that cannot be created stops the copy
        // before any progress UI appears.
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            ToastUtil.showToast("无法创建备份目录");
            return;
        }
        // A visible progress panel also makes onResume skip rescans while the copy runs.
        binding.llProgress.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.tvProgressText.setText("准备中...");

        acFileManager.batchCopyFilesWithProgress(
                selectedItems, targetFolder, mode,
                new AcFileManager.FileCopyCallback() {
                    @Override
                    public void onProgress(int progress, String status) {
                        runOnUiThread(() -> {
                            if (binding == null) return;
                            binding.progressBar.setProgress(progress);
                            // For example, status "a.mp4" with progress 40 shows "处理中: a.mp4
                            // (40%)".
                            binding.tvProgressText.setText(String.format("处理中: %s (%d%%)", status, progress));
                        });
                    }

                    @Override
                    public void onComplete(int successCount, int failCount, List<String> failDetails) {
                        runOnUiThread(() -> {
                            if (binding != null) binding.llProgress.setVisibility(View.GONE);
                            // The toast wording follows the mode; both counts come straight from
                            // the callback.
                            String actionText = mode == AcFileManager.CopyMode.COPY_AND_KEEP ? "复制完成" : "复制并删除完成";
                            ToastUtil.showToast(String.format("%s：成功%d个，失败%d个", actionText, successCount, failCount));

                            if (mode == AcFileManager.CopyMode.COPY_AND_DELETE) {
                                for (FileItemBean item : selectedItems) {
                                    // An item counts as moved unless its name appears in
                                    // failDetails; this match is by name, not path.
                                    if (!failDetails.contains(item.name)) item.isDeleted = true;
                                }
                                // A rescan while the copy dialog, the ad or a settings page showed
                                // may have listed fresh items for the moved files, so those are
                                // marked by path too.
                                for (FileItemBean listed : allVideos) {
                                    for (FileItemBean item : selectedItems) {
                                        if (item.isDeleted && item.path.equals(listed.path)) {
                                            listed.isDeleted = true;
                                        }
                                    }
                                }
                                // Only delete mode changes the list; a plain copy leaves the grid
                                // and its selection as they were.
                                updateVisibleVideos();
                            }

                            // Runs for every selected item not listed in failDetails, in both
                            // modes.
                            List<FileItemBean> savedItems = new ArrayList<>();
                            for (FileItemBean item : selectedItems) {
                                if (!failDetails.contains(item.name)) savedItems.add(item);
                            }
                            saveBackupRecords(savedItems, targetFolder, mode);
                            // The failure dialog needs a live page, so it is skipped once
                            // onDestroy has cleared binding.
                            if (!failDetails.isEmpty() && binding != null) showFailDetails(failDetails);
                        });
                    }

                    @Override
                    public void onFail(String error) {
                        runOnUiThread(() -> {
                            // A whole-batch failure marks no items and saves no records.
                            if (binding != null) binding.llProgress.setVisibility(View.GONE);
                            ToastUtil.showToast("操作失败：" + error);
                            Log.e(TAG, "批量操作失败：" + error);
                        });
                    }
                }
        );
    }

    /**
     * 显示失败详情
     */
    void showFailDetails(List<String> failList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作失败详情");
        StringBuilder message = new StringBuilder();
        // One line per entry, each starting with "- ", so two entries give two dash-prefixed
        // lines.
        for (String fail : failList) {
            message.append("- ").append(fail).append("\n");
        }
        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * 保存备份记录到数据库
     */
    void saveBackupRecords(List<FileItemBean> items, String targetFolder, AcFileManager.CopyMode mode) {
        // One insert per item, run off the UI thread; nothing waits for it, and the log counts
        // items rather than confirmed inserts.
        new Thread(() -> {
            for (FileItemBean item : items) {
                BackupRecordBean record = new BackupRecordBean();
                record.setFileName(item.name);
                record.setOriginalPath(item.path);
                // The backup path is targetFolder, the separator and the name, so "a.mp4" under
                // the qqsp folder gives a path ending in qqsp/a.mp4.
                record.setBackupPath(targetFolder + File.separator + item.name);
                record.setBackupTime(new Date());
                record.setSourceType("qq_video");
                // In delete mode every saved record gets true here; in keep mode every one gets
                // false.
                record.setIsDeleted(mode == AcFileManager.CopyMode.COPY_AND_DELETE);
                backupRecordDao.insert(record);
            }
            Log.d(TAG, "已保存" + items.size() + "条视频备份记录到数据库");
        }).start();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the all-files-access page; access is checked again rather than trusting
        // resultCode.
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                // onDestroy clears pendingDeleteItems, so a result arriving without pending items
                // starts nothing.
                if (pendingDeleteItems != null) {
                    startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
                }
            } else {
                ToastUtil.showToast("未获取文件管理权限，无法删除原视频");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling binding lets late query, progress and copy callbacks see that the page is gone
        // and skip UI work.
        binding = null;
        pendingDeleteItems = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onItemClick(FileItemBean fileItemBean) {
        Intent intent = new Intent(this, PreviewFileActivity.class);
        // The tapped bean itself travels as the extra to the preview page.
        intent.putExtra("file_item", fileItemBean);
        startActivity(intent);
    }

    /**
     * 更新已选数量显示
     */
    private void updateSelectedCount() {
        if (binding == null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }
        // The count and the label both come from the adapter, so they track its selection rather
        // than allVideos.
        int selectedCount = adapter.getSelectedCount();
        binding.textNum2.setText("已选择: " + selectedCount + " 个");
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_MEDIA_PERMISSION) {
            // Starts true only when results exist; an empty array, as when the request is
            // interrupted, counts as denied.
            boolean allGranted = grantResults.length > 0;
            for (int res : grantResults) {
                if (res != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            // If onDestroy already cleared the pending items, even a grant falls to the toast
            // branch.
            if (allGranted && pendingDeleteItems != null) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ToastUtil.showToast("缺少删除权限，无法删除原视频");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page with no copy running, including the first after
        // initView. allVideos is rebuilt from a fresh query each time, so files changed elsewhere
        // show up.
        if (PermissionUtils.isGranted(this, basePermissions) && binding.llProgress.getVisibility() != View.VISIBLE) {
            loadQqVideos();
        }
    }

    private void showFeedAd() {
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        boolean isshowAll = mmkvStore.getBoolean("isShowAllAd", false);
        AdItem ad = mmkvStore.getObject("allFeed", AdItem.class);
        boolean adStatus = false;
        if (ad != null) {
            adStatus = ad.getStatus();
        }
        // The feed ad loads only when the global switch and the stored "allFeed" item are both on;
        // otherwise the container is hidden so it takes no space.
        if (isshowAll && adStatus) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            // The load result is ignored, so the container stays visible whether or not an ad
            // arrives.
            AdManager.INSTANCE.loadFeedAd(this, binding.flAdFeedContainer, "allFeed", new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isLoaded) {
                    return null;
                }
            });
        } else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }
    }
}
