/*
 * Lists the document files found by a device scan, lets the user tick some, and copies them into a
 * named folder under the app's internal files directory, either keeping or deleting the originals.
 * initView reads the "dir" extra and the ad flags, builds the permission list, and starts a scan
 * through AcFileManager. The scan fills allImages, and visibleImages is its subset without deleted
 * items, which the adapter shows. Confirming a selection may pass through a reward ad, then opens
 * a copy-option dialog. The delete path parks its arguments in fields so the permission result
 * callbacks can resume it, and on completion it saves backup records and hides the moved items.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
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
import com.quaratia.ltjlbfsj.databinding.ActivityPtDocBackBinding;

import permissionlist.PermissionNames;

import permissiontype.PermissionItem;

import ad.AdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SeletedDocActivity extends MyBaseActivity implements CCsYYAlbumAdapter.OnItemClickListener {
    private static final String TAG = "PtwdAlbumActivity";
    /**
     * Request code for the all-files-access settings page; onActivityResult matches it to resume a
     * pending delete.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002;
    ActivityPtDocBackBinding binding;
    private CCsYYAlbumAdapter adapter;
    private AcFileManager acFileManager;
    private BackupRecordDao backupRecordDao;
    private String dir;
    /**
     * Holds every item from the latest scan, including ones later flagged isDeleted. visibleImages
     * is rebuilt from it and never the reverse.
     */
    List<FileItemBean> allImages = new ArrayList<>();
    /**
     * The adapter is constructed over this same list object in initView, and updateVisibleImages
     * refills it in place rather than assigning a new list.
     */
    List<FileItemBean> visibleImages = new ArrayList<>();
    private List<PermissionItem> basePermissions = new ArrayList<>();
    /**
     * Request code for the runtime WRITE_EXTERNAL_STORAGE request on Android 10 and below;
     * onRequestPermissionsResult matches it.
     */
    private static final int REQUEST_WRITE_STORAGE_PERMISSION = 1001;
    private List<FileItemBean> pendingDeleteItems; // 存储待删除的项
    private String pendingTargetFolder;            // 存储目标文件夹
    LoadingDialog loadingDialog;
    /**
     * True when the stored "reward" ad item exists and its status is on. startBatchCopy shows the
     * reward gate only when this and isShowAllAd are both true.
     */
    private boolean isShowAd = false;
    private boolean isShowAllAd = false;
    private LtjlCustomDialog ltjlCustomDialog;

    private void showFeedAd() {
        // This local reads the flag fresh from storage and is not the isShowAllAd field. A missing
        // "allFeed" item counts as switched off, so the container is shown only when both the flag
        // and the item status are true.
        boolean isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd",false);
        AdItem allFeedAdItem = MmkvStore.INSTANCE.getObject("allFeed", AdItem.class);
        boolean isShow = (allFeedAdItem == null )? false : allFeedAdItem.getStatus();

        if(isShowAllAd&&isShow){
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            // The load callback returns null and does nothing with its argument; the container
            // stays visible whatever the load outcome.
            AdManager.INSTANCE.loadFeedAd(this,binding.flAdFeedContainer,"allFeed",container->{
                return null;
            });

        }else{
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }


    }

    /**
     * 检查基础存储权限
     */
    private void checkBasePermissions() {
        // 请求基础存储权限
        if (PermissionUtils.hasPermissions(this, basePermissions)) {
            Log.d(TAG, "已获取基础读取权限，加载文档");
            loadAllImages(); // 权限已授予，加载文档
        } else {
            Log.d(TAG, "请求基础读取权限");
            // 申请基础存储权限
            PermissionUtils.request(this)
                    .permissions(basePermissions)
                    .callback(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<PermissionItem> permissions, boolean allGranted) {
                            // onGranted can report a partial grant. Only when the whole list is
                            // granted are files loaded; otherwise only a toast is shown.
                            if (allGranted) {
                                loadAllImages(); // 权限已授予，加载文档
                            } else {
                                ToastUtil.showToast("缺少存储读取权限，无法加载文档");
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<PermissionItem> permissions, boolean doNotAskAgain) {
                            ToastUtil.showToast("存储读取权限被拒绝，无法使用功能");
                            // Settings open only after a permanent denial. When the user comes
                            // back, onResume rechecks the permissions and loads if they are now
                            // held.
                            if (doNotAskAgain) {
                                // 引导用户到设置页开启权限
                                PermissionUtils.openSettings(SeletedDocActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    /**
     * Works from pendingDeleteItems and pendingTargetFolder, so those must be set before the call.
     * When permission is missing, the copy is not run here; it resumes from onActivityResult or
     * onRequestPermissionsResult.
     */
    private void checkDeletePermissionAndProceed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+需要管理所有文件权限（删除文档需要）
            if (android.os.Environment.isExternalStorageManager()) {
                // 已获得管理所有文件权限，可以删除
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder,
                        AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                // 跳转申请管理所有文件权限
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The "package:" URI points the settings screen at this app's own all-files-access
                // toggle.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            // Android 10及以下，使用传统写入权限
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                // 已有写入权限，可以删除
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder,
                        AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                // 申请写入权限
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_STORAGE_PERMISSION);
            }
        }
    }

    /**
     * 获取当前文件夹的绝对路径
     */
    final String getTargetDir() {
        // Resolves the "dir" extra under getFilesDir(), for example "work" becomes
        // <filesDir>/work. The mkdirs result is not checked here; startCopyWithMode checks the
        // directory again before copying.
        File file = new File(getFilesDir(), dir);
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }

    /**
     * 动态初始化权限列表
     */
    private void initBasePermissions() {
        // Clearing first keeps repeated calls from adding the same permission twice.
        basePermissions.clear();

        // 获取当前应用的targetSdkVersion
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        boolean isNewTargetSdk = targetSdkVersion >= 33;

        // Below Android 10 and from 10 to 12 the storage permission is requested, and from Android
        // 13 the media permission; in the middle range either targetSdk branch adds the same
        // entry.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 9及以下：仅需传统存储权限
            basePermissions.add(PermissionNames.storagePermission());

        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Android 10-12：使用传统存储权限
            if (isNewTargetSdk) {
                basePermissions.add(PermissionNames.storagePermission());
            } else {
                basePermissions.add(PermissionNames.storagePermission());
            }
        } else {
            // Android 13+：使用媒体权限
            basePermissions.add(PermissionNames.mediaPermission());
        }

        Log.d(TAG, "文档权限列表（targetSdk=" + targetSdkVersion + "）：" + basePermissions);
    }


    private void initListeners() {
        // 全选/取消全选
        binding.checkboxNum1.setOnClickListener(v -> {
            // Toggles all or none. A partial selection is not "all selected", so one click selects
            // everything, and a second click clears it.
            boolean isAll = adapter.isAllSelected();
            adapter.selectAll(!isAll);
            updateSelectedCount();
        });

        // 批量备份
        binding.textNext.setOnClickListener(v -> startBatchCopy());

        // 返回键
        binding.imageBack.setOnClickListener(v -> finish());
    }

    /**
     * 加载所有文档（过滤已删除项）
     */
    private void loadAllImages() {
        // acFileManager is created only here, and startCopyWithMode uses it, so a copy can only
        // start after at least one load has begun.
        loadingDialog.show();
        acFileManager = new AcFileManager(this);
        acFileManager.scanAllFiles(CCdFileType.DOCUMENT,true,result -> {
            // onDestroy sets loadingDialog to null, so a scan result arriving after the activity
            // is destroyed is dropped before it touches any field or view.
            if (loadingDialog == null) return;
            loadingDialog.dismiss();
            // The selection is carried over to the fresh items by path.
            Set<String> selectedPaths = new HashSet<>();
            for (FileItemBean old : allImages) {
                if (old.isSelected) {
                    selectedPaths.add(old.path);
                }
            }
            // Only isSelected is carried from old items to new ones. isDeleted on the new items is
            // whatever the scan returned.
            allImages.clear();
            allImages.addAll(result);
            for (FileItemBean file : allImages) {
                if (selectedPaths.contains(file.path)) {
                    file.isSelected = true;
                }
            }
            updateVisibleImages();

            // 无文档时隐藏列表并显示提示
            if (visibleImages.isEmpty()) {
                // View changes are posted through runOnUiThread, so they run on the main thread
                // whichever thread delivers the scan result.
                runOnUiThread(() -> {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                    binding.imageEmpty.setVisibility(View.VISIBLE);
                    binding.rvAlbum.setVisibility(View.GONE);
                });
            } else {
                // 有文档时确保列表显示、提示隐藏
                runOnUiThread(() -> {
                    binding.tvEmpty.setVisibility(View.GONE);
                    binding.imageEmpty.setVisibility(View.GONE);
                    binding.rvAlbum.setVisibility(View.VISIBLE);
                });
            }
        });
    }

    /**
     * 收集选中的文档并开始批量备份
     */
    private void startBatchCopy() {
        // Reads visibleImages, not allImages, and skips deleted items. Only rows the user can
        // currently see count toward the batch.
        List<FileItemBean> selected = new ArrayList<>();
        for (FileItemBean item : visibleImages) {
            if (item.isSelected && !item.isDeleted) selected.add(item);
        }

        if (selected.isEmpty()) {
            ToastUtil.showToast("请选择要备份的文档");
            return;
        }

        // When both ad flags are on, the copy dialog is reached only through the confirm dialog
        // and a reward ad. A false reward result shows a toast, and nothing is copied.
        if(isShowAd&&isShowAllAd){
            ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int from) {
                    // Stores the "motivateVideo" flag as true before the reward ad is requested.
                    MmkvStore.INSTANCE.putBoolean("motivateVideo",true);
                    AdManager.INSTANCE.showRewardAd(SeletedDocActivity.this,"reward",result->{
                        if(result){

                            // The target directory is resolved when the reward result arrives, not
                            // when the button was pressed.
                            showCopyOptionDialog(selected, getTargetDir());
                        }else{
                            ToastUtil.showShortToast("解锁失败");
                        }


                        return null;
                    });

                }
            });
            ltjlCustomDialog.show(0);
        }else{
            showCopyOptionDialog(selected, getTargetDir());
        }


    }

    /**
     * 保存文档备份记录，并设置sourceType
     */
    final void saveBackupRecords(List<FileItemBean> items, String targetFolder, AcFileManager.CopyMode mode) {
        // Runs on a new thread so the database inserts stay off the main thread, and it returns
        // before they finish. Each item gets one record whose backup path joins the folder and
        // file name; for example, folder "/x/work" and name "a.pdf" give "/x/work/a.pdf".
        new Thread(() -> {
            for (FileItemBean item : items) {
                BackupRecordBean record = new BackupRecordBean();
                record.setFileName(item.name);
                record.setOriginalPath(item.path);
                record.setBackupPath(targetFolder + File.separator + item.name);
                record.setBackupTime(new Date());
                record.setSourceType("pt_document"); // 设置来源为本模块
                // The record is flagged deleted exactly when the batch ran in COPY_AND_DELETE
                // mode, whatever happened to that file's original.
                record.setIsDeleted(mode == AcFileManager.CopyMode.COPY_AND_DELETE);
                backupRecordDao.insert(record);
            }
            Log.d(TAG, "已保存" + items.size() + "条文档备份记录到数据库");
        }).start();
    }

    /**
     * 弹出复制选项对话框
     */
    final void showCopyOptionDialog(List<FileItemBean> selectedItems, String targetDir) {
        // 1. 加载自定义布局文件
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_copy_option, null);

        // 2. 初始化控件
        TextView tvKeepAndCopy = dialogView.findViewById(R.id.text_1); // 保留原文件并复制
        TextView tvCopyAndDelete = dialogView.findViewById(R.id.text_2); // 复制原文件并删除
        TextView tvContent = dialogView.findViewById(R.id.text_content); // 文档数量提示

        // 设置提示文本
        tvContent.setText("有" + selectedItems.size() + "个文档即将导入当前文件夹，是否删除原文件");

        // 3. 创建弹窗
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        // Only the close icon or one of the two options dismisses the dialog; touches outside it
        // do not.
        dialog.setCanceledOnTouchOutside(false);
        // getWindow() is used after create(), because the window exists only once the dialog is
        // built.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景

        // 4. 关闭按钮逻辑
        ImageView ivClose = dialogView.findViewById(R.id.image_close);
        ivClose.setOnClickListener(v -> dialog.dismiss());

        // 5. 保留原文件并复制逻辑
        tvKeepAndCopy.setOnClickListener(v -> {
            dialog.dismiss();
            startCopyWithMode(selectedItems, targetDir, AcFileManager.CopyMode.COPY_AND_KEEP);
        });

        // 6. 复制原文件并删除逻辑
        tvCopyAndDelete.setOnClickListener(v -> {
            dialog.dismiss();
            // Delete mode may have to leave the activity for a permission screen, so the selection
            // and the folder are parked in fields for the result callbacks to pick up.
            pendingDeleteItems = selectedItems;
            pendingTargetFolder = targetDir;
            checkDeletePermissionAndProceed();
        });

        // 7. 显示弹窗
        dialog.show();
    }

    /**
     * 按指定模式执行复制/删除
     */
    private void startCopyWithMode(List<FileItemBean> selectedItems, String targetDir, AcFileManager.CopyMode mode) {
        // 创建目标目录
        File dir = new File(targetDir);
        // This local dir shadows the field of the same name. If the folder is missing and cannot
        // be created, the method returns before the progress bar appears or any copy starts.
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtil.showToast("无法创建备份目录");
            return;
        }
        // 显示进度条
        binding.llProgress.setVisibility(View.VISIBLE);
        // The progress bar is reset on each run, so a second batch does not start from the last
        // value of the previous one.
        binding.progressBar.setProgress(0);
        binding.tvProgressText.setText("准备中...");
        acFileManager.batchCopyFilesWithProgress(selectedItems, targetDir, mode, new AcFileManager.FileCopyCallback() {
            @Override
            public void onProgress(int progress, String fileName) {
                runOnUiThread(() -> {
                    // onDestroy nulls binding, and every callback checks it so that late progress
                    // after destruction is ignored.
                    if (binding == null) {
                        return;
                    }
                    binding.progressBar.setProgress(progress);
                    // For fileName "a.pdf" at progress 40, this shows "处理中: a.pdf (40%)".
                    binding.tvProgressText.setText(String.format("处理中: %s (%d%%)", fileName, progress));
                });
            }

            @Override
            public void onComplete(int successCount, int failCount, List<String> failReasons) {
                runOnUiThread(() -> {
                    // 保存备份记录
                    List<FileItemBean> copiedItems = new ArrayList<>();
                    for (FileItemBean item : selectedItems) {
                        // An item counts as copied unless its name appears as an entry in
                        // failReasons; only copied items get backup records.
                        if (!failReasons.contains(item.name)) copiedItems.add(item);
                    }
                    // Records are saved before the binding check, so they are still written if the
                    // activity was destroyed during the copy.
                    saveBackupRecords(copiedItems, targetDir, mode);
                    if (binding == null) {
                        return;
                    }
                    binding.llProgress.setVisibility(View.GONE);
                    // 显示操作结果
                    String msg = String.format("%s：成功%d个，失败%d个",
                            mode == AcFileManager.CopyMode.COPY_AND_KEEP ? "复制完成" : "复制并删除完成",
                            successCount, failCount);
                    ToastUtil.showToast(msg);

                    if (mode == AcFileManager.CopyMode.COPY_AND_DELETE) {
                        // 只标记成功删除的项（根据failReasons判断失败项）
                        for (FileItemBean item : selectedItems) {
                            // 排除失败列表中的文件
                            boolean isFailed = failReasons.contains(item.name);
                            if (!isFailed) {
                                item.isDeleted = true;
                            }
                        }
                        // A rescan while the copy dialog, the ad or a settings page showed may have
                        // listed fresh items for the moved files, so those are marked by path too.
                        for (FileItemBean listed : allImages) {
                            for (FileItemBean item : selectedItems) {
                                // Matching is by path, so the old objects held in selectedItems
                                // and any rescanned objects for the same file are both hidden.
                                if (item.isDeleted && item.path.equals(listed.path)) {
                                    listed.isDeleted = true;
                                }
                            }
                        }
                        // List refresh happens only in delete mode; a keep-mode copy leaves every
                        // row visible and selected.
                        updateVisibleImages();
                    }

                    // 提示失败详情
                    if (!failReasons.isEmpty()) {
                        showFailDetails(failReasons);
                    }
                });
            }

            @Override
            public void onFail(String errorMsg) {
                runOnUiThread(() -> {
                    if (binding == null) {
                        return;
                    }
                    binding.llProgress.setVisibility(View.GONE);
                    ToastUtil.showToast("操作失败：" + errorMsg);
                    Log.e(TAG, "批量操作失败：" + errorMsg);
                });
            }
        });
    }

    /**
     * Lists each failReasons entry on its own "- " line inside a single dialog with one OK button.
     */
    final void showFailDetails(List<String> failReasons) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作失败详情");
        StringBuilder sb = new StringBuilder();
        for (String reason : failReasons) {
            sb.append("- ").append(reason).append("\n");
        }
        builder.setMessage(sb.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * 更新已选数量和全选按钮状态
     */
    private void updateSelectedCount() {
        // 防护空指针：如果binding未初始化或已销毁，直接返回
        if (binding == null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }

        // Selection state lives in the adapter, so the count and the label are read back from it
        // after each change.
        int selected = adapter.getSelectedCount();
        binding.textNum2.setText("已选择: " + selected + " 个");
        // The toggle label follows the state, showing "取消全选" when everything is ticked and "全选"
        // otherwise.
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }

    /**
     * 过滤已删除项，更新列表
     */
    final void updateVisibleImages() {
        // The rebuild is posted to the UI thread, so callers return before visibleImages changes.
        // The rebuild copies non-deleted items from allImages, notifies the adapter, refreshes the
        // count and switches between the list and the empty hint.
        runOnUiThread(() -> {
            if (binding == null) return;
            visibleImages.clear();
            for (FileItemBean item : allImages) {
                if (!item.isDeleted) visibleImages.add(item);
            }
            adapter.notifyDataSetChanged();
            updateSelectedCount();

            // 无文档时隐藏列表并显示提示
            if (visibleImages.isEmpty()) {
                binding.rvAlbum.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.imageEmpty.setVisibility(View.VISIBLE);
            } else {
                // 有文档时确保列表显示、提示隐藏
                binding.rvAlbum.setVisibility(View.VISIBLE);
                binding.tvEmpty.setVisibility(View.GONE);
                binding.imageEmpty.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initView() {
        // The order below matters: binding must exist before showFeedAd, dir must be read before
        // any getTargetDir call, the adapter must exist before a load can notify it, and the
        // permission list must be built before checkBasePermissions reads it.
        binding = ActivityPtDocBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showFeedAd();
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        loadingDialog = new LoadingDialog(this);
        dir = getIntent().getStringExtra("dir");
        ltjlCustomDialog = new LtjlCustomDialog(this);

        AdItem rewardAdItem = MmkvStore.INSTANCE.getObject("reward", AdItem.class);
        isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd",false);
        // A missing "reward" ad item counts as off, which turns off the reward gate in
        // startBatchCopy.
        isShowAd = rewardAdItem == null ? false : rewardAdItem.getStatus();


        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CCsYYAlbumAdapter(this, visibleImages, this);
        binding.rvAlbum.setAdapter(adapter);

        adapter.setEditMode(true);
        initBasePermissions(); // 初始化权限列表
        initListeners();
        checkBasePermissions();
    }

    @Override
    public void initData() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理Android 11+权限申请结果
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            // resultCode is ignored; the real all-files-access state is checked, because the
            // settings screen reports no grant result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && android.os.Environment.isExternalStorageManager()) {
                // pendingDeleteItems is set only by the delete option and cleared in onDestroy, so
                // without a pending delete nothing resumes.
                if (pendingDeleteItems != null) {
                    // 权限申请成功，继续删除操作
                    startCopyWithMode(pendingDeleteItems, pendingTargetFolder,
                            AcFileManager.CopyMode.COPY_AND_DELETE);
                }
            } else {
                ToastUtil.showToast("未获取文件管理权限，无法删除原文档");
            }
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling binding is the signal the copy and list callbacks check before touching views
        // after destruction.
        binding = null;
        // Dropping the parked items keeps a permission result that arrives after destruction from
        // resuming a delete.
        pendingDeleteItems = null;
        // 释放加载框资源
        if (loadingDialog != null) {
            // Dismissing and nulling the dialog also makes a late scan result return early in
            // loadAllImages.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onItemClick(FileItemBean item) {
        Intent intent = new Intent(this, PreviewFileActivity.class);
        // The tapped item itself is sent under "file_item" to PreviewFileActivity.
        intent.putExtra("file_item", item);
        startActivity(intent);
    }


    @Override
    public void onItemSelect(FileItemBean item, boolean isSelected) {
        // The adapter has already recorded the change, so only the count and the toggle label need
        // refreshing here.
        updateSelectedCount();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_WRITE_STORAGE_PERMISSION) {
            // granted starts true only when at least one result exists, so an empty result array
            // counts as a denial.
            boolean granted = grantResults.length > 0;
            for (int res : grantResults) {
                if (res != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }

            // The copy resumes only when every requested permission was granted and a delete is
            // still pending; otherwise a toast explains that the originals cannot be deleted.
            if (granted && pendingDeleteItems != null) {
                // 权限申请成功，继续删除操作
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder,
                        AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ToastUtil.showToast("缺少删除权限，无法删除原文档");
            }
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume while permissions are held, including the first start and
        // returns from preview, the reward ad or settings. loadAllImages keeps ticked items
        // selected across these reloads by matching paths.
        super.onResume();
        // 从设置页返回后重新加载文档
        if (PermissionUtils.hasPermissions(this, basePermissions)) {
            loadAllImages();
        }
    }


}
