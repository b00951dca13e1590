/*
 * Backs up audio files from a fixed subfolder of the public Downloads directory into the app's
 * private "qqyp" folder, and records each backup in a database. initView builds the screen and
 * checks the read permission, and each scan fills allAudios. visibleAudios is the subset not
 * marked deleted and is what the adapter shows. The Next button may first require a reward ad,
 * then asks whether to keep or delete the originals. Deleting needs extra storage access, so the
 * selection waits in the pending fields across that permission round-trip. The copy runs through
 * AcFileManager with progress posted to the UI thread, and isCopying keeps onResume from
 * rescanning while it runs.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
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

import app.support.MmkvStore;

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
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CCsYYAlbumAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityQqMusicBackBinding;

import permissionlist.PermissionNames;

import permissiontype.PermissionItem;

import ad.AdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Acts as the adapter's listener, so tapping a row opens a preview and toggling a checkbox
 * refreshes the count labels.
 */
public class BackUpQqMusicActivity extends MyBaseActivity implements CCsYYAlbumAdapter.OnItemClickListener {
    private static final String TAG = "QqYpAlbumActivity";
    /**
     * Request code checked in onRequestPermissionsResult for the pre-API-30 write permission asked
     * before deleting originals.
     */
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001;
    /**
     * Request code checked in onActivityResult on return from the all-files-access settings
     * screen.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002;

    /**
     * Resolved once when the class loads; loadQqAudios only reads it and never creates the folder.
     */
    private static final String QQ_AUDIO_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/QQ";

    ActivityQqMusicBackBinding binding;
    private CCsYYAlbumAdapter adapter;
    private AcFileManager acFileManager;
    private LoadingDialog loadingDialog;
    /**
     * Master list from the last scan; moved items stay in it with isDeleted set rather than being
     * removed.
     */
    private List<FileItemBean> allAudios = new ArrayList<>();
    /**
     * Handed to the adapter at construction and refilled in place by updateVisibleAudios, never
     * reassigned.
     */
    private List<FileItemBean> visibleAudios = new ArrayList<>();
    private List<PermissionItem> basePermissions = new ArrayList<>();
    /**
     * Selection waiting for delete permission; read again by both permission result callbacks and
     * cleared only in onDestroy.
     */
    private List<FileItemBean> pendingDeleteItems;
    private String pendingTargetFolder;
    private BackupRecordDao backupRecordDao;
    private LtjlCustomDialog ltjlCustomDialog;
    /**
     * Comes from the status of the stored "reward" ad item; the reward ad gates copying only when
     * this and isShowAllAd are both true.
     */
    private boolean isShowAd = false;
    private boolean isShowAllAd = false;
    /**
     * True from the start of a batch copy until onComplete or onFail, so a return to the screen
     * mid-copy does not rebuild the list.
     */
    private boolean isCopying = false;

    @Override
    public void initView() {
        // Binding must exist before showFeedAd uses its container. The dialog, DAO and adapter are
        // created before checkBasePermissions because it may load audio straight away.
        binding = ActivityQqMusicBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ltjlCustomDialog = new LtjlCustomDialog(this);

        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        AdItem adItem = mmkvStore.getObject("reward", AdItem.class);
        isShowAllAd = mmkvStore.getBoolean("isShowAllAd", false);
        if (adItem != null) {
            isShowAd = adItem.getStatus();
        }
        showFeedAd();


        loadingDialog = new LoadingDialog(this);
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CCsYYAlbumAdapter(this, visibleAudios, this);
        binding.rvAlbum.setAdapter(adapter);
        adapter.setEditMode(true); // 固定编辑模式
        initBasePermissions();
        initListeners();
        checkBasePermissions();
    }

