/*
 * Lists extraction record text files from the app's ExtractRecords folder, newest first, lets the
 * user open the extraction folder a record names, and deletes chosen records. onCreate binds the
 * views, then loadExtractFiles fills extractFiles and calls setupRecyclerView, which builds the
 * adapter and wires the select-all and delete buttons. isSelectionMode and isAllSelected are
 * flipped by the select button and select-all checkbox. Deletion removes only the record files,
 * then shrinks extractFiles and refreshes the adapter.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.ExtractRecordAdapter

import java.io.File

import ad.AdManager

class ExtractRecordActivity : AppCompatActivity() {

    // UI 相关变量
    private lateinit var title: TextView
    private lateinit var backButton: ImageView
    private lateinit var selectButton: TextView
    private lateinit var extractRecordList: RecyclerView
    private lateinit var emptyState: View
    private lateinit var bottomBar: View
    private lateinit var selectAllCheckbox: ImageView
    private lateinit var deleteButton: Button
    private lateinit var extractRecordAdapter: ExtractRecordAdapter

    // 数据
    private val extractFiles = mutableListOf<ExtractFileInfo>()

    // 状态
    private var isSelectionMode = false
    /**
     * Flag behind the select-all checkbox; enterSelectionMode resets it to false so the flag and
     * the icon start out unchecked together.
     */
    private var isAllSelected = false

    /**
     * One record row; name is the file name stripped of its extract_<number>_ prefix and .txt
     * suffix, and folderName is the name of the directory holding the record file.
     */
    data class ExtractFileInfo(
        val file: File,
        val name: String,          // 基础名称
        val size: Long,            // 文件大小
        val date: Long,            // 更新时间
        val folderName: String     // 所在目录名称
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extract_record)

        AdManager.showInsertAd(this, "detailOpenInsert")

        // 沉浸式状态栏
        ImmersionBar.q0(this)
            .k0(false)
            .H()

        /**
         * Views must be bound before the title, the listeners and loadExtractFiles use them,
         * because reading an unset lateinit field throws.
         */
        initViews()

        title.text = "解压记录"
        backButton.setOnClickListener { finish() }

        /**
         * The same button both enters and leaves selection mode; enterSelectionMode and
         * exitSelectionMode switch its text between 取消 and 选择.
         */
        selectButton.setOnClickListener {
            if (isSelectionMode) {
                exitSelectionMode()
            } else {
                enterSelectionMode()
            }
        }

        loadExtractFiles()
    }

    private fun initViews() {
        title = findViewById(R.id.title)
        backButton = findViewById(R.id.back_button)
        selectButton = findViewById(R.id.select_button)
        extractRecordList = findViewById(R.id.extract_record_list)
        emptyState = findViewById(R.id.empty_state)
        selectAllCheckbox = findViewById(R.id.select_all_checkbox)
        deleteButton = findViewById(R.id.delete_button)
        bottomBar = findViewById(R.id.bottom_bar)
    }

    private fun loadExtractFiles() {
        extractFiles.clear()

        // A null type gives the app-specific external files root, and records live in its
        // ExtractRecords subfolder.
        val recordExtractDir = File(getExternalFilesDir(null), "ExtractRecords")
        Log.d("ExtractRecord", "扫描记录目录: ${recordExtractDir.absolutePath}")

        if (recordExtractDir.exists() && recordExtractDir.isDirectory) {
            val files = recordExtractDir.listFiles() ?: return
            Log.d("ExtractRecord", "找到 ${files.size} 个文件")

            for (file in files) {
                // Only regular files named extract_*.txt count as records; any other file in the
                // folder is skipped.
                if (file.isFile && file.name.startsWith("extract_") && file.name.endsWith(".txt")) {
                    // Example: extract_12_photos.zip.txt becomes photos.zip; the regex removes
                    // every extract_<digits>_ match, not only the leading one.
                    val name = file.name
                        .replace(Regex("extract_\\d+_"), "") // 去掉 extract_ 前缀和编号
                        .removeSuffix(".txt")

                    val fileInfo = ExtractFileInfo(
                        file = file,
                        name = name,  // 去掉文件名前缀，只保留原始文件名
                        size = file.length(),
                        date = file.lastModified(),
                        folderName = file.parentFile?.name ?: ""  // 获取目录名称
                    )

                    extractFiles.add(fileInfo)
                    Log.d("ExtractRecord", "添加记录: ${fileInfo.name}")
                }
            }

            // 按修改时间排序（最新的在前）
            if (extractFiles.size > 1) {
                // Largest lastModified first, so the newest record is at the top.
                extractFiles.sortByDescending { it.date }
            }

            setupRecyclerView()
        } else {
            Log.d("ExtractRecord", "目录不存在，无记录")
            // Setup also runs when the folder is missing, so the empty state is shown.
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        // Tapping a row passes its record to openExtractDirectory.
        extractRecordAdapter = ExtractRecordAdapter(
            this,
            extractFiles
        ) { file ->
            openExtractDirectory(file)
        }

        extractRecordList.layoutManager = LinearLayoutManager(this)
        extractRecordList.adapter = extractRecordAdapter

        // 检查是否为空
        if (extractFiles.isEmpty()) {
            emptyState.visibility = View.VISIBLE
            extractRecordList.visibility = View.GONE
            bottomBar.visibility = View.GONE
            selectButton.visibility = View.GONE
        } else {
            emptyState.visibility = View.GONE
            extractRecordList.visibility = View.VISIBLE
            selectButton.visibility = View.VISIBLE
        }

        // 设置全选复选框
        selectAllCheckbox.setOnClickListener {
            // Clicks outside selection mode do nothing; inside it the flag is flipped and mirrored
            // in the adapter and the checkbox icon.
            if (::extractRecordAdapter.isInitialized && isSelectionMode) {
                isAllSelected = !isAllSelected
                extractRecordAdapter.selectAll(isAllSelected)
                selectAllCheckbox.setImageResource(
                    if (isAllSelected) R.drawable.ic_check_circle
                    else R.drawable.ic_uncheck_circle
                )
            }
        }

        // 设置删除按钮
        deleteButton.setOnClickListener {
            deleteSelectedFiles()
        }
    }

    private fun openExtractDirectory(fileInfo: ExtractFileInfo) {
        try {
            val file = fileInfo.file

            // 读取记录文件内容
            val content = file.readText()
            // The record is plain text, and the first line starting with Destination: holds the
            // extraction folder path.
            val destinationLine = content.lines().find { it.startsWith("Destination:") }

            if (destinationLine != null) {
                // 12 is the length of "Destination:", so "Destination: /sdcard/out" yields
                // "/sdcard/out" after trim.
                val destinationPath = destinationLine.substring(12).trim()
                val destinationDir = File(destinationPath)

                if (destinationDir.exists() && destinationDir.isDirectory) {
                    // 尝试使用文件管理器打开
                    try {
                        // getUriForFile throws IllegalArgumentException when the folder is outside
                        // the paths configured for this provider authority, which lands in the
                        // inner catch.
                        val uri = FileProvider.getUriForFile(
                            this,
                            "${packageName}.fileprovider",
                            destinationDir
                        )

                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(uri, "resource/folder")
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }

                        // startActivity throws ActivityNotFoundException when no app handles this
                        // intent, and the inner catch then copies the path instead.
                        startActivity(intent)
                    } catch (e: Exception) {
                        // 打开失败时复制路径
                        copyPathToClipboard(destinationPath)
                    }
                } else {
                    Toast.makeText(this, "解压目录不存在或已被删除", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "记录文件格式错误", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // The outer catch reports failures such as readText failing on a record that can no
            // longer be read.
            e.printStackTrace()
            Toast.makeText(this, "打开失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun copyPathToClipboard(path: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("解压目录路径", path)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "路径已复制到剪贴板: $path", Toast.LENGTH_LONG).show()
    }

    private fun enterSelectionMode() {
        isSelectionMode = true
        selectButton.text = "取消"
        bottomBar.visibility = View.VISIBLE
        isAllSelected = false
        // Selection always starts with nothing marked as all-selected, even if it ended with all
        // rows selected.
        selectAllCheckbox.setImageResource(R.drawable.ic_uncheck_circle)

        if (::extractRecordAdapter.isInitialized) {
            extractRecordAdapter.setSelectionMode(true)
        }
    }

    private fun exitSelectionMode() {
        isSelectionMode = false
        selectButton.text = "选择"
        bottomBar.visibility = View.GONE

        if (::extractRecordAdapter.isInitialized) {
            extractRecordAdapter.setSelectionMode(false)
        }
    }

    private fun deleteSelectedFiles() {
        // Guards the lateinit adapter before asking it for the selection.
        if (!::extractRecordAdapter.isInitialized) return

        val selectedFiles = extractRecordAdapter.getSelectedFiles()
        if (selectedFiles.isEmpty()) {
            Toast.makeText(this, "请先选择要删除的记录", Toast.LENGTH_SHORT).show()
            return
        }

        AlertDialog.Builder(this)
            .setTitle("删除记录")
            .setMessage("确定删除选中的 ${selectedFiles.size} 条解压记录吗？文件本身不会被删除。")
            .setPositiveButton("删除") { _, _ ->
                val deleted = selectedFiles.filter { it.file.delete() || !it.file.exists() }

                // removeAll matches by data-class equality, so an entry is removed only if file,
                // name, size, date and folderName all match.
                extractFiles.removeAll(deleted)
                extractRecordAdapter.notifyDataSetChanged()
                // exitSelectionMode also hides the bottom bar, so the empty branch below doesn't
                // need to.
                exitSelectionMode()

                if (extractFiles.isEmpty()) {
                    emptyState.visibility = View.VISIBLE
                    extractRecordList.visibility = View.GONE
                    selectButton.visibility = View.GONE
                }

                Toast.makeText(this, "已删除 ${deleted.size} 条记录", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
