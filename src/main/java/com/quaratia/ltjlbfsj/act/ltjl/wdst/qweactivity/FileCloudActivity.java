/*
 * Base screen for one category of cloud backups. A subclass constructor fixes the category number,
 * OSS key prefix, picker screen and its result key, permission and restore target, and the
 * abstract hooks supply the list adapter over the shared files list. onCreate checks login, wires
 * the buttons and calls loadCloudList, which refills files and usedSizeMB from the server. Upload,
 * delete and restore each call startBatch and then run one worker thread per file; each thread
 * reports through finishOne on the main thread, and the last report closes the dialog, leaves edit
 * mode and reloads the list.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.AcFileTypeUtils;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LoadingDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;
import com.quaratia.ltjlbfsj.databinding.ActivityPrivatePhotoCloudBinding;
import com.quaratia.ltjlbfsj.network.RetrofitClient;
import com.quaratia.ltjlbfsj.network.response.ApiResponse;
import com.quaratia.ltjlbfsj.network.response.BackupFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import ad.AdManager;
import app.support.MmkvStore;
import config.AppConfig;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 云视频、云音频、云文档（DiskHomeFragment 启动）：照 PrivatePhotoCloudActivity 列出服务器上某类的备份，
 * “+” 经选择页挑文件上传（OSS + upload 接口，200MB 配额），编辑模式下删除或恢复到手机。
 * 子类给出类型、适配器、选择页及其结果键、读权限和恢复目录。
 */
public abstract class FileCloudActivity extends MyBaseActivity {
    private static final String TYPE = "YOUR_BUCKET_NAME";
    private static final String AK = "YOUR_ACCESS_KEY_ID";
    private static final String SK = "YOUR_ACCESS_KEY_SECRET";
    private static final String BUCKET = "YOUR_BUCKET_NAME";
    /**
     * An upload is refused when usedSizeMB plus the picked files' size in MB would go above this.
     */
    private static final double TOTAL_QUOTA_MB = 200;
    private static final int REQUEST_PERMISSION = 1001;
    private static final int REQUEST_PICK = 1003;
    /**
     * Static and atomic, so it is shared by every instance and thread and keyNumber hands out
     * strictly increasing numbers within the process.
     */
    private static final AtomicLong lastKeyNumber = new AtomicLong();

    /**
     * Category number sent with list and upload requests; the subclasses pass 2, 3 or 4.
     */
    private final int type;
    /**
     * Prefix of every OSS object key this screen creates, for example "video".
     */
    private final String ossDir;
    private final String typeName;
    private final Class<?> pickActivity;
    private final String resultKey;
    private final String permission;
    private final String restoreDir;
    private final Uri restoreCollection;

    ActivityPrivatePhotoCloudBinding binding;
    private String ENDPOINT;
    /**
     * Mirror of the last successful list response. Each subclass hands this same list to its
     * adapter, so it must be refilled in place (clear, then addAll) and followed by
     * notifyDataSetChanged, never reassigned.
     */
    final List<BackupFile> files = new ArrayList<>();
    /**
     * Chosen BackupFile objects, matched with equals when toggled. Cleared whenever edit mode is
     * left.
     */
    final List<BackupFile> selectedItems = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private boolean isEditMode = false;
    /**
     * Sum of the listed items' size strings, read as MB; an entry that fails to parse adds
     * nothing.
     */
    private double usedSizeMB = 0;
    /**
     * Progress of the current batch. It is only touched on the main thread: startBatch runs from
     * UI callbacks, and finishOne posts through runOnUiThread.
     */
    private int batchTotal, batchFinish, batchFail;

    /**
     * @param permission 读权限（Android 13 起；更早为 READ_EXTERNAL_STORAGE）
     * @param restoreDir 恢复到的公共目录（Environment.DIRECTORY_*），restoreCollection 为其媒体库
     */
    FileCloudActivity(int type, String ossDir, String typeName, Class<?> pickActivity, String resultKey,
                      String permission, String restoreDir, Uri restoreCollection) {
        this.type = type;
        this.ossDir = ossDir;
        this.typeName = typeName;
        this.pickActivity = pickActivity;
        this.resultKey = resultKey;
        this.permission = permission;
        this.restoreDir = restoreDir;
        this.restoreCollection = restoreCollection;
    }

    /** 列表的适配器与布局；点击条目时调 onItemClick。 */
    abstract RecyclerView.Adapter<?> createAdapter();

    abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Called by toggleEditMode after the flag has flipped.
     */
    abstract void setAdapterEditMode(boolean isEditMode);

