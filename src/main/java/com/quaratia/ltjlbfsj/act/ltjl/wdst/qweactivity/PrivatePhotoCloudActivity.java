/*
 * Shows the signed-in user's backed-up photos in a grid, and uploads, deletes and restores them
 * against an OSS bucket and a backend record service. onCreate checks login, builds the grid and
 * calls loadCloudList, which fetches image records and sums their sizes for the quota check.
 * Adding a photo goes from the permission check to the picker (request 1003), then to
 * onActivityResult, where the quota is checked. Next, uploadForMulti puts the re-encoded JPEG into
 * OSS on a worker thread, saveForMulti posts its record, and onMultiUploadFinish counts the
 * results. Delete and restore start one thread per selected item and count completions in shared
 * counter fields. The last completion dismisses the loading dialog, leaves edit mode, and for
 * uploads and deletes reloads the list.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LoadingDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CloudImageAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityPrivatePhotoCloudBinding;
import com.quaratia.ltjlbfsj.network.RetrofitClient;
import com.quaratia.ltjlbfsj.network.response.ApiResponse;
import com.quaratia.ltjlbfsj.network.response.BackupFile;

import app.support.MmkvStore;
import config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import ad.AdManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each batch (upload, delete, restore) keeps its own total, finished and failed counters, so the
 * three flows do not share progress state.
 */
public class PrivatePhotoCloudActivity extends MyBaseActivity {
    private ActivityPrivatePhotoCloudBinding binding;

    /**
     * File-type code 1, sent both when listing records and when saving one, so photos uploaded
     * here show up in this screen's list.
     */
    private static final int TYPE_IMAGE = 1;
    /**
     * Sent as the third form field of every record-save request.
     */
    private static final String TYPE = "YOUR_BUCKET_NAME";
    /**
     * This key and the one below are passed to OSSPlainTextAKSKCredentialProvider each time an OSS
     * client is built in this class.
     */
    private static final String AK = "YOUR_ACCESS_KEY_ID";
    private static final String SK = "YOUR_ACCESS_KEY_SECRET";
    // OSS 服务地址：设置 oss_endpoint（AppConfig.getOssEndpoint；手机上为 oss-cn-shanghai.aliyuncs.com）
    private String ENDPOINT;
    /**
     * Bucket used by every put, get and delete and by the presigned URL.
     */
    private static final String BUCKET = "YOUR_BUCKET_NAME";

    /**
     * The same list instance is handed to CloudImageAdapter, so it is changed in place and
     * followed by notifyDataSetChanged; assigning a new list here would detach it from the
     * adapter.
     */
    private List<BackupFile> imageFiles = new ArrayList<>();
    private LoadingDialog loadingDialog;

    /**
     * Upload batch counters, reset in onActivityResult before the uploads start; the batch ends
     * when uploadFinish reaches uploadTotal.
     */
    private int uploadTotal = 0;
    private int uploadFinish = 0;
    private int uploadFail = 0;

    /**
     * Item clicks change the selection only while this is true.
     */
    private boolean isEditMode = false;
    /**
     * Given to the adapter through setSelectedList and also iterated directly by deleteFiles and
     * startRestoreToLocal; it is cleared only when edit mode is turned off, which happens after a
     * batch completes.
     */
    private List<BackupFile> selectedItems = new ArrayList<>();
    private CloudImageAdapter imageAdapter;
    private String title;

    /**
     * Marks that the permission request came from the add button, so a grant opens the picker;
     * restore's write request uses the same request code but leaves this false.
     */
    private boolean pendingNavigation = false;

    /**
     * Delete batch counters, reset in deleteFiles; restore counters below are reset in
     * startRestoreToLocal.
     */
    private int deleteCount = 0;
    private int deleteFinishCount = 0;
    private int deleteFail = 0;
    private int restoreTotal = 0;
    private int restoreFinish = 0;
    private int restoreFail = 0;

