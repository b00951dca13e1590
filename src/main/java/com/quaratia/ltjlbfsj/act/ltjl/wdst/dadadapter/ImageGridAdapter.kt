/*
 * A grid adapter whose selection lives in a position set owned by the caller. Taps and selectAll
 * edit that set directly and then fire the optional selection listener. Subclasses change only the
 * row layout and how a Uri is drawn; recycling, check state and tap handling stay here.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quaratia.ltjlbfsj.R

/**
 * 压缩页的图片/视频网格。选中状态记在调用方给的位置集合里（直接修改该集合），点一项即切换选中。
 */
open class ImageGridAdapter(
    protected val context: Context,
    private var files: List<Uri>,
    selectedPositions: MutableSet<Int>,
    @Suppress("UNUSED_PARAMETER") type: String
) : BaseAdapter() {

    /**
     * Kept as the caller's own set, not a copy, so the caller reads the selection straight from
     * it; only updateData can point the adapter at a different set.
     */
    var selectedPositions: MutableSet<Int> = selectedPositions
        private set
    private var onSelectionChanged: (() -> Unit)? = null

    fun setOnSelectionChangedListener(listener: () -> Unit) {
        onSelectionChanged = listener
    }

    fun updateData(files: List<Uri>, selectedPositions: MutableSet<Int>) {
        // The Uri list is copied with toList, so later edits to the caller's list do not show
        // until updateData is called again. Selection is by position, so after a reorder the same
        // numbers mark different items.
        this.files = files.toList()
        this.selectedPositions = selectedPositions
        notifyDataSetChanged()
    }

    fun selectAll(select: Boolean) {
        // Selecting adds every index from 0 to size-1; for example, three files give {0, 1, 2}.
        // Indices already present stay single because it is a set.
        if (select) selectedPositions.addAll(files.indices) else selectedPositions.clear()
        notifyDataSetChanged()
        onSelectionChanged?.invoke()
    }

    override fun getCount(): Int = files.size

    override fun getItem(position: Int): Uri = files[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(itemLayout(), parent, false)
        bind(view, files[position])
        val check = view.findViewById<CheckBox>(R.id.iv_check)
        // Set on every bind because a recycled view may still show the check state of the position
        // it held before.
        check.isChecked = position in selectedPositions
        // 复选框不单独接收点击，整项点击切换
        check.isClickable = false
        view.setOnClickListener {
            // remove returns false when the position was not selected, so this one call either
            // deselects the item or falls through to add it.
            if (!selectedPositions.remove(position)) selectedPositions.add(position)
            check.isChecked = position in selectedPositions
            onSelectionChanged?.invoke()
        }
        return view
    }

    /**
     * Row layout; FileListAdapter swaps in the audio row.
     */
    protected open fun itemLayout(): Int = R.layout.item_album_image

    protected open fun bind(view: View, uri: Uri) {
        Glide.with(context).load(uri).centerCrop().into(view.findViewById<ImageView>(R.id.iv_image))
    }
}