    /**
     * Always receives selectedItems itself, after each item tap and after each click on the
     * select-all box.
     */
    abstract void setAdapterSelectedList(List<BackupFile> selected);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first, because every OSS client built for upload, delete and restore uses it.
        ENDPOINT = AppConfig.getOssEndpoint(this);
        ImmersionBar.with(this).k0(true).H();
        binding = ActivityPrivatePhotoCloudBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdManager.INSTANCE.showAd(this, "detailOpenInsert");
        binding.textTitle.setText(getIntent().getStringExtra("title"));
        loadingDialog = new LoadingDialog(this);
        // The check comes after the layout and dialog are set up. Returning here skips the list
        // setup and the server request, which both need a user id above 0.
        if (!isUserLogin()) {
            ToastUtil.showToast("请先登录账号");
            finish();
            return;
        }
        binding.rvAlbum.setLayoutManager(createLayoutManager());
        binding.rvAlbum.setAdapter(createAdapter());
        binding.imageBack.setOnClickListener(v -> finish());
        // With the permission already granted the picker opens at once; otherwise the request goes
        // out and onRequestPermissionsResult opens the picker on grant.
        binding.imageAdd.setOnClickListener(v -> {
            if (hasPermission()) {
                navigateToPick();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{readPermission()}, REQUEST_PERMISSION);
            }
        });
        binding.textNext.setOnClickListener(v -> toggleEditMode());
        // The box's state after the click decides the outcome: checked selects every loaded file,
        // unchecked leaves the selection empty.
        binding.checkboxNum1.setOnClickListener(v -> {
            selectedItems.clear();
            if (binding.checkboxNum1.isChecked()) {
                selectedItems.addAll(files);
            }
            setAdapterSelectedList(selectedItems);
            updateSelectCount();
        });
        // The message is built inside the click lambda, so the count is the selection size at the
        // moment of the tap.
        binding.textDelete.setOnClickListener(v -> confirmSelected("确认删除",
                "确定要删除选中的 " + selectedItems.size() + " 个" + typeName + "吗？\n删除后无法恢复！", this::deleteSelected));
        binding.textRecover.setOnClickListener(v -> confirmSelected("恢复" + typeName, "确定恢复到手机？", this::restoreSelected));
        loadCloudList();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered as enabled and bound to this activity's lifecycle, so it takes the back press
        // in place of the default handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdManager.INSTANCE.showAd(FileCloudActivity.this, "detailBackInsert");
                finish();
            }
        });
    }

    private boolean isUserLogin() {
        // "Logged in" means a stored user id above 0; the same id is sent with the list and upload
        // requests.
        return MmkvStore.INSTANCE.getUserId() > 0;
    }

    void onItemClick(BackupFile file) {
        // Taps do nothing outside edit mode.
        if (!isEditMode) return;
        // List.remove returns false when the file was not selected, so the same call either
        // deselects it or falls through to add it.
        if (!selectedItems.remove(file)) {
            selectedItems.add(file);
        }
        setAdapterSelectedList(selectedItems);
        updateSelectCount();
    }

    private void toggleEditMode() {
        isEditMode = !isEditMode;
        binding.relatEd.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.textNext.setText(isEditMode ? "取消" : "编辑");
        // Leaving edit mode drops the selection, so the next edit session starts empty; the
        // adapter and the select-all box are then refreshed.
        if (!isEditMode) {
            selectedItems.clear();
        }
        setAdapterEditMode(isEditMode);
        updateSelectCount();
    }

    private void updateSelectCount() {
        // Compares counts only: 3 of 3 checks the box, while 2 of 3, or an empty list, leaves it
        // unchecked.
        binding.checkboxNum1.setChecked(selectedItems.size() == files.size() && !files.isEmpty());
    }

    private void loadCloudList() {
        // Both onResponse and onFailure dismiss this dialog.
        loadingDialog.show();
        RetrofitClient.getApi().getBackupFileList(MmkvStore.INSTANCE.getUserId(), type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                loadingDialog.dismiss();
                try {
                    // Builds the type ApiResponse<List<BackupFile>> at runtime, because Gson
                    // cannot recover the erased generic type from the class alone.
                    Type listType = TypeToken.getParameterized(ApiResponse.class,
                            TypeToken.getParameterized(List.class, BackupFile.class).getType()).getType();
                    ApiResponse<List<BackupFile>> res = new Gson().fromJson(response.body().string(), listType);
                    // Any status other than "0" leaves the previous list and usage as they were,
                    // with no message.
                    if ("0".equals(res.getStatus())) {
                        files.clear();
                        files.addAll(res.getData());
                        // Usage is recomputed from scratch: sizes "1.5", "2" and "abc" give 3.5.
                        usedSizeMB = 0;
                        for (BackupFile item : files) {
                            try {
                                usedSizeMB += Double.parseDouble(item.getSize());
                            } catch (Exception ignored) {
                            }
                        }
                        binding.rvAlbum.getAdapter().notifyDataSetChanged();
                        boolean empty = files.isEmpty();
                        binding.rvAlbum.setVisibility(empty ? View.GONE : View.VISIBLE);
                        binding.imageEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                        binding.textEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                    }
                } catch (Exception e) {
                    // A null body or malformed JSON also ends here.
                    e.printStackTrace();
                    ToastUtil.showToast("数据解析异常");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.showToast("网络请求失败");
            }
        });
    }

    private String readPermission() {
        // From API 33 the subclass's permission is used; below that it is always
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= 33 ? permission : "android.permission.READ_EXTERNAL_STORAGE";
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(this, readPermission()) == PackageManager.PERMISSION_GRANTED;
    }

    private void navigateToPick() {
        // Tagged with REQUEST_PICK so that onActivityResult can recognise the picker's answer.
        startActivityForResult(new Intent(this, pickActivity), REQUEST_PICK);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // Only the first result is checked, matching the single permission that was requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                navigateToPick();
            } else {
                ToastUtil.showToast("请开启存储权限");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, another request code or missing data ends quietly.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) return;
        List<FileItemBean> picked = data.getParcelableArrayListExtra(resultKey);
        if (picked == null || picked.isEmpty()) return;
        double totalMB = 0;
        for (FileItemBean bean : picked) {
            // Size is measured on disk from the path, as bytes / 1024 / 1024: 5,242,880 bytes
            // count as 5.0. A missing file counts as 0 because File.length returns 0.
            totalMB += new File(bean.path).length() / 1024.0 / 1024;
        }
        // For example, 190 MB used plus 12 MB picked is 202, which is over 200, so nothing is
        // uploaded.
        if (usedSizeMB + totalMB > TOTAL_QUOTA_MB) {
            ToastUtil.showToast("空间不足！已用：" + usedSizeMB + "MB，总容量：" + TOTAL_QUOTA_MB + "MB");
            return;
        }
        // The batch size is set before any thread starts, so finishOne can tell which report is
        // the last.
        startBatch(picked.size());
        for (FileItemBean bean : picked) {
            // One thread per file, all running at the same time.
            new Thread(() -> upload(new File(bean.path))).start();
        }
    }

    /** Worker thread: the file's bytes to OSS under "<dir>/<keyNumber()><ext>", then the server record. */
    private void upload(File file) {
        try {
            String name = file.getName();
            // Key is the directory, then keyNumber(), then the text from the last dot on:
            // "a.b.mp4" under "video" becomes "video/<n>.mp4", and a name without a dot gets no
            // extension.
            String ossPath = ossDir + "/" + keyNumber() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            OSS oss = new OSSClient(this, ENDPOINT, new OSSPlainTextAKSKCredentialProvider(AK, SK));
            oss.putObject(new PutObjectRequest(BUCKET, ossPath, file.getAbsolutePath()));
            String url = oss.presignPublicObjectURL(BUCKET, ossPath);
            // Rounded to one decimal place in MB: 3,670,016 bytes is 3.5, times 10 is 35, rounded
            // 35, divided by 10 is 3.5. "#.#" drops a trailing zero, so 2.0 is sent as "2".
            double sizeMB = Math.round(file.length() / 1024.0 / 1024.0 * 10) / 10.0;
            // execute() is synchronous on this worker thread. The form parts are, in order: user
            // id, category, TYPE, key, URL and size.
            Response<ResponseBody> response = RetrofitClient.getApi().uploadBackupFile(
                    part(String.valueOf(MmkvStore.INSTANCE.getUserId())), part(String.valueOf(type)), part(TYPE),
                    part(ossPath), part(url), part(new DecimalFormat("#.#").format(sizeMB))).execute();
            // Counts as success only when the OSS upload completed and the server answered status
            // "0"; an exception at any step counts as one failure.
            finishOne(isStatusOk(response), "上传");
        } catch (Exception e) {
            e.printStackTrace();
            finishOne(false, "上传");
        }
    }

    private static RequestBody part(String value) {
        // Each value is sent as a plain form-data text part.
        return RequestBody.create(MultipartBody.FORM, value);
    }

    private void confirmSelected(String title, String message, Runnable action) {
        // An empty selection shows a message and no dialog; the action runs only on the positive
        // button.
        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择" + typeName);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> action.run())
                .setNegativeButton("取消", null)
                .show();
    }

    private void deleteSelected() {
        startBatch(selectedItems.size());
        // Each thread captures its own BackupFile from a copy of the selection taken at this
        // point.
        for (BackupFile file : new ArrayList<>(selectedItems)) {
            new Thread(() -> {
                try {
                    // The OSS object is deleted first and then the server record; if the first
                    // step throws, the record is left and the item counts as failed.
                    new OSSClient(this, ENDPOINT, new OSSPlainTextAKSKCredentialProvider(AK, SK))
                            .deleteObject(new DeleteObjectRequest(BUCKET, file.getOssPath()));
                    finishOne(isStatusOk(RetrofitClient.getApi().deleteBackupFile(String.valueOf(file.getId())).execute()), "删除");
                } catch (Exception e) {
                    e.printStackTrace();
                    finishOne(false, "删除");
                }
            }).start();
        }
    }

    private void restoreSelected() {
        startBatch(selectedItems.size());
        for (BackupFile file : new ArrayList<>(selectedItems)) {
            new Thread(() -> {
                try {
                    try (InputStream is = new OSSClient(this, ENDPOINT, new OSSPlainTextAKSKCredentialProvider(AK, SK))
                            .getObject(new GetObjectRequest(BUCKET, file.getOssPath())).getObjectContent()) {
                        // The saved name is the part of the key after the last "/": "doc/42.pdf"
                        // becomes "42.pdf".
                        saveToPublicDir(is, file.getOssPath().substring(file.getOssPath().lastIndexOf("/") + 1));
                    }
                    // Success is counted only after the input stream has been closed without
                    // error.
                    finishOne(true, "恢复");
                } catch (Exception e) {
                    e.printStackTrace();
                    finishOne(false, "恢复");
                }
            }).start();
        }
    }

    /** Android 10+: through MediaStore into restoreDir; before: the file itself, then a media scan. */
    private void saveToPublicDir(InputStream is, String fileName) throws Exception {
        OutputStream os;
        File file = null;
        // Android 10 and later: a MediaStore row is inserted under restoreDir in
        // restoreCollection, and the data is written through its output stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, AcFileTypeUtils.getMimeType(fileName));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, restoreDir);
            os = getContentResolver().openOutputStream(getContentResolver().insert(restoreCollection, values));
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(restoreDir);
            // The result of mkdirs is ignored, so a directory that already exists does no harm.
            dir.mkdirs();
            file = new File(dir, fileName);
            os = new FileOutputStream(file);
        }
        // try-with-resources closes the output stream in both branches; the input stream is closed
        // by the caller.
        try (OutputStream out = os) {
            // Copies in 8 KB chunks until read returns -1.
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
        // file is set only on the pre-Android-10 path, which is why the media scan broadcast is
        // sent only there.
        if (file != null) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    private void startBatch(int total) {
        // Resets all counts for a new batch and shows the dialog until the last file reports.
        batchTotal = total;
        batchFinish = 0;
        batchFail = 0;
        loadingDialog.show();
    }

    /** Counts one finished file of the batch (on the main thread); the last one reports and reloads. */
    private void finishOne(boolean success, String action) {
        // Runs on the main thread, so the counters are never updated from two threads at once.
        runOnUiThread(() -> {
            batchFinish++;
            if (!success) batchFail++;
            // Waits until finished equals total; a null binding means the activity is destroyed,
            // so no UI work or reload happens.
            if (batchFinish < batchTotal || binding == null) return;
            loadingDialog.dismiss();
            // For example, 5 files with 2 failures shows the action followed by "失败2个".
            ToastUtil.showToast(batchFail == 0 ? action + "成功" : action + "失败" + batchFail + "个");
            // Leaving edit mode clears the selection before the list reloads.
            if (isEditMode) {
                toggleEditMode();
            }
            loadCloudList();
        });
    }

    /** The current millis, or one past the last key's number: files uploaded together get their own keys. */
    static long keyNumber() {
        // Two calls within the same millisecond T return T and then T+1; if the clock is behind
        // the last value, the result still moves forward by one.
        return lastKeyNumber.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }

    /** True when the server answered status "0". */
    static boolean isStatusOk(Response<ResponseBody> response) {
        try {
            // Requires both an HTTP success code and a body status of "0"; a null body or a parse
            // error gives false.
            return response.isSuccessful() && "0".equals(new Gson().fromJson(response.body().string(), ApiResponse.class).getStatus());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that finishOne callbacks arriving later stop at their null check.
        binding = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
