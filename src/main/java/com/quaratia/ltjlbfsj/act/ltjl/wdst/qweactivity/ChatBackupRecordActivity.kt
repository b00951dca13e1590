/*
 * Lists backup text files for one of three chat apps from the app's external files directory, and
 * lets the user switch app tabs, open a file, or enter edit mode to select and delete files. A tab
 * click stores the app in selectedChatApp, which names the subdirectory that loadBackupRecords
 * scans. backupRecords is the one list that the adapter renders and that selection, select-all and
 * delete all change. In edit mode every selection change goes through updateDeleteButton, which
 * keeps the select-all box and the delete count in step. Deleting needs a confirmation dialog,
 * then removes the files and reloads from disk.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import ad.AdManager
import ia.f
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatBackupRecordActivity : AppCompatActivity(), View.OnClickListener {

    // 定义备份记录数据类
    data class BackupRecord(
        val id: String,
        val name: String,
        val size: String,
        val date: String,
        val filePath: String,
        var isSelected: Boolean = false
    )

    /**
     * Reads backupRecords directly by position, so the list must be changed before each
     * notifyDataSetChanged call.
     */
    private lateinit var adapter: RecordAdapter

    /**
     * Every view field is bound in initViews, which onCreate runs before any listener or selection
     * code touches them.
     */
    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvEdit: TextView
    private lateinit var tvWechat: TextView
    private lateinit var tvQq: TextView
    private lateinit var tvDingding: TextView
    private lateinit var ivBottomLine: ImageView
    private lateinit var rvRecords: RecyclerView
    private lateinit var llEmpty: LinearLayout
    private lateinit var llBottom: LinearLayout
    private lateinit var cbSelectAll: CheckBox
    private lateinit var btnDelete: Button

    // 备份记录列表
    private val backupRecords = ArrayList<BackupRecord>()

    // 当前选中的聊天软件
    private var selectedChatApp = "微信"

    // 是否为编辑模式
    private var isEditMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.q0(this)
            .k0(true)
            .c(R.color.white)
            .H()
        // The layout must be set before initViews, since its findViewById calls look up ids in
        // this content view.
        setContentView(R.layout.activity_chat_backup_record)
        showAd("detailOpenInsert")
        initViews()
        initListeners()

        // 获取传递的聊天软件类型
        intent.getStringExtra("chatApp")?.let {
            selectedChatApp = it
            // This runs after initViews because it recolours the tab TextViews and moves
            // ivBottomLine.
            updateChatAppSelection(it)
        } ?: updateChatAppSelection("微信")

        // 加载备份记录
        loadBackupRecords()
        // 布局完成后重新定位指示线
        ivBottomLine.post {
            updateChatAppSelection(selectedChatApp)
        }
    }

    private fun initViews() {
        ivBack = findViewById(R.id.iv_back)
        tvTitle = findViewById(R.id.tv_title)
        tvEdit = findViewById(R.id.tv_edit)
        tvWechat = findViewById(R.id.tv_wechat)
        tvQq = findViewById(R.id.tv_qq)
        tvDingding = findViewById(R.id.tv_dingding)
        ivBottomLine = findViewById(R.id.iv_bottom_line)
        rvRecords = findViewById(R.id.rv_records)
        llEmpty = findViewById(R.id.ll_empty)
        llBottom = findViewById(R.id.ll_bottom)
        cbSelectAll = findViewById(R.id.cb_select_all)
        btnDelete = findViewById(R.id.btn_delete)

        // 初始化 RecyclerView
        rvRecords.layoutManager = LinearLayoutManager(this)
        adapter = RecordAdapter()
        rvRecords.adapter = adapter
    }

    private fun initListeners() {
        ivBack.setOnClickListener(this)
        tvEdit.setOnClickListener(this)
        tvWechat.setOnClickListener(this)
        tvQq.setOnClickListener(this)
        tvDingding.setOnClickListener(this)
        cbSelectAll.setOnClickListener(this)
        btnDelete.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_edit -> toggleEditMode()
            // updateChatAppSelection runs first because it writes selectedChatApp, and
            // loadBackupRecords reads that field to pick the directory.
            R.id.tv_wechat -> {
                updateChatAppSelection("微信")
                loadBackupRecords()
            }
            R.id.tv_qq -> {
                updateChatAppSelection("QQ")
                loadBackupRecords()
            }
            R.id.tv_dingding -> {
                updateChatAppSelection("钉钉")
                loadBackupRecords()
            }
            R.id.cb_select_all -> {
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // holds the new state that gets copied to every record.
                val isChecked = cbSelectAll.isChecked
                backupRecords.forEach { it.isSelected = isChecked }
                adapter.notifyDataSetChanged()
                updateDeleteButton()
            }
            R.id.btn_delete -> {
                val selectedRecords = backupRecords.filter { it.isSelected }
                // With no record selected, the dialog is skipped and only a toast is shown.
                if (selectedRecords.isEmpty()) {
                    ToastUtils.r("请选择要删除的文件")
                    return
                }
                // The dialog gets its own copy of the selection rather than a view of
                // backupRecords.
                showDeleteConfirmDialog(ArrayList(selectedRecords))
            }
        }
    }

    // 加载备份记录
    private fun loadBackupRecords() {
        // 清空现有记录
        backupRecords.clear()

        // 获取存储路径
        val chatBackupDir = File(getExternalFilesDir(null), "ChatBackup/$selectedChatApp")

        // 检查目录是否存在
        if (chatBackupDir.exists()) {
            // 获取所有备份文件
            val files = chatBackupDir.listFiles { file ->
                file.isFile && file.name.startsWith("LTLBF-") && file.name.endsWith(".txt")
            }

            // 转换为 BackupRecord 列表
            files?.forEach { file ->
                val record = BackupRecord(
                    id = f.h(file),
                    name = file.name,
                    size = formatFileSize(file.length()),
                    date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(file.lastModified())),
                    filePath = file.absolutePath
                )
                backupRecords.add(record)
            }
        }
        // 按时间降序排列
        if (backupRecords.size > 1) {
            // Sorting by each file's last-modified time puts the newest file first, including
            // among files from the same day.
            backupRecords.sortByDescending { File(it.filePath).lastModified() }
        }
        // 更新列表
        if (backupRecords.isEmpty()) {
            // The empty view shows when the directory is missing, nothing matches, or listFiles
            // returned null.
            llEmpty.visibility = View.VISIBLE
            rvRecords.visibility = View.GONE
        } else {
            llEmpty.visibility = View.GONE
            rvRecords.visibility = View.VISIBLE
        }

        // The whole list was rebuilt, so the whole adapter is refreshed.
        adapter.notifyDataSetChanged()
        // Reloaded records are new objects with isSelected false, so the count resets to 0 and
        // select-all ends up unchecked.
        updateDeleteButton()
    }

    // 格式化文件大小
    private fun formatFileSize(size: Long): String {
        // Sizes use 1024 steps and one decimal: 512 gives "512 B", 1024 gives "1.0 KB", 1536 gives
        // "1.5 KB", 2621440 gives "2.5 MB". String.format uses the default locale, so the decimal
        // mark can be a comma.
        return when {
            size < 1024 -> "$size B"
            size < 1024 * 1024 -> String.format("%.1f KB", size / 1024.0)
            else -> String.format("%.1f MB", size / (1024.0 * 1024))
        }
    }

    /**
     * The iv_back button calls finish() directly, so only the system back path shows the
     * "detailBackInsert" ad.
     */
    override fun onBackPressed() {
        AdManager.showAd(
            this,
            "detailBackInsert",
        )
        super.onBackPressed()
    }

    private fun updateChatAppSelection(chatApp: String) {
        // Stored here so that later loads and the posted repositioning in onCreate use the same
        // app.
        selectedChatApp = chatApp

        // 更新文字颜色
        tvWechat.setTextColor(resources.getColor(if (chatApp == "微信") R.color.color_2778f3 else R.color.color_777777))
        tvQq.setTextColor(resources.getColor(if (chatApp == "QQ") R.color.color_2778f3 else R.color.color_777777))
        tvDingding.setTextColor(resources.getColor(if (chatApp == "钉钉") R.color.color_2778f3 else R.color.color_777777))

        // 计算底部指示线位置和宽度
        val parentWidth = resources.displayMetrics.widthPixels
        // Integer division, on the assumption that the three tabs split the full screen width
        // equally.
        val itemWidth = parentWidth / 3  // 均分为三份

        // Any string other than "微信" or "QQ" maps to the third tab.
        val index = when (chatApp) {
            "微信" -> 0
            "QQ" -> 1
            else -> 2
        }

        // 设置固定宽度和居中位置
        val lineWidth = dp2px(50)  // 设置指示线宽度为 50dp
        // Example: a 1080 px screen at density 3 gives itemWidth 360 and lineWidth 150, so "QQ"
        // (index 1) gives x = 360 + (360 - 150) / 2 = 465.
        val centerX = index * itemWidth + (itemWidth - lineWidth) / 2f

        // 直接设置位置和宽度，不使用动画
        ivBottomLine.x = centerX
        // The width is changed in the existing layout params, and requestLayout makes the next
        // layout pass use it.
        ivBottomLine.layoutParams.width = lineWidth
        ivBottomLine.requestLayout()
    }

    /**
     * Starts 200 ms animations of the indicator's x to targetView's left edge and of its layout
     * width to targetView's width. It returns early if targetView has not been measured yet,
     * meaning its width is 0.
     */
    private fun moveBottomLine(targetView: View) {
        val parent = ivBottomLine.parent as ViewGroup
        val targetWidth = targetView.width

        // 确保目标宽度有效
        if (targetWidth == 0) return

        val targetX = targetView.left.toFloat()

        // 宽度动画
        val widthAnimator = ObjectAnimator.ofInt(
            ivBottomLine.layoutParams,
            "width",
            targetWidth
        ).apply {
            duration = 200
        }

        // 位置动画：移动到目标 View 的左边缘
        val transAnimator = ObjectAnimator.ofFloat(
            ivBottomLine,
            "x",
            ivBottomLine.x,
            targetX
        ).apply {
            duration = 200
        }

        // 同步执行动画
        transAnimator.start()
        widthAnimator.start()
        ivBottomLine.requestLayout()
    }

    // 将指示线以固定宽度移动到目标 View 的中心
    private fun moveLineToViewCenter(targetView: TextView) {
        // Centres a 50 dp line under targetView with a 200 ms slide. It starts from the current x,
        // because only the end value is given to the animator.
        val lineWidth = dp2px(50)  // 固定宽度为 50dp
        ivBottomLine.layoutParams.width = lineWidth  // 先设置宽度

        // 计算目标中心位置
        val targetX = targetView.left + (targetView.width / 2f) - (lineWidth / 2f)

        // 只对位置添加动画
        ObjectAnimator.ofFloat(ivBottomLine, "x", targetX).apply {
            duration = 200
            start()
        }
    }

    // dp转px
    private fun dp2px(dp: Int): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 50 dp at density 2.625 is
        // 131.25 + 0.5, which truncates to 131.
        return (dp * scale + 0.5f).toInt()
    }

    // 获取TextView的文字宽度（不含padding）
    private fun getTextWidth(textView: TextView): Int {
        val paint = textView.paint
        // Measures only the text with the view's paint, so padding and drawables are excluded, and
        // the fraction is dropped.
        val textWidth = paint.measureText(textView.text.toString()).toInt()
        return textWidth
    }

    /**
     * Both branches clear every selection. Entering shows the bottom bar with a zero count, and
     * leaving hides it.
     */
    private fun toggleEditMode() {
        isEditMode = !isEditMode
        if (isEditMode) {
            tvEdit.text = "取消"
            llBottom.visibility = View.VISIBLE
            // 清空所有选中状态
            backupRecords.forEach { it.isSelected = false }
            // The bottom bar starts with nothing selected, and the delete button label is
            // refreshed to match.
            cbSelectAll.isChecked = false
            updateDeleteButton()
        } else {
            tvEdit.text = "编辑"
            llBottom.visibility = View.GONE
            backupRecords.forEach { it.isSelected = false }
        }
        // Rebinding every row applies the new checkbox visibility and the cleared check states.
        adapter.notifyDataSetChanged()
    }

    private fun updateDeleteButton() {
        val selectedCount = backupRecords.count { it.isSelected }
        // Checked only when every record is selected and at least one exists: 3 of 3 is checked, 2
        // of 3 is not, and 0 of 0 is not.
        cbSelectAll.isChecked = selectedCount == backupRecords.size && backupRecords.isNotEmpty()
        btnDelete.text = "删除($selectedCount)"
    }

    private fun showDeleteConfirmDialog(selectedRecords: List<BackupRecord>) {
        val dialog = AlertDialog.Builder(this).create()
        val dialogView = layoutInflater.inflate(R.layout.dialog_delete_confirm, null)

        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvMessage = dialogView.findViewById<TextView>(R.id.tv_message)
        val btnCancel = dialogView.findViewById<Button>(R.id.btn_cancel)
        val btnConfirm = dialogView.findViewById<Button>(R.id.btn_confirm)

        tvTitle.text = "删除"
        tvMessage.text = "是的确认删除文件?删除后不可恢复"

        // Cancel only closes the dialog. Confirm deletes first and then closes. Touching outside
        // does not close it, because of setCanceledOnTouchOutside(false).
        btnCancel.setOnClickListener { dialog.dismiss() }
        btnConfirm.setOnClickListener {
            deleteSelectedRecords(selectedRecords)
            dialog.dismiss()
        }

        dialog.setView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // 设置对话框大小和位置
        dialog.window?.apply {
            // The window is sized after show(): 289 dp wide, height wrapping the content, centred
            // on a drawable background.
            val width = dp2px(289)
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            setLayout(width, height)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.mipmap.img_ts_bg)
        }
    }

    private fun deleteSelectedRecords(selectedRecords: List<BackupRecord>) {
        // 删除文件
        selectedRecords.forEach { record ->
            File(record.filePath).delete()
            // remove uses data-class equality, and the dialog list holds the same objects, so the
            // matching entries leave backupRecords.
            backupRecords.remove(record)
        }

        // The toast reports how many records were chosen, and then the list is rebuilt from disk
        // by loadBackupRecords.
        ToastUtils.r("已删除 ${selectedRecords.size} 条记录")
        updateDeleteButton()

        // 刷新列表
        loadBackupRecords()
        // toggleEditMode flips the mode, so when the last file goes while in edit mode, the bottom
        // bar hides and the label returns to "编辑".
        if (backupRecords.isEmpty()) {
            toggleEditMode()
        }
    }

    /**
     * As an inner class it reads backupRecords and isEditMode from the activity on every bind.
     */
    inner class RecordAdapter : RecyclerView.Adapter<RecordAdapter.VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val view = layoutInflater.inflate(R.layout.item_backup_record, parent, false)
            return VH(view)
        }

        /**
         * Listeners are set again on each bind and capture this position's record, so a recycled
         * holder always acts on its current record.
         */
        override fun onBindViewHolder(holder: VH, position: Int) {
            val record = backupRecords[position]

            // replace removes every ".txt" in the name, not just the suffix: "LTLBF-a.txt" becomes
            // "LTLBF-a".
            holder.tvName.text = record.name.replace(".txt", "") // 移除文件扩展名
            holder.tvSize.text = record.size
            holder.tvDate.text = record.date
            holder.cbSelect.isChecked = record.isSelected

            holder.cbSelect.visibility = if (isEditMode) View.VISIBLE else View.GONE

            holder.cbSelect.setOnClickListener {
                // The checkbox has already toggled itself, so its state becomes the record's
                // selection.
                record.isSelected = holder.cbSelect.isChecked
                updateDeleteButton()
            }

            // In edit mode a row tap flips the selection and mirrors it onto the checkbox.
            // Otherwise the tap opens FileDetailActivity with the file path and full name.
            holder.itemView.setOnClickListener {
                if (isEditMode) {
                    record.isSelected = !record.isSelected
                    holder.cbSelect.isChecked = record.isSelected
                    updateDeleteButton()
                } else {
                    // 跳转到文件内容详情页面
                    FileDetailActivity.start(
                        this@ChatBackupRecordActivity,
                        record.filePath,
                        record.name
                    )
                }
            }
        }

        override fun getItemCount() = backupRecords.size

        /**
         * Holds the row's child views, looked up once when the holder is created.
         */
        inner class VH(view: View) : RecyclerView.ViewHolder(view) {
            val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
            val tvName: TextView = view.findViewById(R.id.tv_name)
            val tvSize: TextView = view.findViewById(R.id.tv_size)
            val tvDate: TextView = view.findViewById(R.id.tv_date)
            val cbSelect: CheckBox = view.findViewById(R.id.cb_select)
        }
    }
    /**
     * Passes this activity and a placement key to AdManager. onCreate uses "detailOpenInsert".
     */
    private fun showAd(location: String) {
        AdManager.showAd(
            this,
            location,
        )
    }
}
