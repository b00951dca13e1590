/*
 * Lists the device's images in a three-column grid, lets the user pick some, and copies the picked
 * files into a folder under the app's internal files directory, named by the "dir" intent extra,
 * either keeping or deleting the originals. initView builds the view and adapter, fills the
 * read-permission list and calls checkBasePermissions, which leads to loadAllImages; the scan
 * result goes into allImages and updateVisibleImages filters it into visibleImages, the list the
 * adapter displays. The Next button runs startBatchCopy, which may first show a reward ad and then
 * showCopyOptionDialog. Delete mode parks its request in pendingDeleteItems and
 * pendingTargetFolder while storage access is obtained, and onActivityResult or
 * onRequestPermissionsResult resumes it. startCopyWithMode then runs the copy with progress, hides
 * deleted items and saves backup records on a background thread.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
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
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CCsAlbumAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityPrivatePhotoBinding;

import app.support.MmkvStore;

import permissionlist.PermissionNames;

import permissiontype.PermissionItem;

import ad.AdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

public class PrivatePhotoActivity extends MyBaseActivity implements CCsAlbumAdapter.OnItemClickListener {
    /**
     * Request code for the all-files-access settings screen; the code passes and checks the
     * literal 1002, which equals this value.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002;
    /**
     * Request code for the WRITE_EXTERNAL_STORAGE runtime request; the code uses the literal 1001,
     * which equals this value.
     */
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001;
    private static final String TAG = "AlbumActivity";
    private AcFileManager acFileManager;
    private CCsAlbumAdapter adapter;
    private BackupRecordDao backupRecordDao;
    ActivityPrivatePhotoBinding binding;
    private String dir;
    LoadingDialog loadingDialog;
    private LtjlCustomDialog ltjlCustomDialog;
    /**
     * Items and target folder waiting for a copy-and-delete while the user grants storage access;
     * the permission callbacks read them back to resume that copy.
     */
    private List<FileItemBean> pendingDeleteItems;
    private String pendingTargetFolder;
    /**
     * Every item from the last scan, including items flagged isDeleted after a copy-and-delete; it
     * is the source that visibleImages is rebuilt from.
     */
    List<FileItemBean> allImages = new ArrayList<>();
    /**
     * This exact list object is handed to the adapter in initView, so it is only ever cleared and
     * refilled in place and then followed by notifyDataSetChanged.
     */
    List<FileItemBean> visibleImages = new ArrayList<>();
    private List<PermissionItem> basePermissions = new ArrayList<>();
    /**
     * isShowAd comes from the "reward" ad item's status and isShowAllAd from the global
     * "isShowAllAd" flag; startBatchCopy shows a reward ad only when both are true.
     */
    private boolean isShowAd = false;
    private boolean isShowAllAd = false;

    /**
     * Loads images at once when the read permissions are already held; otherwise it asks for them
     * and loads only if every requested permission is granted.
     */
    private void checkBasePermissions() {
        if (PermissionUtils.isGranted(this, basePermissions)) {
            Log.d("AlbumActivity", "已获取基础读取权限，加载图片");
            loadAllImages();
            return;
        }
        Log.d("AlbumActivity", "请求基础读取权限");
        PermissionUtils.with(this).permissions(this.basePermissions).request(new PermissionCallback() {
            @Override
            public void onDenied(@NonNull List<PermissionItem> list, boolean doNotAskAgain) {
                ToastUtil.showToast("图片读取权限被拒绝，无法使用功能");
                // When the user has chosen not to be asked again, the system prompt can no longer
                // appear, so the app settings page is opened instead.
                if (doNotAskAgain) {
                    PermissionUtils.openPermissionSettings(PrivatePhotoActivity.this, list);
                }
            }

            @Override
            public void onGranted(@NonNull List<PermissionItem> list, boolean allGranted) {
                if (allGranted) {
                    PrivatePhotoActivity.this.loadAllImages();
                } else {
                    ToastUtil.showToast("缺少图片读取权限，无法加载文件");
                }
            }
        });
    }

    /**
     * On API 30 and above, deleting originals needs all-files access, and the settings screen
     * answers through onActivityResult; below 30, a WRITE_EXTERNAL_STORAGE request answers through
     * onRequestPermissionsResult. The caller must set pendingDeleteItems and pendingTargetFolder
     * first, because both resume paths read them.
     */
    private void checkDeletePermissionAndProceed() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
                return;
            }
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 1002);
            return;
        }
        // A value of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1001);
    }

    /**
     * Resolves the "dir" extra under getFilesDir() and creates it if missing, ignoring the mkdirs
     * result; startCopyWithMode checks again and reports a failure.
     */
    final String getTargetDir() {
        File file = new File(getFilesDir(), this.dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Uses READ_MEDIA_IMAGES on API 33 and above, and also on API 30 to 32 when the app targets 33
     * or higher; all other cases use READ_EXTERNAL_STORAGE. It clears the list first, so calling
     * it again does not add duplicates.
     */
    private void initBasePermissions() {
        this.basePermissions.clear();
        boolean targetsSdk33 = getApplicationInfo().targetSdkVersion >= 33;
        if (Build.VERSION.SDK_INT >= 33) {
            this.basePermissions.add(PermissionNames.readMediaImages());
        } else if (Build.VERSION.SDK_INT >= 30) {
            if (targetsSdk33) {
                this.basePermissions.add(PermissionNames.readMediaImages());
            } else {
                this.basePermissions.add(PermissionNames.readExternalStorage());
            }
        } else if (targetsSdk33) {
            this.basePermissions.add(PermissionNames.readExternalStorage());
        } else {
            this.basePermissions.add(PermissionNames.readExternalStorage());
        }
        Log.d("AlbumActivity", "最终权限列表（targetSdk=" + getApplicationInfo().targetSdkVersion + "）：" + this.basePermissions);
    }

    private void initListeners() {
        // Acts as a toggle: if every item is already selected it clears them all, otherwise it
        // selects them all, and then refreshes the count and button label.
        binding.checkboxNum1.setOnClickListener(v -> {
            boolean isAllSelected = adapter.isAllSelected();
            adapter.selectAll(!isAllSelected);
            updateSelectedCount();
        });
        binding.textNext.setOnClickListener(v -> startBatchCopy());
        binding.imageBack.setOnClickListener(v -> finish());
    }

    /**
     * Called from checkBasePermissions and again from every onResume once permission is held, so
     * the list is rescanned each time the screen comes back.
     */
    private void loadAllImages() {
        loadingDialog.show();
        acFileManager = new AcFileManager(this);
        acFileManager.scanAllFiles(CCdFileType.IMAGE, new Consumer<List<FileItemBean>>() {
            @Override
            public void accept(List<FileItemBean> list) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The scan returns new bean objects, so selections are carried over by path. For
                // example, if /x/a.jpg was selected before a rescan, the newly scanned bean with
                // that path comes back selected.
                List<String> selectedPaths = new ArrayList<>();
                for (FileItemBean fileItemBean : allImages) {
                    if (fileItemBean.isSelected) {
                        selectedPaths.add(fileItemBean.path);
                    }
                }
                allImages.clear();
                allImages.addAll(list);
                for (FileItemBean fileItemBean : allImages) {
                    if (selectedPaths.contains(fileItemBean.path)) {
                        fileItemBean.isSelected = true;
                    }
                }
                updateVisibleImages();
                if (visibleImages.isEmpty()) {
                    // View changes are posted to the UI thread and skipped once onDestroy has set
                    // binding to null.
                    runOnUiThread(() -> {
                        if (binding == null) {
                            return;
                        }
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        binding.imageEmpty.setVisibility(View.VISIBLE);
                        binding.rvAlbum.setVisibility(View.GONE);
                    });
                } else {
                    runOnUiThread(() -> {
                        if (binding == null) {
                            return;
                        }
                        binding.tvEmpty.setVisibility(View.GONE);
                        binding.imageEmpty.setVisibility(View.GONE);
                        binding.rvAlbum.setVisibility(View.VISIBLE);
                    });
                }
            }
        });
    }

    /**
     * Inserts one record per item on a new thread so database writes stay off the UI thread. With
     * targetFolder ".../files/trip" and name "a.jpg", the backup path is ".../files/trip/a.jpg".
     * isDeleted is true only in COPY_AND_DELETE mode, and the backup time is the moment of
     * insertion.
     */
    final void saveBackupRecords(List<FileItemBean> list, String targetFolder, AcFileManager.CopyMode copyMode) {
        new Thread(() -> {
            for (FileItemBean fileItemBean : list) {
                BackupRecordBean backupRecordBean = new BackupRecordBean();
                backupRecordBean.setFileName(fileItemBean.name);
                backupRecordBean.setOriginalPath(fileItemBean.path);
                backupRecordBean.setBackupPath(targetFolder + File.separator + fileItemBean.name);
                backupRecordBean.setBackupTime(new Date());
                backupRecordBean.setSourceType("album_image");
                backupRecordBean.setIsDeleted(copyMode == AcFileManager.CopyMode.COPY_AND_DELETE);
                backupRecordDao.insert(backupRecordBean);
            }
            Log.d(TAG, "已保存" + list.size() + "张图片备份记录到数据库");
        }).start();
    }

    /**
     * text_1 copies and keeps the originals; text_2 stores the request in the pending fields and
     * goes through the delete-permission check. The close icon only dismisses the dialog, and
     * touches outside are ignored so a choice must be made.
     */
    final void showCopyOptionDialog(List<FileItemBean> list, String targetFolder) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_copy_option, null);
        TextView keepOption = dialogView.findViewById(R.id.text_1);
        TextView deleteOption = dialogView.findViewById(R.id.text_2);
        ((TextView) dialogView.findViewById(R.id.text_content)).setText("有" + list.size() + "张图片即将导入当前文件夹，是否删除原文件");
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        dialog.setCanceledOnTouchOutside(false);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ((ImageView) dialogView.findViewById(R.id.image_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        keepOption.setOnClickListener(v -> {
            dialog.dismiss();
            startCopyWithMode(list, targetFolder, AcFileManager.CopyMode.COPY_AND_KEEP);
        });
        deleteOption.setOnClickListener(v -> {
            dialog.dismiss();
            pendingDeleteItems = list;
            pendingTargetFolder = targetFolder;
            checkDeletePermissionAndProceed();
        });
        dialog.show();
    }

    /**
     * Puts each failed name on its own line with a dash, so ["a.jpg", "b.jpg"] becomes
     * "-a.jpg\n-b.jpg\n".
     */
    final void showFailDetails(List<String> list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作失败详情");
        StringBuilder sb = new StringBuilder();
        for (String str : list) {
            sb.append("-").append(str).append("\n");
        }
        builder.setMessage(sb.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    private void showFeedAd() {
        // The feed ad appears only when the global "isShowAllAd" flag and the stored "allFeed"
        // item's status are both true; a missing item counts as off and hides the container.
        boolean showAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        AdItem model = MmkvStore.INSTANCE.getObject("allFeed", AdItem.class);
        boolean status = model != null ? model.getStatus() : false;
        if (showAllAd && status) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            AdManager.INSTANCE.showFeedAd(this, binding.flAdFeedContainer, "allFeed", result -> null);
        } else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the selected items that are not deleted from the visible list; with none selected
     * it shows a toast and stops before any dialog or ad.
     */
    private void startBatchCopy() {
        List<FileItemBean> selectedItems = new ArrayList<>();
        for (FileItemBean fileItemBean : this.visibleImages) {
            if (fileItemBean.isSelected && !fileItemBean.isDeleted) {
                selectedItems.add(fileItemBean);
            }
        }
        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择要备份的图片");
            return;
        }
        if (this.isShowAd && this.isShowAllAd) {
            this.ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int which) {
                    // The "motivateVideo" flag is written before the reward ad starts. The copy
                    // dialog opens only if the ad reports success.
                    MmkvStore.INSTANCE.putBoolean("motivateVideo", true);
                    AdManager.INSTANCE.showRewardAd(PrivatePhotoActivity.this, "reward", success -> {
                        if (success) {
                            // getTargetDir is evaluated here, so the folder is created only when
                            // the dialog is about to open.
                            showCopyOptionDialog(selectedItems, getTargetDir());
                            return null;
                        }
                        ToastUtil.showShortToast("解锁失败");
                        return null;
                    });
                }
            });
            this.ltjlCustomDialog.show(0);
        } else {
            showCopyOptionDialog(selectedItems, getTargetDir());
        }
    }

    /**
     * Needs acFileManager, which only loadAllImages creates; any selection comes from a completed
     * scan, so it is set by the time this runs. If the folder cannot be made, nothing is copied
     * and only a toast appears.
     */
    private void startCopyWithMode(List<FileItemBean> list, String targetFolder, AcFileManager.CopyMode copyMode) {
        File file = new File(targetFolder);
        if (file.exists() || file.mkdirs()) {
            // Resets the progress panel before starting, so a second batch does not begin at the
            // previous percentage.
            binding.llProgress.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(0);
            binding.tvProgressText.setText("准备中...");
            this.acFileManager.batchCopyFilesWithProgress(list, targetFolder, copyMode, new AcFileManager.FileCopyCallback() {
                @Override
                public void onFail(String message) {
                    // All callbacks post to the UI thread and check binding, because they can
                    // arrive after the activity has been destroyed.
                    runOnUiThread(() -> {
                        if (binding != null) {
                            binding.llProgress.setVisibility(View.GONE);
                        }
                        ToastUtil.showToast("操作失败：" + message);
                        Log.e(TAG, "批量操作失败：" + message);
                    });
                }

                @Override
                public void onProgress(int progress, String fileName) {
                    runOnUiThread(() -> {
                        if (binding == null) {
                            return;
                        }
                        binding.progressBar.setProgress(progress);
                        // For progress 40 and file "a.jpg" this shows "处理中: a.jpg (40%)".
                        binding.tvProgressText.setText(String.format("处理中: %s (%d%%)", fileName, progress));
                    });
                }

                @Override
                public void onComplete(int successCount, int failCount, List<String> failedNames) {
                    runOnUiThread(() -> {
                        if (binding != null) {
                            binding.llProgress.setVisibility(View.GONE);
                        }
                        Object[] formatArgs = new Object[3];
                        formatArgs[0] = copyMode == AcFileManager.CopyMode.COPY_AND_KEEP ? "复制完成" : "复制并删除完成";
                        formatArgs[1] = Integer.valueOf(successCount);
                        formatArgs[2] = Integer.valueOf(failCount);
                        // In keep mode with 5 successes and 1 failure, this reads
                        // "复制完成：成功5张，失败1张".
                        ToastUtil.showToast(String.format("%s：成功%d张，失败%d张", formatArgs));
                        if (copyMode == AcFileManager.CopyMode.COPY_AND_DELETE) {
                            for (FileItemBean fileItemBean : list) {
                                // Failures are matched by file name, so every item whose name is
                                // in failedNames keeps its place, even when it sits in a different
                                // source folder. The other items get isDeleted, and the visible
                                // list is rebuilt without them.
                                if (!failedNames.contains(fileItemBean.name)) {
                                    fileItemBean.isDeleted = true;
                                }
                            }
                            updateVisibleImages();
                        }
                        // Records are saved only for items not listed as failed.
                        List<FileItemBean> savedItems = new ArrayList<>();
                        for (FileItemBean fileItemBean : list) {
                            if (!failedNames.contains(fileItemBean.name)) {
                                savedItems.add(fileItemBean);
                            }
                        }
                        saveBackupRecords(savedItems, targetFolder, copyMode);
                        // The detail dialog is shown only while the activity still has its view,
                        // so no dialog is opened for a destroyed window.
                        if (!failedNames.isEmpty() && binding != null) {
                            showFailDetails(failedNames);
                        }
                    });
                }
            });
            return;
        }
        ToastUtil.showToast("无法创建备份目录");
    }

    private void updateSelectedCount() {
        if (binding == null) {
            Log.w("AlbumActivity", "updateSelectedCount: binding is null, skip");
            return;
        }
        int selectedCount = adapter.getSelectedCount();
        binding.textNum2.setText("已选择:" + selectedCount + "张");
        // The toggle button's label shows the action the next tap will take.
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }

    /**
     * The rebuild runs on the UI thread because it mutates the list the adapter reads. The adapter
     * is notified before the count is refreshed, and the empty-state views switch according to
     * whether any items remain visible.
     */
    final void updateVisibleImages() {
        runOnUiThread(() -> {
            visibleImages.clear();
            for (FileItemBean fileItemBean : allImages) {
                if (!fileItemBean.isDeleted) {
                    visibleImages.add(fileItemBean);
                }
            }
            adapter.notifyDataSetChanged();
            updateSelectedCount();
            if (binding == null) {
                return;
            }
            if (visibleImages.isEmpty()) {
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

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).k0(true).H();
        // The order below matters: the adapter and permission list must exist before
        // checkBasePermissions, because its load callback calls updateVisibleImages, which uses
        // the adapter.
        binding = ActivityPrivatePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingDialog = new LoadingDialog(this);
        ltjlCustomDialog = new LtjlCustomDialog(this);

        this.isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        // If no "reward" item is stored, isShowAd stays false and the copy runs without an ad.
        AdItem model = MmkvStore.INSTANCE.getObject("reward", AdItem.class);
        this.isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        if (model != null) {
            this.isShowAd = model.getStatus();
        }
        this.backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        this.dir = getIntent().getStringExtra("dir");
        binding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets visibleImages by reference and this activity as its click and select
        // listener.
        adapter = new CCsAlbumAdapter(this, visibleImages, this);
        binding.rvAlbum.setAdapter(adapter);
        adapter.setEditMode(true);
        initBasePermissions();
        initListeners();
        checkBasePermissions();
        showFeedAd();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen's resultCode is not used; only a fresh isExternalStorageManager
        // check decides. If no items are pending, nothing happens.
        if (requestCode == 1002) {
            if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                if (pendingDeleteItems != null) {
                    startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
                    return;
                }
                return;
            }
            ToastUtil.showToast("未获取文件管理权限，无法删除原图片");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting binding to null makes late scan and copy callbacks skip their view updates; the
        // loading dialog is dismissed so it does not outlive the window.
        this.binding = null;
        this.pendingDeleteItems = null;
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    @Override
    public void onItemClick(FileItemBean fileItemBean) {
        // The bean travels as an intent extra, so FileItemBean must be Serializable or Parcelable
        // for this overload of putExtra to accept it.
        Intent intent = new Intent(this, PreviewFileActivity.class);
        intent.putExtra("file_item", fileItemBean);
        startActivity(intent);
    }

    @Override
    public void onItemSelect(FileItemBean fileItemBean, boolean selected) {
        // Only the count label and toggle text are refreshed here.
        updateSelectedCount();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any result other than PERMISSION_GRANTED (0) ends the loop with denied still true. An
        // empty grantResults array means the request was interrupted, so it counts as denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            boolean denied = true;
            int length = grantResults.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    denied = length == 0;
                    break;
                } else if (grantResults[index] != 0) {
                    break;
                } else {
                    index++;
                }
            }
            // The copy-and-delete resumes only when the permission was granted and a request is
            // pending; any other combination shows the missing-permission toast.
            if (!denied && this.pendingDeleteItems != null) {
                startCopyWithMode(this.pendingDeleteItems, this.pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ToastUtil.showToast("缺少删除权限，无法删除原图片");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on basePermissions having been filled by initBasePermissions in initView. When
        // permission was granted outside the app, for example in settings, this reload picks up
        // the images on return.
        if (PermissionUtils.isGranted(this, basePermissions)) {
            loadAllImages();
        }
    }
}
