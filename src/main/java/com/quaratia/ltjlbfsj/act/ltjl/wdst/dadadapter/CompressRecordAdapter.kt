/*
 * Lists compressed-file records with name, readable size and timestamp, and supports a
 * multi-select mode. The adapter and its inner view holder share two pieces of state: the
 * isSelectionMode flag and the set of selected positions. bind reads both to decide whether the
 * checkbox shows and which icon it uses. Clicks call toggleSelection, which updates the set and
 * rebinds only that row. Outside selection mode, a row tap goes to onFileClick instead, and
 * setSelectionMode always clears the selection when switching.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.CompressRecordActivity.CompressFileInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CompressRecordAdapter(
    private val context: Context,
    private val files: List<CompressFileInfo>,
    private val onFileClick: (CompressFileInfo) -> Unit
) : RecyclerView.Adapter<CompressRecordAdapter.CompressRecordViewHolder>() {
    
    // 选择模式和选中项
    private var isSelectionMode = false
    /**
     * Rows are tracked by adapter position, which indexes straight into files, and a set keeps a
     * position from counting twice.
     */
    private val selectedPositions = mutableSetOf<Int>()
    
    // 格式化时间
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
    
    // 格式化文件大小
    private fun formatFileSize(size: Long): String {
        // Picks the largest unit the size reaches and prints two decimals in the default locale;
        // e.g. 1536 is below 1024*1024 but at least 1024, so it gives 1536/1024 = "1.50KB".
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
        // Only this row is rebound, so its icon flips without redrawing the list.
        notifyItemChanged(position)
    }
    
    override fun getItemCount(): Int = files.size
    
    // 获取选中的文件信息列表
    fun getSelectedFiles(): List<CompressFileInfo> {
        val selected = mutableListOf<CompressFileInfo>()
        // mutableSetOf keeps insertion order, so files come back in the order they were ticked,
        // not list order.
        selectedPositions.forEach { position ->
            selected.add(files[position])
        }
        return selected
    }
    
    fun isAllSelected(): Boolean {
        // With selection mode on and an empty list, both sizes are 0 and this returns true.
        return isSelectionMode && selectedPositions.size == files.size
    }
    
    fun isSelectionMode(): Boolean = isSelectionMode
    
    fun selectAll() {
        // 全选逻辑：清空选中状态，选择模式下重新添加所有位置
        selectedPositions.clear()
        // Outside selection mode nothing is re-added, so the call only clears.
        if (isSelectionMode) {
            for (i in files.indices) {
                selectedPositions.add(i)
            }
        }
        // Any row's icon may change, so every row is rebound.
        notifyDataSetChanged()
    }
    
    fun setSelectionMode(enabled: Boolean) {
        isSelectionMode = enabled
        // Entering or leaving the mode always starts with an empty selection.
        selectedPositions.clear()
        notifyDataSetChanged()
    }
    
    override fun onBindViewHolder(holder: CompressRecordViewHolder, position: Int) {
        holder.bind(files[position], position)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompressRecordViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_compress_record, parent, false)
        return CompressRecordViewHolder(view)
    }
    
    // ViewHolder类
    inner class CompressRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val checkbox: ImageView = itemView.findViewById(R.id.checkbox)
        private val fileName: TextView = itemView.findViewById(R.id.file_name)
        private val fileSize: TextView = itemView.findViewById(R.id.file_size)
        private val fileDate: TextView = itemView.findViewById(R.id.file_date)
        
        fun bind(fileInfo: CompressFileInfo, position: Int) {
            // 设置基本信息
            fileName.text = fileInfo.name
            fileSize.text = formatFileSize(fileInfo.size)
            // The Date constructor treats date as milliseconds since the epoch.
            fileDate.text = dateFormat.format(Date(fileInfo.date))
            
            // 根据选择模式设置勾选框可见性
            if (isSelectionMode) {
                checkbox.visibility = View.VISIBLE
                
                // 根据选中状态使用不同的图标
                if (selectedPositions.contains(position)) {
                    checkbox.setImageResource(R.drawable.ic_check_circle)
                } else {
                    checkbox.setImageResource(R.drawable.ic_uncheck_circle)
                }
            } else {
                checkbox.visibility = View.GONE
            }
            
            // 设置点击事件
            itemView.setOnClickListener {
                // The mode is checked when the tap happens, not when the row was bound.
                if (isSelectionMode) {
                    toggleSelection(position)
                } else {
                    onFileClick(fileInfo)
                }
            }
            
            // 设置勾选框点击事件
            checkbox.setOnClickListener {
                toggleSelection(position)
            }
        }
    }
}
