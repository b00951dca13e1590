/*
 * Lets the user find zip archives on shared storage and unzip one into a chosen folder. At start,
 * a VIEW intent's content is copied into a cache file and sent to the extract dialog. Storage
 * access is then requested; once it is held, a worker thread walks external storage into
 * extractFiles, dedupes and sorts it, and the UI thread lists it. Each item click opens the same
 * dialog. The dialog's target folder lives in currentSaveDir, which a folder picker result can
 * replace before confirm. Confirming unzips on a worker thread, writes a text record and opens the
 * record screen.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ad.AdManager
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.ExtractRecordAdapter

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * Request code 1001 comes back from the all-files-access settings screen, 1002 from the runtime
 * permission dialog and 1003 from the folder picker. onActivityResult and
 * onRequestPermissionsResult branch on these codes.
 */
class ExtractDetailActivity : AppCompatActivity() {
    private lateinit var title: TextView
    private lateinit var backButton: ImageView
    private lateinit var extractRecordList: RecyclerView
    private lateinit var extractRecordAdapter: ExtractRecordAdapter
    private lateinit var emptyState: View
    /**
     * The scanners fill this list on a worker thread, and setupRecyclerView reads it on the UI
     * thread after the worker posts back. Each loadExtractFiles run clears it first, so a rescan
     * replaces the list rather than appending to it.
     */
    private val extractFiles = mutableListOf<ExtractFileInfo>()

