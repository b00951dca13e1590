/*
 * Lists the document files found under WECHAT_DOCUMENT_PATH, lets the user pick some, and copies
 * them into the app's private "wxwd" folder, either keeping or deleting the originals. initView
 * wires the adapter and listeners and checks read access; once it is held, loadWechatDocuments
 * fills allDocuments through AcFileManager, and updateVisibleDocuments copies the entries not
 * marked deleted into visibleDocuments, the list given to the adapter. The next button runs
 * startBatchCopy, which may first require a reward ad, and then showCopyOptionDialog lets the user
 * choose the copy mode. Delete mode stores the selection in pendingDeleteItems and
 * pendingTargetFolder and secures write access, resuming from onActivityResult or
 * onRequestPermissionsResult. startCopyWithMode then runs the copy, marks moved items, refreshes
 * the list and saves database records.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.quaratia.ltjlbfsj.databinding.ActivityWxDocBackBinding;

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

public class BackUpWxDocActivity extends MyBaseActivity implements CCsYYAlbumAdapter.OnItemClickListener{
    /**
     * Computed once when the class loads, from the public Downloads directory plus "/WeiXin". Both
     * the existence check and the folder query in loadWechatDocuments use it.
     */
    private static final String WECHAT_DOCUMENT_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/WeiXin";
    private static final String TAG = "WxWdAlbumActivity";
    /**
     * Request code for the runtime WRITE_EXTERNAL_STORAGE request used below Android 11; only
     * onRequestPermissionsResult matches it.
     */
    private static final int REQUEST_WRITE_STORAGE_PERMISSION = 1001;
    /**
     * Request code for the all-files-access settings screen; only onActivityResult matches it.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002; // 11.0 文件管理权限
    private CCsYYAlbumAdapter adapter;
    private LoadingDialog loadingDialog;
    private LtjlCustomDialog ltjlCustomDialog;
    /**
     * Holds every item from the latest scan, including items later marked deleted by a move.
     * visibleDocuments is handed to the adapter at construction and is only cleared and refilled,
     * never reassigned.
     */
    private List<FileItemBean> allDocuments = new ArrayList<>();
    private List<FileItemBean> visibleDocuments = new ArrayList<>();
    ActivityWxDocBackBinding binding;
    private BackupRecordDao backupRecordDao;
    /**
     * Both pending fields are written together in showCopyOptionDialog before the permission
     * check, so the copy can resume once the asynchronous result arrives; the result handlers
     * check pendingDeleteItems for null before using them.
     */
    private List<FileItemBean> pendingDeleteItems; // 待删除的文件列表（存储权限未授权时）
    private String pendingTargetFolder; // 待复制的目标文件夹（存储权限未授权时）
    private AcFileManager acFileManager;
    private List<PermissionItem> basePermissions = new ArrayList<>();
    /**
     * isShowAd comes from the stored "reward" AdItem status and isShowAllAd from a stored flag.
     * Both must be true for startBatchCopy to require the reward ad.
     */
    private boolean isShowAd=false;
    private boolean isShowAllAd=false;
    @Override
    public void initView() {
        // showFeedAd on the next line reads binding, so inflation has to come first.
        binding=ActivityWxDocBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showFeedAd();
        loadingDialog = new LoadingDialog(this);
        ltjlCustomDialog=new LtjlCustomDialog(BackUpWxDocActivity.this);

        MmkvStore mmkvStore=MmkvStore.INSTANCE;
        // If no "reward" entry is stored, isShowAd stays false and copies run without an ad.
        AdItem rewardAd = mmkvStore.getObject("reward", AdItem.class);
        isShowAllAd = mmkvStore.getBoolean("isShowAllAd",false );

        if (rewardAd!=null){
            isShowAd=rewardAd.getStatus();
        }
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        // The activity is its own item listener, so row clicks and selection changes come back to
        // onItemClick and onItemSelect.
        adapter = new CCsYYAlbumAdapter(this, visibleDocuments,this);
        binding.rvAlbum.setAdapter(adapter);
        adapter.setEditMode(true);
        // basePermissions must be filled before checkBasePermissions reads it; onResume reads the
        // same list.
        initBasePermissions();
        initListeners();
        checkBasePermissions();
    }

    @Override
    public void initData() {

    }
    private void initBasePermissions() {
        basePermissions.clear();
        // targetSdk feeds only the log line and a branch whose two arms add the same entry, so the
        // list depends on the device's SDK_INT alone: Android 13 and up gets the media-read
        // permission, older versions get storage read.
        int targetSdk = getApplicationInfo().targetSdkVersion;
        boolean isTargetAtLeast13 = targetSdk >= Build.VERSION_CODES.TIRAMISU;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 只读文档：使用媒体文档或选择文档
            basePermissions.add(PermissionNames.readMediaPermission());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (isTargetAtLeast13) {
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
        // When access is already held the list loads at once; otherwise loading waits for the
        // callback below.
        if (PermissionUtils.isGranted(this, basePermissions)) {
            Log.d(TAG, "已获取基础读取权限，加载微信文档");
            loadWechatDocuments();
        } else {
            Log.d(TAG, "请求基础读取权限");
            PermissionUtils.with(this)
                    .permissions(basePermissions)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<PermissionItem> grantedList, boolean allGranted) {
                            // A partial grant shows a toast and loads nothing.
                            if (allGranted) {
                                loadWechatDocuments();
                            } else {
                                ToastUtil.showToast("缺少存储读取权限，无法加载文档");
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<PermissionItem> deniedList, boolean doNotAskAgain) {
                            ToastUtil.showToast("存储读取权限被拒绝，无法使用功能");
                            // Only a permanent denial opens the system settings; when the user
                            // comes back, onResume reloads if access now holds.
                            if (doNotAskAgain) {
                                PermissionUtils.openPermissionSettings(BackUpWxDocActivity.this, deniedList);
                            }
                        }
                    });
        }
    }

    private void initListeners() {
        // Acts as a toggle: if every item is selected, all are cleared, and otherwise all are
        // selected. updateSelectedCount then relabels the button.
        binding.checkboxNum1.setOnClickListener(v -> {
            boolean isAllSelected = adapter.isAllSelected();
            adapter.selectAll(!isAllSelected);
            updateSelectedCount();
        });

        binding.textNext.setOnClickListener(v -> startBatchCopy());
        binding.imageBack.setOnClickListener(v -> finish());
    }
    /**
     * Called from checkBasePermissions and from each onResume. Every call builds a new
     * AcFileManager, and startCopyWithMode uses that field, so a copy can only start after at
     * least one load.
     */
    private void loadWechatDocuments() {
        loadingDialog.show();
        acFileManager = new AcFileManager(this);

        // 1. 构建文档类型列表
        List<CCdFileType> docTypes = new ArrayList<>();
        docTypes.add(CCdFileType.DOCUMENT); // 查询文档分类

        // 2. 指定文件夹+类型进行查询
        File wechatDocDir = new File(WECHAT_DOCUMENT_PATH);
        // A missing folder shows the empty state and returns without touching allDocuments, so the
        // items from an earlier scan stay listed.
        if (!wechatDocDir.exists() || !wechatDocDir.isDirectory()) {
            Log.e(TAG, "微信文档目录不存在：" + WECHAT_DOCUMENT_PATH);
            runOnUiThread(() -> {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.imageEmpty.setVisibility(View.VISIBLE);
                binding.rvAlbum.setVisibility(View.GONE);
                binding.tvEmpty.setText("该目录下未找到文档文件");
            });
            loadingDialog.dismiss();
            return;
        }

        acFileManager.querySpecificTypesInFolder(
                WECHAT_DOCUMENT_PATH, // 目标文件夹
                docTypes,             // 需要查询的类型（仅文档）
                allFiles -> {         // 结果回调（按类型分组的文件列表）
                    // onDestroy nulls loadingDialog, so a result that arrives after destruction
                    // skips the dismiss.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                    // 3. 解析结果（这里只查询DOCUMENT，直接取第一个）
                    List<FileItemBean> documentFiles = allFiles.isEmpty() ? new ArrayList<>() : allFiles.get(0);
                    Log.d(TAG, "查询到文档数量：" + documentFiles.size());

                    // 4. 直接使用返回的文件列表
                    // The selection is carried over to the fresh items by path.
                    Set<String> selectedPaths = new HashSet<>();
                    // For example, if a.pdf was selected before the rescan, its new bean with the
                    // same path is selected again; a file that is no longer on disk drops out
                    // along with its selection.
                    for (FileItemBean old : allDocuments) {
                        if (old.isSelected) {
                            selectedPaths.add(old.path);
                        }
                    }
                    // Clearing before the refill also drops the deleted marks from the last move;
                    // the mark survives only through the path match in the copy callback.
                    allDocuments.clear();
                    if (!allFiles.isEmpty() && !documentFiles.isEmpty()) {
                        allDocuments.addAll(documentFiles);
                    }
                    // 5. 更新UI
                    for (FileItemBean file : allDocuments) {
                        if (selectedPaths.contains(file.path)) {
                            file.isSelected = true;
                        }
                    }
                    // Rebuilds visibleDocuments and the empty state from the new allDocuments.
                    updateVisibleDocuments();
                }
        );
    }
    /**
     * Delete mode needs write access to the source folder. On Android 11 and up that means
     * all-files access, which can only be granted on the settings screen, and the result comes
     * back in onActivityResult. Below Android 11 it means the runtime WRITE_EXTERNAL_STORAGE
     * permission, answered in onRequestPermissionsResult. Every path that gets access ends in
     * startCopyWithMode with the pending fields.
     */
    private void checkDeletePermissionAndProceed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 11.0
            if (Environment.isExternalStorageManager()) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            // 11.0以下 检查WRITE_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                // 未授予则申请
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_STORAGE_PERMISSION);
            }
        }
    }
    /**
     * Builds the selection from visibleDocuments and skips anything already marked deleted, so
     * only rows the user can see are copied.
     */
    private void startBatchCopy() {
        List<FileItemBean> selectedItems = new ArrayList<>();
        for (FileItemBean item : visibleDocuments) {
            if (item.isSelected && !item.isDeleted) {
                selectedItems.add(item);
            }
        }

        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择要备份的文档");
            return;
        }

        // With both ad flags on, a confirmation dialog comes first, and the copy options open only
        // if the reward ad reports success. The confirm listener is set again on each call, so it
        // captures the current selectedItems.
        if (isShowAd&&isShowAllAd){
            ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int position) {
                    // 设置激励视频标记
                    MmkvStore.INSTANCE.putBoolean("motivateVideo",true );
                    AdManager.INSTANCE.showRewardAd(BackUpWxDocActivity.this, "reward", isSuccess -> {
                        if (isSuccess) {
                            // getTargetDir creates the "wxwd" folder if it does not exist before
                            // its path is passed on.
                            showCopyOptionDialog(selectedItems,getTargetDir());
                        } else {
                            ToastUtil.showShortToast("解锁失败");
                        }
                        return null;
                    });
                }
            });
            ltjlCustomDialog.show(0);
        }else {
            // 显示二次确认对话框
            showCopyOptionDialog(selectedItems,getTargetDir());
        }

    }
    /**
     * 显示二次确认对话框（让用户选择复制模式）
     */
    final void showCopyOptionDialog(List<FileItemBean> items, String targetFolder) {
        // 1. 加载自定义布局
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_copy_option, null);

        // 2. 绑定布局控件
        TextView text1 = dialogView.findViewById(R.id.text_1);//不删除
        TextView text2 = dialogView.findViewById(R.id.text_2);//删除
        TextView txtContent = dialogView.findViewById(R.id.text_content);
        // The count is the number of selected items; for example, 3 selected documents put 3 in
        // the message.
        txtContent.setText("有" + items.size() + "个文档即将导入当前文件夹，是否删除原文件");

        // 3. 创建Dialog
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();

        // 4. 设置Dialog样式
        dialog.setCanceledOnTouchOutside(false); // 点击外部不关闭
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景，显示圆角

        ImageView image_close = dialogView.findViewById(R.id.image_close);

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 5. 按钮点击事件
        // 复制并保留原文件
        text1.setOnClickListener(v -> {
            dialog.dismiss();
            // Keep mode needs no extra permission, so the copy starts right away.
            startCopyWithMode(items, targetFolder, AcFileManager.CopyMode.COPY_AND_KEEP);
        });

        // 复制并删除原文件（检查权限后执行）
        text2.setOnClickListener(v -> {
            dialog.dismiss();
            // Stored so the copy can resume after the asynchronous permission result.
            pendingDeleteItems = items;
            pendingTargetFolder = targetFolder;
            checkDeletePermissionAndProceed();
        });

        // 6. 显示Dialog
        dialog.show();
    }
    /**
     * 按指定模式执行文件复制（核心逻辑）
     */
    private void startCopyWithMode(List<FileItemBean> items,
                                   String targetFolder,
                                   AcFileManager.CopyMode copyMode) {
        // 1. 检查目标文件夹是否存在，不存在则创建
        File targetDir = new File(targetFolder);
        // The folder normally exists already because getTargetDir created it; if mkdirs fails
        // here, the copy stops before the progress panel appears.
        if (!targetDir.exists()) {
            if (!targetDir.mkdirs()) {
                ToastUtil.showToast("无法创建备份目录");
                return;
            }
        }

        // 2. 显示进度条
        binding.llProgress.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.tvProgressText.setText("准备中...");

        // 3. 调用批量复制方法
        acFileManager.batchCopyFilesWithProgress(
                items,
                targetFolder,
                copyMode,
                new AcFileManager.FileCopyCallback() {
                    @Override
                    public void onProgress(int percent, String fileName) {
                        runOnUiThread(() -> {
                            // onDestroy nulls binding, so progress that arrives after destruction
                            // is dropped.
                            if (binding == null) return;
                            binding.progressBar.setProgress(percent);
                            // For example, percent 45 with file "a.pdf" shows "处理中: a.pdf (45%)".
                            binding.tvProgressText.setText(String.format("处理中: %s (%d%%)", fileName, percent));
                        });
                    }

                    @Override
                    public void onComplete(int successCount, int failCount, List<String> failNames) {
                        runOnUiThread(() -> {
                            if (binding != null) {
                                binding.llProgress.setVisibility(View.GONE); // 隐藏进度条
                            }
                            // 提示结果
                            String msgPrefix = copyMode == AcFileManager.CopyMode.COPY_AND_KEEP ? "复制完成" : "复制并删除完成";
                            ToastUtil.showToast(String.format("%s：成功%d个，失败%d个", msgPrefix, successCount, failCount));
                            // Only delete mode marks items. An item counts as failed when its name
                            // appears in failNames, so the match is by file name, not by path.
                            if (copyMode == AcFileManager.CopyMode.COPY_AND_DELETE) {
                                for (FileItemBean item : items) {
                                    // 检查该文件是否在失败列表中
                                    boolean isFailed = failNames.contains(item.name);
                                    if (!isFailed) {
                                        // 只有成功的文件才标记为已删除（已从原位置删除）
                                        item.isDeleted = true;
                                    }
                                }
                                // 刷新列表显示（过滤已删除的文档）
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

                            // 2. 保存记录到数据库
                            List<FileItemBean> savedItems = new ArrayList<>();
                            for (FileItemBean item : items) {
                                if (!failNames.contains(item.name)) {
                                    savedItems.add(item);
                                }
                            }
                            saveBackupRecords(savedItems, targetFolder, copyMode);

                            // 3. 显示失败详情
                            if (!failNames.isEmpty() && binding != null) {
                                showFailDetails(failNames);
                            }
                        });
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // A whole-batch failure only hides the panel and reports the error; no
                        // items are marked and no records are saved.
                        runOnUiThread(() -> {
                            if (binding != null) {
                                binding.llProgress.setVisibility(View.GONE);
                            }
                            ToastUtil.showToast("操作失败：" + errorMsg);
                            Log.e(TAG, "批量操作失败：" + errorMsg);
                        });
                    }
                }
        );
    }
    /**
     * The inserts run on a new thread so the database work stays off the UI thread. Each item gets
     * one row with its own timestamp from new Date().
     */
    final void saveBackupRecords(List<FileItemBean> items, String targetFolder, AcFileManager.CopyMode copyMode) {
        new Thread(() -> {
            for (FileItemBean item : items) {
                BackupRecordBean record = new BackupRecordBean();
                record.setFileName(item.name);
                record.setOriginalPath(item.path);
                // For example, a folder ending in "/files/wxwd" and the name "a.pdf" give a backup
                // path ending in "/files/wxwd/a.pdf".
                record.setBackupPath(targetFolder + File.separator + item.name); // 目标路径 = 文件夹 + 文件名
                record.setBackupTime(new Date());
                record.setSourceType("wechat_document");
                // Only items passed in get a row; callers leave out names in failNames. The
                // deleted flag follows the chosen mode.
                record.setIsDeleted(copyMode == AcFileManager.CopyMode.COPY_AND_DELETE); // 标记是否删除原文件
                backupRecordDao.insert(record);
            }
            // The logged count is the size of the list, not a count of confirmed inserts.
            Log.d(TAG, "已保存" + items.size() + "条文档备份记录到数据库");
        }).start();
    }

    /**
     * 更新可见文档列表（过滤已删除的文档）
     */
    final void updateVisibleDocuments() {
        // The callers include the scan callback and the copy callback; runOnUiThread runs the
        // block at once when it is already on the UI thread. The list given to the adapter is
        // refilled in place, and then the whole adapter is refreshed.
        runOnUiThread(() -> {
            if (binding == null) return;
            visibleDocuments.clear();
            for (FileItemBean item : allDocuments) {
                if (!item.isDeleted) {
                    visibleDocuments.add(item);
                }
            }
            adapter.notifyDataSetChanged();
            updateSelectedCount();
            // The empty state follows the filtered list, so moving every file shows the empty view
            // even though allDocuments still holds entries.
            if (visibleDocuments.isEmpty()) {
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
     * 显示失败详情对话框
     */
    final void showFailDetails(List<String> failNames) {
        // Shows one line per failed name, such as "- a.pdf".
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作失败详情");
        StringBuilder sb = new StringBuilder();
        for (String name : failNames) {
            sb.append("- ").append(name).append("\n");
        }
        builder.setMessage(sb.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }
    /**
     * The count and the toggle label come from the adapter's selection state. This runs after
     * select-all, after each item toggle and after each list rebuild.
     */
    private void updateSelectedCount() {
        if (binding == null) { // 防止binding为null时抛异常
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }
        int count = adapter.getSelectedCount();
        binding.textNum2.setText("已选择: " + count + " 个");
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }
    /**
     * Returns the "wxwd" folder in private app storage. The result of mkdirs is ignored here;
     * startCopyWithMode checks the folder again.
     */
    final String getTargetDir() {
        File targetDir = new File(getFilesDir(), "wxwd");
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        return targetDir.getAbsolutePath();
    }
    @Override
    public void onItemClick(FileItemBean item) {
        // The whole bean goes in as an extra, which requires FileItemBean to be Serializable or
        // Parcelable.
        Intent intent=new Intent(this, PreviewFileActivity.class);
        intent.putExtra("file_item", item);
        startActivity(intent);
    }

    @Override
    public void onItemSelect(FileItemBean item, boolean isSelected) {
        // The adapter keeps the selection itself, so only the counter and label need a refresh.
        updateSelectedCount();
    }
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen becomes visible once read access is held and no copy is
        // running. This also covers returning from app settings after a "don't ask again" denial.
        if (PermissionUtils.isGranted(this, basePermissions) && binding.llProgress.getVisibility() != View.VISIBLE) {
            loadWechatDocuments();
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the all-files settings request is handled here. The result code is ignored and
        // access is checked again directly.
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                if (pendingDeleteItems != null) {
                    // 权限已获取，执行复制并删除
                    startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
                }
            } else {
                ToastUtil.showToast("未获取文件管理权限，无法删除原文档");
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // With binding null, any copy progress, list refresh or count update still in flight skips
        // its UI work.
        binding=null;
        pendingDeleteItems=null;
        if (loadingDialog!=null){
            loadingDialog.dismiss();
            loadingDialog=null;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_STORAGE_PERMISSION) {
            // 检查是否授予权限
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted && pendingDeleteItems != null) {
                // 权限授予成功，执行之前的操作
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ToastUtil.showToast("缺少删除权限，无法删除原文档");
            }
        }
    }
    /**
     * Reads its own local copy of the "isShowAllAd" flag, so it does not depend on initView having
     * set the field yet. The feed container is shown only when that flag and the stored "allFeed"
     * status are both true.
     */
    private void showFeedAd(){
        MmkvStore mmkvStore=MmkvStore.INSTANCE;
        boolean isShowAllAd = mmkvStore.getBoolean("isShowAllAd",false );

        AdItem feedAd = mmkvStore.getObject("allFeed", AdItem.class);
        boolean isShowAllFeed = false;
        if (feedAd!=null){
            isShowAllFeed = feedAd.getStatus();
        }

        if (isShowAllAd&&isShowAllFeed){
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            // The load callback ignores its result; the container stays visible whatever the
            // outcome.
            AdManager.INSTANCE.loadFeedAd(this, binding.flAdFeedContainer,"allFeed",integer -> {
                return null;
            } );
        }else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }

    }
}
