/*
 * Scans two fixed folders for audio files, lets the user tick some of them, and copies the ticked
 * files into a private app folder, either keeping or deleting the originals, then stores one
 * database record per copied file. initView builds the list and asks for read permission, then
 * loadWechatAudios queries AcFileManager once per existing folder. Each query result is merged
 * into allAudios and then projected into visibleAudios, which the adapter displays. The next
 * button gathers the ticked items, optionally behind a reward ad, and a dialog picks the copy
 * mode. The delete mode parks its items in pendingDeleteItems and pendingTargetFolder so that a
 * permission or settings-page result can resume startCopyWithMode later.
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
import com.quaratia.ltjlbfsj.databinding.ActivityWxMusicBackBinding;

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
 * Implementing the adapter's listener routes row tick changes to onItemSelect and row taps to
 * onItemClick.
 */
public class BackUpWxAudioActivity extends MyBaseActivity implements CCsYYAlbumAdapter.OnItemClickListener {

    private static final String TAG = "WxYpAlbumActivity";
    /**
     * The two request codes must stay distinct: one is matched in onRequestPermissionsResult and
     * the other in onActivityResult, and both resume the same pending delete copy.
     */
    private static final int REQUEST_WRITE_STORAGE_PERMISSION = 1001;
    private static final int REQUEST_MANAGE_STORAGE = 1002;

    /**
     * allAudios holds every scanned item, including items hidden by a delete-mode copy, while
     * visibleAudios is the same list object the adapter was given, so it is only ever cleared and
     * refilled in place, never reassigned.
     */
    private List<FileItemBean> allAudios = new ArrayList<>();
    private List<FileItemBean> visibleAudios = new ArrayList<>();
    private List<PermissionItem> basePermissions = new ArrayList<>();
    private CCsYYAlbumAdapter adapter;
    private LoadingDialog loadingDialog;
    private BackupRecordDao backupRecordDao;
    private LtjlCustomDialog ltjlCustomDialog;
    /**
     * isShowAd mirrors the stored reward config status and isShowAllAd the global switch;
     * startBatchCopy puts a reward ad in front of the copy dialog only when both are true.
     */
    private boolean isShowAd = false;
    private boolean isShowAllAd = false;

    /**
     * Set when the user picks the delete option and read back once permission arrives; nulled in
     * onDestroy so a late result cannot start a copy.
     */
    private List<FileItemBean> pendingDeleteItems;
    private String pendingTargetFolder;
    /**
     * Replaced on every scan, so startCopyWithMode always uses the instance from the latest load.
     */
    private AcFileManager acFileManager;

    /**
     * The first folder is a subfolder of the public Downloads directory, while the second is a
     * fixed absolute path under another package's external data directory; either or both may be
     * missing.
     */
    private static final String WECHAT_AUDIO_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/WeiXin";
    private static final String WECHAT_AUDIO_BACKUP_PATH = "/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Voice2";

    ActivityWxMusicBackBinding binding;

