/*
 * Lets the user choose audio files found on the device and copy them into a folder under the app's
 * internal files directory, either keeping or deleting the originals. initView picks the read
 * permissions for the running system, requests them, and then a scan fills allAudios.
 * visibleAudios, the list the adapter shows, is rebuilt from allAudios without items marked
 * deleted. "Next" collects the checked items, may require a reward ad first, and opens a dialog to
 * choose the copy mode. Delete mode first stores the items and folder in the pending fields so the
 * permission callbacks can resume it. On completion, records are written to the database on a
 * background thread, moved items are marked deleted and the list refreshes.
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
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.support.MmkvStore;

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
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CCsYYAlbumAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityPtypalbumBinding;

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
 * Acts as the adapter's own item listener, so a row click opens a preview and a checkbox change
 * refreshes the selection counter.
 */
public class SeletedAudioActivity extends MyBaseActivity implements CCsYYAlbumAdapter.OnItemClickListener {
    private static final String TAG = "PtypAlbumActivity";
    /**
     * Request code for the runtime write-permission prompt on Android 10 and below;
     * onRequestPermissionsResult resumes the pending delete-copy only for this code.
     */
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001;
    /**
     * Request code for the all-files-access settings screen on Android 11+; onActivityResult acts
     * only on this code.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002;
    ActivityPtypalbumBinding binding;
    LoadingDialog loadingDialog;
    private AcFileManager acFileManager;
    private CCsYYAlbumAdapter adapter;
    private BackupRecordDao backupRecordDao;
    /**
     * Master list of scan results; moved items stay here with isDeleted set, and the whole list is
     * replaced on each rescan.
     */
    List<FileItemBean> allAudios = new ArrayList<>();
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * reassigned.
     */
    List<FileItemBean> visibleAudios = new ArrayList<>();

    // 待删除的数据（用于权限授权后继续操作）
    private List<FileItemBean> pendingDeleteItems;
    /**
     * Paired with pendingDeleteItems; both are set before the delete permission flow so either
     * permission callback can restart the copy.
     */
    private String pendingTargetFolder;
    /**
     * Chosen for the running system and targetSdk in initBasePermissions, then reused by onResume
     * to decide whether to rescan.
     */
    private List<PermissionItem> basePermissions = new ArrayList<>();
    /**
     * Subfolder name from the "dir" extra, resolved under getFilesDir() by getTargetDir.
     */
    private String dir;
    /**
     * Reward status from the stored "reward" item; together with isShowAllAd both must be true
     * before copying is gated behind a reward video.
     */
    private boolean isShowAd = false;
    private LtjlCustomDialog ltjlCustomDialog;
    private boolean isShowAllAd = false;

    @Override
    public void initData() {

    }

