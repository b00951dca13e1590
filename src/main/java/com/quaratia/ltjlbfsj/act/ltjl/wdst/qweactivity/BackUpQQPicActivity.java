/*
 * Lists the image files in a fixed subfolder of the public Pictures directory as a three-column
 * grid. The user multi-selects files there and copies them into a private app folder, optionally
 * deleting the originals. initView sets up the binding, adapter, database access and ad flags,
 * then requests the read permissions built by initBasePermissions. Once these are granted,
 * loadQqMediaFiles fills allFiles, and updateVisibleFiles rebuilds visibleFiles, the list the
 * adapter displays. startBatchCopy collects the selection, may gate it behind a reward ad, and
 * showCopyOptionDialog picks keep or delete mode. Delete mode parks its arguments in the pending
 * fields so that startCopyWithMode can resume after a permission screen returns.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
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
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CCsAlbumAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityQqPicBackBinding;

import permissionlist.PermissionNames;

import permissiontype.PermissionItem;

import ad.AdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Implements the adapter's listener so that tapping a grid cell opens a preview and toggling a
 * checkbox refreshes the selection count.
 */
public class BackUpQQPicActivity extends MyBaseActivity implements CCsAlbumAdapter.OnItemClickListener {

    /**
     * isShowAd takes the status of the stored "reward" ad item and isShowAllAd the stored
     * "isShowAllAd" flag, both read in initView; startBatchCopy shows the reward ad only when both
     * are true.
     */
    private boolean isShowAd=false,isShowAllAd=false;
    /**
     * Created once in initView; startBatchCopy replaces its confirm listener on every copy that
     * needs the ad, so only the latest selection is acted on.
     */
    private LtjlCustomDialog ltjlCustomDialog;
    private static final String TAG = "QqAlbumActivity";
    // QQ图片路径
    private static final String QQ_IMAGE_PATH =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/QQ";
    /**
     * Used only for the WRITE_EXTERNAL_STORAGE request on API 29 and below, and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001; // 写入多媒体权限请求码
    /**
     * Request code for the all-files-access settings screen on API 30+, matched in
     * onActivityResult.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002; // 文件管理权限请求码

    // 组件（使用ViewBinding简化绑定）
    ActivityQqPicBackBinding binding;

    private CCsAlbumAdapter adapter;
    private LoadingDialog loadingDialog;
    private BackupRecordDao backupRecordDao;
    /**
     * Stays null until the first load starts; onResume treats null as "nothing loaded yet".
     */
    private AcFileManager acFileManager;

    // 数据
    private List<FileItemBean> allFiles = new ArrayList<>();
    /**
     * Holds the entries of allFiles whose isDeleted is false. The adapter is built over this same
     * list object, so it is only cleared and refilled in place, never reassigned.
     */
    private List<FileItemBean> visibleFiles = new ArrayList<>();

    // 临时变量（跨权限申请保存）
    private List<FileItemBean> pendingDeleteItems; // 待删除的文件
    /**
     * Both pending fields are set only when copy-and-delete is chosen, and are read by
     * checkDeletePermissionAndProceed and by both result callbacks; onDestroy clears
     * pendingDeleteItems so a late result copies nothing.
     */
    private String pendingTargetFolder; // 待复制的目标文件夹


    // 基础读取权限列表
    private List<PermissionItem> basePermissions = new ArrayList<>();


    /**
     * Returns the absolute path of "qqtp" under the internal files directory, creating it when
     * absent; startCopyWithMode checks again and shows a toast if the folder still cannot be
     * created.
     */
    final String getTargetDir(){
        File bkFolder = new File(getFilesDir(), "qqtp");
        if (!bkFolder.exists()) {
            bkFolder.mkdirs();
        }
        return bkFolder.getAbsolutePath();
    }

