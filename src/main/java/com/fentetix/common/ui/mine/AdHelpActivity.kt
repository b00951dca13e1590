/*
 * Help screen with two entries. The first opens the in-app browser on the feedback URL from
 * QiyuConfig, passed as the "url" extra. The second opens the step guide screen. The title bar's
 * left button closes the screen.
 */
package com.fentetix.common.ui.mine

import android.content.Intent
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.UiActivityAdHelpBinding
import com.fentetix.common.feedback.qiyu.QiyuConfig
import com.fentetix.common.ui.WebBrowerActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * 广告帮助页：跳转反馈网页与引导步骤页。
 */
class AdHelpActivity : AhfwBaseActivity<UiActivityAdHelpBinding, AhfwViewModel>() {
    override fun initData() {
    }

    override fun initView() {
        mBinding.acBtn1.setOnClickListener {
            // 点击跳转页
            val intent = Intent(this, WebBrowerActivity::class.java)
            // A new QiyuConfig is created on every tap, so the URL is built from the state at
            // click time.
            intent.putExtra("url", QiyuConfig(this).buildFeedbackUrl())
            startActivity(intent)
        }
        mBinding.acBtn2.setOnClickListener {
            val intent = Intent(this,AdHelpStepActivity::class.java)
            startActivity(intent)
        }
        mBinding.tbHead.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
    }
}