    @Override
    public void initView() {

        // The binding must exist before showFeedAd and the adapter setup below, because both read
        // views from it.
        binding = ActivityWxMusicBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadingDialog = new LoadingDialog(this);
        // 插入Feed广告
        showFeedAd();

        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));

        ltjlCustomDialog = new LtjlCustomDialog(this);
        // When no reward config is stored, isShowAd stays false and the copy dialog opens without
        // an ad.
        AdItem rewardAd = MmkvStore.INSTANCE.getObject("reward", AdItem.class);
        isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        if (rewardAd != null) {
            isShowAd = rewardAd.getStatus();
        }

        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CCsYYAlbumAdapter(this, visibleAudios, this);
        binding.rvAlbum.setAdapter(adapter);
        adapter.setEditMode(true);

        // The permission list has to be filled before checkBasePermissions and before the
        // isGranted check in onResume, which both read it.
        initBasePermissions();
        initListeners();
        checkBasePermissions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 检查基础权限，没权限设置权限界面返回后重新加载数据
        if (PermissionUtils.isGranted(this, basePermissions) && binding.llProgress.getVisibility() != View.VISIBLE) {
            loadWechatAudios();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every UI callback below checks binding for null, so clearing it here makes late scan or
        // copy callbacks return without touching views.
        binding = null;
        pendingDeleteItems = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void showFeedAd() {
        // This local variable shadows the field and rereads the stored switch instead of relying
        // on initView's order.
        boolean isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        AdItem allFeedAd = MmkvStore.INSTANCE.getObject("allFeed", AdItem.class);
        boolean adSwitch = allFeedAd != null && allFeedAd.getStatus();

        if (isShowAllAd && adSwitch) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            // The callback ignores its argument and only returns null as its interface requires.
            AdManager.INSTANCE.showFeedAd(this, binding.flAdFeedContainer, "allFeed", b -> null);
        } else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }
    }

    private void initBasePermissions() {

        basePermissions.clear();

        // The device level picks the branch and the target level refines it. For example, an SDK
        // 31 device running an app that targets 33 gets readMediaAudio, and the same device with a
        // target of 32 gets readExternalStorage.
        boolean isTargetSdk33Plus = getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 情况A：Android 13+ → 用READ_MEDIA_AUDIO（分类权限）
            basePermissions.add(PermissionNames.readMediaAudio());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 情况B：Android 11-12 → 看targetSdk
            if (isTargetSdk33Plus) {
                // targetSdk=33+：READ_MEDIA_AUDIO（没用READ_EXTERNAL_STORAGE）
                basePermissions.add(PermissionNames.readMediaAudio());
            } else {
                // targetSdk≤32：用READ_EXTERNAL_STORAGE（覆盖所有文件，包括音频）
                basePermissions.add(PermissionNames.readExternalStorage());
            }
        } else {
            // 情况C：Android 10- → 用READ_EXTERNAL_STORAGE
            basePermissions.add(PermissionNames.readExternalStorage());
        }
        Log.d(TAG, "音频权限列表（targetSdk=" + getApplicationInfo().targetSdkVersion + "）：" + basePermissions);
    }

    private void initListeners() {
        // The click toggles selection: with 3 of 5 ticked, isAllSelected is false, so all 5 get
        // ticked; a second click clears all of them.
        binding.checkboxNum1.setOnClickListener(v -> {
            boolean currentAllSelected = adapter.isAllSelected();
            adapter.selectAll(!currentAllSelected);
            updateSelectedCount();
        });

        binding.textNext.setOnClickListener(v -> {
            startBatchCopy();
        });

        binding.imageBack.setOnClickListener(v -> {
            finish();
        });
    }


    /**
     * 检查基础读取权限
     */
    private void checkBasePermissions() {
        // When permission is already granted, no request is made and the scan starts at once.
        if (PermissionUtils.isGranted(this, basePermissions)) {
            Log.d(TAG, "已获取基础读取权限，加载微信音频");
            loadWechatAudios();
            return;
        }

        Log.d(TAG, "请求基础读取权限");
        PermissionUtils.with(this).permission(basePermissions).request(new PermissionCallback() {

            @Override
            public void onGranted(@NonNull List<PermissionItem> grantedPermissions, boolean all) {
                // all is false when only part of the list was granted, and then nothing is loaded.
                if (all) {
                    loadWechatAudios();
                } else {
                    ToastUtil.showToast("缺少音频读取权限，无法加载文件");
                }
            }

            @Override
            public void onDenied(@NonNull List<PermissionItem> deniedPermissions, boolean hasPermanentDeny) {
                ToastUtil.showToast("音频读取权限被拒绝，无法使用功能");
                // After a permanent denial the settings page opens; when the user comes back,
                // onResume reloads if the permission is now granted.
                if (hasPermanentDeny) PermissionUtils.startPermissionActivity(BackUpWxAudioActivity.this, deniedPermissions);
            }
        });
    }

    /**
     * 加载微信音频
     */
    private void loadWechatAudios() {
        // The dialog is dismissed either on the missing-folder branch below or by the first query
        // callback that returns.
        loadingDialog.show();
        acFileManager = new AcFileManager(this);
        // 定义要扫描的文件类型：仅音频
        List<CCdFileType> fileTypes = new ArrayList<>();
        fileTypes.add(CCdFileType.AUDIO);

        // 从微信默认路径加载音频
        File wechatPathFile = new File(WECHAT_AUDIO_PATH);           // 原始微信路径
        File wechatBackupPathFile = new File(WECHAT_AUDIO_BACKUP_PATH); // 备份路径

        // A path that exists but is a plain file counts as missing.
        boolean isWechatPathExists = wechatPathFile.exists() && wechatPathFile.isDirectory();
        boolean isWechatBackupPathExists = wechatBackupPathFile.exists() && wechatBackupPathFile.isDirectory();

        // When both folders are missing, the previous list is left as it is and only the
        // empty-state views are shown.
        if (!isWechatPathExists && !isWechatBackupPathExists) {
            Log.e(TAG, "微信音频目录不存在：" + WECHAT_AUDIO_PATH + " 和 " + WECHAT_AUDIO_BACKUP_PATH);
            runOnUiThread(() -> {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.imageEmpty.setVisibility(View.VISIBLE);
                binding.rvAlbum.setVisibility(View.GONE);
                binding.tvEmpty.setText("该目录下未找到音频文件");
            });
            loadingDialog.dismiss();
            return;
        }

        // The selection is carried over to the fresh items by path.
        Set<String> selectedPaths = new HashSet<>();
        // The paths are collected before the clear below, so loadAudiosFromPath can restore the
        // ticks. For example, a ticked a.amr stays ticked after the user returns from a settings
        // page.
        for (FileItemBean old : allAudios) {
            if (old.isSelected) {
                selectedPaths.add(old.path);
            }
        }
        // Both queries append into this one cleared list, so a repeated load never doubles the
        // entries.
        allAudios.clear();

        // 路径1：加载原始微信音频文件夹内容
        if (isWechatPathExists) {
            // Each folder gets its own query and callback, so when both folders exist the list
            // refreshes twice, once per merge.
            loadAudiosFromPath(WECHAT_AUDIO_PATH, fileTypes, selectedPaths);
        }

        // 路径2：加载备份目录的音频
        if (isWechatBackupPathExists) {
            loadAudiosFromPath(WECHAT_AUDIO_BACKUP_PATH, fileTypes, selectedPaths);
        }
    }

    /**
     * 通用：根据路径加载音频的方法
     */
    private void loadAudiosFromPath(String path, List<CCdFileType> fileTypes, Set<String> selectedPaths) {
        // The merge happens inside the callback, and the view refresh is posted through
        // updateVisibleAudios, which moves to the UI thread itself.
        acFileManager.querySpecificTypesInFolder(path, fileTypes, new Consumer<List<List<FileItemBean>>>() {
            @Override
            public void accept(List<List<FileItemBean>> result) {
                if (loadingDialog != null) loadingDialog.dismiss();
                // 解析查询结果：第一个列表是音频文件
                List<FileItemBean> audios = result.isEmpty() ? new ArrayList<>() : result.get(0);
                Log.d(TAG, "从路径 " + path + " 查询到音频数量：" + audios.size());

                // 合并到总列表（去重，避免两个路径有重复文件）
                for (FileItemBean audio : audios) {
                    // The duplicate check is a linear scan by path. A file reported by both folder
                    // queries keeps the copy from whichever callback arrived first.
                    boolean exists = false;
                    for (FileItemBean existAudio : allAudios) {
                        if (existAudio.path.equals(audio.path)) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        // A fresh item is ticked only if its path was ticked before the rescan,
                        // and the adapter then shows that state.
                        audio.isSelected = selectedPaths.contains(audio.path);
                        allAudios.add(audio);
                    }
                }

                // 更新界面
                updateVisibleAudios();
            }
        });
    }

    @Override
    public void onItemSelect(FileItemBean item, boolean isSelected) {
        updateSelectedCount();
    }

    @Override
    public void onItemClick(FileItemBean item) {
        Intent intent = new Intent(this, PreviewFileActivity.class);
        // Putting the bean into the intent requires FileItemBean to be Serializable or Parcelable,
        // since those are the only object types putExtra accepts.
        intent.putExtra("file_item", item);
        startActivity(intent);
    }

    // 界面更新逻辑
    void updateVisibleAudios() {
        runOnUiThread(() -> {
            // Returns without changes when the activity was destroyed before the posted block ran.
            if (binding == null) return;
            visibleAudios.clear();
            for (FileItemBean audio : allAudios) {
                // Items moved by a delete-mode copy stay in allAudios flagged isDeleted and are
                // only left out of the visible list.
                if (!audio.isDeleted) {  // 保留未删除的音频
                    visibleAudios.add(audio);
                }
            }
            adapter.notifyDataSetChanged();
            // The count is refreshed after the rebuild because rescans can change which items are
            // ticked.
            updateSelectedCount();

            // 空状态处理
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

    // 选中数量更新逻辑
    private void updateSelectedCount() {
        if (binding == null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }
        int selectedCount = adapter.getSelectedCount();
        binding.textNum2.setText("已选择: " + selectedCount + " 个");
        // The label offers the opposite of the current state, matching the toggle in
        // initListeners.
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }

    /**
     * 启动批量复制（带进度条和结果展示）
     */
    private void startBatchCopy() {
        List<FileItemBean> selectedAudios = new ArrayList<>();
        // The selection is read from the visible list, and the isDeleted test excludes any moved
        // item that is still ticked.
        for (FileItemBean audio : visibleAudios) {
            if (audio.isSelected && !audio.isDeleted) {
                selectedAudios.add(audio);
            }
        }
        if (selectedAudios.isEmpty()) {
            ToastUtil.showToast("请选择要备份的音频");
            return;
        }

        if (isShowAd && isShowAllAd) {
            ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int position) {
                    // The flag is stored before the ad is shown, and the copy dialog opens only
                    // when the ad callback reports success.
                    MmkvStore.INSTANCE.putBoolean("motivateVideo", true);
                    AdManager.INSTANCE.showRewardAd(BackUpWxAudioActivity.this, "reward", b -> {
                        if (b) showCopyOptionDialog(selectedAudios, getTargetDir());
                        else {
                            ToastUtil.showShortToast("解锁失败");
                        }
                        return null;
                    });
                }
            });
            ltjlCustomDialog.show(0);
        } else {
            showCopyOptionDialog(selectedAudios, getTargetDir());
        }
    }

    /**
     * 显示复制选项弹窗
     */
    void showCopyOptionDialog(List<FileItemBean> selectedAudios, String targetFolder) {
        View dialogView = LayoutInflater.from(BackUpWxAudioActivity.this).inflate(R.layout.dialog_copy_option, null);

        TextView tvOption1 = dialogView.findViewById(R.id.text_1);
        TextView tvOption2 = dialogView.findViewById(R.id.text_2);
        TextView tvContent = dialogView.findViewById(R.id.text_content);

        // The count in the message is the size of the list captured when the next button was
        // pressed.
        tvContent.setText("有" + selectedAudios.size() + "个音频即将导入当前文件夹，是否删除原文件");

        AlertDialog.Builder builder = new AlertDialog.Builder(BackUpWxAudioActivity.this)
                .setView(dialogView);

        AlertDialog dialog = builder.create();
        // Touching outside does nothing, so the dialog closes only through the close icon or one
        // of the two options.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogView.findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 选项1：保留原文件（仅复制）
        tvOption1.setOnClickListener(v -> {
            dialog.dismiss();
            startCopyWithMode(selectedAudios, targetFolder, AcFileManager.CopyMode.COPY_AND_KEEP);
        });

        // 选项2：删除原文件（复制+删除，需要前置权限检查）
        tvOption2.setOnClickListener(v -> {
            dialog.dismiss();
            // These values live in fields because the permission flow leaves this method; the
            // result handlers read them back to start the delete copy.
            pendingDeleteItems = selectedAudios;
            pendingTargetFolder = targetFolder;
            checkDeletePermissionAndProceed();
        });

        dialog.show();
    }

    String getTargetDir() {
        // The folder sits inside the app's internal files directory. A failed mkdirs is ignored
        // here, but startCopyWithMode checks the folder again before copying.
        File dir = new File(getFilesDir(), "wxyp");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 根据选择的模式启动复制
     */
    private void startCopyWithMode(List<FileItemBean> selectedAudios, String targetFolder, AcFileManager.CopyMode copyMode) {
        File targetDir = new File(targetFolder);
        // Thanks to short-circuiting, mkdirs runs only when the folder is missing, and the toast
        // appears only when creating it fails.
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            ToastUtil.showToast("无法创建备份目录");
            return;
        }


        // A visible progress panel also stops onResume from rescanning until a completion or
        // failure callback hides it.
        binding.llProgress.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.tvProgressText.setText("准备中...");

        // 启动复制
        acFileManager.batchCopyFilesWithProgress(selectedAudios, targetFolder, copyMode, new AcFileManager.FileCopyCallback() {
            @Override
            public void onProgress(int progress, String currentFileName) {
                runOnUiThread(() -> {
                    if (binding == null) return;
                    binding.progressBar.setProgress(progress);
                    // For example, progress 40 on a.amr reads "处理中: a.amr (40%)".
                    binding.tvProgressText.setText(String.format("处理中: %s (%d%%)", currentFileName, progress));
                });
            }

            @Override
            public void onComplete(int successCount, int failureCount, List<String> failedFileNames) {
                runOnUiThread(() -> {
                    if (binding != null) binding.llProgress.setVisibility(View.GONE);
                    String modeText = copyMode == AcFileManager.CopyMode.COPY_AND_KEEP ? "复制完成" : "复制并删除完成";
                    String result = String.format("%s：成功%d个，失败%d个", modeText, successCount, failureCount);
                    ToastUtil.showToast(result);

                    // 删除模式：更新文件状态
                    if (copyMode == AcFileManager.CopyMode.COPY_AND_DELETE) {
                        for (FileItemBean item : selectedAudios) {
                            // Failures are matched by file name, not path, so two files with the
                            // same name in different folders are both treated as failed if either
                            // one failed.
                            if (!failedFileNames.contains(item.name)) {
                                item.isDeleted = true;  // 标记删除
                            }
                        }
                        // A rescan while the copy dialog, the ad or a settings page showed may have
                        // listed fresh items for the moved files, so those are marked by path too.
                        for (FileItemBean listed : allAudios) {
                            for (FileItemBean item : selectedAudios) {
                                if (item.isDeleted && item.path.equals(listed.path)) {
                                    listed.isDeleted = true;
                                }
                            }
                        }
                        // Only delete mode changes what is visible, so keep mode skips this
                        // refresh.
                        updateVisibleAudios();
                    }

                    // 保存备份记录
                    List<FileItemBean> copiedAudios = new ArrayList<>();
                    // Records are written in both modes for every item whose name is not in the
                    // failed list.
                    for (FileItemBean item : selectedAudios) {
                        if (!failedFileNames.contains(item.name)) {
                            copiedAudios.add(item);
                        }
                    }
                    saveBackupRecords(copiedAudios, targetFolder, copyMode);

                    // 有失败则显示详情
                    if (!failedFileNames.isEmpty() && binding != null) {
                        showFailDetails(failedFileNames);
                    }
                });
            }

            @Override
            public void onFail(String errorMsg) {
                runOnUiThread(() -> {
                    if (binding != null) binding.llProgress.setVisibility(View.GONE);
                    ToastUtil.showToast("操作失败：" + errorMsg);
                    Log.e(TAG, "批量操作失败：" + errorMsg);
                });
            }
        });
    }

    /**
     * 检查删除权限并执行操作
     */
    private void checkDeletePermissionAndProceed() {
        // On Android 11 and up this needs all-files access, which is granted only on a settings
        // page, and the result comes back through onActivityResult.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // Android11+ 检查MANAGE_EXTERNAL_STORAGE权限
            if (Environment.isExternalStorageManager()) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            // Android10及以下 检查WRITE_EXTERNAL_STORAGE权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                // On older versions the runtime request answers in onRequestPermissionsResult with
                // REQUEST_WRITE_STORAGE_PERMISSION.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_STORAGE_PERMISSION);
            }
        }
    }

    /**
     * 保存备份记录到数据库
     */
    void saveBackupRecords(List<FileItemBean> audios, String targetFolder, AcFileManager.CopyMode copyMode) {
        // Inserts run on a plain background thread, one row per copied item, and nothing waits for
        // them. The backup path is the folder joined with the name, for example files/wxyp plus
        // /a.amr.
        new Thread(() -> {
            for (FileItemBean audio : audios) {
                BackupRecordBean record = new BackupRecordBean();
                record.setFileName(audio.name);
                record.setOriginalPath(audio.path);
                record.setBackupPath(targetFolder + File.separator + audio.name);
                record.setBackupTime(new Date());
                record.setSourceType("wechat_audio");  // 区分来源
                // The flag records the copy mode, so it is true for every row of a delete-mode
                // batch.
                record.setIsDeleted(copyMode == AcFileManager.CopyMode.COPY_AND_DELETE); // 标记是否删除原文件
                backupRecordDao.insert(record);
            }
            Log.d(TAG, "已保存" + audios.size() + "条音频备份记录到数据库");
        }).start();
    }

    /**
     * 显示复制失败详情
     */
    void showFailDetails(List<String> failedFileNames) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作失败详情");
        StringBuilder message = new StringBuilder();
        for (String fileName : failedFileNames) {
            // Each failed name goes on its own line, prefixed with a dash.
            message.append("- ").append(fileName).append("\n");
        }
        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * 处理权限请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_WRITE_STORAGE_PERMISSION) {
            // An empty result array, as from a cancelled request, counts as denied, and so does
            // any single denied entry.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }

            // If the activity lost its pending items, even a granted permission only shows the
            // toast.
            if (granted && pendingDeleteItems != null) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ToastUtil.showToast("缺少删除权限，无法删除原音频");
            }
        }
    }

    /**
     * 处理Activity返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_MANAGE_STORAGE) {
            // The grant is read from isExternalStorageManager rather than from resultCode. A
            // pending list that is already null is skipped with no toast.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                if (pendingDeleteItems != null) {
                    startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
                }
            } else {
                ToastUtil.showToast("未获取文件管理权限，无法删除原音频");
            }
        }
    }
}
