/*
 * Reuses ImageGridAdapter's view recycling and tap-to-select, overriding only the row layout and
 * how a row is filled. Each row looks up the Uri's display name and byte size through the content
 * resolver and shows a fixed audio icon.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.utils.DateUtils

/**
 * 压缩页的音频/文件列表：名称与大小，选中规则同 ImageGridAdapter。
 */
class FileListAdapter(
    context: Context,
    files: List<Uri>,
    selectedPositions: MutableSet<Int>
) : ImageGridAdapter(context, files, selectedPositions, "文件") {

    override fun itemLayout(): Int = R.layout.item_album_audio

    override fun bind(view: View, uri: Uri) {
        // Fallbacks when the query returns null, no row or a null name: the last path segment (or
        // an empty string if there is none) and a size of 0.
        var name = uri.lastPathSegment ?: ""
        var size = 0L
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst()) {
                name = it.getString(0) ?: name
                size = it.getLong(1)
            }
        }
        view.findViewById<TextView>(R.id.text_name).text = name
        // The size in bytes from OpenableColumns.SIZE, passed to formatSize for display.
        view.findViewById<TextView>(R.id.text_content).text = DateUtils.formatSize(size)
        view.findViewById<ImageView>(R.id.img_1).setImageResource(R.mipmap.img_yy3)
    }
}
