/*
 * Lists the document files found in a Downloads subfolder, lets the user select them, and copies
 * the selection into an app-private folder, either keeping or deleting the originals. initView
 * builds the list and checks read permission; loadQqDocuments then scans QQ_DOCUMENT_PATH through
 * AcFileManager into allDocuments, and updateVisibleDocuments rebuilds visibleDocuments, the list
 * the adapter renders. The backup button collects the selected items, may put them behind a
 * rewarded ad, then asks whether to keep or delete the originals. The delete path parks its items
 * in pendingDeleteItems and pendingTargetFolder, so that a permission result arriving later in
 * onRequestPermissionsResult or onActivityResult can resume the copy. After a copy, moved items
 * are hidden and one database record per saved item is written on a background thread.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.quaratia.ltjlbfsj.databinding.ActivityQqDocBackBinding;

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
 * Serves as the adapter's item listener: a tap on a row opens a preview, and a checkbox change
 * refreshes the selection counter.
 */
public class BackUpQqDocActivity extends MyBaseActivity implements CCsYYAlbumAdapter.OnItemClickListener {
    private static final String TAG = "QqWdAlbumActivity";
    /**
     * Resolved once when the class loads, from the public Downloads directory plus "/QQ". Both the
     * existence check and every scan read this fixed path.
     */
    private static final String QQ_DOCUMENT_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/QQ";
    /**
     * Holds every scanned item, including items flagged isDeleted after a move. visibleDocuments
     * is the same list object the adapter was given, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<FileItemBean> allDocuments = new ArrayList<>();
    private List<FileItemBean> visibleDocuments = new ArrayList<>();
    /**
     * Created anew by each loadQqDocuments call. Items can only be selected after a scan has
     * listed them, so startCopyWithMode always finds it set.
     */
    private AcFileManager acFileManager;
    private CCsYYAlbumAdapter adapter;
    ActivityQqDocBackBinding binding;
    private List<PermissionItem> basePermissions = new ArrayList<>();
    /**
     * Separates the runtime write-permission request from the all-files-access settings screen.
     * Each result arrives in a different callback.
     */
    private static final int REQUEST_WRITE_STORAGE_PERMISSION = 1001;
    private static final int REQUEST_MANAGE_STORAGE = 1002;
    /**
     * Keeps the items and folder for the delete mode while a permission prompt or settings page is
     * showing. onDestroy clears the items.
     */
    private List<FileItemBean> pendingDeleteItems;
    private String pendingTargetFolder;
    private LoadingDialog loadingDialog;
    private BackupRecordDao backupRecordDao;
    private LtjlCustomDialog ltjlCustomDialog;
    /**
     * Both flags must be true before startBatchCopy puts the copy behind the rewarded-ad dialog.
     * isShowAd comes from the stored "reward" AdItem and isShowAllAd from the global switch.
     */
    private boolean isShowAd=false;
    private boolean isShowAllAd=false;
    @Override
    public void initView() {
        binding = ActivityQqDocBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView because showFeedAd writes to binding.flAdFeedContainer.
        showFeedAd();
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        loadingDialog = new LoadingDialog(this);
         ltjlCustomDialog = new LtjlCustomDialog(this);
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        AdItem rewardAdItem = mmkvStore.getObject("reward", AdItem.class);
        isShowAllAd=mmkvStore.getBoolean("isShowAllAd", false);
        // getObject gives null when no "reward" entry is stored, and then isShowAd keeps its false
        // default.
        if (rewardAdItem != null) {
            isShowAd = rewardAdItem.getStatus();
        }
        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads visibleDocuments by reference, so later in-place changes only need a
        // notify call.
        adapter = new CCsYYAlbumAdapter(this, visibleDocuments, this);
        binding.rvAlbum.setAdapter(adapter);
        // Edit mode stays on for this screen, so every row shows its selection checkbox.
        adapter.setEditMode(true);
        // The order matters: basePermissions must be filled before checkBasePermissions and
        // onResume read it, and the listeners are attached before any load can run.
        initBasePermissions();
        initListeners();
        checkBasePermissions();
    }

    @Override
    public void initData() {

    }