    /**
     * Used as the storage key for the feed ad config and as the placement name passed to
     * showNativeAd.
     */
    private final static String feedBackMore = "allFeed";


    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // Rescans on every return while permission is held and no copy is running, so files
        // changed elsewhere show up.
        // This also runs right after the first initView.
        super.onResume();
        // 返回后重新检查权限并刷新
        if (!isCopying && PermissionUtils.isGranted(this, basePermissions)) {
            loadQqAudios();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored and the real access state is queried instead, because the settings
        // screen does not report a grant through the result.
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                if (pendingDeleteItems != null) {
                    startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
                }
            } else {
                ToastUtil.showToast("未获取文件管理权限，无法删除原音频");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Async copy callbacks check binding for null, so they skip view updates after this point.
        binding = null;
        pendingDeleteItems = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    // 初始化基础权限
    private void initBasePermissions() {
        // Clearing first keeps a repeated call from listing a permission twice.
        basePermissions.clear();
        ApplicationInfo appInfo = getApplicationInfo();
        int targetSdk = appInfo.targetSdkVersion;
        // Only matters on API 30–32: for example, a device on API 31 with targetSdk 34 asks for
        // the audio media permission, and with targetSdk 32 it asks for external storage read.
        boolean isTargetAbove33 = targetSdk >= Build.VERSION_CODES.TIRAMISU;

        // 动态添加权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33+
            basePermissions.add(PermissionNames.readMediaAudio()); // 读取音频权限
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30/31/32
            if (isTargetAbove33) {
                basePermissions.add(PermissionNames.readMediaAudio());
            } else {
                basePermissions.add(PermissionNames.readExternalStorage());
            }
        } else { // API <30
            basePermissions.add(PermissionNames.readExternalStorage());
        }

        Log.d(TAG, "音频权限列表（targetSdk=" + targetSdk + "）：" + basePermissions);
    }

    private void initListeners() {
        // 全选按钮
        binding.checkboxNum1.setOnClickListener(v -> {
            // Acts as a toggle: a partial selection becomes select-all, and only a full selection
            // is cleared.
            boolean isAllSelected = adapter.isAllSelected();
            adapter.selectAll(!isAllSelected);
            updateSelectedCount();
        });

        // 下一步按钮
        binding.textNext.setOnClickListener(v -> startBatchCopy());

        // 返回按钮
        binding.imageBack.setOnClickListener(v -> finish());
    }