    // 获取路径的辅助方法
    private fun getPathFromUri(uri: Uri): String? {
        // Only tree URIs on the primary volume map to a path. A tree document id such as
        // "primary:Download/zips" gives the external storage root plus "/Download/zips", and a
        // bare "primary" gives the root itself. Any other volume id, or a non-tree URI, gives
        // null, which onActivityResult turns into the root folder.
        return if (DocumentsContract.isTreeUri(uri)) {
            val docId = DocumentsContract.getTreeDocumentId(uri)
            val split = docId.split(":")
            if (split.isNotEmpty() && split[0] == "primary") {
                if (split.size > 1) {
                    Environment.getExternalStorageDirectory().absolutePath + "/" + split[1]
                } else {
                    Environment.getExternalStorageDirectory().absolutePath
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    // 当前保存路径的TextView引用
    private var currentSavePathTextView: TextView? = null
    /**
     * Target folder for the open extract dialog. extractFile seeds it with its default, a folder
     * picker result in onActivityResult may replace it, and the confirm handler reads it. It stays
     * set after the dialog is dismissed until the next extractFile call overwrites it.
     */
    private var currentSaveDir: File? = null

    // 创建解压记录
    private fun createExtractRecord(sourceFile: File, destDir: File) {
        // 1. 创建解压记录目录
        val recordDir:File= File(getExternalFilesDir(null), "ExtractRecords")
        // The folder sits under the app-specific external files directory. A false result from
        // mkdirs is only logged; a missing folder then surfaces as the write failure caught below.
        if (!recordDir.exists()) {
            val created = recordDir.mkdirs()
            Log.d("ExtractDetail", "创建记录目录: ${recordDir.absolutePath}, 成功: $created")
        }

        // 2. 创建记录文件名
        val timestamp = System.currentTimeMillis()
        // The millisecond timestamp keeps names apart across runs on the same archive: a.zip
        // extracted at 1700000000000 gives extract_1700000000000_a.zip.txt.
        val recordFileName = "extract_${timestamp}_${sourceFile.name}.txt"
        val recordFile = File(recordDir, recordFileName)

        Log.d("ExtractDetail", "准备写入记录文件: ${recordFile.absolutePath}")

        // Four labelled lines are written: source path, destination path, the current time in
        // Date's default text form, and the archive's file name. A write error is logged and shown
        // as a failure toast and is not rethrown, so the caller's success toast and navigation
        // still happen.
        try {
            // 3. 写入记录信息
            recordFile.writeText(
                "Source: ${sourceFile.absolutePath}\n" +
                        "Destination: ${destDir.absolutePath}\n" +
                        "Date: ${Date()}\n" +
                        "OriginalName: ${sourceFile.name}"
            )

            Log.d("ExtractDetail", "记录文件写入成功，大小: ${recordFile.length()}")
            showMyToast("解压记录已保存", true)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ExtractDetail", "保存记录失败: ${e.message}")
            showMyToast("保存记录失败: ${e.message}", false)
        }
    }
    /**
     * Reached from a list item click and from handleExternalFile. It checks the archive, proposes
     * a fresh folder under the public Downloads directory and shows a confirm dialog. Nothing is
     * written until confirm, when the folder is created and the entries are streamed out on a
     * worker thread.
     */
    private fun extractFile(fileInfo: ExtractRecordActivity.ExtractFileInfo) {
        val zipFile = fileInfo.file
        if (!zipFile.exists()) {
            showMyToast("压缩文件不存在",false)
            return
        }
        // 检查是否是zip文件
        if (!zipFile.name.endsWith(".zip", ignoreCase = true)) {
            // Any name not ending in .zip, in any letter case, stops here. So .7z and .rar items
            // from scanDirectory or loadFilesFromMediaStore cannot be extracted, while
            // "Backup.ZIP" passes.
            showMyToast("仅支持zip文件解压",false)
            return
        }

        // 创建解压目录
        val extractDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "extract_${System.currentTimeMillis()}"
        )
        // The folder name carries the current millisecond time, so each dialog proposes a new
        // folder. It is only created on confirm, so cancelling leaves nothing on disk.
        Log.d("ExtractDetail", "Extract to: ${extractDir.absolutePath}")

        // 创建自定义对话框布局
        val builder = AlertDialog.Builder(this,android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        val dialogView = layoutInflater.inflate(R.layout.dialog_extract_confirm, null)
        val fileNameTextView = dialogView.findViewById<TextView>(R.id.fileNameTextView)
        val savePathTextView = dialogView.findViewById<TextView>(R.id.savePathTextView)
        val changePathButton = dialogView.findViewById<Button>(R.id.changePathButton)
        val cancelButton = dialogView.findViewById<Button>(R.id.cancelButton)
        val confirmButton = dialogView.findViewById<Button>(R.id.confirmButton)

        // 设置文件名
        fileNameTextView.text = fileInfo.name
        savePathTextView.text = extractDir.absolutePath

        // 当前保存的目录
        var currentSaveDir = extractDir
        // The local var shadows the field of the same name. The field and the path label are
        // published here so that onActivityResult, which runs outside this method, can change the
        // folder and label of this open dialog.
        this.currentSaveDir = currentSaveDir
        currentSavePathTextView = savePathTextView

        // 更改路径按钮的点击事件
        changePathButton.setOnClickListener {
            // The picker's answer arrives in onActivityResult under request code 1003. The dialog
            // is not dismissed here, so its label is updated in place when the answer comes back.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            startActivityForResult(intent, 1003)
        }

        builder.setView(dialogView)
        val dialog = builder.create()

        // 设置对话框背景透明
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        // 设置按钮点击事件
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        confirmButton.setOnClickListener {
            dialog.dismiss()
            // 使用当前保存的目录
            val finalSaveDir = this.currentSaveDir ?: currentSaveDir
            // The field takes priority over the local, so a folder picked after the dialog opened
            // is used; the local is only a fallback when the field is null. The result of mkdirs
            // is not checked.
            finalSaveDir.mkdirs()

            Thread {
                try {
                    // The whole archive is read on this worker thread. Any exception, for example
                    // from a damaged archive or an unwritable folder, jumps to the catch below and
                    // ends extraction partway; files already written stay in place.
                    val zipInputStream = ZipInputStream(
                        BufferedInputStream(FileInputStream(zipFile))
                    )
                    zipInputStream.use {
                        // nextEntry advances to the next entry and positions the stream at its
                        // data, so the inner read loop reads one entry until it returns -1. Every
                        // path through the loop calls nextEntry again, including the skip branch,
                        // or the loop would never advance.
                        var entry: ZipEntry? = zipInputStream.nextEntry
                        while (entry != null) {
                            // Entry names resolve relative to the target folder, so
                            // "docs/readme.txt" becomes finalSaveDir/docs/readme.txt.
                            val fileToExtract = File(finalSaveDir, entry.name)

                            // 跳过会写到目标目录之外的条目
                            if (!fileToExtract.canonicalPath.startsWith(finalSaveDir.canonicalPath + File.separator)) {
                                // An entry such as "../outside.txt" has a canonical path outside
                                // finalSaveDir and is passed over. The appended separator also
                                // stops a sibling folder like "out2" from matching a target named
                                // "out".
                                entry = zipInputStream.nextEntry
                                continue
                            }

                            // Parent folders are created on demand, since a file entry may come
                            // before its directory entry or have none. An existing file at the
                            // same path is overwritten.
                            if (!entry.isDirectory) {
                                fileToExtract.parentFile?.mkdirs()
                                val fos = FileOutputStream(fileToExtract)
                                fos.use {
                                    val buffer = ByteArray(8192)
                                    var len: Int
                                    // Each call reads at most 8192 bytes. read returns -1 at the
                                    // end of the current entry, not at the end of the archive.
                                    while (zipInputStream.read(buffer).also { len = it } != -1) {
                                        fos.write(buffer, 0, len)
                                    }
                                }
                            } else {
                                fileToExtract.mkdirs()
                            }

                            entry = zipInputStream.nextEntry
                        }
                    }

                    // These calls build or show UI, so they must run on the main thread. The record
                    // is written only after every entry has been processed, and then listed.
                    runOnUiThread {
                        showMyToast("解压成功",true)
                        // 创建解压记录
                        createExtractRecord(zipFile, finalSaveDir)
                        // 跳转到解压记录页面
                        startActivity(Intent(this, ExtractRecordActivity::class.java))
                    }
                } catch (e: Exception) {
                    // A failure writes no record and leaves any partial output. The toast goes
                    // through runOnUiThread because this catch runs on the worker thread.
                    e.printStackTrace()
                    runOnUiThread {
                        showMyToast("解压失败: ${e.message}",false)
                    }
                }
            }.start()
        }

        dialog.show()
    }

    private fun handleOpenFileIntent(intent: Intent) {
        // Any other action, or a VIEW intent without data, does nothing.
        if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            if (uri != null) {
                handleExternalFile(uri)
            }
        }
    }

    private fun handleExternalFile(uri: Uri) {
        // Runs on the calling thread, which is the UI thread from onCreate and onNewIntent. The
        // content is copied into a cache file named temp_<millis>.zip, and that file is passed on.
        // Because the copy always ends in .zip, extractFile's extension check passes whatever the
        // source was, and the dialog shows the temporary name. A null stream fails the !! and,
        // like any copy error, ends in the catch with a toast.
        try {
            // 创建临时文件
            val tempFile = File(cacheDir, "temp_${System.currentTimeMillis()}.zip")

            // 复制文件内容
            val inputStream = contentResolver.openInputStream(uri)!!
            // The outer use closes the input and the inner use closes the output, even when copyTo
            // throws.
            inputStream.use {
                val outputStream = FileOutputStream(tempFile)
                outputStream.use {
                    inputStream.copyTo(outputStream)
                }
            }

            // 创建 ExtractFileInfo 对象
            val fileInfo = ExtractRecordActivity.ExtractFileInfo(
                file = tempFile,
                name = tempFile.name,
                size = tempFile.length(),
                date = tempFile.lastModified(),
                folderName = tempFile.parentFile?.name ?: ""
            )

            // 开始解压
            extractFile(fileInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            showMyToast("处理文件失败: ${e.message}",false)
        }
    }

    private fun initViews() {
        title = findViewById(R.id.text_title)
        backButton = findViewById(R.id.backButton)
        extractRecordList = findViewById(R.id.extractRecordList)
        emptyState = findViewById(R.id.emptyState)
    }

    /**
     * Runs after each grant of access, so it may run more than once per screen. Each run shows a
     * non-cancelable message dialog and scans on a new thread. It then hands the result to
     * setupRecyclerView on the UI thread, which builds a fresh adapter.
     */
    private fun loadExtractFiles() {
        // 显示加载提示
        val progressDialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage("正在扫描文件，请稍候...")
            .setCancelable(false)
            .create()
        progressDialog.show()

        // 在后台线程中执行扫描
        Thread {
            try {
                // 清空之前的列表
                extractFiles.clear()

                Log.d("ExtractDetail", "开始扫描手机全部所有路径zip文件")

                // 扫描所有目录
                val externalStorage = Environment.getExternalStorageDirectory()
                // The walk starts at the external storage root and descends into every readable
                // folder, collecting only .zip files.
                scanAllFolder(externalStorage)

                // 去重 - 基于文件路径
                val uniqueFiles = extractFiles.distinctBy { it.file.absolutePath }

                // 更新列表（替换掉之前的列表）
                extractFiles.clear()
                // distinctBy keeps the first item seen for each absolute path. The val list is
                // then refilled in place.
                extractFiles.addAll(uniqueFiles)

                // 排序 - 按日期降序（最新的在前）
                if (extractFiles.size > 1) {
                    // date holds lastModified in milliseconds, so the newest archive comes first.
                    extractFiles.sortByDescending { it.date }
                }

                Log.d("ExtractDetail", "扫描完成，总共找到 ${extractFiles.size} 个压缩文件")

                // 在UI线程中更新界面
                runOnUiThread {
                    // Dismissing the dialog and building the adapter both touch views, so they run
                    // here. Exceptions inside the walk are caught by scanAllFolder itself and do
                    // not reach the catch below.
                    progressDialog.dismiss()
                    setupRecyclerView()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    progressDialog.dismiss()
                    showMyToast("扫描文件失败: ${e.message}",false)
                }
            }
        }.start()
    }

    // 处理权限请求及目录选择的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For 1001, resultCode is not consulted; the grant is read again with
        // isExternalStorageManager. Below Android 11 this code is never requested, so that branch
        // does nothing.
        if (requestCode == 1001) {
            // 检查权限是否授予
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    Log.d("ExtractDetail", "MANAGE_EXTERNAL_STORAGE 权限已授予，开始扫描文件")
                    loadExtractFiles() // 权限获得后重新扫描文件
                } else {
                    Log.d("ExtractDetail", "MANAGE_EXTERNAL_STORAGE 权限未授予")
                    showMyToast("需要授予所有文件访问权限才能扫描所有压缩文件",false)
                }
            }
        } else if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                // The picker result is used only on RESULT_OK with a URI; a cancelled picker
                // leaves the folder and label unchanged. The tree grant is made persistable, while
                // extraction writes through the File path derived below.
                data?.data?.also { uri ->
                    // 获取持久化权限
                    contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )

                    // 将URI转换为文件路径
                    val path = getPathFromUri(uri)
                    // The field and label belong to the latest extractFile dialog. If no dialog
                    // was opened, currentSavePathTextView is null and only the field changes.
                    if (path != null) {
                        val selectedDir = File(path)
                        currentSaveDir = selectedDir
                        currentSavePathTextView?.text = selectedDir.absolutePath
                        Log.d("ExtractDetail", "选择的目录: ${selectedDir.absolutePath}")
                    } else {
                        // 如果无法获取路径，使用内部存储
                        currentSaveDir = File(Environment.getExternalStorageDirectory().absolutePath)
                        // With no mappable path, the target becomes the external storage root, and
                        // the label shows a fixed text instead of the path.
                        currentSavePathTextView?.text = "内部存储"
                        showMyToast("已选择内部存储",true)
                    }
                }
            }
        }
    }

    // 处理存储权限请求结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked, and only the first result is read. For request 1002
        // that result is READ_EXTERNAL_STORAGE, so the scan starts even if the write permission
        // was denied. A denial starts no scan and shows no message.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadExtractFiles() // 权限获得后重新扫描文件
        }
    }

    /**
     * Android 11 and later need all-files access granted in system settings. Older versions use
     * the runtime read and write storage permissions. If access is already held, the scan starts
     * at once; otherwise it starts from the matching result callback.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ - 需要 MANAGE_EXTERNAL_STORAGE 权限来访问所有文件
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.data = Uri.parse("package:${packageName}")
                startActivityForResult(intent, 1001)
            } else {
                // 已有权限，直接加载文件
                loadExtractFiles()
            }
        } else {
            // Android 10 及以下 - 使用 READ_EXTERNAL_STORAGE 权限
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    1002
                )
            } else {
                // 已有权限，直接加载文件
                loadExtractFiles()
            }
        }
    }



    /**
     * Scans a fixed list of candidate folders with scanDirectory, which also takes .7z and .rar
     * files. The storage root in the list contains most of the other folders, so one file can be
     * added several times; no dedupe or sort happens here.
     */
    private fun loadFilesFromDirectories() {
        // 获取所有可能的存储目录
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        Log.d("ExtractDetail", "当前下载目录: ${downloadDir?.absolutePath}")

        val dirs = arrayOf(
            downloadDir,
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            Environment.getExternalStorageDirectory(), // 根目录
            getExternalFilesDir(null),
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            File(Environment.getExternalStorageDirectory(), "Download"),
            File(Environment.getExternalStorageDirectory(), "Downloads"),
            File(Environment.getExternalStorageDirectory(), "download"),
            File(Environment.getExternalStorageDirectory(), "downloads"),
            File(Environment.getExternalStorageDirectory(), "Documents"),
            File(Environment.getExternalStorageDirectory(), "文档"),
            File(Environment.getExternalStorageDirectory(), "压缩文件"),
            File(Environment.getExternalStorageDirectory(), "压缩包"),
            File(Environment.getExternalStorageDirectory(), "ZIP"),
            File(Environment.getExternalStorageDirectory(), "RAR"),

            // Android 目录及本应用的数据目录
            File(Environment.getExternalStorageDirectory(), "Android"),
            File(Environment.getExternalStorageDirectory(), "Android/data"),
            File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName),
            File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName + "/files"),
            File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName + "/files/Download"),


        )

        // getExternalStoragePublicDirectory and getExternalFilesDir may return null or name a
        // folder that does not exist, so each entry is checked before scanning.
        for (dir in dirs) {
            if (dir != null && dir.exists() && dir.isDirectory) {
                Log.d("ExtractDetail", "扫描目录: ${dir.absolutePath}")
                scanDirectory(dir)
            }
        }
    }

    /**
     * Recursive walk that adds every .zip file, in any letter case, to extractFiles. listFiles
     * gives null for unreadable folders, which are then skipped. Each level has its own catch, so
     * a failure stops only that folder's remaining entries, and the parent walk goes on.
     */
    private fun scanAllFolder(dir: File) {
        try {
            val files = dir.listFiles()
            files?.forEach { file ->
                // 跳过 Android/data 和 Android/obb 目录
                if (file.absolutePath.contains("/Android/data") || file.absolutePath.contains("/Android/obb")) {
                    // Archives in app-private folders under Android/data and Android/obb are left
                    // out, including this app's own external files folder.
                    return@forEach
                }
                if (file.isDirectory) {
                    // 递归扫描子目录
                    scanAllFolder(file)
                } else {
                    // 检查文件扩展名
                    val fileName = file.name.lowercase()
                    // The name is lowercased first, so "Photos.ZIP" matches too.
                    if (fileName.endsWith(".zip")) {

                        // 创建 ExtractFileInfo 对象
                        val fileInfo = ExtractFileInfo(
                            file = file,
                            name = file.name,
                            size = file.length(),
                            date = file.lastModified(),
                            folderName = file.parentFile?.name ?: "根目录"
                        )
                        extractFiles.add(fileInfo)
                        Log.d("扫描到文件", "路径：${file.absolutePath}  名称：${file.name}")
                    }
                }

            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the media index for archives instead of walking folders. A row must match one of the
     * name patterns or MIME types, then pass an existing-file check and a name-extension check. A
     * row matched only by MIME type, whose name lacks .zip, .7z or .rar, is dropped. count counts
     * every returned row, dropped ones included.
     */
    private fun loadFilesFromMediaStore() {
        // 使用 MediaStore 查询所有压缩文件
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA
        )

        val selection = "${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ? OR " +
                "${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ? OR " +
                "${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ? OR " +
                "${MediaStore.Files.FileColumns.MIME_TYPE} LIKE ? OR " +
                "${MediaStore.Files.FileColumns.MIME_TYPE} LIKE ? OR " +
                "${MediaStore.Files.FileColumns.MIME_TYPE} LIKE ?"

        // These fill the six ? placeholders in order: three LIKE patterns where % matches any
        // prefix, then three MIME strings with no wildcard, which SQLite's LIKE compares without
        // regard to ASCII case.
        val selectionArgs = arrayOf(
            "%.zip",
            "%.7z",
            "%.rar",
            "application/zip",
            "application/x-7z-compressed",
            "application/x-rar-compressed"
        )

        var count = 0
        // If query returns null, use is skipped and the log reports zero files.
        contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            Log.d("ExtractDetail", "MediaStore 查询结果数量: ${cursor.count}")

            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)

            while (cursor.moveToNext()) {
                count++
                cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn)
                val size = cursor.getLong(sizeColumn)
                // DATE_MODIFIED is in seconds, so 1700000000 becomes 1700000000000, the same unit
                // as File.lastModified in the folder scanners.
                val date = cursor.getLong(dateColumn) * 1000 // 转换为毫秒
                val data = cursor.getString(dataColumn)

                // 检查文件是否存在
                val file = File(data)
                // DATA holds a file path; a row whose file no longer exists is skipped.
                if (file.exists()) {
                    // 检查文件扩展名
                    if (name.endsWith(".zip", ignoreCase = true) ||
                        name.endsWith(".7z", ignoreCase = true) ||
                        name.endsWith(".rar", ignoreCase = true)) {

                        Log.d("ExtractDetail", "MediaStore 找到文件: ${name}, 路径: ${data}")

                        // 创建 ExtractFileInfo 对象
                        val fileInfo = ExtractFileInfo(
                            file = file,
                            name = name,
                            size = size,
                            date = date,
                            folderName = file.parentFile?.name ?: ""
                        )
                        extractFiles.add(fileInfo)
                    }
                }
            }
        }
        Log.d("ExtractDetail", "MediaStore 处理完成，找到 $count 个文件")
    }

    /**
     * Works like scanAllFolder, with three differences. It also accepts .7z and .rar, and it does
     * not skip Android/data or Android/obb. It has no catch, so an exception ends the whole walk
     * and propagates to the caller.
     */
    private fun scanDirectory(dir: File) {
        val files = dir.listFiles()
        files?.forEach { file ->
            if (file.isDirectory) {
                // 递归扫描子目录
                scanDirectory(file)
            } else {
                // 检查文件扩展名
                val fileName = file.name.lowercase()
                if (fileName.endsWith(".zip") ||
                    fileName.endsWith(".7z") ||
                    fileName.endsWith(".rar")) {

                    Log.d("ExtractDetail", "找到压缩文件: ${file.absolutePath}")

                    // 创建 ExtractFileInfo 对象
                    val fileInfo = ExtractFileInfo(
                        file = file,
                        name = file.name,
                        size = file.length(),
                        date = file.lastModified(),
                        folderName = file.parentFile?.name ?: "根目录"
                    )
                    extractFiles.add(fileInfo)
                }
            }
        }
    }

    /**
     * The adapter, and extractFile, take ExtractRecordActivity's ExtractFileInfo type, so each
     * item is copied field by field into it. A new adapter is built on every call, and a tap on an
     * item goes to extractFile.
     */
    private fun setupRecyclerView() {
        // 将 ExtractDetailActivity.ExtractFileInfo 转换为 ExtractRecordActivity.ExtractFileInfo
        val convertedFiles = extractFiles.map { fileInfo ->
            ExtractRecordActivity.ExtractFileInfo(
                file = fileInfo.file,
                name = fileInfo.name,
                size = fileInfo.size,
                date = fileInfo.date,
                folderName = fileInfo.folderName
            )
        }.toMutableList()

        extractRecordAdapter = ExtractRecordAdapter(
            this,
            convertedFiles,
            onFileClick = { fileInfo ->
                // 处理文件点击事件
                extractFile(fileInfo)
            }
        )

        extractRecordList.layoutManager = LinearLayoutManager(this)
        extractRecordList.adapter = extractRecordAdapter

        // 显示/隐藏空状态
        if (extractFiles.isEmpty()) {
            // Exactly one of the empty placeholder and the list is visible. The test reads
            // extractFiles, which holds the same items as convertedFiles.
            emptyState.visibility = View.VISIBLE
            extractRecordList.visibility = View.GONE
        } else {
            emptyState.visibility = View.GONE
            extractRecordList.visibility = View.VISIBLE
        }
    }



    /**
     * Builds the toast's view in code: a rounded gray row, centred on screen, with an icon chosen
     * by isSuccess and the white message text. Because it creates views, callers on worker threads
     * post it through runOnUiThread.
     */
    private fun showMyToast(message: String, isSuccess: Boolean) {
        val toast = Toast(this)
        toast.duration = Toast.LENGTH_SHORT
        // 创建自定义Toast布局
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                setColor(0xCC666666.toInt()) // 半透明灰色
                cornerRadius = 22f
            }
            setPadding(100, 30, 100, 30)
        }

        // 图标
        val iconView = ImageView(this).apply {
            // LayoutParams, paddings and the corner radius are raw pixels, so their on-screen size
            // varies with screen density. The textSize below is in sp.
            layoutParams = LinearLayout.LayoutParams(24, 24) // 小icon
        }

        // 文字
        val textView = TextView(this).apply {
            text = message
            setTextColor(0xFFFFFFFF.toInt()) // 白色文字
            textSize = 14f // 合适大小
            setPadding(12, 0, 0, 0)
        }

        // 根据成功/失败设置不同图标
        iconView.setImageResource(
            if (isSuccess) R.drawable.djy
            else R.drawable.cjy
        )

        layout.addView(iconView)
        layout.addView(textView)

        toast.view = layout
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extract_detail)

        // 插屏广告延迟加载
        Thread {
            // The interstitial is requested 800 ms after creation from a short-lived thread, and
            // the call is posted back to the UI thread. An interrupted sleep is only printed.
            try {
                Thread.sleep(800)
                runOnUiThread {
                    AdManager.showInterstitial(this, "detailOpenInsert")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()

        // 初始化状态栏
        ImmersionBar.q0(this)
            .k0(false)
            .H()

        // Views must be bound before the title and back button are set below.
        initViews()

        // 设置标题
        title.text = "文件解压"

        // 返回按钮点击
        backButton.setOnClickListener {
            finish()
        }



        // 处理外部文件
        val intent = intent
        // An incoming archive is handled before access is requested, so its extract dialog can
        // open while the scan or the settings screen starts.
        handleOpenFileIntent(intent)

        // 检查并请求权限
        requestStoragePermission()

    }
    /**
     * A VIEW intent delivered to a running instance takes the same path as the one in onCreate; no
     * rescan is started.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleOpenFileIntent(intent)
    }

    /**
     * One scan result. date is a modification time in milliseconds, and folderName is the parent
     * folder's name. It has the same fields as ExtractRecordActivity.ExtractFileInfo, so
     * setupRecyclerView can copy across. As a data class it compares by all five fields, while the
     * dedupe in loadExtractFiles compares paths only.
     */
    data class ExtractFileInfo(
        val file: File,
        val name: String,
        val size: Long,
        val date: Long,
        val folderName: String
    )
}
