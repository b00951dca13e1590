/*
 * Shows one of four FAQ entries, chosen by an integer extra that start puts into the launching
 * intent. onCreate inflates the binding, shows an ad, wires the back icon and then fills the
 * title, question and answer from string resources. Back handling is registered once the window is
 * attached. Both the system back gesture and the back icon go through that callback, so each exit
 * shows a second ad before finishing.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.databinding.ActivityFaqDetailBinding
import ad.AdManager

/**
 * 常见问题详情页
 */
class FaqDetailActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView and loadFaqContent run, since both read views from it.
     */
    private lateinit var binding: ActivityFaqDetailBinding

    companion object {
        /**
         * Extra key that start writes and loadFaqContent reads, so the two must stay in step.
         */
        const val KEY_FAQ_INDEX = "faq_index"
        
        @JvmStatic
        fun start(context: Context, index: Int) {
            val intent = Intent(context, FaqDetailActivity::class.java)
            intent.putExtra(KEY_FAQ_INDEX, index)
            context.startActivity(intent)
        }
    }
    
    fun showAd(adType: String) {
        AdManager.show(this@FaqDetailActivity, adType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 设置状态栏
        ImmersionBar
            .q0(this)
            .k0(true)
            .H()
        
        binding = ActivityFaqDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Runs after setContentView, so the ad is shown over an activity that already has its
        // layout.
        showAd("detailOpenInsert")
        initView()
        loadFaqContent()


    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 注册返回按钮回调
        onBackPressedDispatcher.addCallback(this) {
            showAd("detailBackInsert")
            finish()
        }
    }
    
    private fun initView() {
        // 返回按钮
        binding.ivBack.setOnClickListener {
            // onBackPressed dispatches to the registered callback, so the icon also shows the back
            // ad.
            onBackPressed()
        }
    }
    
    private fun loadFaqContent() {
        // 从Intent中获取问题索引并加载对应内容
        val index = intent.getIntExtra(KEY_FAQ_INDEX, 1)
        
        // Indexes outside 1..4 match no branch, so the three views keep whatever the layout gives
        // them.
        when (index) {
            1 -> {
                binding.tvTitle.text = getString(R.string.q1)
                binding.tvQuestion.text = getString(R.string.q1)
                binding.tvAnswer.text = getString(R.string.a1)
            }
            2 -> {
                binding.tvTitle.text = getString(R.string.q2)
                binding.tvQuestion.text = getString(R.string.q2)
                binding.tvAnswer.text = getString(R.string.a2)
            }
            3 -> {
                binding.tvTitle.text = getString(R.string.q3)
                binding.tvQuestion.text = getString(R.string.q3)
                binding.tvAnswer.text = getString(R.string.a3)
            }
            4 -> {
                binding.tvTitle.text = getString(R.string.q4)
                binding.tvQuestion.text = getString(R.string.q4)
                binding.tvAnswer.text = getString(R.string.a4)
            }
        }
    }


}
