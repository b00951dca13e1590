/*
 * Lists extracted-file records with name, readable size and a second-precision timestamp, and
 * supports a multi-select mode shown with a CheckBox. Adapter and holder share the mode flag and
 * the set of selected positions, which bind reads on every rebind. Row or checkbox taps in
 * selection mode go through toggleSelection; otherwise a row tap calls onFileClick. Unlike a plain
 * reset, setSelectionMode only acts on a real change and keeps selections when turning the mode
 * on. selectAll takes an explicit flag.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.ExtractRecordActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExtractRecordAdapter(
    private val context: Context,
    private val files: List<ExtractRecordActivity.ExtractFileInfo>,
    private val onFileClick: (ExtractRecordActivity.ExtractFileInfo) -> Unit
) : RecyclerView.Adapter<ExtractRecordAdapter.ExtractRecordViewHolder>() {
    
    // 选择模式和选中项
    private var isSelectionMode = false
    private val selectedPositions = mutableSetOf<Int>()
    
    // 格式化时间
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    
    // 格式化文件大小
    private fun formatFileSize(size: Long): String {
        // Same thresholds as the compressed list; e.g. 3*1024*1024 = 3145728 is at least
        // 1024*1024, giving "3.00MB".
        return when {
            size >= 1024 * 1024 * 1024 -> String.format("%.2fGB", size.toDouble() / (1024 * 1024 * 1024))
            size >= 1024 * 1024 -> String.format("%.2fMB", size.toDouble() / (1024 * 1024))
            size >= 1024 -> String.format("%.2fKB", size.toDouble() / 1024)
            else -> "${size}B"
        }
    }
    
    // 切换选择状态
    private fun toggleSelection(position: Int) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        // Rebinding this row sets the CheckBox's checked state from the set again.
        notifyItemChanged(position)
    }
    
    override fun getItemCount(): Int = files.size
    
    // 获取选中的文件信息列表
    fun getSelectedFiles(): List<ExtractRecordActivity.ExtractFileInfo> {
        val selected = mutableListOf<ExtractRecordActivity.ExtractFileInfo>()
        // Insertion order of the set decides the order of the result.
        selectedPositions.forEach { position ->
            selected.add(files[position])
        }
        return selected
    }
    
    fun isAllSelected(): Boolean {
        // The isNotEmpty check means an empty list never counts as fully selected.
        return isSelectionMode && files.isNotEmpty() && selectedPositions.size == files.size
    }
    
    fun isSelectionMode(): Boolean = isSelectionMode
    
    /**
     * false clears everything and true adds every index; neither depends on the current mode.
     */
    fun selectAll(selected: Boolean) {
        selectedPositions.clear()
        if (selected) {
            for (i in files.indices) {
                selectedPositions.add(i)
            }
        }
        notifyDataSetChanged()
    }
    
    fun setSelectionMode(enabled: Boolean) {
        // An unchanged mode returns early, skipping a full rebind.
        if (isSelectionMode != enabled) {
            isSelectionMode = enabled
            // Turning the mode on keeps any existing selection, while turning it off clears it.
            if (!enabled) {
                selectedPositions.clear()
            }
            notifyDataSetChanged()
        }
    }
    
    override fun onBindViewHolder(holder: ExtractRecordViewHolder, position: Int) {
        holder.bind(files[position], position)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtractRecordViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_extract_record, parent, false)
        return ExtractRecordViewHolder(view)
    }
    
    inner class ExtractRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val checkbox: CheckBox = itemView.findViewById(R.id.checkbox)
        private val fileName: TextView = itemView.findViewById(R.id.file_name)
        private val fileSize: TextView = itemView.findViewById(R.id.file_size)
        private val fileDate: TextView = itemView.findViewById(R.id.file_date)
        
        fun bind(fileInfo: ExtractRecordActivity.ExtractFileInfo, position: Int) {
            fileName.text = fileInfo.name
            fileSize.text = formatFileSize(fileInfo.size)
            fileDate.text = dateFormat.format(Date(fileInfo.date))
            
            checkbox.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
            // Set on every bind so a recycled holder doesn't keep the previous row's check state.
            checkbox.isChecked = selectedPositions.contains(position)
            
            itemView.setOnClickListener {
                if (isSelectionMode) {
                    toggleSelection(position)
                } else {
                    onFileClick(fileInfo)
                }
            }
            
            // A CheckBox flips its own checked state on click; toggleSelection then updates the
            // set, and the rebind sets isChecked from it, keeping both in step.
            checkbox.setOnClickListener {
                toggleSelection(position)
            }
        }
    }
}