    private void initListeners() {
        // 全选按钮点击事件
        binding.checkboxNum1.setOnClickListener(v -> {
            // Works as a toggle. With 2 of 5 rows checked, isAllSelected is false, so all 5 become
            // selected; a second click clears all 5.
            boolean isAllSelected = adapter.isAllSelected();
            adapter.selectAll(!isAllSelected);
            updateSelectedCount();
        });

        // 备份按钮点击事件
        binding.textNext.setOnClickListener(v -> {
            // Shows a toast instead when nothing is selected.
            startBatchCopy(); // 启动批量备份流程
        });

        // 返回按钮点击事件
        binding.imageBack.setOnClickListener(v -> {
            finish();
        });
    }


    /**
     * Shows the loading dialog, then either returns early with the empty state or starts an
     * AcFileManager scan. The scan's callback dismisses the dialog and refills allDocuments.
     */
    private void loadQqDocuments() {
        loadingDialog.show();
        acFileManager = new AcFileManager(this);
        List<CCdFileType> targetTypes = new ArrayList<>();
        targetTypes.add(CCdFileType.DOCUMENT);
        File qqDir = new File(QQ_DOCUMENT_PATH);
        // A missing path, or a path that is a plain file, shows the empty view and leaves
        // allDocuments unchanged.
        if (!qqDir.exists() || !qqDir.isDirectory()) {
            Log.e(TAG, "QQ文档目录不存在：" + QQ_DOCUMENT_PATH);
            runOnUiThread(() -> {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.imageEmpty.setVisibility(View.VISIBLE);
                binding.rvAlbum.setVisibility(View.GONE);
                binding.tvEmpty.setText("该目录下未找到文档文件");
                loadingDialog.dismiss();
            });
            return;
        }
        // 从QQ文档指定路径中扫描
        acFileManager.querySpecificTypesInFolder(
                QQ_DOCUMENT_PATH,
                targetTypes,
                new Consumer<List<List<FileItemBean>>>() {
                    @Override
                    public void accept(List<List<FileItemBean>> lists) {
                        // onDestroy sets loadingDialog to null, so a scan that finishes after the
                        // screen is destroyed stops here and touches nothing.
                        if (loadingDialog == null) {
                            return;
                        }
                        loadingDialog.dismiss();
                        // Only the first inner list is read, which matches the single DOCUMENT
                        // type that was requested.
                        Log.d(TAG, "查询到文档数量：" + (lists.isEmpty() ? 0 : lists.get(0).size()));

                        // Selection survives a rescan because it is matched by path. If a.pdf was
                        // checked before onResume triggered a reload, its new bean comes back with
                        // isSelected set.
                        Set<String> selectedPaths = new HashSet<>();
                        for (FileItemBean old : allDocuments) {
                            if (old.isSelected) {
                                selectedPaths.add(old.path);
                            }
                        }
                        // Cleared only after the old selected paths are collected, because that
                        // loop reads the previous contents.
                        allDocuments.clear();
                        if (!lists.isEmpty() && !lists.get(0).isEmpty()) {
                            for (FileItemBean item : lists.get(0)) {
                                if (selectedPaths.contains(item.path)) {
                                    item.isSelected = true;
                                }
                                allDocuments.add(item);
                            }
                        }
                        // The view work is left to updateVisibleDocuments, which posts it to the
                        // UI thread.
                        updateVisibleDocuments();
                    }
                }
        );

    }

    private void initBasePermissions() {
        // Cleared first, so a second call does not add the same entry twice.
        basePermissions.clear();
        int targetSdk = getApplicationInfo().targetSdkVersion;
        boolean isAndroid13 = targetSdk >= 33;

        // Only the runtime SDK level picks the entry: readMediaPermission() on 33 and above,
        // readStoragePermission() otherwise.
        // targetSdk only appears in the log line.
        if (Build.VERSION.SDK_INT >= 33) {
            basePermissions.add(PermissionNames.readMediaPermission());
        } else if (Build.VERSION.SDK_INT >= 30) {
            if (isAndroid13) {
                basePermissions.add(PermissionNames.readStoragePermission());
            } else {
                basePermissions.add(PermissionNames.readStoragePermission());
            }
        } else {
            basePermissions.add(PermissionNames.readStoragePermission());
        }

        Log.d(TAG, "文档权限列表（targetSdk=" + targetSdk + "）：" + basePermissions);
    }

