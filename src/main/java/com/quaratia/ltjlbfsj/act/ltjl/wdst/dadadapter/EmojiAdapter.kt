/*
 * Shows emoji drawables in square image cells built in code rather than inflated from a layout.
 * Tapping a cell passes its EmojiItem to onEmojiSelected. The whole list is swapped through
 * submitList, which rebinds every cell.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class EmojiAdapter(
    private val onEmojiSelected: (EmojiItem) -> Unit
) : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {

    private var emojiList: List<EmojiItem> = emptyList()

    class EmojiViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val imageView = ImageView(parent.context).apply {
            // Sizes are raw pixels, not dp; 140 minus 20 padding per side leaves a 100x100 area,
            // and FIT_CENTER scales the image into it keeping its aspect ratio.
            layoutParams = RecyclerView.LayoutParams(140, 140)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setPadding(20, 20, 20, 20)
        }
        return EmojiViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val item = emojiList[position]
        holder.imageView.setImageResource(item.resId)
        // Reassigned on each bind because a recycled cell may now show a different item.
        holder.imageView.setOnClickListener {
            onEmojiSelected(item)
        }
    }

    override fun getItemCount(): Int = emojiList.size

    fun submitList(list: List<EmojiItem>) {
        // The reference is replaced without diffing, so a full rebind follows.
        emojiList = list
        notifyDataSetChanged()
    }
}
