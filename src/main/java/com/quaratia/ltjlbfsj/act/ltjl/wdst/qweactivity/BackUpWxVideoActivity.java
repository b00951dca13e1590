/*
 * Lists the video files in the public Pictures/WeiXin folder as a multi-select grid and copies the
 * chosen ones into the app's private "wxsp" folder, either keeping or deleting the originals.
 * Start-up builds the view, picks the read permissions for the device's API level, requests them
 * and then queries the folder through AcFileManager. Query results land in allVideos;
 * updateVisibleVideos filters out items marked isDeleted into visibleVideos, which the adapter
 * displays. A copy runs from startBatchCopy, optionally behind a reward ad, through the option
 * dialog, and, for the delete mode, through a permission step. The pending fields carry the
 * selection across that permission round trip, and onComplete saves database records and marks the
 * moved items.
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
import com.quaratia.ltjlbfsj.databinding.ActivityWxVideoBackBinding;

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

public class BackUpWxVideoActivity extends MyBaseActivity implements CCsAlbumAdapter.OnItemClickListener {
    private static final String TAG = "WxSpAlbumActivity";
    ActivityWxVideoBackBinding binding;
    // 视频内容相关（模块级）
    private CCsAlbumAdapter adapter;
    private AcFileManager acFileManager;

    /**
     * Built once when the class loads: the File returned for the public Pictures directory is
     * turned into its path string, and "/WeiXin" is appended to it.
     */
    private static final String WECHAT_VIDEO_PATH = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
    ) + "/WeiXin";
    /**
     * Request code for the runtime WRITE_EXTERNAL_STORAGE request; onRequestPermissionsResult uses
     * it to tell that request apart from others.
     */
    private static final int REQUEST_WRITE_MEDIA_PERMISSION = 1001;

    /**
     * Every item from the latest folder query, including those marked isDeleted after a move; it
     * is replaced wholesale on each reload.
     */
    private List<FileItemBean> allVideos = new ArrayList<>();
    /**
     * The subset of allVideos with isDeleted false, which the adapter is given; it is only rebuilt
     * inside updateVisibleVideos on the UI thread.
     */
    private List<FileItemBean> visibleVideos = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private BackupRecordDao backupRecordDao;
    private LtjlCustomDialog ltjlCustomDialog;
    // 权限请求常量

    private static final int REQUEST_MANAGE_STORAGE = 1002;


    /**
     * Filled by initBasePermissions; checkBasePermissions and onResume both test it.
     */
    private List<PermissionItem> basePermissions = new ArrayList<>();
    /**
     * True when the stored "reward" AdItem has status true; together with isShowAllAd, it puts a
     * reward ad in front of the copy step.
     */
    private boolean isShowAd=false;
    /**
     * Global ad switch read from MmkvStore in initView; startBatchCopy needs both flags true
     * before it shows the ad dialog.
     */
    private boolean isShowAllAd=false;

    @Override
    public void initData() {

      }
    /**
     * 初始化基础权限（读取视频所需）
     */
    private void initBasePermissions() {
        // Cleared first, so a repeated call rebuilds the list instead of adding each permission a
        // second time.
        basePermissions.clear();
        // 读取媒体/存储权限（按版本适配）
        int targetSdk = getApplicationInfo().targetSdkVersion;
        // On Android 11–12 the choice also depends on the app's targetSdkVersion, so compare it
        // with API 33.
        boolean isTargetSdkAbove33 = targetSdk >= Build.VERSION_CODES.TIRAMISU;
        // Example: an Android 12 device running an app with targetSdk 34 gets readMediaVideo; the
        // same device with targetSdk 30 gets read and write external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+：媒体权限
            basePermissions.add(PermissionNames.readMediaVideo());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11-12：根据targetSdk选择
            if (isTargetSdkAbove33) {
                basePermissions.add(PermissionNames.readMediaVideo());
            } else {
                basePermissions.add(PermissionNames.readExternalStorage());
                basePermissions.add(PermissionNames.writeExternalStorage());
            }
        } else {
            // Android 10及以下：存储权限
            basePermissions.add(PermissionNames.readExternalStorage());
            basePermissions.add(PermissionNames.writeExternalStorage());
        }
        Log.d(TAG, "视频权限列表（targetSdk=" + targetSdk + "）：" + basePermissions);
    }
    /**
     * 检查基础权限，无则申请
     */
    private void checkBasePermissions() {
        // 批量请求权限
        if (PermissionUtils.isGranted(this, basePermissions)) {
            Log.d(TAG, "已获取基础读取权限，加载微信视频");
            // Everything is already granted, so the folder is queried straight away without a
            // prompt.
            loadWechatVideos();
        } else {
            Log.d(TAG, "请求基础读取权限");
            PermissionUtils.with(this)
                    .permissions(basePermissions)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<PermissionItem> grantedList, boolean isAllGranted) {
                            // A partial grant still blocks loading; only the case where every
                            // requested permission was granted starts the query.
                            if (isAllGranted) {
                                loadWechatVideos();
                            } else {
                                ToastUtil.showToast("缺少媒体读取权限，无法加载视频");
                            }
                        }
                        @Override
                        public void onDenied(@NonNull List<PermissionItem> deniedList, boolean isPermanentlyDenied) {
                            ToastUtil.showToast("媒体读取权限被拒绝，无法使用功能");
                            // After a permanent denial the system prompt no longer appears, so the
                            // denied permissions are passed to
                            // PermissionUtils.startPermissionActivity.
                            if (isPermanentlyDenied) PermissionUtils.startPermissionActivity(BackUpWxVideoActivity.this, deniedList);
                        }
                    });
        }
    }
    @Override
    public void initView() {
        // The binding must exist before showFeedAd and the RecyclerView setup, which both reach
        // views through it.
        binding=ActivityWxVideoBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showFeedAd();
        backupRecordDao = new BackupRecordDao(new MyDatabaseHelper(this));
        ltjlCustomDialog=new LtjlCustomDialog(this);
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        // A missing "reward" entry leaves isShowAd false, so the copy runs without the ad.
        AdItem reward = mmkvStore.getObject("reward", AdItem.class);
        isShowAllAd = mmkvStore.getBoolean("isShowAllAd", false);
        if (reward != null) {
            isShowAd=reward.getStatus();
        }
        // 1. 初始化加载弹框
        loadingDialog = new LoadingDialog(this);
        // 2. 初始化RecyclerView
        binding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets visibleVideos and this activity as its listener; it has to exist before
        // checkBasePermissions, because a load ends in updateVisibleVideos, which calls
        // notifyDataSetChanged on it.
        adapter = new CCsAlbumAdapter(this, visibleVideos, this);
        binding.rvAlbum.setAdapter(adapter);
        // Edit mode is switched on at once, so the grid opens ready for multi-select with no
        // separate mode toggle.
        adapter.setEditMode(true); // 强制启用多选模式
        // 3. 初始化权限列表
        initBasePermissions();
        // 4. 初始化点击事件
        initListeners();
        // 5. 检查权限并加载视频
        checkBasePermissions();
    }

    /**
     * Shows the feed ad container only when the global flag and the "allFeed" item's status are
     * both true; a missing allFeed entry counts as false and hides the container.
     */
    private void showFeedAd(){
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        // This local copy shadows the field of the same name and is read fresh from storage; it
        // does not update the field.
        boolean isShowAllAd = mmkvStore.getBoolean("isShowAllAd", false);
        AdItem allFeed = mmkvStore.getObject("allFeed", AdItem.class);
        boolean feedAdStatus=false;
        if (allFeed != null) {
            feedAdStatus=allFeed.getStatus();
        }
        if (isShowAllAd && feedAdStatus){
            binding.flAdFeedContainer.setVisibility(View.VISIBLE);
            // The load result is not used; the lambda returns null whatever the outcome.
            AdManager.INSTANCE.loadFeedAd(this,binding.flAdFeedContainer,"allFeed", isSuccess -> null);
        }else {
            binding.flAdFeedContainer.setVisibility(View.GONE);
        }
    }
    /**
     * 获取目标目录
     */
    final String getTargetDir() {
        // 应用私有目录
        File targetDir = new File(getFilesDir(), "wxsp");
        // The result of mkdirs is ignored here; startCopyWithMode checks the folder again and
        // stops with a toast if it still can't be created.
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        return targetDir.getAbsolutePath();
    }
    /**
     * 初始化点击事件
     */
    private void initListeners() {
        // 全选框
        binding.checkboxNum1.setOnClickListener(v -> {
            // Works as a toggle: when every item is selected the click clears them all, and
            // otherwise it selects them all, so a grid with 2 of 5 selected becomes 5 of 5.
            boolean currentAllSelected = adapter.isAllSelected();
            adapter.selectAll(!currentAllSelected);
            // The count label and the "全选"/"取消全选" text are refreshed after the adapter changes.
            updateSelectedCount();
        });
        // 确认选择按钮
        binding.textNext.setOnClickListener(v -> {
            // The copy step always has an acFileManager, because loadWechatVideos creates it
            // before any item can be listed and selected.
            startBatchCopy();

        });
        //返回
        binding.imageBack.setOnClickListener(v -> finish());
    }
    /**
     * 加载微信目录下的视频
     */
    private void loadWechatVideos() {
        // 显示加载弹框
        loadingDialog.show();
        // 1. 初始化文件管理对象
        acFileManager = new AcFileManager(this);
        // 2. 筛选视频类型（仅VIDEO）
        List<CCdFileType> videoTypes = new ArrayList<>();
        // Only one type is requested, so the query's result holds at most one list, and index 0 is
        // read from it below.
        videoTypes.add(CCdFileType.VIDEO);
        // 3. 检查微信目录是否存在
        File weChatDir = new File(WECHAT_VIDEO_PATH);
        // A missing folder, or a plain file with that name, ends the load with the empty state; no
        // query runs and allVideos keeps its old contents.
        if (!weChatDir.exists() || !weChatDir.isDirectory()) {
            Log.e(TAG, "微信视频目录不存在：" + WECHAT_VIDEO_PATH);
            // runOnUiThread runs the block at once when called on the UI thread, as it is here
            // after a click or a permission grant.
            runOnUiThread(() -> {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.imageEmpty.setVisibility(View.VISIBLE);
                binding.rvAlbum.setVisibility(View.GONE);
                binding.tvEmpty.setText("该目录下未找到视频文件");

            });
            // The dialog shown at the top of this method must be dismissed on this early return as
            // well, or it would stay on screen.
            loadingDialog.dismiss();
            return;
        }
// 4. 异步查询微信目录下的视频（基于AcFileManager）
        acFileManager.querySpecificTypesInFolder(
                WECHAT_VIDEO_PATH,
                videoTypes,
                new Consumer<List<List<FileItemBean>>>() {
                    @Override
                    public void accept(List<List<FileItemBean>> specificTypeResults) {
                        // The activity may have been destroyed while the query ran; onDestroy
                        // nulls both fields, so the result is dropped.
                        if (loadingDialog == null || binding == null) return;
                        loadingDialog.dismiss();
                        // 从查询结果中获取视频列表
                        List<FileItemBean> videoList = specificTypeResults.isEmpty() ?
                                new ArrayList<>() : specificTypeResults.get(0);

                        // An empty outer result falls back to an empty list, so this log and the
                        // loop below also work when nothing was found.
                        Log.d(TAG, "查询到视频数量：" + videoList.size());

                        // The selection is carried over to the fresh items by path.
                        Set<String> selectedPaths = new HashSet<>();
                        // Only paths are remembered, because the query returns new item objects.
                        // Example: if a.mp4 was selected before and the folder still holds it, the
                        // new a.mp4 item comes back selected.
                        for (FileItemBean old : allVideos) {
                            if (old.isSelected) {
                                selectedPaths.add(old.path);
                            }
                        }
                        // isDeleted marks are not carried over, so a moved file that the folder
                        // still lists shows up again.
                        allVideos.clear();
                        if (!videoList.isEmpty()) {
                            allVideos.addAll(videoList);
                        }

                        for (FileItemBean file : allVideos) {
                            if (selectedPaths.contains(file.path)) {
                                file.isSelected = true;
                            }
                        }
                        // Marshals to the UI thread itself, so it can be called from this callback
                        // whatever thread the query used.
                        updateVisibleVideos();
                    }
                }

        );
    }
    /**
     * 更新可见视频列表（过滤已删除项）
     */
    final void updateVisibleVideos() {
        // Everything here touches views and the adapter's list, so it runs on the UI thread; a
        // destroyed activity (null binding) skips the update.
        runOnUiThread(() -> {
            if (binding == null) {
                return;
            }
            visibleVideos.clear();
            // 仅添加未被隐藏的视频
            for (FileItemBean video : allVideos) {
                // Example: 5 items in allVideos with 2 marked isDeleted leave 3 in visibleVideos.
                if (!video.isDeleted) {
                    visibleVideos.add(video);
                }
            }

            // 由于直接操作原引用，adapter会自动同步
            adapter.notifyDataSetChanged();
            // The selection count and the select-all label depend on the new list contents, so
            // they are refreshed after each rebuild.
            updateSelectedCount();

            // 显示/隐藏空状态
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
     
        // 获取选中的视频
        List<FileItemBean> selectedVideos = new ArrayList<>();
        // Selection is read from the items currently shown; the isDeleted check also leaves out
        // items that were moved after the list was built.
        for (FileItemBean video : visibleVideos) {
            if (video.isSelected && !video.isDeleted) {
                selectedVideos.add(video);
            }
        }

        // Nothing selected means no ad, no dialog and no copy.
        if (selectedVideos.isEmpty()) {
            ToastUtil.showToast("请选择要备份的视频");
            return;
        }
        // Both ad flags must be true for the ad path; otherwise the option dialog opens straight
        // away.
        if (isShowAllAd && isShowAd){
            ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int position) {
                    // The "motivateVideo" flag is stored as true before the reward ad is shown.
                    MmkvStore.INSTANCE.putBoolean("motivateVideo",true);
                    AdManager.INSTANCE.showRewardAd(BackUpWxVideoActivity.this,"reward",isSuccess -> {
                        // The copy dialog opens only after a successful reward; the target folder
                        // is resolved at that moment, and the selectedVideos list captured earlier
                        // is used.
                        if (isSuccess){
                            showCopyOptionDialog(selectedVideos, getTargetDir());
                        }else {
                            ToastUtil.showShortToast("解锁失败");
                        }
                        return null;
                    });

                }
            });
            // The confirm listener is set before show, so it is in place when the user confirms.
            ltjlCustomDialog.show(0);
        } else {
            showCopyOptionDialog(selectedVideos,getTargetDir());
        }
     
    }
    // 记录待处理的删除操作（用于权限回调后继续执行）
    private List<FileItemBean> pendingDeleteItems;
    /**
     * Filled together with pendingDeleteItems before the permission check;
     * onRequestPermissionsResult and onActivityResult read both of them to resume the delete-mode
     * copy.
     */
    private String pendingTargetFolder;

    /**
     * 权限检查后执行删除操作
     */
    private void checkDeletePermissionAndProceed() {
        // Android 11 and later need all-files access to delete originals, and that access can only
        // be granted from a system settings page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Android 11+：必须获取所有文件管理权限
            if (Environment.isExternalStorageManager()) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                // 跳转系统设置页申请
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package URI opens the settings page for this app; the answer comes back to
                // onActivityResult under REQUEST_MANAGE_STORAGE.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
            }
        } else {
            // Android 10及以下：动态申请存储权限
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                // The result comes back to onRequestPermissionsResult, which resumes the copy from
                // the pending fields.
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_MEDIA_PERMISSION);

            }
        }
    }

    /**
     * 显示复制选项弹窗
     */
    final void showCopyOptionDialog(List<FileItemBean> selectedVideos, String targetFolder) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_copy_option, null);
        TextView btnKeep = dialogView.findViewById(R.id.text_1);
        TextView btnDelete = dialogView.findViewById(R.id.text_2);
        TextView tvContent = dialogView.findViewById(R.id.text_content);

        // Example: 3 selected items give "有3个视频即将导入当前文件夹，是否删除原文件".
        String content = "有" + selectedVideos.size() + "个视频即将导入当前文件夹，是否删除原文件";
        tvContent.setText(content);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        // Only the close icon or one of the two buttons dismisses the dialog; a tap outside it
        // does not.
        dialog.setCanceledOnTouchOutside(false);
        // getWindow is non-null after create(); a transparent window background leaves only the
        // inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Closing by the icon cancels the whole operation; no copy starts and the pending fields
        // stay as they were.
        ImageView imageClose = dialogView.findViewById(R.id.image_close);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Keeping the originals needs no extra permission, so the copy starts at once.
        btnKeep.setOnClickListener(v -> {
            dialog.dismiss();
            startCopyWithMode(selectedVideos, targetFolder, AcFileManager.CopyMode.COPY_AND_KEEP);
        });

        btnDelete.setOnClickListener(v -> {
            dialog.dismiss();
            // 保存待处理参数，权限检查通过后继续
            pendingDeleteItems = selectedVideos;
            pendingTargetFolder = targetFolder;
            checkDeletePermissionAndProceed(); // 先检查权限

        });

        dialog.show();
    }
    /**
     * 开始复制（带进度）
     */
    private void startCopyWithMode(List<FileItemBean> selectedVideos, String targetFolder
            , AcFileManager.CopyMode mode) {
        // 确保目标目录存在
        File targetDir = new File(targetFolder);
        // mkdirs only runs when the folder is missing; if it fails, the copy is abandoned before
        // any progress UI appears.
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            ToastUtil.showToast("无法创建备份目录");
            return;
        }

        // The progress panel is reset to 0; onResume also checks its visibility to avoid reloading
        // the list while a copy runs.
        binding.llProgress.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.tvProgressText.setText("准备中...");

        acFileManager.batchCopyFilesWithProgress(
                selectedVideos,
                targetFolder,
                mode,  // 传递模式
                new AcFileManager.FileCopyCallback() {
                    @Override
                    public void onComplete(int successCount, int failCount, List<String> failedFiles) {
                        // Callbacks may arrive off the UI thread, so each one posts its work back
                        // before touching data or views.
                        runOnUiThread(() -> {
                                // 保存备份记录
                                List<FileItemBean> copiedItems = new ArrayList<>();
                                for (FileItemBean item : selectedVideos) {
                                    // Items are matched against failedFiles by name, so any
                                    // selected item whose name appears there is left out of the
                                    // records and of the delete marks.
                                    if (!failedFiles.contains(item.name)) {
                                        copiedItems.add(item);
                                    }
                                }
                                // Records are saved before the binding check, so they are written
                                // even if the activity was destroyed during the copy.
                                saveBackupRecords(copiedItems, targetFolder, mode);
                                if (binding == null) {
                                    return;
                                }
                                binding.llProgress.setVisibility(View.GONE);
                                // Example: keep mode with 3 successes and 1 failure shows
                                // "复制完成：成功3个，失败1个".
                                String resultMsg = String.format("%s：成功%d个，失败%d个",
                                        mode == AcFileManager.CopyMode.COPY_AND_KEEP ? "复制完成" : "复制并删除完成",
                                        successCount, failCount);
                                ToastUtil.showToast(resultMsg);

                                // 标记已删除项
                                if (mode == AcFileManager.CopyMode.COPY_AND_DELETE) {
                                    // Only the items that did not fail are marked; a failed item
                                    // stays visible and keeps its selection.
                                    for (FileItemBean item : selectedVideos) {
                                        if (!failedFiles.contains(item.name)) {
                                            item.isDeleted = true;
                                        }
                                    }
                                    // A rescan while the copy dialog, the ad or a settings page
                                    // showed may have listed fresh items for the moved files, so
                                    // those are marked by path too.
                                    for (FileItemBean listed : allVideos) {
                                        for (FileItemBean item : selectedVideos) {
                                            // Matching by path reaches the fresh objects in
                                            // allVideos, which are distinct from the
                                            // selectedVideos objects whenever the list was
                                            // reloaded after the selection.
                                            if (item.isDeleted && item.path.equals(listed.path)) {
                                                listed.isDeleted = true;
                                            }
                                        }
                                    }
                                    // Rebuilding visibleVideos hides the moved items and updates
                                    // the selection count.
                                    updateVisibleVideos();
                                }

                                // A failure dialog appears only if some file failed, and it comes
                                // after the summary toast.
                                if (!failedFiles.isEmpty()) {
                                    // 显示失败详情对话框
                                    showFailDetails(failedFiles);
                                }

                        });
                    }

                    @Override
                    public void onProgress(int progress, String currentFileName) {
                        runOnUiThread(() -> {
                            if (binding == null) {
                                return;
                            }
                          
                                // progress is used as a percentage: it drives the bar directly and
                                // is printed with a percent sign.
                                binding.progressBar.setProgress(progress);
                                // Example: progress 40 on a.mp4 shows "处理中: a.mp4 (40%)".
                                String progressText = String.format("处理中: %s (%d%%)", currentFileName, progress);
                                binding.tvProgressText.setText(progressText);
                        
                        });
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        runOnUiThread(() -> {
                            if (binding == null) {
                                return;
                            }
                      
                                // On a batch-level failure, no backup records are saved and no
                                // items are marked deleted.
                                binding.llProgress.setVisibility(View.GONE);
                                ToastUtil.showToast("操作失败：" + errorMsg);
                                Log.e(TAG, "批量操作失败：" + errorMsg);
                           
                        });
                    }
                }
        );
    }

    /**
     * 保存备份记录到数据库
     */
    final void saveBackupRecords(List<FileItemBean> items, String targetFolder, AcFileManager.CopyMode mode) {
        // Database inserts run on a new background thread, so the UI thread is not blocked; each
        // call starts its own thread.
        new Thread(() -> {
            for (FileItemBean item : items) {
                BackupRecordBean record = new BackupRecordBean();
                record.setFileName(item.name);
                record.setOriginalPath(item.path);
                // The backup path assumes the copy kept the source file name inside targetFolder.
                record.setBackupPath(targetFolder + File.separator + item.name);
                record.setBackupTime(new Date());
                record.setSourceType("wechat_video");
                // In delete mode, every record in the batch is marked as having its original
                // removed.
                record.setIsDeleted(mode == AcFileManager.CopyMode.COPY_AND_DELETE); // 根据模式标记
                backupRecordDao.insert(record);
            }
            // An empty items list inserts nothing and logs a count of 0.
            Log.d(TAG, "已保存" + items.size() + "条视频备份记录到数据库");
        }).start();
    }
    /**
     * Lists each failed file name on its own line, prefixed with "- ", in a dialog with a single
     * button that only closes it.
     */
    final void showFailDetails(List<String> failedFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作失败详情");

        StringBuilder message = new StringBuilder();
        for (String file : failedFiles) {
            message.append("- ").append(file).append("\n");
        }

        builder.setMessage(message.toString());
        builder.setPositiveButton("确定", null);
        builder.show();
    }
    /**
     * 更新选中数量
     */
    private void updateSelectedCount() {
        // 先判空，binding未初始化时直接返回
        if (binding == null) {
            // The adapter callbacks and list updates can arrive after onDestroy has cleared
            // binding, so this returns early instead of touching views.
            Log.w(TAG, "updateSelectedCount: binding is null, skip");
            return;
        }

        int selectedCount = adapter.getSelectedCount();
        binding.textNum2.setText("已选择: " + selectedCount + " 个");
        // The select-all control's label mirrors the adapter state, so one click on it always
        // reverses what it shows.
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }
    @Override
    public void onItemClick(FileItemBean video) {
        Intent intent = new Intent(this, PreviewFileActivity.class);
        // The item travels as an intent extra, so FileItemBean must be Parcelable or Serializable
        // for this putExtra call to compile.
        intent.putExtra("file_item", video);
        startActivity(intent);
    }
    @Override
    public void onItemSelect(FileItemBean video, boolean isSelected) {
        // The adapter has already changed the item's state; only the count label needs refreshing
        // here.
        updateSelectedCount();
    }
    // 权限申请结果处理（兼容Android 10-）
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_MEDIA_PERMISSION) {
            // An empty result array, such as from a cancelled request, starts as not granted; any
            // single denial also makes it false.
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            // A grant with no pending items starts no copy and shows the missing-permission toast.
            if (allGranted && pendingDeleteItems != null) {
                startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
            } else {
                ToastUtil.showToast("缺少删除权限，无法删除原视频");
            }
        }
    }
    // 文件管理权限申请结果处理（Android 11+）
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            // resultCode is ignored; the real all-files access state is checked, because the
            // settings page returns no useful result code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                // If access was granted but no delete is pending, nothing happens.
                if (pendingDeleteItems != null) {
                    startCopyWithMode(pendingDeleteItems, pendingTargetFolder, AcFileManager.CopyMode.COPY_AND_DELETE);
                }
            } else {
                ToastUtil.showToast("未获取文件管理权限，无法删除原视频");
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when read access is granted and no copy is in progress, so a running copy's
        // selectedVideos and allVideos are not swapped out mid-operation.
        if (PermissionUtils.isGranted(this, basePermissions) && binding.llProgress.getVisibility() != View.VISIBLE) {
            // This re-queries every time the activity returns to the foreground with no copy
            // running, for example from preview or settings. allVideos is then replaced by the
            // query result, so earlier isDeleted marks give way to what the folder now holds.
            loadWechatVideos();
        }
    }
    @Override
    public void onDestroy() {
        // Once binding is null, late query, copy and progress callbacks all return early without
        // touching views.
        super.onDestroy();
        // 清除binding引用，避免内存泄漏
        binding = null;
        // 清除其他可能持有Context的引用
        pendingDeleteItems = null;
        // The dialog may still be showing from a load in progress; it is dismissed and nulled, and
        // the null makes the query callback drop its result.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
