/*
 * Lets the user pick images from the public Pictures/WeiXin folder and copy them into the app's
 * private wxtp folder, either keeping or deleting the originals. initView sets up the grid adapter
 * and listeners, then checks read permission. Once it is granted, loadWechatImages fills
 * allImages, and updateVisibleImages copies the non-deleted items into visibleImages, which is the
 * list the adapter shows. The next button gathers the selection, optionally gates it behind a
 * reward ad, and asks which copy mode to use. The delete mode stores its selection in
 * pendingDeleteItems and pendingTargetFolder because the permission result comes back later, in
 * onRequestPermissionsResult or onActivityResult.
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
import android.widget.ImageView;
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
import com.quaratia.ltjlbfsj.databinding.ActivityWxPicBackBinding;

import permissionlist.PermissionNames;

import permissiontype.PermissionItem;

import ad.AdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

public class BackUpWxPicActivity extends MyBaseActivity implements CCsAlbumAdapter.OnItemClickListener {
    private static final String TAG = "WxAlbumActivity";
    // 微信图片固定目录
    private static final String WECHAT_IMAGE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/WeiXin";
    // 请求码定义
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001;
    /**
     * Separates the result of the all-files settings screen in onActivityResult from the runtime
     * write request handled in onRequestPermissionsResult.
     */
    private static final int REQUEST_MANAGE_STORAGE = 1002;
    /**
     * Set in initView and cleared in onDestroy, so every late callback checks it for null before
     * touching views.
     */
    ActivityWxPicBackBinding binding;

    private BackupRecordDao backupRecordDao;

    private List<FileItemBean> allImages = new ArrayList<>(); // 所有图片（未过滤）
    private List<FileItemBean> visibleImages = new ArrayList<>(); // 显示的图片（过滤已删除）
    /**
     * Built over visibleImages itself, so that list is only ever cleared and refilled in place;
     * reassigning it would leave the adapter showing the old list.
     */
    private CCsAlbumAdapter adapter;
    /**
     * Stays null until loadWechatImages first runs; onResume treats null as "not loaded yet", and
     * startCopyWithMode depends on it being set.
     */
    private AcFileManager acFileManager;
    private LoadingDialog loadingDialog;

    private List<PermissionItem> basePermissions=new ArrayList<>();
    /**
     * Holds the selection for copy-and-delete across the permission round trip; it is null until
     * the user picks the delete option, and onDestroy clears it.
     */
    private List<FileItemBean> pendingDeleteItems;
    private String pendingTargetFolder;

    /**
     * Both flags must be true for the reward-ad gate in startBatchCopy; isShowAd stays false when
     * no "reward" item is stored.
     */
    private boolean isShowAllAd=false;
    private boolean isShowAd=false;
    private LtjlCustomDialog ltjlCustomDialog;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Inflation must come before showFeedAd, which reads binding.flAdFeedContainer.
        binding=ActivityWxPicBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showFeedAd();
        loadingDialog=new LoadingDialog(this);
        MyDatabaseHelper dbHelper = new MyDatabaseHelper(this);
        backupRecordDao = new BackupRecordDao(dbHelper);



        ltjlCustomDialog=new LtjlCustomDialog(this);


        // If no "reward" object is stored, isShowAd keeps its false default and copying is never
        // gated by an ad.
        AdItem reward=MmkvStore.INSTANCE.getObject("reward",AdItem.class);
        isShowAllAd= MmkvStore.INSTANCE.getBoolean("isShowAllAd",false);
        if (reward!=null){
            isShowAd= reward.getStatus();
        }

        // RecyclerView初始化（三列网格）
        binding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        // Passing this as the listener routes taps to onItemClick and checkbox changes to
        // onItemSelect.
        adapter = new CCsAlbumAdapter(this, visibleImages, this);
        binding.rvAlbum.setAdapter(adapter);
        adapter.setEditMode(true); // 开启选择框

        // Order matters: checkBasePermissions reads basePermissions, so the list must be built
        // first.
        initBasePermissions(); // 初始化权限列表
        initListeners(); // 初始化点击事件
        checkBasePermissions(); // 检查基础权限
    }

    /**
     * Puts exactly one read permission in the list. For example, a device on SDK 31 with targetSdk
     * 34 gets readMediaImages, and the same device with targetSdk 30 gets readExternalStorage.
     * Clearing first keeps repeated calls from adding duplicates.
     */
    private void initBasePermissions() {
        basePermissions.clear(); // 确保列表空

        int targetSdk = getApplicationInfo().targetSdkVersion;
        boolean isSdk33Plus = targetSdk >= Build.VERSION_CODES.TIRAMISU; // targetSdk≥33

        // 按执行环境 SDK 版本和 targetSdk 选择权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 执行环境 SDK 33+：用媒体权限
            basePermissions.add(PermissionNames.readMediaImages());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 执行环境 SDK 30-32：按 targetSdk 分
            if (isSdk33Plus) {
                // targetSdk≥33 → 用媒体权限
                basePermissions.add(PermissionNames.readMediaImages());
            } else {
                // targetSdk≤32 → 用传统读取权限
                basePermissions.add(PermissionNames.readExternalStorage());
            }
        } else {
            // 执行环境 SDK 29 及以下：只用传统读取权限
            basePermissions.add(PermissionNames.readExternalStorage());
        }

        Log.d(TAG, "最终权限列表（targetSdk=" + targetSdk + "）：" + basePermissions);
    }

    /**
     * 检查基础读取权限（READ_MEDIA_IMAGES 或 READ_EXTERNAL_STORAGE）
     */
    private void checkBasePermissions() {
        // When the permission is already granted, images load at once; otherwise loading waits for
        // onGranted.
        if (PermissionUtils.isGranted(this,basePermissions)) {
            Log.d(TAG, "已获取基础读取权限，加载微信图片");
            loadWechatImages();
        } else {
            Log.d(TAG, "请求基础读取权限");
            PermissionUtils.with(this).permissions(basePermissions).request(new PermissionCallback() {
                @Override
                public void onDenied(@NonNull List<PermissionItem> deniedPermissions, boolean doNoAskAgain) {
                    ToastUtil.showToast("图片读取权限被拒绝，无法使用功能");
                    // With "don't ask again" set, only the settings screen can grant the
                    // permission; on return, onResume loads the images if acFileManager is still
                    // null.
                    if (doNoAskAgain) {
                        // 已勾选「不再询问」，引导去设置页
                        PermissionUtils.openSettings(BackUpWxPicActivity.this, deniedPermissions);
                    }
                }

                @Override
                public void onGranted(@NonNull List<PermissionItem> grantedPermissions, boolean allGranted) {
                    // A partial grant only shows a toast and leaves the grid unloaded.
                    if (allGranted) {
                        loadWechatImages(); // 基础权限通过，加载图片
                    } else {
                        ToastUtil.showToast("缺少图片读取权限，无法加载文件");
                    }
                }
            });
        }
    }

    /**
     * Reads pendingDeleteItems and pendingTargetFolder, so callers must set them first. If access
     * is missing, the copy resumes from onActivityResult on Android 11+ or from
     * onRequestPermissionsResult on older versions.
     */
    private void checkDeletePermissionAndProceed() {
        // Android 11+ 需要额外的管理所有文件权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                // 已获取管理所有文件权限，走复制并删除
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                // 跳转到系统设置页申请管理所有文件权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package: URI opens this app's own entry on the all-files access screen.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            // Android 10及以下：申请WRITE_EXTERNAL_STORAGE权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                // 已获取写入权限，走复制并删除
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                // 申请写入权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION);
            }
        }
    }

    /**
     * 加载微信图片（从/Pictures/WeiXin目录）
     */
    private void loadWechatImages() {
        // The loading dialog is dismissed on both exits: the missing-folder return and the query
        // callback.
        loadingDialog.show();
        // Assigned before the folder check, so once this method has run, onResume will not call it
        // again even if the folder was missing.
        acFileManager = new AcFileManager(this);
        List<CCdFileType> fileTypes = new ArrayList<>();
        fileTypes.add(CCdFileType.IMAGE); // 只查图片类型

        File wxDir = new File(WECHAT_IMAGE_PATH);
        // A missing folder or a plain file at that path shows the empty views with a message and
        // skips the query.
        if (!wxDir.exists() || !wxDir.isDirectory()) {
            Log.e(TAG, "微信图片目录不存在：" + WECHAT_IMAGE_PATH);
            runOnUiThread(() -> {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.imageEmpty.setVisibility(View.VISIBLE);
                binding.rvAlbum.setVisibility(View.GONE);
                binding.tvEmpty.setText("该目录下未找到图片文件");
            });
            loadingDialog.dismiss();
            return;
        }

        // 调用AcFileManager获取该目录下所有图片
        acFileManager.querySpecificTypesInFolder(
                WECHAT_IMAGE_PATH,
                fileTypes,
                new Consumer<List<List<FileItemBean>>>() {
                    @Override
                    public void accept(List<List<FileItemBean>> lists) {
                        // The query result can arrive after onDestroy has nulled these fields;
                        // returning here avoids touching views of a destroyed screen.
                        if (binding == null || loadingDialog == null) return;
                        loadingDialog.dismiss();
                        // The query asks only for IMAGE, so only the first inner list is read; an
                        // empty outer list gives zero images.
                        List<FileItemBean> images = lists.isEmpty() ? new ArrayList<>() : lists.get(0);
                        Log.d(TAG, "查询到图片数量：" + images.size());
                        // Clearing before adding makes a reload replace the old list instead of
                        // appending to it.
                        allImages.clear();
                        // 只添加图片类型文件
                        if (!lists.isEmpty() && !lists.get(0).isEmpty()) {
                            allImages.addAll(lists.get(0));
                        }

                        updateVisibleImages(); // 过滤已删除项，更新适配器
                    }
                }
        );
    }

    /**
     * 过滤已删除项，更新可见列表
     */
    final void updateVisibleImages() {
        // All work is posted to the UI thread, so the method can be called from the query callback
        // whatever thread that uses; filtering and notifying happen together there.
        runOnUiThread(() -> {
            if (binding == null) return;
            visibleImages.clear();
            for (FileItemBean item : allImages) {
                // Items flagged by copy-and-delete stay in allImages but are dropped from the grid
                // here.
                if (!item.isDeleted) visibleImages.add(item);
            }
            adapter.notifyDataSetChanged();
            updateSelectedCount();

            // 空图处理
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

    /**
     * 头部逻辑：全选/反选、下一步
     */
    private void initListeners() {
        // 全选/反选
        binding.checkboxNum1.setOnClickListener(v -> {
            // Toggles between selecting all and selecting none. For example, with 3 of 5 selected,
            // isAllSelected is false, so selectAll(true) selects all 5.
            boolean isAllSelected = adapter.isAllSelected();
            adapter.selectAll(!isAllSelected);
            updateSelectedCount();
        });

        // 下一步：批量备份
        binding.textNext.setOnClickListener(v -> startBatchCopy());

        // 关闭页面
        binding.imageBack.setOnClickListener(v -> finish());
    }

    /**
     * 批量复制选中项到{$filesDir}/wxtp
     */
    private void startBatchCopy() {
        // Builds a new list of the selected items that are not marked deleted; this list is what
        // later dialogs and the copy receive.
        List<FileItemBean> selectedItems = new ArrayList<>();
        for (FileItemBean item : visibleImages) {
            if (item.isSelected && !item.isDeleted) selectedItems.add(item);
        }
        // With nothing selected, a toast is shown and no dialog opens.
        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择要备份的图片");
            return;
        }

        // When ads are enabled, the confirm dialog stores the motivateVideo flag and plays a
        // reward ad. Only a successful ad (ret true) opens the copy dialog; a failure shows a
        // toast. The lambda returns null as the callback's result value.
        if (isShowAd&& isShowAllAd){
            ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int selectedIndex) {
                    MmkvStore.INSTANCE.putBoolean("motivateVideo",true);
                    AdManager.INSTANCE.showRewardAd(BackUpWxPicActivity.this, "reward", ret -> {
                        if (ret) {
                            showCopyOptionDialog(selectedItems, getTargetDir());
                        }else{
                            ToastUtil.showShortToast("解锁失败");
                        }
                        return null;
                    });
                }
            });
            ltjlCustomDialog.show(0);
        }else{
            // 拼接备份路径
            showCopyOptionDialog(selectedItems, getTargetDir());
        }

    }

    /**
     * Creates filesDir/wxtp on first use. The mkdirs result is ignored here; startCopyWithMode
     * checks the folder again before copying.
     */
    final String getTargetDir() {
        File dir = new File(getFilesDir(), "wxtp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 选择复制并删除/仅复制（dialog_copy_option）
     */
    final void showCopyOptionDialog(List<FileItemBean> selectedItems, String targetDir) {
        // The message shows the selection count, for example "有4张图片…" for four items. Outside taps
        // are disabled, so only the close icon or one of the two options dismisses the dialog.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_copy_option, null);
        TextView keepText = dialogView.findViewById(R.id.text_1);
        TextView deleteText = dialogView.findViewById(R.id.text_2);
        ((TextView) dialogView.findViewById(R.id.text_content))
                .setText("有" + selectedItems.size() + "张图片即将导入当前文件夹，是否删除原文件");
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((ImageView) dialogView.findViewById(R.id.image_close)).setOnClickListener(v -> dialog.dismiss());

        // 仅复制
        keepText.setOnClickListener(v -> {
            dialog.dismiss();
            // Keeping the originals needs no extra permission, so the copy starts directly.
            startCopyWithMode(selectedItems, targetDir, AcFileManager.CopyMode.COPY_AND_KEEP);
        });

        // 复制并删除：先检查删除权限
        deleteText.setOnClickListener(v -> {
            dialog.dismiss();
            // Stored in fields because the delete permission may be granted later, in a separate
            // callback that no longer has these locals.
            pendingDeleteItems = selectedItems;
            pendingTargetFolder = targetDir;
            checkDeletePermissionAndProceed();
        });
        dialog.show();
    }

    /**
     * 根据模式启动
     */
    private void startCopyWithMode(List<FileItemBean> items, String targetFolder, AcFileManager.CopyMode mode) {
        // 确保目标目录存在
        File targetDir = new File(targetFolder);
        // If the folder is missing and cannot be created, a toast is shown and the method returns
        // before the progress bar appears.
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            ToastUtil.showToast("无法创建备份目录");
            return;
        }

        // 显示进度条
        binding.llProgress.setVisibility(View.VISIBLE);
        // Reset for each batch so a previous run's value does not show.
        binding.progressBar.setProgress(0);
        binding.tvProgressText.setText("准备中...");

        // Relies on acFileManager having been set by loadWechatImages, which runs before any image
        // can be listed and selected.
        acFileManager.batchCopyFilesWithProgress(items, targetFolder, mode, new AcFileManager.FileCopyCallback() {
            @Override
            public void onProgress(int progress, String fileName) {
                runOnUiThread(() -> {
                    if (binding == null) return;
                    binding.progressBar.setProgress(progress);
                    // For example, a progress of 40 for "a.jpg" shows "处理中: a.jpg (40%)".
                    binding.tvProgressText.setText(String.format("处理中: %s (%d%%)", fileName, progress));
                });
            }

            @Override
            public void onComplete(int successCount, int failCount, List<String> failedFileNames) {
                runOnUiThread(() -> {
                    // 记录复制成功的文件
                    List<FileItemBean> copiedItems = new ArrayList<>();
                    // Success is decided by name: an item counts as copied when its name is not in
                    // failedFileNames, so two items sharing a name with a failed file are both
                    // treated as failed.
                    for (FileItemBean item : items) {
                        if (!failedFileNames.contains(item.name)) {
                            copiedItems.add(item);
                            Log.d(TAG, "文件复制成功：" + getTargetDir() + "/" + item.name);
                        }
                    }

                    // 隐藏进度条
                    if (binding != null) binding.llProgress.setVisibility(View.GONE);

                    // 显示结果
                    String modeText = mode == AcFileManager.CopyMode.COPY_AND_KEEP ? "复制完成" : "复制并删除完成";
                    // The toast uses the counts reported by the callback, not the size of
                    // copiedItems.
                    ToastUtil.showToast(String.format("%s：成功%d张，失败%d张", modeText, successCount, failCount));

                    // These items are the same objects held in allImages, so setting isDeleted
                    // here lets updateVisibleImages drop them from the grid; in keep mode the grid
                    // is left as it is.
                    if (mode == AcFileManager.CopyMode.COPY_AND_DELETE) {
                        for (FileItemBean item : items) {
                            if (!failedFileNames.contains(item.name)) {
                                item.isDeleted = true;
                            }
                        }
                        updateVisibleImages();
                    }

                    // 保存备份记录（无论复制模式是保留原文件还是删除原文件，都需要记录备份信息）
                    saveBackupRecords(copiedItems, targetFolder, mode);

                    // 显示失败详情
                    if (!failedFileNames.isEmpty() && binding != null) {
                        // Only shown when at least one file failed and the screen still exists.
                        showFailDetails(failedFileNames);
                    }
                });
            }

            @Override
            public void onFail(String errorMsg) {
                // Whole-batch failure only hides the progress and reports the message; no item is
                // marked deleted and no record is saved.
                runOnUiThread(() -> {
                    // 隐藏进度条
                    if (binding != null) binding.llProgress.setVisibility(View.GONE);

                    ToastUtil.showToast("操作失败：" + errorMsg);
                    Log.e(TAG, "批量操作失败：" + errorMsg);
                });
            }
        });
    }

    /**
     * 保存备份记录
     * 该方法用于将文件的备份信息保存到数据库中
     * 注意：无论复制模式是保留原文件还是删除原文件，都需要调用此方法来记录备份历史
     *
     * @param items 选中的文件列表
     * @param backupFolder 备份目标文件夹
     * @param mode 复制模式（保留原文件或删除原文件）
     */
    final void saveBackupRecords(List<FileItemBean> items, String backupFolder, AcFileManager.CopyMode mode) {
        // 在新线程中执行数据库操作，避免阻塞主线程
        new Thread(() -> {
            // Writes one record per item. The backup path joins the folder and the file name, for
            // example ".../wxtp" + "/" + "a.jpg". isDeleted is true only in COPY_AND_DELETE mode.
            // The loop runs on a new plain thread, so the UI callback returns before the inserts
            // finish.
            for (FileItemBean item : items) {
                BackupRecordBean record = new BackupRecordBean();
                record.setFileName(item.name);
                record.setOriginalPath(item.path);
                record.setBackupPath(backupFolder + File.separator + item.name);
                // Each record gets its own timestamp, taken when the loop reaches that item.
                record.setBackupTime(new Date());
                record.setSourceType("wechat_image");
                record.setIsDeleted(mode == AcFileManager.CopyMode.COPY_AND_DELETE);
                // 直接使用实例方法插入记录
                backupRecordDao.insert(record);
            }

            Log.d(TAG, "已保存" + items.size() + "张图片备份记录到数据库");
        }).start();
    }

    /**
     * 更新选中数量
     */
    private void updateSelectedCount() {
        // Guards calls that arrive after onDestroy, such as a selection callback.
        if (binding == null) {
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }

        // 从 adapter 拿选中数量
        int count = adapter.getSelectedCount();
        // 纯 View 操作
        binding.textNum2.setText("已选择: " + count + " 张");
        // The header button label follows the current state: "取消全选" when everything is selected,
        // "全选" otherwise.
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }

    /**
     * 显示失败详情（逐条显示失败的文件）
     */
    final void showFailDetails(List<String> failedFileNames) {
        // Lists one failed file name per line, each prefixed with "- "; the OK button has no
        // listener and only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作失败详情");
        StringBuilder detailBuilder = new StringBuilder();
        for (String fileName : failedFileNames) {
            detailBuilder.append("- ").append(fileName).append("\n");
        }
        builder.setMessage(detailBuilder.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    @Override
    public void onItemClick(FileItemBean item) {
        // 跳转到预览页查看文件
        Intent intent = new Intent(this, PreviewFileActivity.class);
        // putExtra accepts only Serializable or Parcelable objects, so FileItemBean has to be one
        // of them for this call to compile.
        intent.putExtra("file_item", item);
        startActivity(intent);
    }
        /**
         * Any checkbox change refreshes the count and the select-all label.
         */
        @Override public void onItemSelect(FileItemBean item, boolean isSelected) { updateSelectedCount(); }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_WRITE_MEDIA_PERMISSION) {
                // Starts as true only when results exist, so an empty result array, as from a
                // cancelled request, counts as denied.
                boolean granted = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }

                // Even when the permission is granted, the copy runs only while a pending
                // selection is still held.
                if (granted && pendingDeleteItems != null) {
                    // 写入权限获取成功，走复制并删除
                    startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
                } else {
                    ToastUtil.showToast("缺少删除权限，无法删除原图片");
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_MANAGE_STORAGE) {
                // Access is checked again here instead of relying on resultCode, since the
                // settings screen decides the outcome.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                    // 管理所有文件权限获取成功，走复制并删除
                    if (pendingDeleteItems != null) {
                        startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
                    }
                } else {
                    ToastUtil.showToast("未获取文件管理权限，无法删除原图片");
                }
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // 从设置页返回后检查权限（如用户授予了权限但未执行剩余逻辑）
            if (acFileManager == null && PermissionUtils.isGranted(this, basePermissions)) {
                loadWechatImages();
            }
        }

        @Override
        public void onDestroy() {
            // After this, pending copy and query callbacks see a null binding and skip their view
            // updates.
            super.onDestroy();
            // 清空binding引用，避免内存泄漏
            binding = null;
            // 清空其他可能导致泄漏的引用
            pendingDeleteItems = null;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }


    private void showFeedAd() {
        // Reads the same stored flag as the isShowAllAd field through a local of the same name.
        // The feed ad shows only when that flag and the "allFeed" item status are both true, and
        // its callback result is ignored.
        boolean isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd",false);
        AdItem ad=MmkvStore.INSTANCE.getObject("allFeed",AdItem.class);
        boolean isShowFeed=false;
        if (ad!=null){
            isShowFeed=ad.getStatus();
        }

        if(isShowAllAd&&isShowFeed){
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);

            AdManager.INSTANCE.showFeedAd(this, binding.flAdFeedContainer, "allFeed", ret -> null);
        }else{
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }

    }


}
