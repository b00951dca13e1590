/*
 * Shows one sticker enlarged above a three-column grid of seven bundled drawables, and tapping a
 * grid cell swaps the enlarged image. initView first sets the enlarged image from an optional
 * resource-id extra, then builds the grid. The inner adapter writes to the activity's binding, so
 * the grid has to be set up after the binding exists.
 */
package ah.fw.demo.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentetix.common.base.AhfwBaseHeadActivity
import com.fentetix.common.base.AhfwViewModel
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.databinding.ActivityStickerDetailBinding

class EmojiDetailActivity : AhfwBaseHeadActivity<ActivityStickerDetailBinding, AhfwViewModel>() {
    
    private val stickers = listOf(
        R.drawable.your_img_1,
        R.drawable.your_img_2,
        R.drawable.your_img_3,
        R.drawable.your_img_4,
        R.drawable.your_img_5,
        R.drawable.your_img_6,
        R.drawable.your_img_7
    )
    
    override fun initData() {
    }
    
    override fun initView() {
        super.initView()
        // 获取传递过来的表情ID 并初始化详情图片
        val stickerResId = intent.getIntExtra("sticker_res_id", 0)
        // 0 is the default when the extra is absent, so in that case the layout's own image is
        // kept.
        if (stickerResId != 0) {
            mBinding.ivStickerDetail.setImageResource(stickerResId)
        }
        initStickerList()
    }
    
    private fun initStickerList() {
        // Three columns over seven items gives three rows, with a single cell in the last row.
        mBinding.rvSticker.layoutManager = GridLayoutManager(this, 3)
        val adapter = StickerAdapter()
        mBinding.rvSticker.adapter = adapter
        adapter.submitList(stickers)
    }
    
    class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    /**
     * Declared inner so item views can be built with the activity as context and clicks can reach
     * mBinding.
     */
    inner class StickerAdapter : RecyclerView.Adapter<StickerViewHolder>() {
        private var items: List<Int> = emptyList()
        
        fun submitList(data: List<Int>) {
            items = data
            // The list is replaced wholesale and every row is redrawn, with no diffing against the
            // previous items.
            notifyDataSetChanged()
        }
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
            val imageView = ImageView(this@EmojiDetailActivity)
            // Each cell fills its column's width and has a fixed height of 350 pixels.
            val params = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 350
            )
            imageView.layoutParams = params
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setPadding(40, 40, 40, 40)
            imageView.setBackgroundResource(R.drawable.bg_sticker_item)
            return StickerViewHolder(imageView)
        }
        
        override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
            val resId = items[position]
            // The cast depends on onCreateViewHolder making a bare ImageView the item view itself.
            val imageView = holder.itemView as ImageView
            imageView.setImageResource(resId)
            // The listener is reassigned on every bind, so a recycled view always shows the
            // resource it currently displays.
            imageView.setOnClickListener {
                mBinding.ivStickerDetail.setImageResource(resId)
            }
        }
        
        override fun getItemCount(): Int = items.size
    }
    
    companion object {
    }
}