    /**
     * Compared against usedSizeMB, the sum of record sizes from the last list load.
     */
    private final double TOTAL_QUOTA_MB = 200;
    private double usedSizeMB = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any OSS client is built; every OSS call in this class uses this field.
        ENDPOINT = AppConfig.getOssEndpoint(this);

        ImmersionBar immersionBar = ImmersionBar.with(this).k0(true);
        immersionBar.H();

        binding = ActivityPrivatePhotoCloudBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Ad shown on open, under position "detailOpenInsert".
        showAd("detailOpenInsert");

        title = getIntent().getStringExtra("title");
        binding.textTitle.setText(title);

        loadingDialog = new LoadingDialog(this);

        // A signed-out user leaves here before initList, so no adapter or request is created.
        if (!isUserLogin()) {
            ToastUtil.showToast("请先登录账号");
            finish();
            return;
        }

        // initList must come before loadCloudList, because loadCloudList calls
        // notifyDataSetChanged on the adapter it creates.
        initList();
        initClick();
        loadCloudList();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The system back gesture shows the "detailBackInsert" ad before finishing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdManager.INSTANCE.showAd(
                        PrivatePhotoCloudActivity.this,
                        "detailBackInsert");
                finish();
            }
        });
    }
    public void showAd(String adPos) {
        AdManager.INSTANCE.showAd(this, adPos);
    }
    private void initClick() {
        // The toolbar back arrow finishes directly, without the back-press ad.
        binding.imageBack.setOnClickListener(v -> finish());

        binding.imageAdd.setOnClickListener(v -> {
            if (isUserLogin()) {
                checkAndNavigate();
            } else {
                ToastUtil.showToast("请先登录账号");
            }
        });
        binding.textNext.setOnClickListener(v -> {
            toggleEditMode();
        });
        binding.textDelete.setOnClickListener(v -> {
            deleteSelectedImages();
        });
        binding.checkboxNum1.setOnClickListener(v -> {
            // The checkbox's new checked state decides whether to select everything or clear the
            // selection.
            selectAll(binding.checkboxNum1.isChecked());
        });
        binding.textRecover.setOnClickListener(v -> {
            restoreSelectedImages();
        });
    }

    private boolean isUserLogin() {
        // A positive stored user id counts as logged in; zero or a negative id counts as signed
        // out.
        return MmkvStore.INSTANCE.getUserId() > 0;
    }

    private void deleteFiles(List<BackupFile> files) {
        // Counters are reset before any thread starts. Each thread ends with exactly one
        // onSingleDeleteFinished call, through deleteServerRecord's callback or through its own
        // catch; callers never pass an empty list.
        deleteCount = files.size();
        deleteFinishCount = 0;
        deleteFail = 0;
        loadingDialog.show();

        for (BackupFile backupFile : files) {
            // One thread and one OSS client per file, since deleteObject blocks and must stay off
            // the main thread.
            new Thread(() -> {
                try {
                    OSSClient ossClient = new OSSClient(
                            PrivatePhotoCloudActivity.this,
                            ENDPOINT,
                            new OSSPlainTextAKSKCredentialProvider(AK, SK)
                    );
                    ossClient.deleteObject(new DeleteObjectRequest(BUCKET, backupFile.getOssPath()));
                    // The server record is removed only after the OSS delete returns without an
                    // exception.
                    deleteServerRecord(backupFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    onSingleDeleteFinished(false);
                }
            }).start();
        }
    }

    private void deleteSelectedImages() {
        // An empty selection stops here, so deleteFiles always gets at least one item to report
        // back.
        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择图片");
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("确认删除")
                .setMessage("确定要删除选中的 " + selectedItems.size() + " 张图片吗？\n删除后无法恢复！")
                .setPositiveButton("确定", (dialog, which) -> {
                    // Passes the live selection list; it stays intact until the final callback's
                    // toggleEditMode clears it.
                    deleteFiles(selectedItems);
                })
                .setNegativeButton("取消", null)
                .show();
    }
    private void deleteServerRecord(BackupFile backupFile) {
        String id = String.valueOf(backupFile.getId());
        RetrofitClient.getApi().deleteBackupFile(id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // FileCloudActivity.isStatusOk decides whether the server accepted the
                        // delete; network errors go to onFailure and count as failures.
                        onSingleDeleteFinished(FileCloudActivity.isStatusOk(response));
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        onSingleDeleteFinished(false);
                    }
                });
    }
    private void downloadImageToAlbum(BackupFile backupFile) {
        new Thread(() -> {
            try {
                OSSClient ossClient = new OSSClient(
                        PrivatePhotoCloudActivity.this,
                        ENDPOINT,
                        new OSSPlainTextAKSKCredentialProvider(AK, SK)
                );
                try (InputStream is = ossClient.getObject(new GetObjectRequest(BUCKET, backupFile.getOssPath())).getObjectContent()) {
                    // The file name is the part after the last '/': "photo/123.jpg" gives
                    // "123.jpg", and a path with no slash is used whole, since lastIndexOf returns
                    // -1.
                    String fileName = backupFile.getOssPath().substring(backupFile.getOssPath().lastIndexOf("/") + 1);

                    // From Android 10 the image is inserted through MediaStore under DCIM/Camera,
                    // with no direct file path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");

                        // The returned content URI is what the download is streamed into, in 8 KB
                        // chunks.
                        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        try (OutputStream os = getContentResolver().openOutputStream(uri)) {
                            byte[] buf = new byte[8192];
                            int len;
                            while ((len = is.read(buf)) != -1) {
                                os.write(buf, 0, len);
                            }
                        }
                    } else {
                        // Older versions write a real file under DCIM/Camera, creating the folder
                        // when it is absent.
                        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File cameraDir = new File(dcim, "Camera");
                        if (!cameraDir.exists()) {
                            cameraDir.mkdirs();
                        }
                        File file = new File(cameraDir, fileName);
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            byte[] buf = new byte[8192];
                            int len;
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                        }
                        // Asks the media scanner to index the new file so it appears in the
                        // gallery.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    }
                }
                // Each thread reports exactly one result, on the main thread, so the restore
                // counters are touched only there.
                runOnUiThread(() -> onSingleRestoreDone(true));
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> onSingleRestoreDone(false));
            }
        }).start();
    }

    private void restoreSelectedImages() {
        if (!isUserLogin()) {
            ToastUtil.showToast("请先登录账号");
            return;
        }
        if (selectedItems.isEmpty()) {
            ToastUtil.showToast("请选择要恢复的图片");
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("恢复图片")
                .setMessage("确定恢复到本地相册？")
                .setPositiveButton("确定", (dialog, which) -> startRestoreToLocal())
                .setNegativeButton("取消", null)
                .show();
    }

    private void startRestoreToLocal() {
        // Read access is checked first; without it the restore stops with a toast and nothing is
        // downloaded.
        if (!hasStoragePermission()) {
            ToastUtil.showToast("请开启存储权限");
            return;
        }
        // Below Android 10 the pictures are written straight into DCIM/Camera, which needs write
        // access as well. Once it is granted, tapping restore again starts the downloads.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1001);
            return;
        }
        loadingDialog.show();
        // Counters are reset before any download starts, and the total is the selection size.
        restoreTotal = selectedItems.size();
        restoreFinish = 0;
        restoreFail = 0;
        for (BackupFile backupFile : selectedItems) {
            downloadImageToAlbum(backupFile);
        }
    }

    private void onSingleRestoreDone(boolean success) {
        restoreFinish++;
        if (!success) restoreFail++;
        // The batch ends when the count reaches the total. For example, with 3 selected and 1
        // failed, the third call shows "恢复失败1张". The binding check skips UI work once the activity
        // is destroyed.
        if (restoreFinish >= restoreTotal) {
            runOnUiThread(() -> {
                if (binding == null) return;
                loadingDialog.dismiss();
                ToastUtil.showToast(restoreFail == 0 ? "已保存到手机相册" : "恢复失败" + restoreFail + "张");
                toggleEditMode();
            });
        }
    }
    /**
     * Synchronized because callers run on worker threads (deleteFiles' catch) and in Retrofit
     * callbacks, so the increments do not race.
     */
    private synchronized void onSingleDeleteFinished(boolean success) {
        deleteFinishCount++;
        if (!success) deleteFail++;
        if (deleteFinishCount >= deleteCount) {
            PrivatePhotoCloudActivity.this.runOnUiThread(() -> {
                if (binding == null) return;
                loadingDialog.dismiss();
                ToastUtil.showToast(deleteFail == 0 ? "删除成功" : "删除失败" + deleteFail + "张");
                // Delete is only reachable from the edit bar, so this switches edit mode off,
                // clears the selection, and then the list is reloaded.
                toggleEditMode();
                loadCloudList();
            });
        }
    }
    private void toggleEditMode() {
        // Leaving edit mode clears the selection, so the next edit session starts with nothing
        // selected.
        isEditMode = !isEditMode;
        binding.relatEd.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.textNext.setText(isEditMode ? "取消" : "编辑");
        if (!isEditMode) {
            selectedItems.clear();
        }
        imageAdapter.setEditMode(isEditMode);
        updateSelectCount();
    }

    private void toggleItemSelect(BackupFile backupFile) {
        // Membership uses the list's equals-based lookup, so tapping the same record twice
        // deselects it.
        if (selectedItems.contains(backupFile)) {
            selectedItems.remove(backupFile);
        } else {
            selectedItems.add(backupFile);
        }
        imageAdapter.setSelectedList(selectedItems);
        updateSelectCount();
    }

    private void selectAll(boolean isCheck) {
        selectedItems.clear();
        if (isCheck) {
            // Select-all copies every loaded record; unchecking clears the list.
            selectedItems.addAll(imageFiles);
        }
        imageAdapter.setSelectedList(selectedItems);
        updateSelectCount();
    }

    private void updateSelectCount() {
        // Checked only when every loaded item is selected and the list is not empty; with zero
        // items it stays unchecked.
        binding.checkboxNum1.setChecked(selectedItems.size() == imageFiles.size() && !imageFiles.isEmpty());
    }

    private void loadCloudList() {
        if (!isUserLogin()) {
            ToastUtil.showToast("请先登录账号");
            return;
        }
        int userId = MmkvStore.INSTANCE.getUserId();
        loadingDialog.show();
        // The grid is emptied before the request, so old items do not stay on screen while it
        // loads.
        imageFiles.clear();
        imageAdapter.notifyDataSetChanged();

        RetrofitClient.getApi().getBackupFileList(userId, TYPE_IMAGE)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        loadingDialog.dismiss();
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                String json = response.body().string();
                                Gson gson = new Gson();
                                Type type = TypeToken.getParameterized(ApiResponse.class,
                                        TypeToken.getParameterized(List.class, BackupFile.class).getType()).getType();
                                ApiResponse<List<BackupFile>> res = gson.fromJson(json, type);
                                // Status "0" means success; any other status leaves the list empty
                                // and the empty-state views unchanged.
                                if ("0".equals(res.getStatus())) {
                                    imageFiles.addAll(res.getData());
                                    imageAdapter.notifyDataSetChanged();
                                    // Recomputed from scratch each load. Each size string is read
                                    // as megabytes, the unit saveForMulti writes, and unparsable
                                    // sizes are skipped: "1.2", "0.5" and "x" give 1.7.
                                    usedSizeMB = 0;
                                    for (BackupFile item : imageFiles) {
                                        try {
                                            usedSizeMB += Double.parseDouble(item.getSize());
                                        } catch (Exception ignored) {}
                                    }
                                    // Switches between the grid and the empty-state image and
                                    // text.
                                    if (imageFiles.isEmpty()) {
                                        binding.rvAlbum.setVisibility(View.GONE);
                                        binding.imageEmpty.setVisibility(View.VISIBLE);
                                        binding.textEmpty.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.rvAlbum.setVisibility(View.VISIBLE);
                                        binding.imageEmpty.setVisibility(View.GONE);
                                        binding.textEmpty.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {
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

    private boolean checkQuota(double addSizeMB) {
        // The test is strictly greater: with 199.5 MB used, adding 0.5 MB passes but adding 0.6 MB
        // is refused with a toast.
        if (usedSizeMB + addSizeMB > TOTAL_QUOTA_MB) {
            ToastUtil.showToast("空间不足！已用：" + usedSizeMB + "MB，总容量：" + TOTAL_QUOTA_MB + "MB");
            return false;
        }
        return true;
    }

    private void checkAndNavigate() {
        if (hasStoragePermission()) {
            navigateToPhotoPick();
        } else {
            // The flag is set before the request so the grant callback knows to open the picker.
            pendingNavigation = true;
            requestStoragePermission();
        }
    }

    private void navigateToPhotoPick() {
        Intent intent = new Intent(this, PrivatePhotoPickActivity.class);
        intent.putExtra("file_type", 0);
        // Results come back in onActivityResult under request code 1003.
        startActivityForResult(intent, 1003);
    }

    private boolean hasStoragePermission() {
        // API 33 and up needs READ_MEDIA_IMAGES, older versions READ_EXTERNAL_STORAGE; 0 equals
        // PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0;
        }
        return ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 1001);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1001);
        }
    }

    private void initList() {
        // Three-column grid backed by imageFiles.
        imageAdapter = new CloudImageAdapter(this, imageFiles);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvAlbum.setLayoutManager(gridLayoutManager);
        binding.rvAlbum.setAdapter(imageAdapter);

        // Outside edit mode a click does nothing here.
        imageAdapter.setOnItemClickListener(clickedFile -> {
            if (isEditMode) {
                toggleItemSelect(clickedFile);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == RESULT_OK && data != null) {
            // The picker returns FileItemBean entries whose path fields are read below.
            List<FileItemBean> selectedImages = data.<FileItemBean>getParcelableArrayListExtra("selected_images");
            if (selectedImages == null || selectedImages.isEmpty()) return;
            if (!isUserLogin()) { ToastUtil.showToast("请先登录账号"); return; }

            // Quota is estimated from on-disk sizes: files of 3 MB and 1.5 MB give 4.5 MB, and a
            // missing file adds 0. The recorded size later comes from the re-encoded bytes
            // instead.
            double totalMB = 0;
            for (FileItemBean bean : selectedImages) {
                File file = new File(bean.path);
                if (file.exists()) {
                    totalMB += file.length() / 1024.0 / 1024;
                }
            }
            if (!checkQuota(totalMB)) return;

            // uploadTotal counts every picked entry, including ones that later fail the existence
            // check, because uploadForMulti reports those as failures.
            uploadTotal = selectedImages.size();
            uploadFinish = 0;
            uploadFail = 0;
            loadingDialog.show();
            for (FileItemBean bean : selectedImages) {
                uploadForMulti(new File(bean.path));
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            // Request 1002 resolves the content URI to a file path and uses the single-file upload
            // flow.
            Uri uri = data.getData();
            String filePath = getPath(uri);
            if (filePath != null) {
                uploadCloudBackup(new File(filePath));
            }
        }
    }

    private void uploadForMulti(File sourceFile) {
        if (!isUserLogin()) {
            runOnUiThread(() -> ToastUtil.showToast("请先登录账号"));
            return;
        }
        // A missing file counts as one failed upload, so the batch can still reach its total.
        if (sourceFile == null || !sourceFile.exists()) {
            onMultiUploadFinish(false);
            return;
        }
        try {
            // The bounds-only decode is followed by a full-resolution decode (sample size 1) and a
            // quality-100 JPEG re-encode, all on the calling thread.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), options);
            options.inSampleSize = 1;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), options);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();

            new Thread(() -> {
                try {
                    OSSCredentialProvider ossCredentialProvider = new OSSPlainTextAKSKCredentialProvider(AK, SK);
                    OSS oss = new OSSClient(PrivatePhotoCloudActivity.this, ENDPOINT, ossCredentialProvider);
                    // The object key is "photo/<number>.jpg", its own per file (FileCloudActivity.keyNumber).
                    // Restore later takes the file name from the part after the last '/'.
                    String ossPath = "photo/" + FileCloudActivity.keyNumber() + ".jpg";
                    oss.putObject(new PutObjectRequest(BUCKET, ossPath, imageBytes));
                    // The presigned public URL is stored in the backend record along with the
                    // object key.
                    String resultUrl = oss.presignPublicObjectURL(BUCKET, ossPath);

                    runOnUiThread(() -> {
                        // Moves back to the main thread before saving the record, so the upload
                        // counters are only changed there.
                        saveForMulti(resultUrl, ossPath, imageBytes.length);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        onMultiUploadFinish(false);
                    });
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            onMultiUploadFinish(false);
        }
    }

    private void saveForMulti(String url, String ossPath, long sizeBytes) {
        if (!isUserLogin()) {
            ToastUtil.showToast("请先登录账号");
            return;
        }
        int userId = MmkvStore.INSTANCE.getUserId();
        RequestBody body1 = RequestBody.create(MultipartBody.FORM, String.valueOf(userId));
        RequestBody body2 = RequestBody.create(MultipartBody.FORM, String.valueOf(TYPE_IMAGE));
        RequestBody body3 = RequestBody.create(MultipartBody.FORM, TYPE);
        RequestBody body4 = RequestBody.create(MultipartBody.FORM, ossPath);
        RequestBody body5 = RequestBody.create(MultipartBody.FORM, url);
        // Size is rounded to one decimal megabyte: 1,572,864 bytes gives 1.5 and "1.5". The "#.#"
        // format drops a trailing zero, so 2.0 becomes "2", and 0.04 MB rounds to "0".
        double fileSize = Math.round(sizeBytes / 1024.0 / 1024.0 * 10) / 10.0;
        RequestBody body6 = RequestBody.create(MultipartBody.FORM, new DecimalFormat("#.#").format(fileSize));

        RetrofitClient.getApi().uploadBackupFile(body1, body2, body3, body4, body5, body6)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Any answer, or a failure, counts as one finished upload.
                        onMultiUploadFinish(FileCloudActivity.isStatusOk(response));
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        onMultiUploadFinish(false);
                    }
                });
    }

    private void onMultiUploadFinish(boolean success) {
        // Every caller reaches this on the main thread: directly from onActivityResult, through
        // runOnUiThread, or in Retrofit callbacks.
        uploadFinish++;
        if (!success) uploadFail++;
        // For example, with 4 picked and 1 missing, the fourth report shows "上传失败1张"; the list is
        // reloaded even if every upload failed.
        if (uploadFinish >= uploadTotal) {
            loadingDialog.dismiss();
            ToastUtil.showToast(uploadFail == 0 ? "上传成功" : "上传失败" + uploadFail + "张");
            loadCloudList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1001 is shared by the picker's read request and restore's write request.
        if (requestCode == 1001) {
            boolean isGranted = false;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
            }

            // Only a grant that follows an add tap opens the picker. A denial clears the flag and
            // shows a toast.
            if (isGranted && pendingNavigation) {
                pendingNavigation = false;
                navigateToPhotoPick();
            } else {
                if (!isGranted) {
                    ToastUtil.showToast("请开启相册权限");
                    pendingNavigation = false;
                }
            }
        }
    }

    /**
     * The single-file upload manages its own dialog and toasts instead of the batch counters.
     */
    private void uploadCloudBackup(File sourceFile) {
        if (!isUserLogin()) {
            ToastUtil.showToast("请先登录账号");
            return;
        }
        if (sourceFile == null || !sourceFile.exists()) {
            ToastUtil.showToast("文件无效");
            return;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), options);
            options.inSampleSize = 1;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), options);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();

            // Integer division truncates to whole megabytes, so 1,900,000 bytes counts as 1 MB in
            // this check.
            long fileSizeMB = imageBytes.length / 1024 / 1024;
            if (!checkQuota(fileSizeMB)) return;

            // The dialog is shown only after the checks pass. It is dismissed in
            // saveBackupRecord's callbacks or in the worker's catch.
            loadingDialog.show();
            new Thread(() -> {
                try {
                    OSSCredentialProvider ossCredentialProvider = new OSSPlainTextAKSKCredentialProvider(AK, SK);
                    OSS oss = new OSSClient(PrivatePhotoCloudActivity.this, ENDPOINT, ossCredentialProvider);
                    String ossPath = "photo/" + FileCloudActivity.keyNumber() + ".jpg";
                    oss.putObject(new PutObjectRequest(BUCKET, ossPath, imageBytes));
                    String resultUrl = oss.presignPublicObjectURL(BUCKET, ossPath);
                    PrivatePhotoCloudActivity.this.runOnUiThread(() -> {
                        saveBackupRecord(resultUrl, ossPath, imageBytes.length);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    PrivatePhotoCloudActivity.this.runOnUiThread(() -> {
                        loadingDialog.dismiss();
                        ToastUtil.showToast("上传失败，请重新登录后重试");
                    });
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("图片解析失败");
        }
    }

    private void saveBackupRecord(String url, String ossPath, long sizeBytes) {
        if (!isUserLogin()) {
            ToastUtil.showToast("请先登录账号");
            return;
        }
        int userId = MmkvStore.INSTANCE.getUserId();
        RequestBody body1 = RequestBody.create(MultipartBody.FORM, String.valueOf(userId));
        RequestBody body2 = RequestBody.create(MultipartBody.FORM, String.valueOf(TYPE_IMAGE));
        RequestBody body3 = RequestBody.create(MultipartBody.FORM, TYPE);
        RequestBody body4 = RequestBody.create(MultipartBody.FORM, ossPath);
        RequestBody body5 = RequestBody.create(MultipartBody.FORM, url);
        double fileSize = Math.round(sizeBytes / 1024.0 / 1024.0 * 10) / 10.0;
        RequestBody body6 = RequestBody.create(MultipartBody.FORM, new DecimalFormat("#.#").format(fileSize));

        RetrofitClient.getApi().uploadBackupFile(body1, body2, body3, body4, body5, body6)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        loadingDialog.dismiss();
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                String json = response.body().string();
                                Gson gson = new Gson();
                                // The body is parsed as ApiResponse<BackupFile>; status "0"
                                // reloads the list, and otherwise the server's message is shown.
                                Type type = TypeToken.getParameterized(ApiResponse.class, BackupFile.class).getType();
                                ApiResponse<BackupFile> res = gson.fromJson(json, type);
                                if ("0".equals(res.getStatus())) {
                                    ToastUtil.showToast("上传成功");
                                    loadCloudList();
                                } else {
                                    ToastUtil.showToast(res.getMessage());
                                }
                            } else {
                                ToastUtil.showToast("接口返回失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("程序异常，请重新登录");
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        loadingDialog.dismiss();
                        ToastUtil.showToast("网络异常");
                    }
                });
    }

    /**
     * Reads the DATA column of the first row; a null cursor or any exception returns null, and the
     * caller then skips the upload.
     */
    private String getPath(Uri uri) {
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String path = cursor.getString(columnIndex);
                cursor.close();
                return path;
            }
        } catch (Exception e) {}
        return null;
    }

    /**
     * Left empty, since all setup happens in onCreate.
     */
    @Override
    public void initData() {}

    @Override
    public void initView() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the binding lets pending restore and delete callbacks see null and skip UI
        // updates.
        binding = null;
    }
}
