/*
 * Contact screen that shows the customer service phone and links to the ad help screen, the
 * example images and the web feedback page. loadServicePhone reads the phone from MmkvStore first
 * and asks PreConfigFactory for the feedback config only when nothing is cached. It writes the
 * result back, so later visits skip the request. showPopupWindow places a popup centred above a
 * given anchor view.
 */
package com.fentetix.common.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.support.Logger
import app.support.MmkvStore
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.UiActivityConnectUsBinding
import com.fentetix.common.factory.PreConfigFactory
import com.fentetix.common.feedback.qiyu.QiyuConfig
import com.fentetix.common.model.FeedbackConfigBean
import com.fentetix.common.ui.WebBrowerActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import res.IdRes
import res.LayoutIds
import report.ConfigCallback

/**
 * “联系我们”页：展示客服电话，并提供帮助与反馈入口。
 */
class ConnectUsActivity : AhfwBaseActivity<UiActivityConnectUsBinding, AhfwViewModel>() {

    companion object {
    }

    private val tag = "ConnectUsActivity"

    override fun initData() {
    }

    override fun initView() {
        mBinding.tvExampleTitle.setOnClickListener {
            startActivity(Intent(this, AdHelpStep2Activity::class.java))
        }
        mBinding.tbHead.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mBinding.llFunc1.setOnClickListener {
            startActivity(Intent(this, AdHelpActivity::class.java))
        }
        mBinding.llFunc2.setOnClickListener {
            val url = QiyuConfig(this).buildFeedbackUrl()
            Logger.debug(tag,"url:" + url)
            val intent = Intent(this, WebBrowerActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        }
        // Runs last in initView, so a cached phone shows at once and a missing one is filled in
        // when the config request calls back.
        loadServicePhone()
    }

    @SuppressLint("SetTextI18n")
    fun showPopupWindow(anchorView: View) {
        // 加载布局
        val inflater = LayoutInflater.from(this)
        // Inflated with a null parent, so the root's own layout params are ignored and the size
        // comes from the WRAP_CONTENT values given to PopupWindow.
        val popupView = inflater.inflate(LayoutIds.popupPhone, null)
        popupView.findViewById<TextView>(IdRes.tvPhone).text = "1234567890"
        // 创建 PopupWindow
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // 获取锚点View在屏幕上的位置
        val location = IntArray(2)
        // Screen coordinates are used so that the offsets below line up with showAtLocation under
        // NO_GRAVITY.
        anchorView.getLocationOnScreen(location)

        // 计算显示位置
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // This centres the popup horizontally on the anchor; an anchor at x 100 with width 200 and
        // a popup width of 80 gives 100 + 100 - 40 = 160.
        val x = location[0] + anchorView.width / 2 - popupView.measuredWidth / 2
        // This puts the popup's bottom 100 px above the anchor's top; an anchor at y 300 with a
        // 150 px popup gives 50, and an anchor near the top of the screen can give a negative y.
        val y = location[1] - popupView.measuredHeight - 100  // 根据需要调整偏移量

        // 显示在指定位置
        popupWindow.showAtLocation(
            anchorView.rootView,
            Gravity.NO_GRAVITY,
            x,
            y
        )



        // 允许点击外部区域
        popupWindow.setOutsideTouchable(true)
        popupWindow.setBackgroundDrawable(null)  // 去除默认背景
    }

    fun loadServicePhone() {
        // 检查本地缓存
        val phone = MmkvStore.getString("service_phone")
        // Returning early on a cached value means the config request is made only when the stored
        // phone is empty.
        if (phone.isNotEmpty()) {
            mBinding.tvFeedbackPhone.text = "客服电话：$phone"
            return
        }
        // 请求配置接口更新缓存
        PreConfigFactory(this).requestFeedbackConfig(object : ConfigCallback<FeedbackConfigBean> {
            // A null bean changes neither the cache nor the label, and an empty servicePhone
            // leaves the label as it is.
            override fun onFinish(bean: FeedbackConfigBean?) {
                bean?.let {
                    MmkvStore.putOrRemove("service_phone", it.servicePhone)
                    if (it.servicePhone.isNotEmpty()) {
                        mBinding.tvFeedbackPhone.text = "客服电话：${it.servicePhone}"
                    }
                }
            }
            // Errors are ignored, so the label keeps its layout text and the cache stays empty,
            // and the next visit requests again.
            override fun onError(message: String) {
            }
        })
    }

}
