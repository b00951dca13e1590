/*
 * Shows a three-column grid of built-in sticker images and opens the editor for whichever one is
 * tapped. initView wires the back button and the top tabs, then hands the fixed drawable list to
 * StickerAdapter, which renders one cell per entry. The tabs only change their own look; they do
 * not filter the grid.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentetix.common.base.AhfwBaseFragment
import com.fentetix.common.base.AhfwViewModel
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.databinding.FragmentEmojiBinding

class EmojiFragment : AhfwBaseFragment<FragmentEmojiBinding, AhfwViewModel>() {

    fun loadUrl(s: String) {

    }

    /**
     * Drawable ids in display order, read once when the adapter is filled; each repeated id gets
     * its own cell.
     */
    private val stickerList = listOf(
        R.drawable.your_img_1,
        R.drawable.your_img_2,
        R.drawable.your_img_3,
        R.drawable.your_img_4,
        R.drawable.your_img_5,
        R.drawable.your_img_6,
        R.drawable.your_img_8,
        R.drawable.your_img_9,
        R.drawable.your_img_10,
        R.drawable.your_img_11,
        R.drawable.your_img_12,
        R.drawable.your_img_13,
        R.drawable.your_img_15,
        R.drawable.your_img_7,R.drawable.your_img_7,R.drawable.your_img_7,R.drawable.your_img_7,R.drawable.your_img_7,R.drawable.your_img_7,R.drawable.your_img_7,R.drawable.your_img_7,R.drawable.your_img_7
    )
    override fun initView() {
        // 返回按钮点击事件
        mBinding.ivBack.setOnClickListener {
            // With no attached activity the safe call does nothing.
            activity?.onBackPressed()
        }

        // 初始化 Tab 切换逻辑
        initTab()

        // 设置 RecyclerView
        mBinding.rvSticker.layoutManager = GridLayoutManager(context, 3)
        val adapter = StickerAdapter()
        mBinding.rvSticker.adapter = adapter
        // Fills the adapter after it is attached, so the grid draws as soon as the list is set.
        adapter.submitList(stickerList)
    }

    override fun initData() {
        // 数据加载（目前静态）
    }

    /**
     * 初始化顶部 Tab 区域
     */
    private fun initTab() {
        val tabViews = listOf(mBinding.tab1, mBinding.tab2, mBinding.tab3)
        tabViews.forEach { tab ->
            tab.setOnClickListener {
                // All tabs are reset before the clicked one is highlighted, so exactly one tab
                // looks selected; reversing the order would clear the new selection too.
                tabViews.forEach {
                    it.setBackgroundResource(R.drawable.bg_tab_normal)
                    it.setTextColor(Color.parseColor("#333333"))
                }
                tab.setBackgroundResource(R.drawable.bg_tab_selected)
                tab.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * 贴纸适配器
     */
    inner class StickerAdapter : RecyclerView.Adapter<StickerViewHolder>() {

        /**
         * Starts empty, so getItemCount is 0 and nothing is drawn until submitList runs.
         */
        private var list: List<Int> = emptyList()

        fun submitList(data: List<Int>) {
            list = data
            // Redraws every cell, since the list is swapped whole.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
            // Passing parent with false lets the layout params come from the grid while
            // RecyclerView adds the view itself.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_sticker, parent, false)
            return StickerViewHolder(view)
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
            val resId = list[position]
            val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_sticker)
            imageView.setImageResource(resId)
            // Set on each bind so a recycled cell opens the sticker it now shows.
            holder.itemView.setOnClickListener {
                // 点击跳转编辑页
                EmojiEditActivity.start(requireContext(),resId)
            }
        }
    }

    /**
     * ViewHolder
     */
    class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
