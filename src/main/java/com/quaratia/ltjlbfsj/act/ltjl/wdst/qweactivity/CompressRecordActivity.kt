/*
 * Lists the .zip files found directly in the public Downloads folder, newest first, and lets the
 * user open one or delete several at once. onCreate binds the views and then loads the files. That
 * load fills the compressFiles list and hands the same list object to CompressRecordAdapter, so
 * any later removal from it is seen by the list once the adapter is notified. Selection state
 * lives in the adapter. This screen reads it through isSelectionMode, isAllSelected and
 * getSelectedFiles, and it switches the bottom bar and button text to match.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CompressRecordAdapter
import java.io.File
import ad.AdManager

class CompressRecordActivity : AppCompatActivity() {

    private lateinit var backButton: ImageView
    private lateinit var title: TextView
    private lateinit var selectButton: Button
    private lateinit var compressRecordList: RecyclerView
    private lateinit var emptyState: View
    private lateinit var bottomBar: View
    private lateinit var selectAllCheckBox: ImageView
    private lateinit var deleteButton: Button
    /**
     * Stays null until setupRecyclerView runs, so each handler reaches it through a null check.
     */
    private var compressRecordAdapter: CompressRecordAdapter? = null

    /**
     * Shared with the adapter as the same list object rather than a copy, so this activity must
     * call notifyDataSetChanged after changing it.
     */
    private val compressFiles = mutableListOf<CompressFileInfo>()

    /**
     * Holds a snapshot taken at load time: size is File.length() in bytes and date is
     * lastModified() in epoch milliseconds. Being a data class, two entries with the same four
     * values count as equal, which the removeAll during deletion relies on.
     */
    data class CompressFileInfo(
        val file: File,
        val name: String,
        val size: Long,
        val date: Long
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compress_record)
        AdManager.showInsertAd(this, "detailOpenInsert")
        ImmersionBar.q0(this).k0(false).H()

        // Must run before any use of the lateinit views below, or they throw
        // UninitializedPropertyAccessException.
        initViews()
        title.text = "压缩记录"

        backButton.setOnClickListener {
            finish()
        }

        // The same button toggles between the two modes. Before the adapter exists it always takes
        // the enter branch, and that branch itself does nothing while the adapter is null.
        selectButton.setOnClickListener {
            val adapter = compressRecordAdapter
            if (adapter != null && adapter.isSelectionMode()) {
                exitSelectionMode()
            } else {
                enterSelectionMode()
            }
        }

        loadCompressFiles()
    }

    private fun initViews() {
        title = findViewById(R.id.title)
        backButton = findViewById(R.id.backButton)
        selectButton = findViewById(R.id.selectButton)
        compressRecordList = findViewById(R.id.compressRecordList)
        emptyState = findViewById(R.id.emptyState)
        selectAllCheckBox = findViewById(R.id.selectAllCheckBox)
        deleteButton = findViewById(R.id.deleteButton)
        bottomBar = findViewById(R.id.bottomBar)
    }

    private fun loadCompressFiles() {
        // Only the top level of Downloads is scanned, and the ".zip" suffix check is
        // case-sensitive, so a file named "A.ZIP" or one in a subfolder is skipped.
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (downloadDir != null && downloadDir.exists()) {
            // listFiles returns null on an I/O or permission failure, and the safe call then
            // leaves the list empty.
            val files = downloadDir.listFiles()
            files?.forEach { file ->
                if (file.isFile && file.name.endsWith(".zip")) {
                    val compressFileInfo = CompressFileInfo(
                        file = file,
                        name = file.name,
                        size = file.length(),
                        date = file.lastModified()
                    )
                    compressFiles.add(compressFileInfo)
                }
            }

            // 按时间倒序排列
            compressFiles.sortByDescending { it.date }
        }

        // Called even when the folder is missing, so the empty state is still shown in that case.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The click callback receives the tapped CompressFileInfo, and the detail screen gets both
        // its absolute path and its name as extras.
        compressRecordAdapter = CompressRecordAdapter(this, compressFiles) { file ->
            // 跳转到文件详情页
            val intent = Intent(this, FileDetailActivity::class.java)
            intent.putExtra("file_path", file.file.absolutePath)
            intent.putExtra("file_name", file.name)
            startActivity(intent)
        }

        compressRecordList.layoutManager = LinearLayoutManager(this)
        compressRecordList.adapter = compressRecordAdapter

        if (compressFiles.isEmpty()) {
            emptyState.visibility = View.VISIBLE
            compressRecordList.visibility = View.GONE
        } else {
            emptyState.visibility = View.GONE
            compressRecordList.visibility = View.VISIBLE
        }

        selectAllCheckBox.setOnClickListener {
            compressRecordAdapter?.let { adapter ->
                adapter.selectAll()
                // The icon is taken from isAllSelected after selectAll returns, so it reflects the
                // adapter's actual state.
                selectAllCheckBox.setImageResource(
                    if (adapter.isAllSelected()) R.drawable.ic_check_circle else R.drawable.ic_uncheck_circle
                )
            }
        }

        deleteButton.setOnClickListener {
            deleteSelectedFiles()
        }
    }

    private fun enterSelectionMode() {
        compressRecordAdapter?.let { adapter ->
            adapter.setSelectionMode(true)
            selectButton.text = "取消"
            bottomBar.visibility = View.VISIBLE
            // Selection always starts with the select-all icon cleared.
            selectAllCheckBox.setImageResource(R.drawable.ic_uncheck_circle)
        }
    }

    private fun exitSelectionMode() {
        compressRecordAdapter?.let { adapter ->
            adapter.setSelectionMode(false)
            selectButton.text = "选择"
            bottomBar.visibility = View.GONE
        }
    }

    private fun deleteSelectedFiles() {
        compressRecordAdapter?.let { adapter ->
            val selectedFiles = adapter.getSelectedFiles()
            if (selectedFiles.isEmpty()) {
                showMyToast("请选择要删除的文件", false)
                // Because let is inline, this return leaves deleteSelectedFiles, so no dialog is
                // shown.
                return
            }

            AlertDialog.Builder(this)
                .setTitle("删除")
                .setMessage("删除后将无法找回，确认删除吗？")
                .setPositiveButton("确认") { _, _ ->
                    val deletedFiles = selectedFiles.filter { fileInfo ->
                        val file = fileInfo.file
                        // A file counts as removed if delete succeeds or it is already gone. For
                        // example, with 3 selected where one delete fails and that file still
                        // exists, deletedFiles has 2 entries and the partial-failure message is
                        // shown.
                        file.delete() || !file.exists()
                    }
                    // Entries whose file could not be deleted stay in the list.
                    compressFiles.removeAll(deletedFiles)
                    compressRecordAdapter?.notifyDataSetChanged()
                    exitSelectionMode()

                    // Only the switch to the empty state is needed here, because deletion can only
                    // shrink the list.
                    if (compressFiles.isEmpty()) {
                        emptyState.visibility = View.VISIBLE
                        compressRecordList.visibility = View.GONE
                    }

                    showMyToast(if (deletedFiles.size == selectedFiles.size) "删除成功" else "部分文件删除失败", false)
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    // 自定义Toast：全局居中显示
    private fun showMyToast(text: String, isNetOk: Boolean) {
        // Builds a custom centred toast view. Every call in this class passes false for isNetOk,
        // so the icon branch is never taken here.
        val toast = Toast(this)
        toast.duration = Toast.LENGTH_SHORT

        val container = LinearLayout(this)
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER

        val bubble = GradientDrawable()
        bubble.setColor(0xFF333333.toInt())
        bubble.cornerRadius = 22f
        container.background = bubble
        // Padding, the corner radius and the 24x24 icon size are raw pixel values, not dp.
        container.setPadding(40, 16, 40, 16)

        val textView = TextView(this).apply {
            this.text = text
            setTextColor(0xFFFFFFFF.toInt())
            textSize = 14f
        }

        if (isNetOk) {
            val icon = ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(24, 24)
                setImageResource(R.drawable.djy)
                setPadding(0, 0, 12, 0)
            }
            container.addView(icon)
        }

        container.addView(textView)
        toast.view = container
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
