/*
 * Lists the device's images, videos, audio and documents from MediaStore, grouped by type and by
 * source folder, and lets the user select some of them and pack the selection into a ZIP file.
 * loadFiles queries MediaStore into allFiles, typeFiles and typeCategoryFiles, then posts
 * loadTypeFiles to the main thread. loadTypeFiles shows the bucket for currentType and
 * currentCategory through a grid adapter or a list adapter. Tab and category clicks change those
 * two keys and call loadTypeFiles again. Storage permission must be held before loading. The
 * compress button checks the selection and permission, then opens a dialog for the name and
 * folder, and compressFiles writes the archive on a worker thread.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import ad.AdManager
import com.fentetix.permission.PermissionHelper
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.FileListAdapter
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.ImageGridAdapter
import com.quaratia.ltjlbfsj.utils.DirectoryPickerUtil

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class CompressDetailActivity : AppCompatActivity() {
    private lateinit var backButton: AppCompatImageView
    private lateinit var compressButton: Button
    private lateinit var selectAllLayout: View
    private lateinit var selectAllCheckBox: ImageView
    private lateinit var selectedCount: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var allCategory: Button
    private lateinit var wechatCategory: Button
    private lateinit var qqCategory: Button
    private lateinit var baiduCategory: Button
    private lateinit var dingdingCategory: Button
    private lateinit var fileGrid: GridView
    private lateinit var fileList: ListView
    private lateinit var emptyState: View
    /**
     * One flag is shared by all four types. loadTypeFiles re-applies select-all from it whenever
     * the type or category changes, and updateSelectAllButton draws its icon.
     */
    private var isSelectAll = false
    private var imageAdapter: ImageGridAdapter? = null
    private var fileAdapter: FileListAdapter? = null

    /**
     * Points at the save-path TextView of the most recently opened compress dialog, so a folder
     * result arriving after the dialog was built can be shown in it. It is null until
     * showCompressDialog runs.
     */
    private var compressDialogSavePathText: TextView? = null
    /**
     * Folder chosen through DirectoryPickerUtil. When it is null or empty, compressFiles writes to
     * the public Downloads directory.
     */
    private var customSavePath: String? = null

    // 存储所有文件的URI
    private val allFiles = mutableListOf<Uri>()
    // 存储各类型文件的URI
    private val typeFiles = mutableMapOf<String, MutableList<Uri>>()
    // 存储各类型+分类的文件URI
    private val typeCategoryFiles = mutableMapOf<String, MutableMap<String, MutableList<Uri>>>()
    // 存储各类型的选中位置
    private val typeSelectedPositions = mutableMapOf<String, MutableSet<Int>>()

    /**
     * Each must be one of the type or category strings created in loadFiles, because
     * loadTypeFiles, compressFiles and the adapter when branches all look up by them.
     */
    private var currentType = "图片"
    private var currentCategory = "全部"

    // 待删除文件的URI
    private var pendingDeleteUri: Uri? = null

    // 检查权限，已授权则加载文件
    private fun checkPermission() {
        // Loading runs off the main thread because loadFiles runs several MediaStore queries. The
        // non-cancelable dialog blocks input until the worker dismisses it on both the success
        // path and the failure path.
        if (checkStoragePermission()) {
            // 显示加载进度对话框
            val progressDialog = AlertDialog.Builder(this)
                .setMessage("正在加载文件，请稍候...")
                .setCancelable(false)
                .create()
            progressDialog.show()
            
            // 在子线程中加载文件
            Thread {
                try {
                    loadFiles()
                    runOnUiThread {
                        progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread {
                        progressDialog.dismiss()
                        showMyToast("加载文件失败: ${e.message}", false)
                    }
                }
            }.start()
        } else {
            requestStoragePermission()
        }
    }

    /**
     * Returns true only when every permission this screen asks for on the running API level is
     * held. That means the three media read permissions on 33 and up, all-files access on 30 to
     * 32, read, write and media location on 29, and read and write below that. For example, on API
     * 31 granted runtime read/write permissions alone still give false.
     */
    private fun checkStoragePermission(): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // Android 13+
                val readImages = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                val readVideo = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                val readAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                readImages && readVideo && readAudio
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // Android 11-12
                Environment.isExternalStorageManager()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                // Android 10
                val readStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                val writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                val accessMediaLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_MEDIA_LOCATION) == PackageManager.PERMISSION_GRANTED
                readStorage && writeStorage && accessMediaLocation
            }
            else -> {
                // Android 9 及以下
                val readStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                val writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                readStorage && writeStorage
            }
        }
    }

    /**
     * The archive is written on a worker thread. The UI thread only shows the progress dialog and,
     * through the finally block, always dismisses it and shows exactly one result toast, then the
     * record screen after a success.
     */
    private fun compressFiles(text: String) {
        val progressDialog = AlertDialog.Builder(this)
            .setMessage("正在压缩，请稍候...")
            .setCancelable(false)
            .create()
        progressDialog.show()

        Thread {
            var isSuccess = false
            try {
                System.out.println("开始压缩，文件名: $text")
                // An empty customSavePath counts as unset, so an empty string is never used as the
                // folder.
                val saveDir = if (!customSavePath.isNullOrEmpty()) {
                    File(customSavePath!!)
                } else {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                }
                // The name typed in the dialog becomes the archive name, e.g. "abc" gives abc.zip
                // in the chosen folder. FileOutputStream overwrites an existing file of that name.
                val zipFile = File(saveDir, "$text.zip")
                System.out.println("最终保存路径: ${zipFile.absolutePath}")

                // use closes the ZIP stream, and with it the buffered and file streams, even when
                // an entry fails. The exception then reaches the catch below.
                ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zos ->
                    val files = (typeFiles[currentType] ?: emptyList()).let { fileList ->
                        if (currentCategory == "全部") fileList
                        else fileList.filter {
                            // Rebuilds the list for the current view: every URI of the type for
                            // "全部", otherwise only those whose DATA path maps to currentCategory.
                            // Filtering keeps typeFiles order, which is the order the category
                            // bucket was filled in.
                            val path = getPathFromUri(it)
                            path != null && getFileCategory(path) == currentCategory
                        }
                    }
                    // Positions are indices into files. A missing set means the loop below writes
                    // no entries.
                    val selectedPositions = typeSelectedPositions[currentType] ?: mutableSetOf()

                    System.out.println("当前页面文件数量: ${files.size}")
                    System.out.println("选中数量: ${selectedPositions.size}")

                    // A position at or past files.size is skipped instead of throwing, e.g. 7 when
                    // the list now holds 5 entries after a reload.
                    selectedPositions.forEach { position ->
                        if (position >= files.size) {
                            System.out.println("下标越界，跳过：$position")
                            return@forEach
                        }
                        val fileUri = files[position]
                        // The entry name is the MediaStore display name, or file_<position> such
                        // as file_3 when the query gives none. Two selected files with the same
                        // name make putNextEntry throw a duplicate-entry ZipException, which fails
                        // the whole archive through the catch.
                        val fileName = getFileNameFromUri(fileUri) ?: "file_$position"
                        System.out.println("正在压缩文件：$fileName")
                        // A URI that can no longer be opened is skipped, and the remaining
                        // selections are still written.
                        val inputStream = contentResolver.openInputStream(fileUri) ?: run {
                            System.out.println("文件流获取失败，跳过：$fileUri")
                            return@forEach
                        }
                        inputStream.use { stream ->
                            val zipEntry = ZipEntry(fileName)
                            // Each entry must be closed before the next putNextEntry. copyTo
                            // streams the file in buffered chunks instead of reading it whole into
                            // memory.
                            zos.putNextEntry(zipEntry)
                            stream.copyTo(zos)
                            zos.closeEntry()
                            System.out.println("文件写入完成：$fileName")
                        }
                    }
                    // finish writes the ZIP central directory before use closes the underlying
                    // streams.
                    zos.finish()
                }
                // The length is read after the streams are closed, so it reports the full archive
                // size.
                System.out.println("压缩完成，文件大小：${zipFile.length()} 字节")
                isSuccess = true
            } catch (e: Exception) {
                System.out.println("压缩异常: ${e.message}")
                e.printStackTrace()
                isSuccess = false
            } finally {
                runOnUiThread {
                    progressDialog.dismiss()
                    if (isSuccess) {
                        showMyToast("压缩成功", true)
                        // 跳转到压缩记录页面
                        startActivity(Intent(this, CompressRecordActivity::class.java))
                    } else {
                        showMyToast("压缩失败", false)
                    }
                }
            }
        }.start()
    }

    /**
     * Removes the item through the ContentResolver and, when at least one row went, reloads every
     * list synchronously on the calling thread. Zero rows or an exception only show a toast and
     * leave the lists as they were.
     */
    private fun deleteFile(uri: Uri) {
        try {
            val rowsDeleted = contentResolver.delete(uri, null, null)
            if (rowsDeleted > 0) {
                loadFiles() // 重新加载文件列表
                Toast.makeText(this, "文件已删除，可在回收站查看", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "删除失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Maps a file path to a source category by case-insensitive substring checks taken in order.
     * The first group that matches wins, so a path matching two groups gets the earlier one, and a
     * path matching none returns "全部". The last group's key is not among the categories loadFiles
     * creates, so callers looking it up get null and add nothing for it.
     */
    private fun getFileCategory(path: String): String {
        return when {
            path.contains("WeChat", ignoreCase = true) || 
            path.contains("微信", ignoreCase = true) || 
            path.contains("wechat", ignoreCase = true) ||
            path.contains("WeiXin", ignoreCase = true) -> "微信"
            
            path.contains("QQ", ignoreCase = true) || 
            path.contains("qq", ignoreCase = true) -> "QQ"
            
            path.contains("BaiduNetdisk", ignoreCase = true) || 
            path.contains("百度网盘", ignoreCase = true) || 
            path.contains("baidunetdisk", ignoreCase = true) -> "百度网盘"
            
            path.contains("DingTalk", ignoreCase = true) || 
            path.contains("钉钉", ignoreCase = true) || 
            path.contains("dingtalk", ignoreCase = true) -> "钉钉"
            
            path.contains("Daqian", ignoreCase = true) || 
            path.contains("大千", ignoreCase = true) || 
            path.contains("daqian", ignoreCase = true) -> "大千主题壁纸"
            
            else -> "全部"
        }
    }

    /**
     * Reads the DISPLAY_NAME column of the single row behind the URI. It returns null when the
     * provider gives no cursor or no row, and getColumnIndexOrThrow throws if the column is
     * absent.
     */
    private fun getFileNameFromUri(uri: Uri): String? {
        val cursor = contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)
        return cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                it.getString(columnIndex)
            } else null
        }
    }

    /**
     * Same lookup as getFileNameFromUri but for the DATA column, the file-system path that
     * getFileCategory matches against.
     */
    private fun getPathFromUri(uri: Uri): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = contentResolver.query(uri, projection, null, null, null)
        return cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                it.getString(columnIndex)
            } else null
        }
    }

    /**
     * Rebuilds the four tabs from scratch. The order of types and icons must match the position
     * switches in onCreate, selectType and updateTabIcon, e.g. position 3 is "文件" with
     * R.drawable.yswj.
     */
    private fun initTabLayout() {
        tabLayout.removeAllTabs()
        val types = arrayOf("图片", "视频", "音频", "文件")
        val icons = arrayOf(
            R.drawable.ic_image,
            R.drawable.ic_video,
            R.drawable.ic_audio,
            R.drawable.yswj
        )
        
        for (i in types.indices) {
            val tab = tabLayout.newTab()
            // The view is inflated with a null parent, so the root layout params of
            // custom_tab_item are not applied and the tab's own container sizes it.
            val view = layoutInflater.inflate(R.layout.custom_tab_item, null)
            val icon = view.findViewById<ImageView>(R.id.tab_icon)
            val text = view.findViewById<TextView>(R.id.tab_text)
            
            // 设置图标和文字
            icon.setImageResource(icons[i])
            text.text = types[i]
            
            tab.customView = view
            tabLayout.addTab(tab)
        }
    }

    /**
     * Must run before anything touches these lateinit views, or reading them throws
     * UninitializedPropertyAccessException.
     */
    private fun initViews() {
        backButton = findViewById(R.id.backButton)
        compressButton = findViewById(R.id.compressButton)
        selectAllLayout = findViewById(R.id.selectAllLayout)
        selectAllCheckBox = findViewById(R.id.selectAllCheckBox)
        selectedCount = findViewById(R.id.selectedCount)
        tabLayout = findViewById(R.id.tabLayout)
        allCategory = findViewById(R.id.allCategory)
        wechatCategory = findViewById(R.id.wechatCategory)
        qqCategory = findViewById(R.id.qqCategory)
        baiduCategory = findViewById(R.id.baiduCategory)
        dingdingCategory = findViewById(R.id.dingdingCategory)
        fileGrid = findViewById(R.id.fileGrid)
        fileList = findViewById(R.id.fileList)
        emptyState = findViewById(R.id.emptyState)
    }

    /**
     * Fills the "文件" buckets with documents found by MIME type in the MediaStore Files collection,
     * newest first by modification date. It only appends, so loadFiles must clear and recreate the
     * buckets before it runs.
     */
    private fun loadDocumentFilesWithCategory() {
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )
        
        val mimeTypes = arrayOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain",
            "text/html",
            "text/xml",
            "application/json",
            "application/xml"
        )
        
        // Builds one "mime_type = ?" clause per entry joined by OR, e.g. three types give
        // "mime_type = ? OR mime_type = ? OR mime_type = ?". The array itself then supplies the
        // placeholder values in the same order.
        val selection = buildString {
            mimeTypes.forEachIndexed { index, _ ->
                append("${MediaStore.Files.FileColumns.MIME_TYPE} = ?")
                if (index < mimeTypes.size - 1) {
                    append(" OR ")
                }
            }
        }
        
        val selectionArgs = mimeTypes
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        
        val cursor = contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            selection,
            selectionArgs,
            sortOrder
        )
        
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            
            System.out.println("Found ${it.count} document files")
            
            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val path = it.getString(dataColumn)
                // The item URI is the Files collection URI plus the row id, and compressFiles and
                // deleteFile later pass it to the ContentResolver.
                val contentUri = Uri.withAppendedPath(
                    MediaStore.Files.getContentUri("external"),
                    id.toString()
                )
                
                allFiles.add(contentUri)
                // Each document goes into typeFiles, its own category bucket and "全部", so the "全部"
                // list never needs filtering. The ?. calls add nothing when a bucket is absent.
                typeFiles["文件"]?.add(contentUri)
                val category = getFileCategory(path)
                if (category != "全部") typeCategoryFiles["文件"]?.get(category)?.add(contentUri)
                typeCategoryFiles["文件"]?.get("全部")?.add(contentUri) // 添加到全部分类
                
                System.out.println("Added document file: $contentUri, path: $path, category: $category")
            }
        } ?: run {
            System.out.println("No document files found")
        }
    }

    // 按类型和分类加载全部文件
    private fun loadFiles() {
        // Clears and rebuilds every bucket on each call, so repeated calls after permission
        // grants, a settings return or a delete do not duplicate entries. It runs on whichever
        // thread calls it and hands display back to the main thread at the end.
        allFiles.clear()
        typeFiles.clear()
        typeCategoryFiles.clear()

        val types = listOf("图片", "视频", "音频", "文件")
        // Each type gets an empty list for these five categories. A category returned by
        // getFileCategory that is not listed here has no bucket.
        val categories = listOf("全部", "微信", "QQ", "百度网盘", "钉钉")

        // 初始化类型和分类的MutableList
        for (type in types) {
            typeFiles[type] = mutableListOf()
            typeCategoryFiles[type] = mutableMapOf()
            for (cat in categories) {
                typeCategoryFiles[type]?.put(cat, mutableListOf())
            }
        }

        // 加载图片
        loadMediaFilesWithCategory(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "图片")
        // 加载视频
        loadMediaFilesWithCategory(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "视频")
        // 加载音频
        loadMediaFilesWithCategory(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "音频")
        // 加载文件
        loadDocumentFilesWithCategory()

        System.out.println("Total files loaded: ${allFiles.size}")
        System.out.println("Type counts:")
        typeFiles.forEach { (type, files) ->
            System.out.println("$type: ${files.size}")
        }

        // loadTypeFiles touches views and adapters, so it is posted to the main thread. The posted
        // call uses whatever currentType and currentCategory hold when it runs.
        runOnUiThread {
            loadTypeFiles()
        }
    }

    /**
     * Works like loadMediaFilesWithCategory but leaves typeCategoryFiles untouched, so a category
     * view would not see entries added this way.
     */
    private fun loadMediaFiles(uri: Uri, type: String) {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_MODIFIED
        )
        
        val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        
        val cursor = contentResolver.query(
            uri,
            projection,
            null, // 不需要过滤类型
            null,
            sortOrder
        )
        
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            
            System.out.println("Found ${it.count} $type files")
            
            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val path = it.getString(dataColumn)
                val contentUri = Uri.withAppendedPath(uri, id.toString())
                
                allFiles.add(contentUri)
                typeFiles[type]?.add(contentUri)
                
                System.out.println("Added $type file: $contentUri, path: $path")
            }
        } ?: run {
            System.out.println("No $type files found")
        }
    }
    
    // 加载媒体文件并按来源分类
    private fun loadMediaFilesWithCategory(uri: Uri, type: String) {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_MODIFIED
        )
        
        val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        
        val cursor = contentResolver.query(
            uri,
            projection,
            null, // 不需要过滤类型
            null,
            sortOrder
        )
        
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            
            System.out.println("Found ${it.count} $type files")
            
            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val path = it.getString(dataColumn)
                val contentUri = Uri.withAppendedPath(uri, id.toString())
                
                allFiles.add(contentUri)
                typeFiles[type]?.add(contentUri)
                
                // 添加到对应的分类中
                val category = getFileCategory(path)
                if (category != "全部") typeCategoryFiles[type]?.get(category)?.add(contentUri)
                typeCategoryFiles[type]?.get("全部")?.add(contentUri) // 添加到全部分类
                
                System.out.println("Added $type file: $contentUri, path: $path, category: $category")
            }
        } ?: run {
            System.out.println("No $type files found")
        }
    }

    /**
     * Shows the bucket for currentType and currentCategory. Images and videos go to the grid
     * adapter, and audio and documents go to the list adapter. Each adapter is created once and
     * afterwards given new data together with the per-type selection set. The empty view replaces
     * both lists when the bucket has no entries.
     */
    private fun loadTypeFiles() {
        // 更新文件列表
        val files = typeCategoryFiles[currentType]?.get(currentCategory) ?: mutableListOf()
        // getOrPut creates the set on the first visit, so each type keeps its own selection across
        // tab switches. The positions index whichever category list is shown.
        val selectedPositions = typeSelectedPositions.getOrPut(currentType) { mutableSetOf() }

        when (currentType) {
            "图片", "视频" -> {
                if (imageAdapter == null) {
                    // The adapter gets a copy of the list, so later bucket changes reach it only
                    // through updateData. Images and videos share this one adapter, and
                    // currentType is passed only here at construction.
                    imageAdapter = ImageGridAdapter(this, files.toList(), selectedPositions, currentType)
                    imageAdapter?.setOnSelectionChangedListener { updateSelectedCount() }
                    fileGrid.adapter = imageAdapter
                } else {
                    imageAdapter?.updateData(files, selectedPositions)
                }
                
                // 设置全选状态
                if (isSelectAll) {
                    // With select-all on, every item of the newly shown list is selected again, so
                    // switching type or category keeps the all-selected state.
                    imageAdapter?.selectAll(true)
                }
                
                // Exactly one of the empty view, grid and list stays visible, and this branch uses
                // the grid.
                if (files.isEmpty()) {
                    emptyState.visibility = View.VISIBLE
                    fileGrid.visibility = View.GONE
                    fileList.visibility = View.GONE
                } else {
                    emptyState.visibility = View.GONE
                    fileGrid.visibility = View.VISIBLE
                    fileList.visibility = View.GONE
                }
            }
            "音频", "文件" -> {
                // Audio and documents share the list adapter the same way images and videos share
                // the grid adapter.
                if (fileAdapter == null) {
                    fileAdapter = FileListAdapter(this, files.toList(), selectedPositions)
                    fileAdapter?.setOnSelectionChangedListener { updateSelectedCount() }
                    fileList.adapter = fileAdapter
                } else {
                    fileAdapter?.updateData(files, selectedPositions)
                }
                
                // 设置全选状态
                if (isSelectAll) {
                    fileAdapter?.selectAll(true)
                }
                
                if (files.isEmpty()) {
                    emptyState.visibility = View.VISIBLE
                    fileGrid.visibility = View.GONE
                    fileList.visibility = View.GONE
                } else {
                    emptyState.visibility = View.GONE
                    fileGrid.visibility = View.GONE
                    fileList.visibility = View.VISIBLE
                }
            }
        }
        
        // Refreshes the select-all icon and the count labels after every reload, since both the
        // data and the selection may have changed.
        updateSelectAllButton()
        updateSelectedCount()
    }

    /**
     * Results 1002 and 100 reload every list whatever the result code; loadFiles runs here on the
     * main thread. 1001 is the folder picker's result and sets the save folder.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1002 -> loadFiles()
            100 -> loadFiles()
            1001 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val uri = data.data
                    if (uri != null) {
                        val path = DirectoryPickerUtil.getPathFromUri(this, uri)
                        if (path != null) {
                            // 更新UI显示的路径
                            compressDialogSavePathText?.text = path
                            customSavePath = path
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters here. Views are bound before any listener is set, and the tab listener is
     * added before the first tab is selected so the selection reaches selectType. Defaults are set
     * before checkPermission starts loading, and until loading finishes the buckets are empty and
     * the empty view shows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compress_detail)

        // 延迟展示插屏广告
        Thread {
            try {
                // The worker sleeps 800 ms and then posts the interstitial to the main thread. An
                // interrupted sleep is only printed.
                Thread.sleep(800)
                runOnUiThread {
                    AdManager.showInsertAd(this, "detailOpenInsert")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()

        // 设置状态栏
        ImmersionBar.with(this)
            .k0(false)
            .H()

        // 初始化视图
        initViews()

        // 设置返回按钮
        backButton.setOnClickListener { finish() }

        // 设置Tab
        initTabLayout()

        // 设置Tab选择监听
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabIcon(tab, true)
                // Positions follow the order built in initTabLayout, and an unexpected position
                // falls back to "图片".
                val type = when (tab.position) {
                    0 -> "图片"
                    1 -> "视频"
                    2 -> "音频"
                    3 -> "文件"
                    else -> "图片"
                }
                selectType(type)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabIcon(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // 设置默认选中第一个Tab
        tabLayout.getTabAt(0)?.select()

        // 设置分类选择
        allCategory.setOnClickListener { selectCategory("全部") }
        // Each button sets currentCategory and reloads the view. The strings must match the bucket
        // keys created in loadFiles.
        wechatCategory.setOnClickListener { selectCategory("微信") }
        qqCategory.setOnClickListener { selectCategory("QQ") }
        baiduCategory.setOnClickListener { selectCategory("百度网盘") }
        dingdingCategory.setOnClickListener { selectCategory("钉钉") }

        // 设置默认选中
        selectType("图片")
        // selectCategory reloads once more after selectType, so the first display is the "全部"
        // bucket of "图片".
        selectCategory("全部")

        // 检查权限并加载文件
        checkPermission()

        // 设置压缩按钮
        compressButton.setOnClickListener {
            // The count comes from the adapter's selection. Zero selected stops here with a toast,
            // and missing permission starts a request instead of opening the dialog.
            val count = when (currentType) {
                "图片", "视频" -> imageAdapter?.selectedPositions?.size ?: 0
                "文件", "音频" -> fileAdapter?.selectedPositions?.size ?: 0
                else -> 0
            }
            if (count == 0) {
                Toast.makeText(this, "请选择压缩文件", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!checkStoragePermission()) {
                requestStoragePermission()
                return@setOnClickListener
            }
            showCompressDialog()
        }

        // 全选按钮点击事件
        selectAllLayout.setOnClickListener {
            toggleSelectAll()
        }
    }

    // 权限请求结果处理
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled. On a full grant, a pending delete runs first and then
        // every list is reloaded on the main thread. On denial, the absence of a rationale for
        // every permission is taken as further prompts being blocked, and the settings dialog is
        // offered.
        if (requestCode == 100 && grantResults.isNotEmpty()) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // 权限被授予，继续删除操作
                pendingDeleteUri?.let { uri ->
                    deleteFile(uri)
                }
                // 重新加载文件列表
                loadFiles()
            } else {
                // 权限被拒绝，检查是否选择了"不再询问"
                val shouldShowRequestPermissionRationale = permissions.any { permission ->
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                }
                if (!shouldShowRequestPermissionRationale) {
                    // 用户选择了"不再询问"，引导到设置页面
                    showPermissionSettingsDialog()
                } else {
                    Toast.makeText(this, "需要存储权限才能删除文件", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Deletes pendingDeleteUri straight away when permission is already held. Otherwise it only
     * requests permission and deletes nothing here.
     */
    private fun requestDeletePermission() {
        if (checkStoragePermission()) {
            // 权限已授予，直接删除
            pendingDeleteUri?.let { uri ->
                deleteFile(uri)
            }
        } else {
            // 请求权限
            requestStoragePermission()
        }
    }

    /**
     * Requests the pre-13 runtime storage set through PermissionHelper. ACCESS_MEDIA_LOCATION is
     * added from API 29, so the request covers what checkStoragePermission requires on Android 10.
     */
    private fun requestOtherPermissions() {
        val permissions = mutableListOf<String>()
        // 添加基础权限
        permissions.addAll(listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ))
        // 添加Android 10及以上权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACCESS_MEDIA_LOCATION)
        }
        val message = "权限使用说明：\n1.用于读取您手机上的压缩包，图片或文件进行展示，以方便您执行解压，压缩，删除等操作；\n2.用于缓存，保存解压文件，保存压缩包文件"
        PermissionHelper.requestPermissions(
            this,
            permissions,
            message,
            "未获得权限,无法继续",
            {
            },
            {
                false
            },
            {
            }
        )
    }
    
    /**
     * Picks the request path by API level to match checkStoragePermission. It uses runtime media
     * permissions on 33 and up, the all-files-access settings screen on 30 to 32, and runtime
     * storage permissions below.
     */
    private fun requestStoragePermission() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // Android 13+
                val permissions = arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
                val message = "权限使用说明：\n1.用于读取您手机上的压缩包，图片或文件进行展示，以方便您执行解压，压缩，删除等操作；\n2.用于缓存，保存解压文件，保存压缩包文件"
                PermissionHelper.requestPermissions(
                    this,
                    permissions.toList(),
                    message,
                    "未获得权限,无法继续",
                    {
                    },
                    {
                        false
                    },
                    {
                        // 授权后在子线程中加载文件
                        val progressDialog = AlertDialog.Builder(this)
                            .setMessage("正在加载文件，请稍候...")
                            .setCancelable(false)
                            .create()
                        progressDialog.show()
                        Thread {
                            // The last callback reloads on a worker thread behind a
                            // non-cancelable dialog that blocks input until it is dismissed on the
                            // main thread, and loadFiles posts the display update itself.
                            try {
                                loadFiles()
                                runOnUiThread {
                                    progressDialog.dismiss()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                runOnUiThread {
                                    progressDialog.dismiss()
                                    showMyToast("加载文件失败: ${e.message}", false)
                                }
                            }
                        }.start()
                    }
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // Android 11-12
                try {
                    // Opens this app's all-files-access page with request code 1002, and
                    // onActivityResult reloads when the user comes back. If starting the page
                    // throws, the runtime request is used instead.
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivityForResult(intent, 1002)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 如果跳转设置页失败，回退到普通权限请求
                    requestOtherPermissions()
                }
            }
            else -> {
                // Android 9 及以下和 Android 10
                requestOtherPermissions()
            }
        }
    }

    /**
     * Restyles all five buttons so only the one matching category looks selected, then reloads.
     * The current type is kept, and a change of category clears every selection set, since their
     * positions index the previous category lists.
     */
    private fun selectCategory(category: String) {
        if (category != currentCategory) typeSelectedPositions.values.forEach { it.clear() }
        currentCategory = category
        updateCategoryButtonStyle(allCategory, category == "全部")
        updateCategoryButtonStyle(wechatCategory, category == "微信")
        updateCategoryButtonStyle(qqCategory, category == "QQ")
        updateCategoryButtonStyle(baiduCategory, category == "百度网盘")
        updateCategoryButtonStyle(dingdingCategory, category == "钉钉")
        loadTypeFiles()
    }

    /**
     * Selecting the tab may call back into selectType through the tab listener with the same type,
     * so loadTypeFiles can run twice with the same data.
     */
    private fun selectType(type: String) {
        currentType = type
        val tabPosition = when (type) {
            "图片" -> 0
            "视频" -> 1
            "音频" -> 2
            "文件" -> 3
            else -> 0
        }
        tabLayout.getTabAt(tabPosition)?.select()
        loadTypeFiles()
    }

    /**
     * Builds the name, format and folder dialog. The default name is "JYSMM_" plus the current
     * time in whole seconds. The folder shown is customSavePath, else the public Downloads path,
     * else an empty string.
     */
    private fun showCompressDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_compress, null)
        builder.setView(dialogView)

        val compressDialogTitleEdit = dialogView.findViewById<EditText>(R.id.filename_edit)
        val compressDialogSavePathText = dialogView.findViewById<TextView>(R.id.save_path_text)
        // 压缩格式按钮
        val format_zip = dialogView.findViewById<Button>(R.id.format_zip)
        val format_7z = dialogView.findViewById<Button>(R.id.format_7z)
        val format_rar = dialogView.findViewById<Button>(R.id.format_rar)
        val format_zipx = dialogView.findViewById<Button>(R.id.format_zipx)
        
        val change_path_button = dialogView.findViewById<TextView>(R.id.change_path_button)
        val compressDialogCancelButton = dialogView.findViewById<Button>(R.id.cancel_button)
        val compressDialogConfirmButton = dialogView.findViewById<Button>(R.id.confirm_button)
        compressDialogTitleEdit.setText("JYSMM_" + System.currentTimeMillis() / 1000)

        // 设置默认保存路径
        val defaultSavePath = customSavePath
            ?: android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)?.absolutePath
            ?: ""

        compressDialogSavePathText.text = defaultSavePath

        // 默认选中格式
        var selectedFormat = "ZIP"

        // 设置点击监听
        format_zip.setOnClickListener {
            // Each format button marks itself selected and the other three unselected through
            // updateFormatButtons.
            selectedFormat = "ZIP"
            updateFormatButtons(format_zip, format_7z, format_rar, format_zipx)
        }

        format_7z.setOnClickListener {
            selectedFormat = "7Z"
            updateFormatButtons(format_7z, format_zip, format_rar, format_zipx)
        }

        format_rar.setOnClickListener {
            selectedFormat = "RAR"
            updateFormatButtons(format_rar, format_zip, format_7z, format_zipx)
        }

        format_zipx.setOnClickListener {
            selectedFormat = "ZIPX"
            updateFormatButtons(format_zipx, format_zip, format_7z, format_rar)
        }


        // 设置点击监听
        change_path_button.setOnClickListener {
            // 打开系统文件选择器
            DirectoryPickerUtil.openDirectoryPicker(this)
        }

        // 保存对话框中的路径显示TextView引用
        this.compressDialogSavePathText = compressDialogSavePathText
    
        // The dialog's TextView is already stored in the field through this., so a folder picked
        // while this dialog is open can be written into it.
        val dialog = builder.create()
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        
        // 添加取消按钮点击事件
        compressDialogCancelButton.setOnClickListener {
            dialog.dismiss()
        }
        
        // 添加确定按钮点击事件
        compressDialogConfirmButton.setOnClickListener {
            // The trimmed name must be non-empty. The dialog then closes and compression starts on
            // its worker thread; compressFiles shows the result toast and, on success, the record
            // screen.
            val title = compressDialogTitleEdit.text.toString().trim()
            if (title.isEmpty()) {
                Toast.makeText(this, "请输入文件名", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            compressFiles(title)
        }
        
        dialog.show()
    }

    /**
     * Builds a custom toast view: a dark rounded horizontal bar with white text, plus a leading
     * icon only when isSuccess is true. The 24 by 24 icon size and the paddings are raw pixels,
     * not dp.
     */
    private fun showMyToast(message: String, isSuccess: Boolean) {
        val toast = Toast(this)
        toast.duration = Toast.LENGTH_SHORT
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                // 0xFF333333 is an opaque ARGB colour, and toInt turns the Long literal into the
                // Int that setColor expects.
                setColor(0xFF333333.toInt())
                cornerRadius = 22f
            }
            setPadding(40, 16, 40, 16)
        }

        val textView = TextView(this).apply {
            text = message
            setTextColor(0xFFFFFFFF.toInt())
            textSize = 14f
        }

        // 成功时在文字前显示图标
        if (isSuccess) {
            val iconView = ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(24, 24) // 图标大小
                setImageResource(R.drawable.djy)
                setPadding(0, 0, 12, 0)
            }
            layout.addView(iconView)
        }

        layout.addView(textView)
        toast.view = layout
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    // 权限设置引导对话框
    private fun showPermissionSettingsDialog() {
        // Offers the app's system details page so permissions blocked from further prompts can be
        // granted by hand. Returning from that page does not reload anything by itself.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("需要存储权限")
            .setMessage("请在设置中开启存储权限，以便删除文件")
            .setPositiveButton("去设置") { dialog, _ ->
                dialog.dismiss()
                // 跳转到应用设置页面
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Flips the single select-all flag and applies it only to the adapter of the current type.
     * Other types pick it up when loadTypeFiles next shows them, and only in the selecting
     * direction.
     */
    private fun toggleSelectAll() {
        isSelectAll = !isSelectAll
        System.out.println("toggleSelectAll: isSelectAll=$isSelectAll, currentType=$currentType")
        when (currentType) {
            "图片", "视频" -> {
                imageAdapter?.let { adapter ->
                    adapter.selectAll(isSelectAll)
                    System.out.println("toggleSelectAll: selectedCount=${adapter.selectedPositions.size}")
                }
            }
            "文件", "音频" -> {
                fileAdapter?.let { adapter ->
                    adapter.selectAll(isSelectAll)
                    System.out.println("toggleSelectAll: selectedCount=${adapter.selectedPositions.size}")
                }
            }
        }
        updateSelectAllButton()
        updateSelectedCount()
    }

    /**
     * Selected buttons take the tab_selected drawable and blue text, and unselected ones get a
     * transparent background and grey text, so after selectCategory exactly one shows as chosen.
     */
    private fun updateCategoryButtonStyle(button: Button, selected: Boolean) {
        if (selected) {
            button.setBackgroundResource(R.drawable.tab_selected)
            button.setTextColor(resources.getColor(R.color.blue))
        } else {
            button.setBackgroundColor(resources.getColor(R.color.transparent))
            button.setTextColor(resources.getColor(R.color.color_999999))
        }
    }
    
    // 更新格式按钮样式
    private fun updateFormatButtons(selected: Button, vararg others: Button) {
        // 设置选中按钮样式
        selected.setBackgroundColor(Color.parseColor("#1E88E5"))
        selected.setTextColor(Color.WHITE)
        
        // 设置未选中按钮样式
        others.forEach { button ->
            button.setBackgroundColor(Color.parseColor("#F5F5F5"))
            button.setTextColor(Color.parseColor("#666666"))
        }
    }
    
    /**
     * Mirrors isSelectAll only; it does not check whether every item is actually selected.
     */
    private fun updateSelectAllButton() {
        if (isSelectAll) {
            selectAllCheckBox.setImageResource(R.drawable.ic_check_circle)
        } else {
            selectAllCheckBox.setImageResource(R.drawable.ic_uncheck_circle)
        }
    }

    /**
     * Reads the size from the adapter matching currentType and gives 0 when that adapter has not
     * been created yet. For example, 3 selected images give "已选 3" and "压缩 (3)".
     */
    private fun updateSelectedCount() {
        val count = when (currentType) {
            "图片", "视频" -> imageAdapter?.selectedPositions?.size ?: 0
            "文件", "音频" -> fileAdapter?.selectedPositions?.size ?: 0
            else -> 0
        }
        selectedCount.text = "已选 $count"
        compressButton.text = "压缩 ($count)"
    }

    /**
     * On selection only the text colour changes and the icon keeps whatever it has. On deselection
     * the icon is reset to the default for its position from initTabLayout. Tabs without a custom
     * view are ignored.
     */
    private fun updateTabIcon(tab: TabLayout.Tab, selected: Boolean) {
        val customView = tab.customView ?: return
        val icon = customView.findViewById<ImageView>(R.id.tab_icon)
        val text = customView.findViewById<TextView>(R.id.tab_text)
        
        if (selected) {
            text.setTextColor(resources.getColor(R.color.feature_main))
        } else {
            // 根据位置设置对应的图标
            when (tab.position) {
                0 -> icon.setImageResource(R.drawable.ic_image)
                1 -> icon.setImageResource(R.drawable.ic_video)
                2 -> icon.setImageResource(R.drawable.ic_audio)
                3 -> icon.setImageResource(R.drawable.yswj)
            }
            text.setTextColor(resources.getColor(R.color.color_999999))
        }
    }
}