    /**
     * Order matters: the adapter and loading dialog must exist before checkBasePermissions,
     * because an already granted permission starts a scan at once.
     */
    @Override
    public void initView() {
        ImmersionBar.q0(this).k0(true).H();
        binding = ActivityPtypalbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showAd("detailOpenInsert");
        //信息流
        showFeedAd();
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));

        loadingDialog = new LoadingDialog(this);
        dir = getIntent().getStringExtra("dir");
        ltjlCustomDialog = new LtjlCustomDialog(this);
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        // A missing stored "reward" item leaves isShowAd false, so the reward gate stays off.
        AdItem reward = mmkvStore.getObject("reward", AdItem.class);
        isShowAllAd = mmkvStore.getBoolean("isShowAllAd", false);
        if (reward != null)
            isShowAd = reward.getStatus();
        // 初始化RecyclerView
        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        // Because the adapter receives visibleAudios itself, in-place changes followed by
        // notifyDataSetChanged are what update the rows.
        adapter = new CCsYYAlbumAdapter(this, visibleAudios, this);
        binding.rvAlbum.setAdapter(adapter);
        adapter.setEditMode(true); // 编辑状态

        // 初始化基础权限列表
        initBasePermissions();
        initListeners();
        // 检查权限并加载所有音频
        checkBasePermissions();
    }

    /**
     * 检查基础读取权限，已授权则加载音频，否则请求权限
     */
    private void checkBasePermissions() {
        if (PermissionUtils.isGranted(this, basePermissions)) {
            Log.d(TAG, "已获取基础读取权限，加载音频");
            loadAllAudios();
        } else {
            Log.d(TAG, "请求基础读取权限");
            PermissionUtils.with(this)
                    .permissions(basePermissions)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<PermissionItem> grantedItems, boolean all) {
                            // Every requested permission must be granted to scan; a partial grant
                            // only shows a toast and leaves the list empty.
                            if (all) {
                                loadAllAudios();
                            } else {
                                ToastUtil.showToast("缺少音频读取权限，无法加载文件");
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<PermissionItem> deniedItems, boolean alwaysDenied) {
                            ToastUtil.showToast("音频读取权限被拒绝，无法使用功能");
                            // After a permanent denial only the system settings page remains;
                            // onResume rescans if access was granted there.
                            if (alwaysDenied)
                                PermissionUtils.openPermissionSettings(SeletedAudioActivity.this, deniedItems);
                        }
                    });
        }
    }

    /**
     * 检查删除原文件所需的权限，已授权则复制并删除
     */
    private void checkDeletePermissionAndProceed() {
        // Deleting originals needs wider access than reading: all-files access on Android 11+,
        // WRITE_EXTERNAL_STORAGE below. When missing, the request is made and the copy resumes
        // from onActivityResult or onRequestPermissionsResult using the pending fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 检查所有文件管理权限
            if (Environment.isExternalStorageManager()) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                startActivityForResult(
                        new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:" + getPackageName())),
                        REQUEST_MANAGE_STORAGE
                );
            }
        } else {
            // Android 10及以下检查写入权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION);
            }
        }
    }

    /**
     * Resolves dir under the internal files directory and creates it when absent; the mkdirs
     * result is not checked here, but startCopyWithMode checks the folder again. Example: dir
     * "music" gives filesDir/music. A null extra makes the File constructor throw
     * NullPointerException.
     */
    final String getTargetDir() {
        File targetDir = new File(getFilesDir(), dir);
        if (!targetDir.exists()) targetDir.mkdirs();
        return targetDir.getAbsolutePath();
    }

    /**
     * 根据系统版本与 targetSdk 构建音频读取权限列表：
     *       Android 13+ -> 媒体权限；Android 11-12 -> targetSdk >= 33 时媒体权限 + 兼容权限，否则传统权限；Android ≤10 -> 传统权限
     */
    private void initBasePermissions() {
        basePermissions.clear();

        // Example: an Android 12 device (SDK 31) with targetSdk 34 takes the middle branch and
        // requests three items; the same device with targetSdk 30 requests only the legacy read
        // permission.
        int targetSdk = getApplicationInfo().targetSdkVersion;
        boolean targetAtLeast33 = targetSdk >= Build.VERSION_CODES.TIRAMISU;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+：媒体权限
            basePermissions.add(PermissionNames.mediaAudioPermission());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11/12
            if (targetAtLeast33) {
                // targetSdk >= 33：媒体权限 + 兼容权限
                basePermissions.add(PermissionNames.mediaAudioPermission());
                basePermissions.add(PermissionNames.compatReadPermission());
                basePermissions.add(PermissionNames.partialAccessPermission());
            } else {
                // targetSdk < 33：只能走传统读取权限
                basePermissions.add(PermissionNames.legacyReadPermission());
            }
        } else {
            // Android ≤10：传统存储权限
            basePermissions.add(PermissionNames.legacyReadPermission());
        }
        Log.d(TAG, "音频权限列表（targetSdk=" + targetSdk + "）：" + basePermissions);
    }

    private void initListeners() {
        // 全选/取消全选
        binding.checkboxNum1.setOnClickListener(v -> {
            // Toggles from the adapter's all-selected state, so pressing with one row unchecked
            // selects everything rather than clearing.
            boolean selectAll = !adapter.isAllSelected();
            adapter.selectAll(selectAll);
            updateSelectedCount();
        });

        // 点击"下一步"批量复制
        binding.textNext.setOnClickListener(v -> {
            startBatchCopy();
        });

        // 返回按钮
        binding.imageBack.setOnClickListener(v -> finish());
    }

    /**
     * 扫描所有音频文件
     */
    private void loadAllAudios() {
        loadingDialog.show();
        // A new AcFileManager replaces the previous one on every scan, and startCopyWithMode uses
        // whichever is current, so copying relies on a scan having run first.
        acFileManager = new AcFileManager(this);
        acFileManager.scanAllFiles(CCdFileType.AUDIO, true, new Consumer<List<FileItemBean>>() {
            @Override
            public void accept(List<FileItemBean> fileItemBeans) {
                // onDestroy nulls both fields, so a scan that returns after the screen is gone is
                // dropped here.
                if (binding == null || loadingDialog == null) return;
                loadingDialog.dismiss();
                // The selection is carried over to the fresh items by path.
                Set<String> selectedPaths = new HashSet<>();
                // Example: if a.mp3 was checked, its path is kept and the rescanned item with that
                // path is checked again; files no longer found simply lose their selection.
                for (FileItemBean old : allAudios) {
                    if (old.isSelected) {
                        selectedPaths.add(old.path);
                    }
                }
                allAudios.clear();
                allAudios.addAll(fileItemBeans);
                for (FileItemBean file : allAudios) {
                    if (selectedPaths.contains(file.path)) {
                        file.isSelected = true;
                    }
                }
                updateVisibleAudios();
                if (visibleAudios.isEmpty()) {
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
     * 根据操作模式处理文件（复制保留 / 复制并删除）
     */
    private void startCopyWithMode(
            List<FileItemBean> items,
            String targetFolder,
            AcFileManager.CopyMode mode) {
        // 验证备份目录（确保存在）
        File targetDirFile = new File(targetFolder);
        // mkdirs is tried only when the folder is missing; on failure the method returns before
        // any progress view is shown.
        if (!targetDirFile.exists() && !targetDirFile.mkdirs()) {
            ToastUtil.showToast("无法创建备份目录");
            return;
        }

        // 显示进度条
        binding.llProgress.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.tvProgressText.setText("准备中...");

        // 执行文件操作（复制/复制+删除）
        acFileManager.batchCopyFilesWithProgress(items, targetFolder, mode, new AcFileManager.FileCopyCallback() {
            @Override
            public void onProgress(int progress, String fileName) {
                // Progress updates are posted to the UI thread and ignored once binding is null
                // after onDestroy.
                runOnUiThread(() -> {
                    if (binding == null) {
                        return;
                    }
                    binding.progressBar.setProgress(progress);
                    binding.tvProgressText.setText(String.format("处理中: %s (%d%%)", fileName, progress));
                });
            }

            @Override
            public void onComplete(int successCount, int failCount, List<String> failFiles) {
                runOnUiThread(() -> {
                    // 保存备份记录（只存复制成功的文件）
                    List<FileItemBean> savedItems = new ArrayList<>();
                    // Success is decided by matching names against failFiles, so any item whose
                    // name appears there, including a different item with the same name, is left
                    // out of the records.
                    for (FileItemBean item : items) {
                        if (!failFiles.contains(item.name)) savedItems.add(item);
                    }
                    // Records are saved before the binding check, so they are written even when
                    // the screen has already been destroyed.
                    saveBackupRecords(savedItems, targetFolder, mode);
                    if (binding == null) {
                        return;
                    }
                    binding.llProgress.setVisibility(View.GONE);
                    String message = String.format("%s：成功%d个，失败%d个", (mode == AcFileManager.CopyMode.COPY_AND_KEEP ? "复制完成" : "复制并删除完成"), successCount, failCount);
                    ToastUtil.showToast(message);
                    if (mode == AcFileManager.CopyMode.COPY_AND_DELETE) {
                        // 将处理成功的文件标记为已删除
                        for (FileItemBean item : items) {
                            // Failed files are not marked, so they stay visible and selectable for
                            // another attempt.
                            if (!failFiles.contains(item.name)) item.isDeleted = true;
                        }
                        // A rescan while the copy dialog, the ad or a settings page showed may have
                        // listed fresh items for the moved files, so those are marked by path too.
                        for (FileItemBean listed : allAudios) {
                            for (FileItemBean item : items) {
                                if (item.isDeleted && item.path.equals(listed.path)) {
                                    listed.isDeleted = true;
                                }
                            }
                        }
                        updateVisibleAudios(); // 刷新列表
                    }
                    // The failure dialog appears only when at least one name was reported.
                    if (!failFiles.isEmpty()) showFailDetails(failFiles); // 显示失败详情
                });
            }

            @Override
            public void onFail(String error) {
                runOnUiThread(() -> {
                    if (binding == null) {
                        return;
                    }
                    binding.llProgress.setVisibility(View.GONE);
                    ToastUtil.showToast("操作失败：" + error);
                    Log.e(TAG, "批量操作失败：" + error);
                });
            }
        });
    }

    //确认复制
    final void showCopyOptionDialog(List<FileItemBean> items, String targetFolder) {
        // Keeping originals copies at once; deleting first stores the items and folder in the
        // pending fields and goes through the permission check.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_copy_option, null);
        TextView tvCopyWithoutDelete = dialogView.findViewById(R.id.text_1);
        TextView tvCopyWithoutSave = dialogView.findViewById(R.id.text_2);
        TextView textContent = dialogView.findViewById(R.id.text_content);
        textContent.setText("有" + items.size() + "个音频即将导入当前文件夹，是否删除原文件");
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        // Outside taps cannot dismiss; the close icon dismisses without copying anything.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCopyWithoutDelete.setOnClickListener(v -> {
            dialog.dismiss();
            startCopyWithMode(items, targetFolder, AcFileManager.CopyMode.COPY_AND_KEEP);
        });

        tvCopyWithoutSave.setOnClickListener(v -> {
            dialog.dismiss();
            // 记录待删除数据，权限授权后继续操作
            pendingDeleteItems = items;
            pendingTargetFolder = targetFolder;
            checkDeletePermissionAndProceed();
        });

        dialog.show();
    }

    //保存备份记录
    final void saveBackupRecords(List<FileItemBean> items, String backupFolder, AcFileManager.CopyMode mode) {
        // Inserts run on a new thread so the UI callback returns at once; one row per item with
        // its own timestamp. The backup path is folder plus separator plus name, e.g. /x/music and
        // a.mp3 give /x/music/a.mp3.
        new Thread(() -> {
            for (FileItemBean item : items) {
                BackupRecordBean record = new BackupRecordBean();
                record.setFileName(item.name);
                record.setOriginalPath(item.path);
                record.setBackupPath(backupFolder + File.separator + item.name);
                record.setBackupTime(new Date());
                record.setSourceType("ptyp_audio");
                // 根据mode保存删除状态
                record.setIsDeleted(mode == AcFileManager.CopyMode.COPY_AND_DELETE);
                backupRecordDao.insert(record);
            }
            Log.d(TAG, "已保存" + items.size() + "个音频备份记录到数据库");
        }).start();
    }

    final void showFailDetails(List<String> failedFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作失败详情");
        // Each failed name gets its own line prefixed with a dash, e.g. two failures give "-
        // a.mp3" and "- b.mp3"; the button only closes the dialog.
        StringBuilder sb = new StringBuilder();
        for (String name : failedFiles) sb.append("- ").append(name).append("\n");
        builder.setMessage(sb.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    // 更新已选数量与全选按钮文字
    private void updateSelectedCount() {
        if (binding == null) {
            // 视图已销毁，安全忽略
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }
        int count = adapter.getSelectedCount();
        binding.textNum2.setText("已选择: " + count + " 个");
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }

    @Override
    public void onItemClick(FileItemBean item) {
        // 跳转预览页
        Intent intent = new Intent(this, PreviewFileActivity.class);
        // The whole item goes into the extra, so FileItemBean must be a type Intent extras accept.
        intent.putExtra("file_item", item);
        startActivity(intent);
    }

    @Override
    public void onItemSelect(FileItemBean item, boolean isSelected) {
        updateSelectedCount();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_MEDIA_PERMISSION) {
            // Starts true only when results exist, so an empty result array counts as denied; any
            // non-granted entry also denies.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // A grant with nothing pending, for instance after onDestroy cleared it, shows the
            // missing-permission toast too.
            if (granted && pendingDeleteItems != null) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else
                ToastUtil.showToast("缺少删除权限，无法删除原音频");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            // Access is read again from the system; resultCode is not consulted. A grant with
            // nothing pending does nothing and shows no toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                if (pendingDeleteItems != null)
                    startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else
                ToastUtil.showToast("未获取文件管理权限，无法删除原音频");
        }
    }

    @Override
    public void onDestroy() {
        // The null binding and loadingDialog set below are what the scan and copy callbacks test
        // to skip view work after destruction.
        super.onDestroy();
        // 清理View引用，防止内存泄漏
        binding = null;
        // 清理临时数据
        pendingDeleteItems = null;
        // 安全关闭Dialog
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rescans on every resume once permissions are granted, which also picks up a grant made
        // in system settings; loadAllAudios keeps checked items across these rescans by path.
        if (PermissionUtils.isGranted(this, basePermissions))
            loadAllAudios();
    }

    public void showAd(String posttionId) {
        AdManager.INSTANCE.showInsertAd(this, posttionId);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The callback is bound to this activity's lifecycle; back requests an interstitial and
        // then calls finish right after that call returns.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdManager.INSTANCE.showInsertAd(SeletedAudioActivity.this, "detailBackInsert");
                finish();
            }
        });
    }

    final void updateVisibleAudios() {
        // Rebuilds visibleAudios in order from allAudios without deleted items, then refreshes the
        // whole adapter, the counter and the empty view. Example: three items with one moved
        // leaves two rows.
        runOnUiThread(() -> {
            visibleAudios.clear();
            for (FileItemBean item : allAudios) if (!item.isDeleted) visibleAudios.add(item); // 过滤已删除项
            adapter.notifyDataSetChanged();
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


    /**
     * 启动批量复制
     */
    private void startBatchCopy() {
        // 获取选中项（非已删除）
        List<FileItemBean> selectedItems = new ArrayList<>();
        // Selection is read from visibleAudios only, so items already moved are never copied
        // again; the isDeleted test repeats that filter.
        for (FileItemBean item : visibleAudios) {
            if (item.isSelected && !item.isDeleted) selectedItems.add(item);
        }
        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择要备份的音频");
            return;
        }
        if (isShowAd && isShowAllAd) {
            // 需观看激励视频解锁
            ltjlCustomDialog.setOnConfirmListener(count -> {
                MmkvStore.INSTANCE.putBoolean("motivateVideo", true);
                AdManager.INSTANCE.showRewardAd(this, "reward", result -> {
                    if (result) {
                        showCopyOptionDialog(selectedItems, getTargetDir());
                    } else ToastUtil.showShortToast("解锁失败");
                    return null;
                });
            });
            ltjlCustomDialog.show(0);
        } else
            showCopyOptionDialog(selectedItems, getTargetDir());
    }

    /**
     * 显示信息流广告
     */
    private void showFeedAd() {
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        boolean isAllAd = mmkvStore.getBoolean("isShowAllAd", false);
        //信息流
        AdItem item = mmkvStore.getObject("allFeed", AdItem.class);
        // The feed slot shows only when the stored "isShowAllAd" flag and the "allFeed" item's
        // status are both true; a missing item counts as off and the container is hidden.
        boolean status = false;
        if (item != null)
            status = item.getStatus();

        if (isAllAd && status) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            AdManager.INSTANCE.loadFeedAd(this, binding.flAdFeedContainer, "allFeed", result -> null);
        } else
            binding.flAdFeedContainer.setVisibility(View.GONE);

    }
}
