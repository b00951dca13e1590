/*
 * Collects feedback text and a phone number, checks them in order, and sends them with
 * FeedbackSender. Each failed check shows a toast and returns from the click listener, so only
 * input that passes every check reaches the sender. SubmitCallback then reports the outcome and
 * closes the screen on success.
 */
package com.fentetix.common.ui.mine

import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.UiActivityFeedbackBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import report.FeedbackSender
import report.PreConfigCallback

/**
 * 意见反馈页面：提交反馈请求并提示结果。
 */
class FeedbackActivity : AhfwBaseActivity<UiActivityFeedbackBinding, AhfwViewModel>() {

    companion object {
    }

    override fun initData() {
    }

    private var phone = ""

    override fun initView() {
        mBinding.tbHead.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mBinding.btnFbSubmit.setOnClickListener {
            val feedback = mBinding.etEditText.text.toString()
            if (feedback.isEmpty()) {
                showToast("请填写反馈内容")
                return@setOnClickListener
            }
            // 去除手机号首尾空白
            phone = mBinding.etMobile.text.toString().trim()
            if (phone.isEmpty()) {
                showToast("请填写手机号")
                return@setOnClickListener
            }
            // 校验手机号长度
            if (phone.length != 11) {
                // 提示用户手机号长度不正确
                showToast("请输入有效的11位手机号")
                return@setOnClickListener
            }

            // 校验手机号格式
            if (!"\\d+".toRegex().matches(phone)) {
                // 提示用户手机号格式不正确
                showToast("请输入有效的11位手机号")
                return@setOnClickListener
            }
            FeedbackSender().sendFeedback(this, phone,feedback, SubmitCallback(this))
        }
    }

    class SubmitCallback(private val activity: FeedbackActivity) : PreConfigCallback {
        override fun onSuccess() {
            activity.showToast("已提交成功")
            // finish runs only on success; on error the screen stays open with the input kept for
            // another try.
            activity.finish()
        }

        override fun onError(message: String) {
            activity.showToast("提交失败")
        }
    }

}