    /**
     * Picks the read permission from the running SDK and targetSdkVersion. API 33+ gets the media
     * permission; API 30–32 gets media when targetSdk is 33 or higher, else storage; below API 30
     * always gets storage. For example, an API 31 device with targetSdk 34 gets the media
     * permission. Clearing first keeps a repeated call from adding duplicates.
     */
    private void initBasePermissions() {
        basePermissions.clear();
        // 获取App的targetSdkVersion
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        boolean isTarget33OrHigher = targetSdkVersion >= Build.VERSION_CODES.TIRAMISU; // API 33

        // 根据当前系统版本选择权限
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) { // API 33+ 系统（Android 13+）
            basePermissions.add(PermissionNames.getMediaPermission());
        } else if (sdkInt >= Build.VERSION_CODES.R) { // API 30-32 系统（Android 11-12）
            if (isTarget33OrHigher) {
                // targetSdk 33+：用媒体权限
                basePermissions.add(PermissionNames.getMediaPermission());

            } else {
                // targetSdk 33以下：用存储权限
                basePermissions.add(PermissionNames.getStoragePermission());
            }
        } else { // API 29及以下系统（Android 10及以下）
            if (isTarget33OrHigher) {
                // targetSdk 33+但系统版本低：降级用存储权限
                basePermissions.add(PermissionNames.getStoragePermission());
            } else {
                // 传统存储权限（适配低版本系统）
                basePermissions.add(PermissionNames.getStoragePermission());
            }
        }
        Log.d(TAG, "最终权限列表（targetSdk=" + targetSdkVersion + "）：" + basePermissions);
    }

    private void initListeners() {
        // 全选
        binding.checkboxNum1.setOnClickListener(v -> {
            // Toggles as a whole: if every item is selected, all are deselected, otherwise all are
            // selected; the count label and button text are then refreshed.
            boolean isAll = adapter.isAllSelected();
            adapter.selectAll(!isAll);
            updateSelectedCount();
        });

        // 批量复制
        binding.textNext.setOnClickListener(v -> startBatchCopy());

        // 返回
        binding.imageBack.setOnClickListener(v -> finish());
    }

    /**
     * 检查并申请基础读取权限
     */
    private void checkBasePermissions() {
        // Loads at once when already granted. Otherwise it requests the permissions: a partial
        // grant only shows a toast, and a permanent denial opens the permission settings page;
        // onResume then retries the load after the user returns.
        if (PermissionUtils.isGranted(this, basePermissions)) {
            Log.d(TAG, "已获取基础读取权限，加载QQ图片");
            loadQqMediaFiles();
        } else {
            Log.d(TAG, "请求基础读取权限");
            PermissionUtils.with(this)
                    .permissions(basePermissions)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<PermissionItem> grantedPermissions, boolean all) {
                            if (all) {
                                loadQqMediaFiles();
                            } else {
                                ToastUtil.showToast("缺少媒体读取权限，无法加载文件");
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<PermissionItem> deniedPermissions, boolean never) {
                            ToastUtil.showToast("媒体读取权限被拒绝，无法使用功能");
                            if (never) {
                                PermissionUtils.startPermissionActivity(BackUpQQPicActivity.this, deniedPermissions);
                            }
                        }
                    });
        }
    }

    /**
     * 检查删除权限并执行复制操作
     */
    private void checkDeletePermissionAndProceed() {
        // On API 30+, deleting originals needs all-files access, and when it is missing the
        // settings screen opens and the copy resumes in onActivityResult. On lower APIs the
        // runtime WRITE_EXTERNAL_STORAGE permission is used instead, and the copy resumes in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30+
            // 检查文件管理权限
            if (Environment.isExternalStorageManager()) {
                // 已获取权限，执行复制并删除
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                // 引导用户开启文件管理权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The "package:" URI opens this app's own entry on the all-files-access settings
                // screen.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else { // API 29及以下
            // 检查WRITE_EXTERNAL_STORAGE权限
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // 已获取权限，执行复制并删除
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                // 申请WRITE_EXTERNAL_STORAGE权限
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION);
            }
        }
    }

    /**
     * 加载QQ媒体文件
     */
    private void loadQqMediaFiles() {
        // Runs from initView, the permission callback, and onResume until a first load has started.
        // acFileManager is created here, and startCopyWithMode relies on it.
        loadingDialog.show();
        // Assigned before the folder check, so even when the folder is missing, onResume sees a
        // non-null manager and does not load again.
        acFileManager = new AcFileManager(this);
        // 只查询图片类型
        List<CCdFileType> imgType = Arrays.asList(CCdFileType.IMAGE);

        // 先检查QQ图片目录是否存在
        File qqImageDir = new File(QQ_IMAGE_PATH);
        // A missing folder, or a plain file at that path, shows the empty state and returns
        // without querying.
        if (!qqImageDir.exists() || !qqImageDir.isDirectory()) {
            Log.e(TAG, "QQ图片目录不存在：" + QQ_IMAGE_PATH);
            runOnUiThread(() -> {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.imageEmpty.setVisibility(View.VISIBLE);
                binding.rvAlbum.setVisibility(View.GONE);
                binding.tvEmpty.setText("该目录下未找到图片文件");
                loadingDialog.dismiss();
            });
            return;
        }

        // 只筛选QQ目录下的图片文件
        acFileManager.querySpecificTypesInFolder(QQ_IMAGE_PATH, imgType, fileLists -> {
            // A null loadingDialog means onDestroy has already run, so a late result is dropped.
            if (loadingDialog == null) {
                return;
            }
            loadingDialog.dismiss();
            Log.d(TAG, "查询到图片数量：" + (fileLists.isEmpty() ? 0 : fileLists.get(0).size()));
            allFiles.clear();
            // 只取图片文件
            if (!fileLists.isEmpty() && !fileLists.get(0).isEmpty()) {
                allFiles.addAll(fileLists.get(0));
            }
            // updateVisibleFiles posts its own work to the UI thread, so it can be called from
            // whatever thread delivers this callback.
            updateVisibleFiles();
        });
    }

    /**
     * 保存备份记录
     */
    final void saveBackupRecords(List<FileItemBean> files, String targetFolder, AcFileManager.CopyMode mode) {
        // Inserts one record per file on a new background thread, keeping database writes off the
        // UI thread. The backup path is the target folder plus the separator plus the name; for
        // example, "a.jpg" into ".../qqtp" gives ".../qqtp/a.jpg". isDeleted is true only in
        // COPY_AND_DELETE mode, and each record gets its own time when it is built.
        new Thread(() -> {
            for (FileItemBean file : files) {
                BackupRecordBean record = new BackupRecordBean();
                record.setFileName(file.name);
                record.setOriginalPath(file.path);
                record.setBackupPath(targetFolder + File.separator + file.name);
                record.setBackupTime(new Date());
                record.setSourceType("qq");
                record.setIsDeleted(mode == AcFileManager.CopyMode.COPY_AND_DELETE);
                backupRecordDao.insert(record);
            }
            Log.d(TAG, "已保存" + files.size() + "条备份记录到数据库");
        }).start();
    }

    /**
     * 显示复制选项对话框
     */
    final void showCopyOptionDialog(List<FileItemBean> selectedItems, String targetFolder) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_copy_option, null);
        TextView copyOnly = view.findViewById(R.id.text_1);
        TextView copyAndDelete = view.findViewById(R.id.text_2);
        TextView textContent = view.findViewById(R.id.text_content);
        // The message states how many files will be imported; for example, three selected files
        // give "有3个文件即将导入当前文件夹…".
        textContent.setText("有" + selectedItems.size() + "个文件即将导入当前文件夹，是否删除原文件");

        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Outside taps do not dismiss the dialog; only the close icon or one of the two options
        // closes it.
        dialog.setCanceledOnTouchOutside(false);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // 关闭对话框
        view.findViewById(R.id.image_close).setOnClickListener(v -> dialog.dismiss());

        // 仅复制（不删除原文件）
        copyOnly.setOnClickListener(v -> {
            dialog.dismiss();
            // Keep mode needs no extra permission, so copying starts immediately.
            startCopyWithMode(selectedItems, targetFolder, AcFileManager.CopyMode.COPY_AND_KEEP);
        });

        // 复制并删除（需要删除权限）
        copyAndDelete.setOnClickListener(v -> {
            dialog.dismiss();
            // 保存待操作数据
            pendingDeleteItems = selectedItems;
            pendingTargetFolder = targetFolder;
            // 检查删除权限
            checkDeletePermissionAndProceed();
        });

        dialog.show();
    }

    /**
     * 显示失败详情
     */
    final void showFailDetails(List<String> failedNames) {
        // Builds one line per failed name; for example, ["a.jpg", "b.png"] becomes "- a.jpg\n-
        // b.png\n". The OK button has a null listener, so it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作失败详情");
        StringBuilder message = new StringBuilder();
        for (String name : failedNames) {
            message.append("- ").append(name).append("\n");
        }
        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    private void showFeedAd() {
        // 检查是否显示广告，显示/隐藏广告容器
        boolean isShowAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);
        AdItem adItem=MmkvStore.INSTANCE.getObject("allFeed",AdItem.class);
        boolean isShowFeedAd=false;
        if(adItem!=null){
            isShowFeedAd=adItem.getStatus();
        }
        if (isShowAd && isShowFeedAd) {
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            // The load result is not used; the lambda returns null to satisfy the Kotlin Unit
            // return type.
            AdManager.AdManager.loadFeedAd(this, binding.flAdFeedContainer, "allFeed", success -> null);
        } else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 开始批量复制流程
     */
    private void startBatchCopy() {
        // Takes only checked items from visibleFiles and again skips any flagged isDeleted, so
        // files already moved cannot be resubmitted.
        List<FileItemBean> selected = new ArrayList<>();
        for (FileItemBean item : visibleFiles) {
            if (item.isSelected && !item.isDeleted) {
                selected.add(item);
            }
        }

        if (selected.isEmpty()) {
            ToastUtil.showToast("请选择要备份的文件");
            return;
        }

        // When both ad flags are on, the confirm dialog leads to a reward ad, and the copy options
        // appear only after a reward. Otherwise the options dialog opens directly.
        if (isShowAd&&isShowAllAd) {
            ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int use) {
                    // The "motivateVideo" flag is stored as true before the ad is requested,
                    // whatever the ad's outcome.
                    MmkvStore.INSTANCE.putBoolean("motivateVideo",true);
                    // 调用广告
                    AdManager.AdManager.showRewardAd(BackUpQQPicActivity.this, "reward", new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean isRewarded) {
                            // Any result other than a reward only shows a toast, and the selection
                            // is not copied.
                            if (isRewarded) {
                                showCopyOptionDialog(selected, getTargetDir());
                            } else {
                                ToastUtil.showShortToast("解锁失败");
                            }
                            return null;
                        }
                    });
                }
            });
            ltjlCustomDialog.show(0);
        } else {
            showCopyOptionDialog(selected, getTargetDir());
        }
    }

    /**
     * 启动复制操作
     */
    private void startCopyWithMode(List<FileItemBean> items, String targetFolder, AcFileManager.CopyMode mode) {
        // Returns with a toast when the target directory neither exists nor can be created.
        // Otherwise it resets the progress UI and starts the batch; each callback posts to the UI
        // thread and checks for a null binding, because it may arrive after onDestroy.
        File targetDir = new File(targetFolder);
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            ToastUtil.showToast("无法创建备份目录");
            return;
        }

        // 显示进度条
        binding.llProgress .setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.tvProgressText.setText("准备中...");

        acFileManager.batchCopyFilesWithProgress(items, targetFolder, mode, new AcFileManager.FileCopyCallback() {
            @Override
            public void onProgress(int progress, String message) {
                runOnUiThread(() -> {
                    if (binding == null) {
                        return;
                    }
                    binding.progressBar.setProgress(progress);
                    // Shows the current item and percentage; for example, message "a.jpg" at 40
                    // renders as "处理中: a.jpg (40%)", where %% prints a literal percent sign.
                    binding.tvProgressText.setText(String.format("处理中: %s (%d%%)", message, progress));
                });
            }

            @Override
            public void onComplete(int successCount, int failCount, List<String> failedFiles) {
                runOnUiThread(() -> {
                    // 保存备份记录
                    List<FileItemBean> savedItems = new ArrayList<>();
                    for (FileItemBean item : items) {
                        if (!failedFiles.contains(item.name)) {
                            savedItems.add(item);
                        }
                    }
                    // Records are saved before the binding check, so they are still written when
                    // the activity is already destroyed.
                    saveBackupRecords(savedItems, targetFolder, mode);
                    if (binding == null) {
                        return;
                    }
                    // 隐藏进度条
                    binding.llProgress.setVisibility(View.GONE);
                    ToastUtil.showToast(String.format("%s：成功%d个，失败%d个",
                            mode == AcFileManager.CopyMode.COPY_AND_KEEP ? "复制完成" : "复制并删除完成",
                            successCount, failCount));
                    // 更新可见文件
                    if (mode == AcFileManager.CopyMode.COPY_AND_DELETE) {
                        for (FileItemBean item : items) {
                            if (!failedFiles.contains(item.name)) {
                                item.isDeleted = true;
                            }
                        }
                        updateVisibleFiles();
                    }

                    // 显示失败详情
                    if (!failedFiles.isEmpty()) {
                        showFailDetails(failedFiles);
                    }

                });
            }

            @Override
            public void onFail(String message) {
                // A whole-batch failure hides the progress bar and saves no records.
                runOnUiThread(() -> {
                    if (binding == null) {
                        return;
                    }
                    // 隐藏进度条
                    binding.llProgress.setVisibility(View.GONE);
                    ToastUtil.showToast("操作失败：" + message);
                    Log.e(TAG, "批量操作失败：" + message);

                });
            }
        });
    }

    /**
     * 更新选中数量显示
     */
    private void updateSelectedCount() {
        // 防空指针：binding为Null时（Activity已销毁、视图未绑定），直接返回
        if (binding== null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }
        // The count and the select-all label both come from the adapter, which owns the selection
        // state.
        int count = adapter.getSelectedCount();
        binding.textNum2.setText("已选择: " + count + " 个");
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }

    /**
     * 更新可见文件列表
     */
    final void updateVisibleFiles() {
        // The rebuild runs on the UI thread because one caller is the file-query callback. It
        // refills visibleFiles, notifies the adapter, refreshes the count, then toggles the empty
        // state; the null check skips all of this after onDestroy.
        runOnUiThread(() -> {
            if (binding == null) {
                return;
            }
            visibleFiles.clear();
            for (FileItemBean file : allFiles) {
                if (!file.isDeleted) {
                    visibleFiles.add(file);
                }
            }
            adapter.notifyDataSetChanged();
            updateSelectedCount();

            // 显示/隐藏空布局
            if (visibleFiles.isEmpty()) {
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
        // 使用ViewBinding绑定根布局
        binding = ActivityQqPicBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingDialog = new LoadingDialog(this);
        MyDatabaseHelper dbHelper = new MyDatabaseHelper(this);
        backupRecordDao = new BackupRecordDao(dbHelper);
        showFeedAd();
        //RecyclerView 布局（3列网格）
        binding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        // 编辑模式下支持多选
        adapter = new CCsAlbumAdapter(this, visibleFiles, this);
        binding.rvAlbum.setAdapter(adapter);
        // Edit mode turns on the per-item checkboxes that onItemSelect and startBatchCopy depend
        // on.
        adapter.setEditMode(true);
        ltjlCustomDialog=new LtjlCustomDialog(this);
        AdItem adItem=MmkvStore.INSTANCE.getObject("reward", AdItem.class);
        isShowAllAd=MmkvStore.INSTANCE.getBoolean("isShowAllAd",false);
        if(adItem!=null){
            isShowAd=adItem.getStatus();
        }
        initBasePermissions();
        initListeners();
        checkBasePermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the all-files-access screen is handled here; the permission is checked directly
        // instead of relying on resultCode.
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                // A null pendingDeleteItems, for example after onDestroy, skips the copy.
                if (pendingDeleteItems != null) {
                    startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
                }
            } else {
                ToastUtil.showToast("未获取文件管理权限，无法删除原文件");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Activity 销毁，释放引用
        binding = null;
        pendingDeleteItems=null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulling loadingDialog makes a pending file-query callback drop its result.
            loadingDialog = null;
        }
    }

    @Override
    public void onItemClick(FileItemBean item) {
        // 预览文件
        Intent intent = new Intent(this, PreviewFileActivity.class);
        // putExtra accepts the bean only because FileItemBean is Serializable or Parcelable, and
        // the preview screen reads it back under the key "file_item".
        intent.putExtra("file_item", item);
        startActivity(intent);
    }

    @Override
    public void onItemSelect(FileItemBean item, boolean isSelected) {
        // 选择文件
        updateSelectedCount();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 删除权限申请回调
        if (requestCode == REQUEST_WRITE_MEDIA_PERMISSION) {
            // A single denied result is enough to cancel the copy.
            boolean allDeleteGranted = grantResults.length > 0;
            // An empty grantResults, as delivered when the request is interrupted, leaves
            // allDeleteGranted false, so nothing is copied.
            for (int res : grantResults) {
                if (res != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    allDeleteGranted = false;
                    break;
                }
            }
            if (allDeleteGranted && pendingDeleteItems != null) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ToastUtil.showToast("缺少删除权限，无法删除原文件");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从权限设置返回后，重新检查权限
        if (acFileManager == null && PermissionUtils.isGranted(this, basePermissions)) {
            loadQqMediaFiles();
        }
    }
}