    // 检查基础权限
    private void checkBasePermissions() {
        // A partial grant shows a toast without loading, and a full denial also opens the app's
        // permission settings.
        if (PermissionUtils.isGranted(this, basePermissions)) {
            Log.d(TAG, "已获取基础读取权限，加载QQ音频");
            loadQqAudios();
        } else {
            Log.d(TAG, "请求基础读取权限");
            PermissionUtils.with(this)
                    .permissions(basePermissions)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<PermissionItem> granted, boolean isAllGranted) {
                            if (isAllGranted) {
                                loadQqAudios();
                            } else {
                                ToastUtil.showToast("缺少媒体读取权限，无法加载音频");
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<PermissionItem> denied, boolean isAllDenied) {
                            ToastUtil.showToast("媒体读取权限被拒绝，无法使用功能");
                            if (isAllDenied) {
                                PermissionUtils.openPermissionSettings(BackUpQqMusicActivity.this, denied);
                            }
                        }
                    });
        }
    }

    private void loadQqAudios() {
        // Dismissed either on the missing-folder branch or in the query callback.
        loadingDialog.show();
        // acFileManager is set only here, so startCopyWithMode relies on at least one load having
        // run.
        acFileManager = new AcFileManager(this);
        // 仅查询音频类型
        List<CCdFileType> types = new ArrayList<>();
        types.add(CCdFileType.AUDIO);

        File qqPath = new File(QQ_AUDIO_PATH);
        // When the folder is missing, only the empty state is shown; allAudios and the adapter
        // keep whatever an earlier scan put in them.
        if (!qqPath.exists() || !qqPath.isDirectory()) {
            Log.e(TAG, "QQ音频目录不存在：" + QQ_AUDIO_PATH);
            runOnUiThread(() -> {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.imageEmpty.setVisibility(View.VISIBLE);
                binding.rvAlbum.setVisibility(View.GONE);
                binding.tvEmpty.setText("该目录下未找到音频文件");
                loadingDialog.dismiss();
            });
            return;
        }

        // 查询目录下的音频（返回 List<List<FileItemBean>>，取第一组结果）
        acFileManager.querySpecificTypesInFolder(QQ_AUDIO_PATH, types, new Consumer<List<List<FileItemBean>>>() {
            @Override
            public void accept(List<List<FileItemBean>> filesType) {
                // loadingDialog is nulled in onDestroy, so a scan that finishes after the screen
                // closes stops here.
                if (loadingDialog == null) return;
                loadingDialog.dismiss();
                // 取音频列表
                Log.d(TAG, "查询到音频数量：" + (filesType.isEmpty() ? 0 : filesType.get(0).size()));
                // The selection is carried over to the fresh items by path.
                Set<String> selectedPaths = new HashSet<>();
                for (FileItemBean old : allAudios) {
                    if (old.isSelected) {
                        selectedPaths.add(old.path);
                    }
                }
                allAudios.clear();
                // An empty outer or inner list leaves allAudios empty, and the empty state then
                // appears.
                if (!filesType.isEmpty() && !filesType.get(0).isEmpty()) {
                    allAudios.addAll(filesType.get(0));
                }
                // For example, if a.mp3 and b.mp3 were selected and the rescan finds a.mp3 and
                // c.mp3, only a.mp3 is selected again.
                for (FileItemBean file : allAudios) {
                    if (selectedPaths.contains(file.path)) {
                        file.isSelected = true;
                    }
                }
                updateVisibleAudios();
            }
        });
    }

    // 启动批量复制/移动
    private void startBatchCopy() {
        // Read from visibleAudios, so moved items are never offered again; the list holds the same
        // bean objects the adapter shows.
        List<FileItemBean> selectedList = new ArrayList<>();
        for (FileItemBean audio : visibleAudios) {
            if (audio.isSelected && !audio.isDeleted) {
                selectedList.add(audio);
            }
        }

        if (selectedList.isEmpty()) {
            ToastUtil.showToast("请选择要备份的音频");
            return;
        }

        // With both switches on, the copy dialog appears only after the confirm dialog and a
        // reward video that reports success.
        if (isShowAd && isShowAllAd) {
            ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int type) {
                    MmkvStore.INSTANCE.putBoolean("motivateVideo", true);
                    AdManager.INSTANCE.showRewardVideoAd(BackUpQqMusicActivity.this, "reward",
                            agree1 -> {
                                if (agree1) {
                                    // 显示复制/移动选项弹窗
                                    showCopyOptionDialog(selectedList, getTargetDir());
                                } else {
                                    ToastUtil.showShortToast("解锁失败");
                                }
                                return null;
                            });
                }
            });
            ltjlCustomDialog.show(0);
        } else {
            // getTargetDir also creates the private folder if needed.
            showCopyOptionDialog(selectedList, getTargetDir());
        }
    }

    // 显示复制/移动选项弹窗
    final void showCopyOptionDialog(List<FileItemBean> selectedList, String targetFolder) {
        // Inflated with no parent because the AlertDialog supplies its own window.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_copy_option, null);
        TextView text1 = dialogView.findViewById(R.id.text_1);
        TextView text2 = dialogView.findViewById(R.id.text_2);
        TextView dialogText = dialogView.findViewById(R.id.text_content);

        // 设置弹窗文本
        dialogText.setText("有" + selectedList.size() + "个音频即将导入当前文件夹，是否删除原文件");

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        // Transparent window background so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 关闭按钮
        ImageView closeBtn = dialogView.findViewById(R.id.image_close);
        closeBtn.setOnClickListener(v -> dialog.dismiss());

        // 保留原音频（复制模式）
        text1.setOnClickListener(v -> {
            dialog.dismiss();
            startCopyWithMode(selectedList, targetFolder, AcFileManager.CopyMode.COPY_AND_KEEP);
        });

        // 删除原音频（移动模式）
        text2.setOnClickListener(v -> {
            dialog.dismiss();
            // Kept in fields because the permission request may leave this screen and come back
            // through onActivityResult or onRequestPermissionsResult.
            pendingDeleteItems = selectedList;
            pendingTargetFolder = targetFolder;
            checkDeletePermissionAndProceed();
        });

        dialog.show();
    }

    // 检查删除权限
    private void checkDeletePermissionAndProceed() {
        // From API 30, deleting files in shared storage here needs all-files access. Below that,
        // the runtime write permission is asked instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30+
            if (Environment.isExternalStorageManager()) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                // 跳转文件管理权限申请
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package URI opens this app's entry directly in the settings screen.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else { // API <30
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION);
            }
        }
    }

    // 执行复制/移动
    private void startCopyWithMode(List<FileItemBean> items, String targetFolder, AcFileManager.CopyMode mode) {
        File targetDir = new File(targetFolder);
        // Aborts before the progress bar appears, so isCopying stays false.
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            ToastUtil.showToast("无法创建备份目录");
            return;
        }

        // 显示进度条
        binding.llProgress.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.tvProgressText.setText("准备中...");

        isCopying = true;
        acFileManager.batchCopyFilesWithProgress(items, targetFolder, mode, new AcFileManager.FileCopyCallback() {
            @Override
            public void onProgress(int progress, String currentFileName) {
                // Callbacks may arrive off the UI thread, so view work is posted, and it is
                // skipped once the activity is destroyed.
                runOnUiThread(() -> {
                    if (binding == null) return;
                    binding.progressBar.setProgress(progress);
                    // Shows the current file name and a percent, e.g. "song.mp3 (40%)" after the
                    // prefix.
                    binding.tvProgressText.setText(String.format("处理中: %s (%d%%)", currentFileName, progress));
                });
            }

            @Override
            public void onComplete(int successCount, int failCount, List<String> failList) {
                runOnUiThread(() -> {
                    // Cleared first so the next onResume can rescan again.
                    isCopying = false;
                    if (binding != null) {
                        binding.llProgress.setVisibility(View.GONE);
                    }
                    String msg = String.format(mode == AcFileManager.CopyMode.COPY_AND_KEEP ? "复制完成：成功%d个，失败%d个" : "复制并删除完成：成功%d个，失败%d个", successCount, failCount);
                    ToastUtil.showToast(msg);
                    if (mode == AcFileManager.CopyMode.COPY_AND_DELETE) {
                        for (FileItemBean item : items) {
                            // Failures are matched by file name, so an item counts as failed
                            // whenever any entry in failList carries its name.
                            if (!failList.contains(item.name)) {
                                item.isDeleted = true;
                            }
                        }
                        // After destroy the view refresh is skipped, but records are still saved
                        // below.
                        if (binding != null) {
                            // A rescan while the copy dialog, the ad or a settings page showed may
                            // have listed fresh items for the moved files, so those are marked by
                            // path too.
                            for (FileItemBean listed : allAudios) {
                                for (FileItemBean item : items) {
                                    if (item.isDeleted && item.path.equals(listed.path)) {
                                        listed.isDeleted = true;
                                    }
                                }
                            }
                            updateVisibleAudios();
                        }
                    }
                    // Only items that did not fail are recorded. isDeleted follows the mode.
                    List<FileItemBean> savedItems = new ArrayList<>();
                    for (FileItemBean item : items) {
                        if (!failList.contains(item.name)) {
                            savedItems.add(item);
                        }
                    }
                    saveBackupRecords(savedItems, targetFolder, mode);
                    // The detail dialog needs a live activity, so it is skipped after destroy.
                    if (!failList.isEmpty() && binding != null) {
                        showFailDetails(failList);
                    }
                });
            }

            @Override
            public void onFail(String errorMsg) {
                runOnUiThread(() -> {
                    // A failure of the whole batch marks no item deleted and saves no records.
                    isCopying = false;
                    if (binding != null) {
                        binding.llProgress.setVisibility(View.GONE);
                    }
                    ToastUtil.showToast("操作失败：" + errorMsg);
                    Log.e(TAG, "批量操作失败：" + errorMsg);
                });
            }
        });
    }

    // 刷新未删除的音频列表
    final void updateVisibleAudios() {
        // Posted to the UI thread because callers include the file query callback.
        runOnUiThread(() -> {
            visibleAudios.clear();
            for (FileItemBean audio : allAudios) {
                if (!audio.isDeleted) visibleAudios.add(audio);
            }
            adapter.notifyDataSetChanged();
            // The count is refreshed after the adapter so the labels match the rebuilt list.
            updateSelectedCount();

            if (visibleAudios.isEmpty()) {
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

    private void updateSelectedCount() {
        if (binding == null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }
        // The count and all-selected state come from the adapter, which tracks the checkboxes.
        int count = adapter.getSelectedCount();
        binding.textNum2.setText("已选择: " + count + " 个");
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }

    final void showFailDetails(List<String> failList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作失败详情");
        StringBuilder msg = new StringBuilder();
        // One line per failed file name, each prefixed with a dash.
        for (String name : failList) {
            msg.append("- ").append(name).append("\n");
        }
        builder.setMessage(msg.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    final void saveBackupRecords(List<FileItemBean> items, String targetFolder, AcFileManager.CopyMode mode) {
        // Inserts run on a plain background thread, one record per item, so the UI thread never
        // waits on the database.
        new Thread(() -> {
            for (FileItemBean item : items) {
                BackupRecordBean record = new BackupRecordBean();
                record.setFileName(item.name);
                record.setOriginalPath(item.path);
                // Assumes the copy keeps the file name, e.g. "<filesDir>/qqyp/song.mp3" for
                // song.mp3.
                record.setBackupPath(targetFolder + File.separator + item.name);
                record.setBackupTime(new Date());
                record.setSourceType("qq_audio");
                // Set from the chosen mode for the whole batch, not checked per file.
                record.setIsDeleted(mode == AcFileManager.CopyMode.COPY_AND_DELETE);
                backupRecordDao.insert(record);
            }
            Log.d(TAG, "已保存" + items.size() + "条音频备份记录到数据库");
        }).start();
    }

    // 权限结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_MEDIA_PERMISSION) {
            // An empty result array, as when the request is interrupted, counts as denied.
            boolean granted = grantResults.length > 0;
            for (int res : grantResults) {
                if (res != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // Proceeds with the selection saved before the request.
            if (granted && pendingDeleteItems != null) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ToastUtil.showToast("缺少删除权限，无法删除原音频");
            }
        }
    }

    @Override
    public void onItemClick(FileItemBean audioItem) {
        // 预览
        Intent intent = new Intent(this, PreviewFileActivity.class);
        intent.putExtra("file_item", audioItem);
        startActivity(intent);
    }

    @Override
    public void onItemSelect(FileItemBean audioItem, boolean isSelected) {
        // The adapter already holds the new selection state, so only the labels need refreshing.
        updateSelectedCount();
    }

    private void showFeedAd() {
        // Reads the global switch again and shadows the field with a local copy.
        boolean isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        AdItem adItem = MmkvStore.INSTANCE.getObject(feedBackMore, AdItem.class);
        boolean isShowFeedAd = false;
        if (adItem != null) {
            isShowFeedAd = adItem.getStatus();
        }
        // The feed ad shows only when the global switch and this placement's status are both on;
        // otherwise its container is hidden.
        if (isShowAllAd && isShowFeedAd) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            AdManager.INSTANCE.showNativeAd(this, binding.flAdFeedContainer, feedBackMore, agree -> null);
        } else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }
    }

    final String getTargetDir() {
        // App-private storage needs no storage permission. The mkdirs result is ignored here
        // because startCopyWithMode checks again and aborts if the folder is still missing.
        File targetDir = new File(getFilesDir(), "qqyp");
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        return targetDir.getAbsolutePath();
    }
}
