/*
 * Shows a three-column grid of sticker drawables, and tapping one opens EmojiEditActivity with
 * that drawable's resource id. onCreate inflates the binding, shows an ad, then wires the back
 * icon, the three tabs and the grid adapter. The adapter stays empty until submitList hands it the
 * sticker list. The back callback registered on window attach shows another ad before finishing,
 * and the toolbar icon goes through the same path.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.databinding.ActivityEmojiBinding

import ad.AdManager

class EmojiActivity : AppCompatActivity() {

    /**
     * Grid order, three per row: 23 ids fill 7 full rows plus 2 cells. Repeated ids show as
     * separate cells that open the same image.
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
        R.drawable.your_img_7,
        R.drawable.your_img_7,
        R.drawable.your_img_7,
        R.drawable.your_img_7,
        R.drawable.your_img_7,
        R.drawable.your_img_7,
        R.drawable.your_img_7,
        R.drawable.your_img_7,
        R.drawable.your_img_7,
        R.drawable.your_img_7
    )


    /**
     * Assigned in onCreate before initView reads it; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEmojiBinding

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EmojiActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).k0(true).H()
        binding = ActivityEmojiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Requested before initView, so it is shown before the grid is filled.
        showAd("detailOpenInsert")
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Show an ad before leaving the screen via the back button
        onBackPressedDispatcher.addCallback(this) {
            AdManager.show(this@EmojiActivity, "detailBackInsert")
            finish()
        }
    }

    class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private fun initView() {
        binding.ivBack.setOnClickListener {
            // This goes through onBackPressedDispatcher, so the ad callback registered above runs
            // here too.
            onBackPressed()
        }
        initTab()
        binding.rvSticker.layoutManager = GridLayoutManager(this, 3)
        val adapter = StickerAdapter()
        binding.rvSticker.adapter = adapter
        adapter.submitList(stickerList)
    }

    private fun initTab() {
        val list = listOf(binding.tab1, binding.tab2, binding.tab3)
        for (e in list) {
            e.setOnClickListener {
                // Every tab is reset to grey and then the clicked one turns white; the grid
                // contents stay the same.
                list.forEach { it.setTextColor(Color.parseColor("#333333")) }
                e.setTextColor(Color.WHITE)
            }
        }
    }

    inner class StickerAdapter : RecyclerView.Adapter<StickerViewHolder>() {
        private var list: List<Int> = emptyList()

        fun submitList(data: List<Int>) {
            list = data
            // Every cell is redrawn because no item-level diff is computed.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): StickerViewHolder {
            val view = LayoutInflater.from(this@EmojiActivity)
                .inflate(R.layout.item_sticker, parent, false)
            return StickerViewHolder(view)
        }

        override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
            val resId = list[position]
            holder.itemView.findViewById<ImageView>(R.id.iv_sticker).setImageResource(resId)
            // The listener is replaced on each bind, so a recycled cell opens the id it currently
            // shows.
            holder.itemView.setOnClickListener {
                EmojiEditActivity.start(this@EmojiActivity, resId)
            }
        }

        override fun getItemCount(): Int = list.size
    }

    fun loadUrl(s: String) {
    }

    fun showAd(adType: String) {
        AdManager.show(this, adType)
    }


}
