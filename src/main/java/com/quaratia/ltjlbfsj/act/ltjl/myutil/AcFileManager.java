/*
 * Wraps shared-storage and MediaStore access for one Android activity: scanning and listing
 * images, video, audio and documents, saving incoming streams, batch copying with progress,
 * deleting, and restoring backups from recycle_bin folders under the app's external files
 * directory. The asynchronous methods, except batchRestoreFiles, queue their work on one shared
 * single-thread executor and hand results back through activity.runOnUiThread, so those jobs run
 * one at a time in submission order. batchRestoreFiles starts its own thread and calls back from
 * it. Most storage paths branch on API level 29: at or above it, files are reached through the
 * ContentResolver by content uri; below it, through java.io paths plus a media-scanner broadcast.
 * FileItemBean objects carry path, uri, name, size, date in seconds and duration between the
 * scanners, the formatters and the copy, delete and restore paths.
 */
package com.quaratia.ltjlbfsj.act.ltjl.myutil;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.BackupRecordBean;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.CCdFileType;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class AcFileManager {
    private static final String TAG = "FileManager";
    /**
     * Application context taken from the constructor's activity; every ContentResolver call and
     * media-scanner broadcast goes through it.
     */
    private final Context context;
    /**
     * Used only to post callbacks to the main thread through runOnUiThread.
     */
    private final AppCompatActivity activity;
    /**
     * Root of the recycle_bin/<type> folders read by restoreFile and getRecycleBinFiles;
     * getExternalFilesDir can return null when shared storage is unavailable.
     */
    private final File appPrivateDir; // 应用私有目录
    /**
     * One worker thread shared by the copy, scan and listing jobs, so a long batch copy delays any
     * scan submitted after it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 构造方法，初始化上下文和私有目录
     */
    public AcFileManager(AppCompatActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        // 应用私有目录，卸载后删除，系统不限制访问
        this.appPrivateDir = context.getExternalFilesDir(null);
    }

    /**
     * 创建文件夹，如果不存在则创建
     */
    public boolean createFolder(String folderPath) {
        // Returns true when the path already is a directory and false when it exists as a regular
        // file. Otherwise it returns the result of mkdirs, which also creates any missing parent
        // folders and returns false if creation fails.
        File folder = new File(folderPath);
        if (folder.exists()) {
            return folder.isDirectory(); // 已存在且是目录则返回true
        }
        return folder.mkdirs(); // 创建多级目录
    }

    /**
     * 创建公共目录下的子文件夹
     */
    public String createPublicFolder(String baseDir, String folderName) {
        // Resolves baseDir as a public-directory type under shared storage. It returns the
        // absolute path of the subfolder, or null when createFolder fails, for example because a
        // plain file of that name already sits there.
        File publicDir = Environment.getExternalStoragePublicDirectory(baseDir);
        File newFolder = new File(publicDir, folderName);
        if (createFolder(newFolder.getAbsolutePath())) {
            return newFolder.getAbsolutePath();
        }
        return null;
    }

    /**
     * 计算当前有效文件总大小（排除已删除和空文件）
     */
    private long calculateTotalSize(List<FileItemBean> files) {
        // Sums only the entries the copy loop will actually attempt, so batch progress reaches 100
        // at the last byte. For sizes 300, 0 and a deleted 500, the total is 300. Sizes come from
        // the beans, not from disk.
        long totalSize = 0;
        for (FileItemBean file : files) {
            if (!file.isDeleted && file.size > 0) {
                totalSize += file.size;
            }
        }
        return totalSize;
    }

    /**
     * batchCopyFilesWithProgress posts every call on the UI thread, and each batch ends with
     * either one onFail or one onComplete.
     */
    public interface FileCopyCallback {
        void onProgress(int percent, String currentFile); // 进度更新（0-100）

        void onComplete(int successCount, int failCount, List<String> errorMsgs); // 完成结果

        void onFail(String errorMessage); // 操作失败
    }

    /**
     * Decides whether the copy pass is followed by deleting the originals through deleteFile; only
     * files whose copy succeeded are deleted.
     */
    public enum CopyMode {
        COPY_AND_KEEP,    // 复制到新路径，保留原文件
        COPY_AND_DELETE   // 复制到新路径，删除原文件
    }

    /**
     * 批量复制文件（支持进度和模式选择）
     *
     * @param selectedFiles 选中的文件列表
     * @param targetDir     目标目录
     * @param copyMode      复制模式（COPY_AND_KEEP 或 COPY_AND_DELETE）
     * @param callback      进度回调
     */
    public void batchCopyFilesWithProgress(
            List<FileItemBean> selectedFiles,
            String targetDir,
            CopyMode copyMode,
            FileCopyCallback callback) {

        // All work, including validation, runs on the shared executor, so the caller returns at
        // once and hears back only through runOnUiThread posts.
        executor.execute(() -> {
            // Checks run in order: empty selection, target folder creation, then a positive total
            // size. A selection whose items are all deleted or zero-sized fails with the size
            // message instead of reaching the loop.
            try {
                // 1. 基础校验
                if (selectedFiles.isEmpty()) {
                    activity.runOnUiThread(() -> callback.onFail("没有选中的文件"));
                    return;
                }

                if (!createFolder(targetDir)) {
                    Log.e("CopyError", "复制时无法创建目标目录: " + targetDir);
                    activity.runOnUiThread(() -> callback.onFail("无法创建目标文件夹"));
                    return;
                }

                long totalSize = calculateTotalSize(selectedFiles);
                if (totalSize <= 0) {
                    activity.runOnUiThread(() -> callback.onFail("文件大小异常"));
                    return;
                }

                // copyedSize holds the bytes written by earlier files, so each file's progress is
                // measured against the whole batch. The two counters record copy outcomes only,
                // while errorMsgs collects names from both the copy and the delete passes, so it
                // can hold more entries than failCount.
                long copyedSize = 0;
                int successCount = 0;
                int failCount = 0;
                List<String> errorMsgs = new ArrayList<>();

                // 存储复制成功的文件记录，用于后续删除原文件（仅COPY_AND_DELETE模式需要）
                List<FileItemBean> successfullyCopiedFiles = new ArrayList<>();

                // 2. 循环复制文件
                for (FileItemBean file : selectedFiles) {
                    try {
                        // Entries left out of calculateTotalSize count as failures here. Every
                        // item ends in exactly one counter, so successCount plus failCount equals
                        // the selection size.
                        if (file.isDeleted || file.size <= 0) {
                            failCount++;
                            // 失败列表只放文件名，调用方按 item.name 查找
                            errorMsgs.add(file.name);
                            Log.w(TAG, "无效文件: " + file.name);
                            continue;
                        }

                        // 获取文件流
                        InputStream is = getFileInputStream(file);
                        // A null stream, which ContentResolver.openInputStream can return on API
                        // 29+, counts as a failure before anything is written to the target
                        // folder.
                        if (is == null) {
                            failCount++;
                            errorMsgs.add(file.name);
                            Log.w(TAG, "无法打开文件: " + file.name);
                            continue;
                        }

                        // 生成唯一文件名（避免重复）
                        String uniqueName = getUniqueFileName(targetDir, file.name);
                        // 复制文件
                        try {
                            // The name is chosen before any bytes are written, so a second item
                            // with the same name in this batch gets name_1. The compound
                            // assignment reads copyedSize before the call, so both it and the
                            // argument hold the earlier files' bytes; this file's returned count
                            // is added afterwards.
                            copyedSize += copyFileWithProgress(
                                    is, targetDir, uniqueName, file.type,
                                    file.size, totalSize, copyedSize, callback
                            );
                        } catch (Exception e) {
                            // Closes the source before rethrowing to the per-file catch, which
                            // records the failure and moves on. Any partly written target file
                            // stays in targetDir.
                            is.close();
                            throw e;
                        }

                        successCount++;
                        // The copy may have been renamed name_N; from here on file.name names the
                        // backup copy, so a record built from it points at the real file.
                        file.name = uniqueName;

                        is.close();
                        // Only beans in this list reach the delete pass. Their name now holds the
                        // target name, while path and uri still point at the source.
                        successfullyCopiedFiles.add(file); // 记录复制成功的文件
                    } catch (Exception e) {
                        // Catches any exception from opening, naming or copying a file. file.name
                        // is still the source name here, because the rename happens only after a
                        // successful copy.
                        failCount++;
                        errorMsgs.add(file.name);
                        Log.e("FileManager", "复制失败: " + e.getMessage());
                    }
                }

                // 3. 复制完成后，根据模式删除原文件
                if (copyMode == CopyMode.COPY_AND_DELETE) {
                    int deleteSuccessCount = 0;
                    int deleteFailCount = 0;

                    // 仅删除复制成功的文件
                    for (FileItemBean file : successfullyCopiedFiles) {
                        // deleteFile receives the bean's own type as the expected type. A failed
                        // delete leaves successCount unchanged and adds the target-side name to
                        // errorMsgs.
                        boolean isDeleted = deleteFile(file, file.type);
                        if (isDeleted) {
                            deleteSuccessCount++;
                        } else {
                            deleteFailCount++;
                            errorMsgs.add(file.name);
                            Log.w(TAG, "复制成功，但删除原文件失败: " + file.name);
                        }
                    }

                    // 记录删除结果
                    Log.d(TAG, "复制后删除原文件：成功" + deleteSuccessCount + "个，失败" + deleteFailCount + "个");
                }

                // 4. 所有操作完成后，回调最终结果
                int finalSuccess = successCount;
                // The counters change inside the loop, so they are copied into locals that the
                // UI-thread lambda can capture.
                int finalFail = failCount;
                activity.runOnUiThread(() ->
                        callback.onComplete(finalSuccess, finalFail, errorMsgs)
                );

            } catch (Exception e) {
                // Exceptions outside the per-file catch, such as a SecurityException from
                // createFolder, end the batch with onFail. Files copied so far stay in place.
                activity.runOnUiThread(() ->
                        callback.onFail("批量复制异常: " + e.getMessage())
                );
            }
        });
    }

    /**
     * 带进度的文件复制（8KB缓存）
     */
    private long copyFileWithProgress(
            InputStream is, String targetDir, String fileName, CCdFileType type, long fileSize, long totalSize, long copyedSize, FileCopyCallback callback) throws IOException {

        // FileOutputStream truncates an existing file, so any file already at targetDir/fileName
        // is overwritten; the caller supplies a unique name.
        File targetFile = new File(targetDir, fileName);
        OutputStream os = null;
        long bytesCopied = 0; // 当前文件已拷贝的字节数
        byte[] buffer = new byte[8192]; // 8KB缓存
        int len;
        // Starting at 0 makes the first chunk of every file report, because the current time minus
        // 0 is far above 500 ms.
        long lastCallbackTime = 0; // 存储上一次更新进度的时间（毫秒）
        final int callbackInterval = 500; // 固定间隔：500毫秒

        try {
            os = new FileOutputStream(targetFile);

            // 循环拷贝字节（核心）
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                bytesCopied += len; // 累加已拷贝字节数
                // 计算当前进度百分比
                int totalPercent = (int) ((copyedSize + bytesCopied) * 100f / totalSize);
                // Percent is batch-wide and computed in floating point before the int cast. With
                // totalSize 20000, 8000 bytes from earlier files and a first chunk of 8192, (8000
                // + 8192) * 100 / 20000 = 80.96, which is reported as 80.
                long currentTime = System.currentTimeMillis();
                // 仅在「距离上次更新≥500ms」「进度为100%」或「文件首次更新」时执行回调
                // （确保完成时能看到100%，首次更新能快速反馈进度）
                boolean isIntervalArrived = (currentTime - lastCallbackTime) >= callbackInterval;
                // isComplete forces a report on the final chunk even inside the 500 ms window, so
                // the UI sees 100 when the recorded sizes match the bytes read.
                boolean isComplete = totalPercent >= 100;
                if (isIntervalArrived || isComplete) {
                    // 切换到主线程更新UI（避免直接在子线程操作UI）
                    activity.runOnUiThread(() -> callback.onProgress(totalPercent, fileName));
                    lastCallbackTime = currentTime; // 更新上一次回调时间
                }
            }
            // 关闭输出流
            os.close();
            // The explicit close flushes the file before the scan broadcast. Setting os to null
            // tells the finally block there is nothing left to close.
            os = null;

            // Below API 29 the copy is announced to the media scanner by file uri; on 29+ no scan
            // is requested here.
            if (Build.VERSION.SDK_INT < 29) {
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile));
                context.sendBroadcast(scanIntent);
            }
        } finally {
            if (os != null) os.close(); // 防止意外退出未关闭流
        }
        // Returns the bytes actually read, which the caller adds to copyedSize. The input stream
        // is not closed here; it stays with the caller.
        return bytesCopied; // 返回当前文件已拷贝的字节数
    }

    /**
     * 目标目录中已有同名文件时，生成带序号的新文件名
     */
    private String getUniqueFileName(String dirPath, String fileName) {
        // Returns the name unchanged when the folder is missing or nothing of that name exists in
        // it.
        File dir = new File(dirPath);
        if (!dir.exists() || !dir.isDirectory() || !new File(dirPath, fileName).exists()) {
            return fileName;
        }

        // Splits at the last dot unless that dot is the final character. photo.jpg becomes
        // photo_1.jpg, .hidden becomes _1.hidden, and file. counts as having no extension, so it
        // becomes file._1.
        int dotIndex = fileName.lastIndexOf('.');
        String baseName;
        String extension;
        if (dotIndex != -1 && dotIndex < fileName.length() - 1) {
            baseName = fileName.substring(0, dotIndex);
            extension = fileName.substring(dotIndex);
        } else {
            baseName = fileName;
            extension = "";
        }

        // 依次尝试 名称_1 ~ 名称_1000，仍冲突时改用时间戳
        for (int i = 1; i <= 1000; i++) {
            // Tries suffixes 1 to 1000 in order and returns the first free one. After 1000
            // collisions it uses the current epoch milliseconds without checking whether that name
            // exists.
            String candidate = baseName + "_" + i + extension;
            if (!new File(dirPath, candidate).exists()) {
                return candidate;
            }
        }
        return baseName + "_" + System.currentTimeMillis() + extension;
    }

    private InputStream getFileInputStream(FileItemBean file) throws IOException {
        // On API 29+ the bean's uri is opened through the ContentResolver, which may return null.
        // Below 29 the path is opened directly, and a missing file throws FileNotFoundException.
        // The caller closes the stream.
        if (Build.VERSION.SDK_INT >= 29) {
            return context.getContentResolver().openInputStream(file.uri);
        } else {
            return new FileInputStream(new File(file.path));
        }
    }

    // 从回收站恢复文件
    public boolean restoreFile(FileItemBean file) {
        // Looks in appPrivateDir/recycle_bin/<type>, where the enum's string form names the
        // folder, for entries whose name starts with file.name plus an underscore. With file.name
        // a.jpg, both a.jpg_17 and a.jpg_x match.
        File typeDir = new File(appPrivateDir, "recycle_bin/" + file.type);
        // 查找备份文件（匹配原始文件名）
        File[] backupFiles = typeDir.listFiles((d, name) ->
                name.startsWith(file.name + "_")
        );

        if (backupFiles == null || backupFiles.length == 0) {
            Log.e("FileManager", "未找到备份文件: " + file.name);
            return false;
        }

        // When several backups match, the first entry returned by listFiles is used; listFiles
        // promises no order.
        File backupFile = backupFiles[0];
        try {
            // Recreates the parent folder of file.path, overwrites any file already there through
            // copyFile, then removes the backup. A copy error skips the removal and returns false,
            // so the backup stays.
            File originalFile = new File(file.path);
            createFolder(originalFile.getParent()); // 确保原目录存在
            copyFile(backupFile, originalFile);

            // 删除备份文件
            backupFile.delete();

            // ===== 通知媒体库恢复文件 =====
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below Q the restored path is announced to the media scanner; on Q and above no
                // MediaStore entry is created here.
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(originalFile)
                );
                context.sendBroadcast(intent);
            }
            return true;
        } catch (Exception e) {
            Log.e("FileManager", "恢复文件失败: " + e.getMessage());
            return false;
        }
    }

    // 复制单个文件
    private void copyFile(File source, File dest) throws IOException {
        // Both streams close through try-with-resources even when a read or write fails, and dest
        // is truncated before writing.
        try (InputStream is = new FileInputStream(source); OutputStream os = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) > 0) {
                os.write(buffer, 0, len);
            }
        }
    }

    // 文件删除方法
    public boolean deleteFile(FileItemBean file, CCdFileType fileType) {
        // 1. 类型校验
        CCdFileType actualType = getTypeByExtension(new File(file.path).getName());
        // The type and folder checks only log; deletion goes ahead whatever they find. The type is
        // recomputed from the name at file.path, not from file.name, which a batch copy may have
        // changed.
        if (actualType != fileType) {
            Log.w(TAG, "文件类型不匹配，尝试兼容处理：实际=" + actualType + "，预期=" + fileType);
        }

        // 2. 目录校验
        String parentDirName = new File(file.path).getParentFile().getName();
        if (!isDirMatchType(parentDirName, fileType)) {
            Log.w(TAG, "目录不匹配，尝试兼容处理：目录=" + parentDirName + "，预期类型=" + fileType);
        }

        // 3. 优先尝试直接删除文件
        try {
            // A plain File.delete on file.path is tried first; the resolver fallback runs only
            // when it returns false.
            File targetFile = new File(file.path);
            Log.d(TAG, "执行删除：" + targetFile.getAbsolutePath());
            boolean directDelete = targetFile.delete(); // 直接删除文件
            if (directDelete) {
                Log.d(TAG, "直接删除成功");
                // 通知媒体库刷新
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // After a path delete below Q, the media scanner is notified of the removed
                    // path.
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile));
                    context.sendBroadcast(scanIntent);
                }
                return true;
            }

            // 4. 直接删除失败时，尝试通过ContentResolver删除（仅Android 10+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On API 29+ the fallback deletes through file.uri, and success means at least one
                // row was removed. Below 29 there is no fallback and false is returned. Any
                // exception, including a SecurityException from the resolver, also yields false.
                int deletedRows = context.getContentResolver().delete(
                        file.uri,
                        null,
                        null
                );
                boolean success = deletedRows > 0;
                Log.d(TAG, "通过ContentResolver删除：" + (success ? "成功" : "失败"));
                return success;
            } else {
                Log.e(TAG, "所有删除方式都失败");
                return false;
            }
        } catch (Exception e) {
            Log.e(TAG, "删除异常：" + e.getMessage(), e);
            return false;
        }
    }

    // 判断目录是否匹配文件类型
    private boolean isDirMatchType(String dirName, CCdFileType fileType) {
        // Compares only the last folder name against a fixed set of names for each type. OTHER and
        // any type not listed never match, so saveFile rejects them.
        switch (fileType) {
            case IMAGE:
                return "qqtp".equals(dirName) || "wxtp".equals(dirName) || "smtp".equals(dirName) || "pttp".equals(dirName);
            case VIDEO:
                return "qqsp".equals(dirName) || "wxsp".equals(dirName) || "smsp".equals(dirName) || "ptsp".equals(dirName);
            case AUDIO:
                return "qqyp".equals(dirName) || "wxyp".equals(dirName) || "ptyp".equals(dirName);
            case DOCUMENT:
                return "qqwd".equals(dirName) || "wxwd".equals(dirName) || "ptwd".equals(dirName);
            default: return false;
        }
    }

    /**
     * 批量恢复备份文件到原路径（在子线程中执行，回调也在子线程中触发）
     */
    public void batchRestoreFiles(List<BackupRecordBean> recordList, RestoreCallback callback) {
        // Starts a new thread for each call instead of using the executor, so a restore can run
        // alongside a copy or scan. Callbacks run on this thread, so UI work inside them must be
        // posted by the caller.
        new Thread(() -> {
            // Progress comes from the loop index. With 4 records, the second record reports (1 +
            // 1) * 100 / 4 = 50 if it succeeds. Failed records report nothing, so progress can
            // jump. An empty list skips the loop and reports onComplete(0, 0, empty).
            int total = recordList.size();
            int successCount = 0;
            int failCount = 0;
            List<String> errorMsgs = new ArrayList<>();

            for (int i = 0; i < recordList.size(); i++) {
                BackupRecordBean record = recordList.get(i);
                try {
                    File backupFile = new File(record.getBackupPath());
                    File originalFile = new File(record.getOriginalPath());

                    if (!backupFile.exists()) {
                        failCount++;
                        errorMsgs.add(record.getFileName());
                        Log.w(TAG, "备份文件不存在: " + record.getBackupPath());
                        continue;
                    }

                    // Creates missing parent folders, then copyFile overwrites any file at the
                    // original path. Unlike restoreFile, the backup file is left in place.
                    if (!originalFile.getParentFile().exists()) {
                        originalFile.getParentFile().mkdirs();
                    }

                    // 复制备份文件到原路径
                    copyFile(backupFile, originalFile);
                    successCount++;

                    // 更新进度（已处理数/总数）
                    int currentProgress = (i + 1) * 100 / total;
                    callback.onProgress(currentProgress, record.getFileName());

                } catch (Exception e) {
                    failCount++;
                    errorMsgs.add(record.getFileName());
                    Log.e("FileManager", "恢复失败：" + e.getMessage());
                }
            }

            // Reached after the loop whatever happened, so each call ends with one onComplete
            // carrying the counts and failed file names.
            callback.onComplete(successCount, failCount, errorMsgs);
        }).start();
    }

    // 回收站恢复进度接口
    public interface RestoreCallback {
        /**
         * progress is a 0 to 100 share of the records processed, and calls arrive on the restore
         * worker thread.
         */
        void onProgress(int progress, String currentFileName);

        void onComplete(int successCount, int failCount, List<String> errorMsgs);

        void onFail(String errorMsg);
    }

    /**
     * Lists one recycle_bin/<type> folder on the executor and always answers on the UI thread,
     * with an empty list when the folder is missing or cannot be listed.
     */
    public void getRecycleBinFiles(CCdFileType fileType, Consumer<List<FileItemBean>> callback) {
        executor.execute(() -> {
            List<FileItemBean> result = new ArrayList<>();
            File recycleDir = new File(appPrivateDir, "recycle_bin/" + fileType);
            if (!recycleDir.exists()) {
                activity.runOnUiThread(() -> callback.accept(result));
                return;
            }

            File[] backupFiles = recycleDir.listFiles();
            if (backupFiles != null) {
                for (File backupFile : backupFiles) {
                    // 去掉文件名末尾的"_数字"时间戳，得到原始文件名
                    String originalFileName = backupFile.getName().replaceAll("_\\d+$", "");

                    // Each bean's name drops a trailing run of an underscore and digits, so
                    // report.pdf_42 shows as report.pdf, while its uri, size and date describe the
                    // backup itself. restoreFile later finds the backup again by that name plus an
                    // underscore. Subfolders are listed as entries too.
                    FileItemBean item = new FileItemBean(
                            getOriginalPathFromBackup(backupFile, fileType),
                            Uri.fromFile(backupFile),
                            originalFileName,
                            backupFile.length(),
                            backupFile.lastModified() / 1000,
                            fileType
                    );
                    result.add(item);
                }
            }
            activity.runOnUiThread(() -> callback.accept(result));
        });
    }

    // 从备份文件反推原始路径（回收站使用）
    private String getOriginalPathFromBackup(File backupFile, CCdFileType fileType) {
        // 按类型对应的公共目录 + 去掉时间戳后的文件名
        String publicDir = getPublicDirByType(fileType);
        // Rebuilds the path in the type's public folder, not the folder the file came from. An
        // IMAGE backup named photo.jpg_42 maps to the Pictures directory plus /photo.jpg.
        File originalDir = Environment.getExternalStoragePublicDirectory(publicDir);
        return originalDir + "/" + backupFile.getName().replaceAll("_\\d+$", "");
    }

    /**
     * 判断文件是否为图片
     */
    private boolean isImageFile(String fileName) {
        // Recognises four extensions, fewer than the six IMAGE extensions in getTypeByExtension,
        // so .bmp and .webp return false here.
        String[] imageExtensions = {".jpg", ".jpeg", ".png", ".gif"};
        String lowerCaseName = fileName.toLowerCase();
        for (String ext : imageExtensions) {
            if (lowerCaseName.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    /** 保存文件（适配安卓权限规则）*/
    public FileItemBean saveFile(InputStream is, String targetDir, String fileName, CCdFileType fileType) {
        // 1. 先校验目录名与类型是否匹配
        String targetDirName = new File(targetDir).getName();
        // Only the last folder name of targetDir is checked, so any path ending in one of the
        // names listed by isDirMatchType is accepted. A rejected save returns null without reading
        // the stream.
        if (!isDirMatchType(targetDirName, fileType)) {
            Log.e(TAG, "存储目录与类型不匹配，禁止保存: " + targetDirName + " 类型: " + fileType);
            return null;
        }

        try {
            // Both branches read the stream to its end but do not close it; the caller owns it.
            // Only IOException is caught, so other runtime exceptions reach the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 用媒体库存储
                return saveFileWithMediaStore(is, targetDir, fileName, fileType);
            } else {
                // Android 10以下直接存储
                return saveFileToFileSystem(is, targetDir, fileName, fileType);
            }
        } catch (IOException e) {
            Log.e(TAG, "保存文件失败: " + e.getMessage());
            return null;
        }
    }

    // 文件系统存储实现（兼容旧版本）
    private FileItemBean saveFileToFileSystem(InputStream is, String targetDir, String fileName, CCdFileType fileType) throws IOException {
        // 确保目录存在
        createFolder(targetDir);
        // This branch runs only below API 29. It overwrites any file of the same name, then
        // requests a media scan. The returned date is lastModified in seconds.
        File targetFile = new File(targetDir, fileName);

        try (OutputStream os = new FileOutputStream(targetFile)) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        }

        // 通知媒体库扫描新文件，使其能被查询到
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile));
        context.sendBroadcast(intent);

        // 创建并返回 FileItemBean 对象
        return new FileItemBean(
                targetFile.getAbsolutePath(),
                Uri.fromFile(targetFile),
                fileName,
                targetFile.length(),
                targetFile.lastModified() / 1000, // 转换为秒
                fileType
        );
    }

    // 媒体库存储实现（Android 10+）
    private FileItemBean saveFileWithMediaStore(InputStream is, String targetDir, String fileName, CCdFileType fileType) throws IOException {
        // Builds a MediaStore row with display name, wildcard MIME type, relative folder and
        // current timestamps in seconds, then streams the bytes into the uri that insert returns.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(fileType));

        // targetDir must lie under the external storage root; otherwise getRelativePathFromAbsPath
        // returns null, and that null is stored as RELATIVE_PATH.
        String relativePath = getRelativePathFromAbsPath(targetDir);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);

        // The collection comes from getMediaUri. A null uri from insert raises an IOException,
        // which saveFile turns into a null result.
        Uri uri = context.getContentResolver().insert(getMediaUri(fileType), values);
        if (uri == null) {
            throw new IOException("无法插入媒体库记录");
        }

        try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        }

        // Reads the row back for size, date and path, so the bean matches what MediaStore
        // recorded. If no row can be read, null is returned even though the bytes were written.
        String[] projection = getProjection(fileType);
        Cursor cursor = context.getContentResolver().query(
                uri,
                projection,
                null,
                null,
                null
        );

        if (cursor != null && cursor.moveToFirst()) {
            long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
            long date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED));
            String path = getPathFromCursor(cursor, fileType);
            cursor.close();

            return new FileItemBean(
                    path,
                    uri,
                    fileName,
                    size,
                    date,
                    fileType
            );
        }
        if (cursor != null) {
            cursor.close();
        }

        return null;
    }

    // 文件扫描相关方法
    public void scanAllFiles(CCdFileType fileType, Consumer<List<FileItemBean>> callback) {
        // Defaults to scanFileSystem below API 29, which reads audio durations during the walk,
        // rather than scanAllDirectory.
        scanAllFiles(fileType, false, callback);
    }

    public void scanAllFiles(CCdFileType fileType, boolean useDirectoryScan, Consumer<List<FileItemBean>> callback) {
        // On API 29+ useDirectoryScan has no effect. Below 29, true selects scanAllDirectory and
        // false selects scanFileSystem; both walk the whole external storage root.
        executor.execute(() -> {
            List<FileItemBean> result = new ArrayList<>();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 使用媒体库查询
                result = queryMediaFiles(fileType);
            } else {
                // Android 9及以下使用文件系统扫描
                if (useDirectoryScan) {
                    scanAllDirectory(Environment.getExternalStorageDirectory(), fileType, result);
                } else {
                    result = scanFileSystem(fileType);
                }
            }

            // 如果是音频文件，获取时长
            if (fileType == CCdFileType.AUDIO) {
                // For AUDIO, every item's duration is read again with MediaMetadataRetriever,
                // replacing the value from the MediaStore DURATION column or from scanDirectory.
                for (FileItemBean item : result) {
                    item.duration = getAudioDuration(item);
                }
            }

            // For every item, date is replaced by the creation time in seconds, overriding the
            // modified time set by the query or scan; getFileCreationTime returns milliseconds,
            // hence the division.
            for (FileItemBean item : result) {
                item.date = getFileCreationTime(item) / 1000; // 创建时间（秒）
            }

            // result was reassigned above, so it is copied into a final local for the UI lambda.
            List<FileItemBean> finalResult = result;
            activity.runOnUiThread(() -> callback.accept(finalResult));
        });
    }

    /**
     * 查询特定目录下的多种类型文件
     *
     * @param directoryPath  目标目录绝对路径（如/data/xxx/recycle_bin/ptwd）
     * @param fileTypes      需要查询的文件类型列表
     * @param callback       结果回调（按fileTypes顺序返回对应文件列表）
     */
    public void querySpecificTypesInFolder(String directoryPath, List<CCdFileType> fileTypes, Consumer<List<List<FileItemBean>>> callback) {
        // Reads the folder through java.io on every API level and never queries MediaStore for the
        // listing.
        executor.execute(() -> {
            // 初始化结果容器（与fileTypes顺序一致）
            List<List<FileItemBean>> result = new ArrayList<>();
            // Creates one empty list per requested type in the same order, so result.get(i)
            // belongs to fileTypes.get(i). If a type appears twice, files go only into the first
            // of its lists, because scanAndFilterFiles uses indexOf.
            for (CCdFileType type : fileTypes) {
                result.add(new ArrayList<>());
            }

            File dir = new File(directoryPath);
            // A missing path still gets an answer: the empty lists, one per requested type.
            if (!dir.exists() || !dir.isDirectory()) {
                Log.e(TAG, "路径不存在或非目录: " + directoryPath);
                activity.runOnUiThread(() -> callback.accept(result));
                return;
            }

            // 扫描目录，按类型分类
            scanAndFilterFiles(dir, fileTypes, result);

            // 为每个文件补充时间和时长信息
            for (int i = 0; i < fileTypes.size(); i++) {
                // Fills in the creation time for every match and the duration only in AUDIO lists,
                // all before posting to the UI thread.
                CCdFileType type = fileTypes.get(i);
                List<FileItemBean> files = result.get(i);
                for (FileItemBean item : files) {
                    item.date = getFileCreationTime(item) / 1000;
                    if (type == CCdFileType.AUDIO) {
                        item.duration = getAudioDuration(item);
                    }
                }
            }

            activity.runOnUiThread(() -> callback.accept(result));
        });
    }

    /**
     * 扫描目录并过滤指定类型文件
     */
    private void scanAndFilterFiles(File dir, List<CCdFileType> targetTypes, List<List<FileItemBean>> result) {
        // Recurses into every subfolder, hidden ones included, unlike scanDirectory. A folder that
        // cannot be listed is skipped without logging.
        File[] files = dir.listFiles();
        if (files == null) return;

        for (File file : files) {
            if (file.isDirectory()) {
                // 递归扫描子目录
                scanAndFilterFiles(file, targetTypes, result);
            } else {
                // 判断文件类型
                CCdFileType fileType = getTypeByExtension(file.getName());
                // Requesting OTHER collects every file whose extension getTypeByExtension does not
                // recognise.
                int typeIndex = targetTypes.indexOf(fileType);
                if (typeIndex != -1) {
                    FileItemBean item = new FileItemBean(
                            file.getAbsolutePath(),
                            Uri.fromFile(file),
                            file.getName(),
                            file.length(),
                            file.lastModified() / 1000,
                            fileType
                    );
                    result.get(typeIndex).add(item);
                }
            }
        }
    }

    public void getFilesInFolder(String folderPath, CCdFileType fileType, Consumer<List<FileItemBean>> callback) {
        // On API 29+ MediaStore is asked for rows whose RELATIVE_PATH starts with the folder's
        // relative path, so subfolders are included. Below 29, scanFolder walks the folder
        // recursively with scanDirectory's skip rules.
        executor.execute(() -> {
            List<FileItemBean> result = new ArrayList<>();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 使用媒体库查询
                result = queryMediaInFolder(folderPath, fileType);
            } else {
                // Android 9及以下使用文件系统扫描
                result = scanFolder(folderPath, fileType);
            }

            // As in scanAllFiles, the duration is read again for AUDIO and the date is replaced by
            // the creation time for each item.
            for (FileItemBean item : result) {
                if (fileType == CCdFileType.AUDIO) {
                    item.duration = getAudioDuration(item);
                }
                item.date = getFileCreationTime(item) / 1000;
            }

            List<FileItemBean> finalResult = result;
            activity.runOnUiThread(() -> callback.accept(finalResult));
        });
    }

    private String getRelativePathFromAbsPath(String absPath) {
        // 公共目录前缀（如/storage/emulated/0/）
        String publicRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Strips the external storage root and the slash after it, then makes sure the result ends
        // with a slash. With root /storage/emulated/0, /storage/emulated/0/DCIM/Camera gives
        // DCIM/Camera/. Paths outside the root return null.
        if (absPath.startsWith(publicRoot)) {
            // 剪除前缀，得到相对路径（如DCIM/...或Pictures/...）
            String relative = absPath.substring(publicRoot.length() + 1); // +1剪除"/"
            // 确保相对路径末尾带"/"（媒体库要求）
            if (!relative.endsWith("/")) {
                relative += "/";
            }
            return relative;
        }
        return null; // 非公共目录路径（不允许）
    }

    // MIME类型映射
    private String getMimeType(CCdFileType fileType) {
        switch (fileType) {
            case IMAGE: return "image/*";
            case VIDEO: return "video/*";
            case AUDIO: return "audio/*";
            case DOCUMENT: return "application/*";
            default: return "*/*";
        }
    }

    // 公共媒体库文件查询
    private List<FileItemBean> queryMediaFiles(CCdFileType fileType) {
        // Queries one MediaStore collection with the columns from getProjection, newest
        // DATE_MODIFIED first; the cursor closes through try-with-resources.
        List<FileItemBean> resultList = new ArrayList<>();
        Uri collection = getMediaUri(fileType);
        String[] projection = getProjection(fileType);

        String selection = null;
        String[] selectionArgs = null;

        // 仅文档类型添加筛选条件
        if (fileType == CCdFileType.DOCUMENT) {
            // Each ? is bound in order to one entry of selectionArgs, so adding a MIME type needs
            // one more placeholder. Only DOCUMENT is filtered; the other types take the whole
            // collection.
            selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            selectionArgs = new String[]{
                    "application/pdf",
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "application/vnd.ms-powerpoint",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                    "text/plain",
                    "application/rtf",
                    // 压缩包
                    "application/zip",
                    "application/x-rar-compressed",
                    // 结构化文档
                    "text/csv",
                    "application/json",
                    "application/xml",
                    "text/xml",
                    "text/html",
                    "application/xhtml+xml",
                    // 安装包+通用二进制文档
                    "application/vnd.android.package-archive",
                    "application/octet-stream"
            };
        }

        // 传入筛选条件，过滤非文档文件
        try (Cursor cursor = context.getContentResolver().query(
                collection,
                projection,
                selection,
                selectionArgs,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {

            // A null cursor yields an empty list.
            if (cursor == null) return resultList;

            while (cursor.moveToNext()) {
                try {
                    // For DOCUMENT, a row must also pass isFileTypeMatch. An .apk stored as
                    // application/vnd.android.package-archive passes the MIME filter, but .apk is
                    // not in the document extension list, so the row is dropped.
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));

                    // 对DOCUMENT类型添加扩展名二次校验
                    if (fileType == CCdFileType.DOCUMENT && !isFileTypeMatch(name, fileType)) {
                        continue;
                    }
                    // The stored date is DATE_MODIFIED in seconds; scanAllFiles later replaces it
                    // with the creation time.
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                    long date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED));
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                    String path = getPathFromCursor(cursor, fileType);

                    // Duration stays -1 unless the row has a DURATION column. Milliseconds become
                    // whole seconds, so 185999 gives 185.
                    int duration = -1;
                    if (fileType == CCdFileType.AUDIO || fileType == CCdFileType.VIDEO) {
                        int durationIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION);
                        if (durationIndex != -1) {
                            duration = cursor.getInt(durationIndex) / 1000;
                        }
                    }

                    // The item uri is the collection uri plus the row id. getFileCreationTime,
                    // getAudioDuration and deleteFile later use it on API 29+.
                    Uri uri = Uri.withAppendedPath(collection, String.valueOf(id));
                    FileItemBean item = new FileItemBean(path, uri, name, size, date, fileType, duration);
                    resultList.add(item);
                } catch (Exception e) {
                    // A bad row is logged and skipped, and the rest of the cursor is still read.
                    Log.e(TAG, "解析媒体文件失败: " + e.getMessage());
                }
            }
        }
        return resultList;
    }

    // 从Cursor获取文件路径
    private String getPathFromCursor(Cursor cursor, CCdFileType fileType) {
        // On API 29+ the path is built, not read: root /storage/emulated/0 plus RELATIVE_PATH
        // Music/ plus DISPLAY_NAME a.mp3 gives /storage/emulated/0/Music/a.mp3. The cursor must
        // carry RELATIVE_PATH and DISPLAY_NAME on 29+, or DATA below 29, as getProjection
        // supplies; otherwise getColumnIndexOrThrow throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 直接从RELATIVE_PATH和DISPLAY_NAME拼接
            String relativePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH));
            String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
            // 公共目录根路径（如/storage/emulated/0/）
            String publicRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
            return publicRoot + "/" + relativePath + displayName;
        } else {
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        }
    }

    // 查询特定文件夹内的媒体文件
    private List<FileItemBean> queryMediaInFolder(String folderPath, CCdFileType fileType) {
        List<FileItemBean> resultList = new ArrayList<>();
        Uri collection = getMediaUri(fileType);
        String[] projection = getProjection(fileType);

        // 传入文件夹路径时，转为匹配relative_path的条件
        String relativePath = getRelativePathFromAbsPath(folderPath);
        // A folder outside external storage cannot be matched by RELATIVE_PATH, so an empty list
        // is returned.
        if (relativePath == null) {
            Log.e(TAG, "无效的文件夹路径：" + folderPath);
            return resultList;
        }

        // 用相对路径作为查询条件
        String selection;
        String[] selectionArgs;

        // The trailing slash plus % matches the folder and everything below it: DCIM/a/% takes
        // DCIM/a/ and DCIM/a/b/ but not DCIM/ab/.
        selection = MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?";
        selectionArgs = new String[]{relativePath + "%"};

        // 仅文档类型添加MIME类型筛选
        if (fileType == CCdFileType.DOCUMENT) {
            selection += " AND " + MediaStore.MediaColumns.MIME_TYPE + " IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            // The relative-path argument stays first because the LIKE ? comes first in selection;
            // the MIME values follow for the IN placeholders.
            List<String> args = new ArrayList<>(Arrays.asList(selectionArgs));
            args.addAll(Arrays.asList(
                    // 办公文档
                    "application/pdf",
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "application/vnd.ms-powerpoint",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                    // 基础文本文档
                    "text/plain",
                    "application/rtf",
                    "application/zip",
                    "application/x-rar-compressed",
                    // 结构化文档
                    "text/csv",
                    "application/json",
                    "application/xml",
                    "text/xml",
                    "text/html",
                    "application/xhtml+xml",
                    // 安装包+通用二进制文档
                    "application/vnd.android.package-archive", // APK安装包
                    "application/octet-stream"                 // 未知类型文档
            ));
            selectionArgs = args.toArray(new String[0]);
        }

        // 执行查询
        try (Cursor cursor = context.getContentResolver().query(
                collection, projection, selection, selectionArgs,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {

            if (cursor == null) return resultList;

            while (cursor.moveToNext()) {
                try {
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                    // 对DOCUMENT类型额外校验扩展名
                    if (fileType == CCdFileType.DOCUMENT && !isFileTypeMatch(name, fileType)) {
                        continue;
                    }

                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));

                    // Here the stored date is DATE_ADDED, falling back to DATE_MODIFIED when it is
                    // 0 or less. Both are seconds, turned into milliseconds and divided back when
                    // the bean is built.
                    long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)) * 1000; // 转毫秒
                    // 若DATE_ADDED为0，用修改时间兜底
                    if (dateAdded <= 0) {
                        dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000;
                    }

                    long mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                    String path = getPathFromCursor(cursor, fileType);

                    // 音视频时长（秒）
                    int duration = -1;
                    if (fileType == CCdFileType.AUDIO || fileType == CCdFileType.VIDEO) {
                        int durationIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION);
                        if (durationIndex != -1) {
                            duration = cursor.getInt(durationIndex) / 1000;
                        }
                    }

                    // 封装FileItemBean
                    Uri fileUri = Uri.withAppendedPath(collection, String.valueOf(mediaId));
                    resultList.add(new FileItemBean(
                            path, fileUri, name, size, dateAdded / 1000, // 转为秒存储
                            fileType, duration
                    ));
                } catch (Exception e) {
                    Log.e(TAG, "解析文件失败: " + e.getMessage());
                }
            }
        }
        return resultList;
    }

    // 文件系统扫描实现（Android 9及以下）
    private List<FileItemBean> scanFileSystem(CCdFileType fileType) {
        List<FileItemBean> resultList = new ArrayList<>();
        // Walks the whole external storage root through scanDirectory, so audio items get
        // durations during the walk.
        File rootDir = Environment.getExternalStorageDirectory();
        scanDirectory(rootDir, fileType, resultList);
        return resultList;
    }

    // 递归扫描目录
    private void scanDirectory(File dir, CCdFileType fileType, List<FileItemBean> result) {
        // Returns early for folders that are missing or unreadable, and when listFiles returns
        // null.
        if (!dir.exists() || !dir.canRead()) return;

        File[] files = dir.listFiles();
        if (files == null) return;

        for (File file : files) {
            if (file.isDirectory()) {
                // 跳过隐藏目录和系统关键目录
                if (!file.getName().startsWith(".")
                        && !file.getPath().contains("/Android/data/")
                        && !file.getPath().contains("/Android/obb/")) {
                    // Hidden folders are skipped. The /Android/data/ and /Android/obb/ tests look
                    // at the child's full path, so the Android/data folder itself is entered but
                    // the folders inside it are not; files lying directly in it are still checked.
                    scanDirectory(file, fileType, result);
                }
            } else {
                // Matches by extension through getTypeByExtension, so a file with an unknown
                // extension matches only OTHER. The date is the last-modified time in seconds.
                if (getTypeByExtension(file.getName()) == fileType) {
                    FileItemBean item = new FileItemBean(
                            file.getPath(),
                            Uri.fromFile(file),
                            file.getName(),
                            file.length(),
                            file.lastModified() / 1000,
                            fileType
                    );

                    // 音频文件需要获取时长
                    if (fileType == CCdFileType.AUDIO) {
                        // Reads the duration of each audio file during the walk, opening each one
                        // with MediaMetadataRetriever.
                        item.duration = getAudioDuration(item);
                    }

                    result.add(item);
                }
            }
        }
    }

    // 递归扫描目录（不在扫描时获取音频时长）
    private void scanAllDirectory(File dir, CCdFileType fileType, List<FileItemBean> result) {
        // Uses the same walk and skip rules as scanDirectory but does not read durations;
        // scanAllFiles fills them afterwards for AUDIO.
        if (!dir.exists() || !dir.canRead()) return;

        File[] files = dir.listFiles();
        if (files == null) return;

        for (File file : files) {
            if (file.isDirectory()) {
                // 跳过隐藏目录和系统关键目录
                if (!file.getName().startsWith(".")
                        && !file.getPath().contains("/Android/data/")
                        && !file.getPath().contains("/Android/obb/")) {
                    scanAllDirectory(file, fileType, result);
                }
            } else if (getTypeByExtension(file.getName()) == fileType) {
                result.add(new FileItemBean(
                        file.getPath(),
                        Uri.fromFile(file),
                        file.getName(),
                        file.length(),
                        file.lastModified() / 1000,
                        fileType
                ));
            }
        }
    }

    // 扫描特定文件夹
    private List<FileItemBean> scanFolder(String folderPath, CCdFileType fileType) {
        List<FileItemBean> resultList = new ArrayList<>();
        File dir = new File(folderPath);

        // A missing folder or a plain file returns an empty list; otherwise the folder and its
        // subfolders are walked with scanDirectory.
        if (!dir.exists() || !dir.isDirectory()) {
            Log.e(TAG, "文件夹不存在或不是目录：" + folderPath);
            return resultList;
        }

        scanDirectory(dir, fileType, resultList);
        return resultList;
    }

    /**
     * 获取文件创建时间（毫秒）
     */
    private long getFileCreationTime(FileItemBean file) {
        // Returns milliseconds. Below Q it reads filesystem attributes from file.path. On Q and
        // above it reads DATE_ADDED for file.uri, and falls back to file.date * 1000 when the uri
        // is null, no row comes back or the value is 0 or less.
        try {
            // 安卓10以下：从文件系统读取
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File realFile = new File(file.path);
                return getFileCreationTime(realFile);
            }
            // 安卓10.0及以上：从DATE_ADDED获取创建时间（单位：秒，转毫秒）
            else {
                if (file.uri == null) {
                    return file.date * 1000L; // 无URI时用已有时间兜底
                }

                String[] projection = {MediaStore.MediaColumns.DATE_ADDED};
                try (Cursor cursor = context.getContentResolver().query(
                        file.uri,
                        projection,
                        null,
                        null,
                        null
                )) {

                    if (cursor != null && cursor.moveToFirst()) {
                        long creationTime = cursor.getLong(0) * 1000L; // 秒 → 毫秒
                        cursor.close();
                        return creationTime > 0 ? creationTime : file.date * 1000L;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a uri the resolver cannot query, ends in the same fallback to
            // the stored date.
            Log.e(TAG, "获取创建时间失败: " + e.getMessage());
        }
        return file.date * 1000L; // 异常时用已有时间兜底
    }

    /**
     * 通过文件系统属性获取文件创建时间（毫秒）
     */
    private long getFileCreationTime(File file) {
        // Reads creationTime through java.nio. Where the filesystem keeps no creation time, the
        // value is implementation-defined, often the modified time. On an exception lastModified
        // is used, which is 0 for a missing file.
        try {
            Path path = file.toPath();
            BasicFileAttributes attrs = Files.readAttributes(path, BasicFileAttributes.class);
            FileTime creationTime = attrs.creationTime();
            return creationTime.toMillis();
        } catch (Exception e) {
            Log.e(TAG, "获取文件创建时间失败: " + e.getMessage());
            return file.lastModified(); // 失败时用修改时间兜底
        }
    }

    // 通过文件扩展名判断类型
    private CCdFileType getTypeByExtension(String fileName) {
        // Lowercases the name and tests suffixes in this order: documents, images, video, audio;
        // the first hit wins and anything else is OTHER. No real base name is required, so a name
        // that is exactly .pdf is a DOCUMENT. The lists mirror isFileTypeMatch, so a change to one
        // needs the same change to the other.
        String lowercaseName = fileName.toLowerCase();
        // 先精准匹配文档类型
        if (lowercaseName.endsWith(".pdf") || lowercaseName.endsWith(".doc") || lowercaseName.endsWith(".docx")
                || lowercaseName.endsWith(".xls") || lowercaseName.endsWith(".xlsx") || lowercaseName.endsWith(".ppt") || lowercaseName.endsWith(".pptx")
                || lowercaseName.endsWith(".txt") || lowercaseName.endsWith(".rtf") || lowercaseName.endsWith(".zip")
                || lowercaseName.endsWith(".rar") || lowercaseName.endsWith(".csv") || lowercaseName.endsWith(".log")
                || lowercaseName.endsWith(".md") || lowercaseName.endsWith(".xml") || lowercaseName.endsWith(".html")
                || lowercaseName.endsWith(".htm") || lowercaseName.endsWith(".json")) {
            return CCdFileType.DOCUMENT;
        } else if (lowercaseName.endsWith(".jpg") || lowercaseName.endsWith(".jpeg") || lowercaseName.endsWith(".png")
                || lowercaseName.endsWith(".gif") || lowercaseName.endsWith(".bmp") || lowercaseName.endsWith(".webp")) {
            return CCdFileType.IMAGE;
        } else if (lowercaseName.endsWith(".mp4") || lowercaseName.endsWith(".avi") || lowercaseName.endsWith(".mkv")
                || lowercaseName.endsWith(".mov") || lowercaseName.endsWith(".3gp") || lowercaseName.endsWith(".flv")
                || lowercaseName.endsWith(".wmv")) {
            return CCdFileType.VIDEO;
        } else if (lowercaseName.endsWith(".mp3") || lowercaseName.endsWith(".wav") || lowercaseName.endsWith(".flac")
                || lowercaseName.endsWith(".aac") || lowercaseName.endsWith(".m4a") || lowercaseName.endsWith(".ogg")) {
            return CCdFileType.AUDIO;
        }
        else {
            return CCdFileType.OTHER;
        }
    }

    // 获取音频时长（秒），失败返回-1
    public int getAudioDuration(FileItemBean item) {
        // On API 29+ the retriever reads item.uri through the context; below 29 it reads
        // item.path. METADATA_KEY_DURATION is in milliseconds, so 185999 becomes 185 seconds. A
        // null value or any exception returns -1.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                retriever.setDataSource(context, item.uri);
            } else {
                retriever.setDataSource(item.path);
            }

            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr != null) {
                return (int) (Long.parseLong(durationStr) / 1000); // 转为秒
            } else {
                // 记录null情况（定位无时长的文件）
                Log.e(TAG, "获取音频时长时，MetadataRetriever返回null，文件路径: " + item.path);
            }
        } catch (Exception e) {
            Log.e(TAG, "获取音乐时长失败: " + e.getMessage());
        } finally {
            try {
                // release declares IOException; such an exception is rethrown unchecked and
                // reaches the caller instead of giving -1.
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return -1;
    }

    /**
     * 日期和大小格式化
     */
    public String formatDuration(int seconds) {
        // Zero and negative values, including the -1 from getAudioDuration, show as 00:00. Minutes
        // are not split into hours, so 3725 seconds gives 62:05.
        if (seconds <= 0) return "00:00";
        int minutes = seconds / 60;
        int secs = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }

    public static String formatTime(long time) {
        // Takes seconds, as stored in FileItemBean.date, and formats them in the default time zone
        // and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(new Date(time * 1000));
    }

    public static String formatSize(long size) {
        // Uses binary units with one decimal place from the #.0 pattern, so 1536 gives 1.5KB.
        // Rounding happens after the unit is chosen, so 1048575 bytes is 1023.999 KB and prints as
        // 1024.0KB.
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) {
            return new DecimalFormat("#.0").format(size / 1024f) + "KB";
        }
        if (size < 1024 * 1024 * 1024) {
            return new DecimalFormat("#.0").format(size / (1024f * 1024f)) + "MB";
        }
        return new DecimalFormat("#.0").format(size / (1024f * 1024f * 1024f)) + "GB";
    }

    // 文件类型工具方法
    // 根据文件类型获取公共目录名
    private String getPublicDirByType(CCdFileType fileType) {
        // Maps each type to a standard shared folder name, with OTHER going to Downloads;
        // getOriginalPathFromBackup uses this to place recycle-bin items.
        switch (fileType) {
            case IMAGE: return Environment.DIRECTORY_PICTURES;
            case VIDEO: return Environment.DIRECTORY_MOVIES;
            case AUDIO: return Environment.DIRECTORY_MUSIC;
            case DOCUMENT: return Environment.DIRECTORY_DOCUMENTS;
            default: return Environment.DIRECTORY_DOWNLOADS;
        }
    }

    // 根据文件类型获取媒体内容URI（安卓10+）
    private Uri getMediaUri(CCdFileType fileType) {
        // Images, video and audio use their own external collections. DOCUMENT and every other
        // type query the general Files collection, so DOCUMENT depends on its MIME and extension
        // filters.
        switch (fileType) {
            case IMAGE: return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case VIDEO: return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            case AUDIO: return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            case DOCUMENT: return MediaStore.Files.getContentUri("external");
            default: return MediaStore.Files.getContentUri("external");
        }
    }

    // 构建查询字段映射
    private String[] getProjection(CCdFileType fileType) {
        // Every cursor reader here expects _ID, DISPLAY_NAME, SIZE, DATE_MODIFIED and DATE_ADDED,
        // plus the path column for the API level. DURATION is added only for AUDIO and VIDEO, and
        // readers look it up with getColumnIndex, so a missing column is tolerated.
        List<String> columns = new ArrayList<>();
        columns.add(MediaStore.MediaColumns._ID);
        columns.add(MediaStore.MediaColumns.DISPLAY_NAME);
        columns.add(MediaStore.MediaColumns.SIZE);
        columns.add(MediaStore.MediaColumns.DATE_MODIFIED); // 修改时间
        columns.add(MediaStore.MediaColumns.DATE_ADDED);
        // 路径字段（安卓10+用RELATIVE_PATH，旧版用DATA）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            columns.add(MediaStore.MediaColumns.RELATIVE_PATH);
        } else {
            columns.add(MediaStore.MediaColumns.DATA);
        }
        // 音频和视频需要时长字段
        if (fileType == CCdFileType.AUDIO || fileType == CCdFileType.VIDEO) {
            columns.add(MediaStore.MediaColumns.DURATION);
        }
        return columns.toArray(new String[0]);
    }

    // 列出指定文件夹（不递归）中匹配类型的文件
    public List<FileItemBean> getImagesInInternalSmtpFolder(String folderPath, CCdFileType fileType) {
        // Runs synchronously on the caller's thread and looks only at the folder's direct
        // children, checking each one with isFileTypeMatch for the given type.
        List<FileItemBean> resultList = new ArrayList<>();
        File dir = new File(folderPath);

        // 日志：记录查询路径和目标类型
        Log.d("QueryDebug", "查询路径: " + folderPath + "，目标类型: " + fileType);

        if (!dir.exists() || !dir.isDirectory()) {
            Log.d("QueryDebug", "文件夹不存在或不是目录");
            return resultList;
        }

        File[] files = dir.listFiles();
        if (files == null) {
            Log.d("QueryDebug", "文件夹为空或无法读取");
            return resultList;
        }

        for (File file : files) {
            // 扩展名判断
            if (isFileTypeMatch(file.getName(), fileType)) {
                // The bean's date comes from the filesystem creation time in seconds, and AUDIO
                // items also get their duration here.
                long creationTime = getFileCreationTime(file);
                FileItemBean item = new FileItemBean(
                        file.getAbsolutePath(),
                        Uri.fromFile(file),
                        file.getName(),
                        file.length(),
                        creationTime / 1000,
                        fileType
                );

                if (fileType == CCdFileType.AUDIO) {
                    item.duration = getAudioDuration(item);
                }

                resultList.add(item);
                Log.d("QueryDebug", "添加文件: " + file.getName() + "（类型匹配）");
            } else {
                Log.d("QueryDebug", "跳过文件: " + file.getName() + "（类型不匹配）");
            }
        }

        Log.d("QueryDebug", "查询完成，匹配文件数量: " + resultList.size());
        return resultList;
    }

    private boolean isFileTypeMatch(String fileName, CCdFileType targetType) {
        String lowerName = fileName.toLowerCase();

        // 增强校验：文件名必须包含扩展名
        int dotIndex = lowerName.lastIndexOf('.');
        // Requires a dot that is not the last character, so notes. and README fail for every type,
        // while .png still passes for IMAGE.
        if (dotIndex == -1 || dotIndex == lowerName.length() - 1) { // 无扩展名或扩展名为空（如"文件."）
            Log.d("TypeCheck", "无有效扩展名，跳过: " + lowerName);
            return false;
        }

        switch (targetType) {
            case IMAGE:
                String[] imageExtensions = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
                for (String ext : imageExtensions) {
                    if (lowerName.endsWith(ext)) return true;
                }
                break;

            case VIDEO:
                String[] videoExtensions = {".mp4", ".avi", ".mkv", ".mov", ".3gp", ".flv", ".wmv"};
                for (String ext : videoExtensions) {
                    if (lowerName.endsWith(ext)) return true;
                }
                break;

            case AUDIO:
                String[] audioExtensions = {".mp3", ".wav", ".flac", ".aac", ".m4a", ".ogg"};
                for (String ext : audioExtensions) {
                    if (lowerName.endsWith(ext)) return true;
                }
                break;

            case DOCUMENT:
                String[] docExtensions = {
                        ".pdf", ".doc", ".docx", ".xls", ".xlsx",
                        ".ppt", ".pptx", ".txt", ".rtf", ".zip", ".rar",
                        ".csv", ".log", ".md", ".xml", ".html", ".htm", ".json"
                };
                for (String ext : docExtensions) {
                    if (lowerName.endsWith(ext)) return true;
                }
                break;

            // OTHER accepts any name with a valid extension, so archive.tar.gz and even report.pdf
            // pass; unlike getTypeByExtension, this check does not reach OTHER by elimination.
            case OTHER:
                return true; // 其他类型，只要有有效扩展名即可

            default:
                break;
        }

        return false;
    }
}
