/*
 * Shows a web page in a full-size container under a title bar. The title and url are read from
 * intent extras; a null title shows as empty text. The web component built in initView is released
 * in onDestroy.
 */
package com.fentetix.common.ui

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.UiActivityWebBrowerBinding
import res.ColorIds
import app.support.Logger
import z7.c_2

class WebBrowerActivity : AhfwBaseActivity<UiActivityWebBrowerBinding, AhfwViewModel>() {

    companion object {}

    /**
     * Set in initView; onDestroy reads it, so initView must have run first.
     */
    lateinit var mAgentWeb: c_2

    override fun initView() {
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        Logger.debug("WebBrowerActivity ： url--->$url")
        mBinding.tvTitle.text = title ?: ""

        mBinding.ivClose.setOnClickListener { finish() }

        val flWebContainer = mBinding.flWebContainer

        // The chain receives the container with match-parent layout params, the background color
        // resolved to an int, and last the url.
        mAgentWeb = c_2.s(this)
            .J(flWebContainer, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
            .a(ContextCompat.getColor(this, ColorIds.webBackground))
            .a()
            .c()
            .b(url)

    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁AgentWeb
        mAgentWeb.n().webView.clearCache(true)
        mAgentWeb.d()
    }
}