    private void checkBasePermissions() {
        // When isGranted returns true, documents load at once; otherwise the request runs and loading
        // happens only if every permission comes back granted.
        if (PermissionUtils.isGranted(this, basePermissions)) {
            Log.d(TAG, "已获取基础读取权限，加载QQ文档");
            loadQqDocuments();
        } else {
            Log.d(TAG, "请求基础读取权限");
            PermissionUtils.with(this)
                    .permissions(basePermissions)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<PermissionItem> grantedList, boolean all) {
                            // A partial grant (all is false) only shows a toast, and nothing is
                            // loaded.
                            if (all) {
                                loadQqDocuments();
                            } else {
                                ToastUtil.showToast("缺少存储读取权限，无法加载文档");
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<PermissionItem> deniedList, boolean never) {
                            ToastUtil.showToast("存储读取权限被拒绝，无法使用功能");
                            // When the denial is permanent, the settings page for the denied
                            // entries is opened, because the runtime prompt will not appear again.
                            if (never) {
                                PermissionUtils.openPermissionSettings(BackUpQqDocActivity.this, deniedList);
                            }
                        }
                    });
        }
    }

    /**
     * The caller must set pendingDeleteItems and pendingTargetFolder first. On Android 11 (R) and
     * above, deleting the originals needs all-files access, granted on a settings screen whose
     * result comes back in onActivityResult. Below R, it needs WRITE_EXTERNAL_STORAGE, whose
     * result comes back in onRequestPermissionsResult.
     */
    private void checkDeletePermissionAndProceed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_STORAGE_PERMISSION);
            }
        }
    }

    private void startBatchCopy() {
        final List<FileItemBean> selectedDocuments = new ArrayList<>();
        // 筛选出所有被选中且未被删除的文档
        for (FileItemBean item : visibleDocuments) {
            // visibleDocuments already leaves out deleted items, and the isDeleted test repeats
            // that filter at the point of copying.
            if (item.isSelected && !item.isDeleted) {
                selectedDocuments.add(item);
            }
        }

        if (selectedDocuments.isEmpty()) {
            ToastUtil.showToast("请选择要备份的文档");
        } else {
            // With both ad switches on, confirming the dialog plays a rewarded ad. Only a reward
            // leads to the copy-option dialog; any other outcome shows a toast.
            if (isShowAd && isShowAllAd) {
                ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(int type) {
                        // The "motivateVideo" flag is stored before the ad is shown.
                        MmkvStore.INSTANCE.putBoolean("motivateVideo", true);
                        AdManager.INSTANCE.showRewardAd(BackUpQqDocActivity.this, "reward", (isRewarded) -> {
                            if (isRewarded) {
                                showCopyOptionDialog(selectedDocuments, getTargetDir());
                            } else {
                                ToastUtil.showShortToast("解锁失败");
                            }
                            // The callback's functional type needs a return value, and null is
                            // returned once the outcome has been handled.
                            return null;
                        });
                    }
                });
                ltjlCustomDialog.show(0);
            } else {
                showCopyOptionDialog(selectedDocuments, getTargetDir());
            }
        }
    }

    /**
     * Offers two choices. text_1 copies and keeps the originals at once; text_2 first goes through
     * the permission check needed to delete them. The close icon only dismisses.
     */
    final void showCopyOptionDialog(final List<FileItemBean> items, final String targetFolder) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_copy_option, null);
        TextView text1 = dialogView.findViewById(R.id.text_1);
        TextView text2 = dialogView.findViewById(R.id.text_2);
        TextView textContent = dialogView.findViewById(R.id.text_content);
        textContent.setText("有" + items.size() + "个文档即将导入当前文件夹，是否删除原文件");
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        // A tap outside the dialog does not dismiss it, so it closes only through the close icon
        // or one of the two choices.
        dialog.setCanceledOnTouchOutside(false);

        // A ColorDrawable of 0 is fully transparent, so only the custom layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ImageView imageClose = dialogView.findViewById(R.id.image_close);

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        text1.setOnClickListener(v -> {
            dialog.dismiss();
            startCopyWithMode(items, targetFolder, AcFileManager.CopyMode.COPY_AND_KEEP);
        });

        text2.setOnClickListener(v -> {
            dialog.dismiss();
            // The items are stored before the check because the permission answer can arrive
            // later, in a separate callback.
            pendingDeleteItems = items;
            pendingTargetFolder = targetFolder;
            checkDeletePermissionAndProceed();
        });

        dialog.show();
    }

    /**
     * Makes sure the target folder exists, then shows the progress panel; onResume skips rescans
     * while that panel is visible. Each callback posts to the UI thread and checks binding,
     * because the activity may be destroyed before the copy ends.
     */
    private void startCopyWithMode(List<FileItemBean> items, String targetFolder, AcFileManager.CopyMode mode) {
        File dir = new File(targetFolder);
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtil.showToast("无法创建备份目录");
            return;
        }

        binding.llProgress.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.tvProgressText.setText("准备中...");

        acFileManager.batchCopyFilesWithProgress(items, targetFolder, mode,
                new AcFileManager.FileCopyCallback() {
                    @Override
                    public void onProgress(int percent, String currentName) {
                        runOnUiThread(() -> {
                            if (binding == null) {
                                return;
                            }
                            binding.progressBar.setProgress(percent);
                            binding.tvProgressText.setText(String.format("处理中: %s (%d%%)", currentName, percent));
                        });
                    }

                    @Override
                    public void onComplete(int successCount, int failCount, List<String> failedFiles) {
                        runOnUiThread(() -> {
                            // Failures are matched by file name, not path, so an item is left out
                            // of savedItems whenever any failed entry has the same name.
                            List<FileItemBean> savedItems = new ArrayList<>();
                            for (FileItemBean item : items) {
                                if (!failedFiles.contains(item.name)) {
                                    savedItems.add(item);
                                }
                            }
                            // Once the screen is gone, the records are still saved, but the toast,
                            // the list refresh and the failure dialog are skipped.
                            if (binding == null) {
                                saveBackupRecords(savedItems, targetFolder, mode);
                                return;
                            }
                            binding.llProgress.setVisibility(View.GONE);
                            String message = String.format("%s：成功%d个，失败%d个",
                                    mode == AcFileManager.CopyMode.COPY_AND_KEEP ? "复制完成" : "复制并删除完成",
                                    successCount,
                                    failCount);
                            ToastUtil.showToast(message);

                            // Only the delete mode hides items. In keep mode the originals stay
                            // listed and stay selected.
                            if (mode == AcFileManager.CopyMode.COPY_AND_DELETE) {
                                for (FileItemBean item : items) {
                                    if (!failedFiles.contains(item.name)) {
                                        item.isDeleted = true;
                                    }
                                }
                                // A rescan while the copy dialog, the ad or a settings page showed
                                // may have listed fresh items for the moved files, so those are
                                // marked by path too.
                                for (FileItemBean listed : allDocuments) {
                                    for (FileItemBean item : items) {
                                        if (item.isDeleted && item.path.equals(listed.path)) {
                                            listed.isDeleted = true;
                                        }
                                    }
                                }
                                updateVisibleDocuments();
                            }

                            saveBackupRecords(savedItems, targetFolder, mode);

                            // A failure dialog appears only when at least one name was reported.
                            if (!failedFiles.isEmpty()) {
                                showFailDetails(failedFiles);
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
     * Writes one row per item on a new thread, so the database inserts stay off the UI thread. For
     * example, targetFolder ".../files/qqwd" and item "report.pdf" give the backup path
     * ".../files/qqwd/report.pdf". isDeleted records whether the original was removed.
     */
    final void saveBackupRecords(final List<FileItemBean> items, final String targetFolder, final AcFileManager.CopyMode mode) {
        new Thread(() -> {
            for (FileItemBean item : items) {
                BackupRecordBean record = new BackupRecordBean();
                record.setFileName(item.name);
                record.setOriginalPath(item.path);
                record.setBackupPath(targetFolder + File.separator + item.name);
                record.setBackupTime(new Date());
                record.setSourceType("qq_document");
                record.setIsDeleted(mode == AcFileManager.CopyMode.COPY_AND_DELETE);
                backupRecordDao.insert(record);
            }
            Log.d(TAG, "已保存" + items.size() + "条文档备份记录到数据库");
        }).start();
    }

    /**
     * Builds one line per failed name, each prefixed with "- ", and shows them in a dialog with a
     * single dismiss button.
     */
    final void showFailDetails(List<String> failedFiles) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("操作失败详情");
        StringBuilder message = new StringBuilder();
        for (String name : failedFiles) {
            message.append("- ").append(name).append("\n");
        }
        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    private void updateSelectedCount() {
        // 先判断binding是否为null，避免空指针
        if (binding == null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }
        // The count and the all-selected state come from the adapter, which tracks the checkboxes
        // over visibleDocuments.
        int count = adapter.getSelectedCount();
        binding.textNum2.setText("已选择: " + count + " 个");
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }

    /**
     * Rebuilds the visible list from allDocuments on the UI thread, leaving out deleted items. It
     * then refreshes the whole adapter, the counter and the empty-state views.
     */
    final void updateVisibleDocuments() {
        runOnUiThread(() -> {
            visibleDocuments.clear();
            for (FileItemBean item : allDocuments) {
                if (!item.isDeleted) {
                    visibleDocuments.add(item);
                }
            }
            // A full refresh is used because the list may have changed anywhere, through rescans
            // or through items hidden after a move.
            adapter.notifyDataSetChanged();
            updateSelectedCount();

            if (visibleDocuments.isEmpty()) {
                binding.rvAlbum.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.imageEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.rvAlbum.setVisibility(View.VISIBLE);
                binding.imageEmpty.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(FileItemBean fileItemBean) {
        // Passes the clicked bean itself to the preview screen as the "file_item" extra.
        Intent intent = new Intent(this, PreviewFileActivity.class);
        intent.putExtra("file_item", fileItemBean);
        startActivity(intent);
    }

    @Override
    public void onItemSelect(FileItemBean fileItemBean, boolean isSelected) {
        // The adapter has already changed the item's state, so only the counter and the select-all
        // label need refreshing.
        updateSelectedCount();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_STORAGE_PERMISSION) {
            // An empty grantResults array, which a cancelled request produces, counts as a denial.
            // Otherwise every entry must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // The toast also appears when the grant succeeded but pendingDeleteItems was cleared
            // meanwhile.
            if (granted && pendingDeleteItems != null) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ToastUtil.showToast("缺少删除权限，无法删除原文档");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            // resultCode is ignored; the all-files permission is checked again directly after
            // returning from the settings screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                if (pendingDeleteItems != null) {
                    startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
                }
            } else {
                ToastUtil.showToast("未获取文件管理权限，无法删除原文档");
            }
        }
    }

    /**
     * Reloading on every resume picks up files added or removed while the screen was hidden, but
     * only when isGranted returns true and no copy is in progress.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.isGranted(this, basePermissions) && binding.llProgress.getVisibility() != View.VISIBLE) {
            loadQqDocuments();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Callbacks still running check binding, and the scan callback checks loadingDialog, so
        // these nulls stop them from touching views after destruction.
        binding = null;
        pendingDeleteItems = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    final String getTargetDir() {
        // Points to a "qqwd" folder inside the app's internal files directory. The result of
        // mkdirs is not checked here, because startCopyWithMode checks the folder again before
        // copying.
        File targetDir = new File(getFilesDir(), "qqwd");
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        return targetDir.getAbsolutePath();
    }

    private void showFeedAd() {
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        // 检查总开关是否开启
        boolean isShowAllAd = mmkvStore.getBoolean("isShowAllAd", false);
        // 检查信息流广告开关
        AdItem allFeedAdItem = mmkvStore.getObject("allFeed", AdItem.class);
        boolean isFeedOn = false;
        if (allFeedAdItem != null) {
            isFeedOn = allFeedAdItem.getStatus();
        }

        if (isShowAllAd && isFeedOn) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            AdManager.INSTANCE.loadFeedAd(
                    this,
                    binding.flAdFeedContainer,
                    "allFeed",
                    (isSuccess) -> null
            );
        } else {
            // 开关关闭 → 隐藏容器
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }


    }
}
