/*
 * Activity base that wraps the subclass layout inside a shared header layout with a back button
 * and a title. The wrapping happens in initView, so a subclass that overrides initView must call
 * super before touching mHeadBinding or the header.
 */
package com.fentetix.common.base

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.fentetix.common.databinding.ActivityBaseHeadBinding
import res.LayoutIds

/**
 * 带标题头的 Activity 基类
 *
 * 子类的布局（mBinding.root）被放入标题头布局的 flContent 中，
 * 标题头含返回按钮 ivBack 和标题 tvTitle
 */
abstract class AhfwBaseHeadActivity<VB : ViewBinding, VM : ViewModel> : AhfwBaseActivity<VB, VM>() {

    lateinit var mHeadBinding: ActivityBaseHeadBinding

    override fun initView() {
        mHeadBinding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutIds.activity_base_head,
            null,
            false
        )
        // onCreate usually has already set this root as content, so it is removed from that parent
        // first; a view can have only one parent.
        val content = mBinding.root
        (content.parent as? ViewGroup)?.removeView(content)
        mHeadBinding.flContent.addView(content)
        setContentView(mHeadBinding.root)

        // Back simply finishes this activity.
        mHeadBinding.ivBack.setOnClickListener { finish() }
    }

    /**
     * 设置标题
     */
    fun showTitle(title: String?) {
        // Calls made before initView are ignored instead of throwing.
        if (::mHeadBinding.isInitialized) {
            mHeadBinding.tvTitle.text = title
        }
    }


}
