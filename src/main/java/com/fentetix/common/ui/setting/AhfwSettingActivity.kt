/*
 * Shows a configuration screen that reads stored values and displays them: the ad switch, the
 * request and function URLs, the user id, the login phone, the device id, the signing SHA-1 and
 * the OAID. refreshViews fills every label from MmkvStore, AppConfig, SignatureHelper and
 * UmengManager. The listeners let the user copy the request URL, toggle the ad flag, or enter new
 * URLs in dialogs. Each dialog passes its text to MmkvStore and then calls refreshViews, so the
 * labels show the stored state again.
 */
package com.fentetix.common.ui.setting

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import app.support.ActivityRouter
import app.support.MmkvStore
import app.support.SignatureHelper
import analytics.UmengManager
import com.fentetix.common.base.AhfwBaseHeadActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.ActivityAhfwSettingBinding
import res.IdRes
import res.LayoutIds
import config.AppConfig
import text.StringOps

class AhfwSettingActivity : AhfwBaseHeadActivity<ActivityAhfwSettingBinding, AhfwViewModel>() {

    companion object {

        fun start(context: Context) {
            ActivityRouter.with(context).start(AhfwSettingActivity::class.java)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        showTitle("配置页面")
        // refreshViews runs before the switch listener is attached. Setting swOpenAd.isChecked
        // here therefore does not trigger a write back to MmkvStore.
        refreshViews()

        mBinding.btnCopyUrl.setOnClickListener { _ ->
            val str = mBinding.tvRequestUrl.text?.toString() ?: ""
            if (StringOps.isBlankStr(str)) {
                showToast("URL为空")
                return@setOnClickListener
            }
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("request_url", str)
            clipboard.setPrimaryClip(clip)
            showToast("已复制")
        }

        // The flag is saved on every toggle. This label text must match the one refreshViews
        // writes for the same state.
        mBinding.swOpenAd.setOnCheckedChangeListener { _, isChecked ->
            mBinding.tvAdState.text = if (isChecked) "广告已开启" else "广告已关闭"
            MmkvStore.setOpenAd(isChecked)
        }

        mBinding.btnSwitchUrl.setOnClickListener {
            // 弹出自定义输入框
            showEditUrlDialog()
        }

        mBinding.btnSwitchFuncUrl.setOnClickListener {
            showEditFuncUrlDialog()
        }

    }

    /**
     * Re-reads each value from storage rather than caching it. The dialog confirm handlers can
     * call it again to show what they changed.
     */
    fun refreshViews() {
        mBinding.swOpenAd.isChecked = MmkvStore.isOpenAd()
        mBinding.tvAdState.text = if (MmkvStore.isOpenAd()) "广告已开启" else "广告已关闭"

        val url = AppConfig.getRequestUrl(this)
        mBinding.tvRequestUrl.text = if (StringOps.isBlankStr(url)) "未设置" else url
        // 功能配置域名
        val fuctionUrl = AppConfig.getFuncUrl(this)
        mBinding.tvRequestFuncUrl.text =
            if (StringOps.isBlankStr(fuctionUrl)) "未设置" else fuctionUrl
        // 显示userId
        val userId = MmkvStore.getUserId().toString()
        mBinding.tvUserId.text = if (StringOps.isBlankStr(userId)) "未设置" else userId

        // 显示电话号码
        val phone = MmkvStore.getLoginPhone()
        mBinding.tvLoginPhone.text = if (StringOps.isBlankStr(phone)) "未设置" else phone

        // 设备号
        val deviceId = MmkvStore.getDeviceId()
        mBinding.tvDeviceId.text = if (!StringOps.isBlankStr(deviceId)) deviceId else "未设置"

        mBinding.tvSha1.text = SignatureHelper.getSha1(this)

        // OAID
        mBinding.tvOaid.text = ""
        UmengManager.fetchOaid { oaid ->
            runOnUiThread {
                mBinding.tvOaid.text = if (StringOps.isBlankStr(oaid)) "未获取到" else oaid
            }
        }
    }

    /**
     * Suppresses the lint warning that et_input may not belong to the inflated dialog_input
     * layout.
     */
    @SuppressLint("MissingInflatedId")
    fun showEditUrlDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        // Inflated with no parent because the AlertDialog supplies the container. The field is
        // prefilled with the current request URL so the user can edit it.
        val view = inflater.inflate(LayoutIds.dialog_input, null)
        val etInput = view.findViewById<EditText>(IdRes.et_input)
        etInput.setText(AppConfig.getRequestUrl(this))
        builder.setView(view)
            .setTitle("请输入内容")
            .setPositiveButton("确认") { _, _ ->

                val inputValue = etInput.text.toString()
                // 在此处处理获取到的输入值
                MmkvStore.openLinkExternal(this, inputValue)
                // Refreshes the labels after the input is handed to MmkvStore.openLinkExternal.
                refreshViews()
            }
            .setNegativeButton("取消") { dialog, _ ->
                // 用户点击取消
                dialog.cancel()
            }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Works like showEditUrlDialog, but the field is prefilled from AppConfig.getFuncUrl and the
     * confirm handler calls MmkvStore.openLink instead.
     */
    @SuppressLint("MissingInflatedId")
    fun showEditFuncUrlDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val view = inflater.inflate(LayoutIds.dialog_input, null)
        val etInput = view.findViewById<EditText>(IdRes.et_input)
        etInput.setText(AppConfig.getFuncUrl(this))
        builder.setView(view)
            .setTitle("请输入内容")
            .setPositiveButton("确认") { _, _ ->

                val inputValue = etInput.text.toString()
                // 在此处处理获取到的输入值
                MmkvStore.openLink(this, inputValue)
                refreshViews()
            }
            .setNegativeButton("取消") { dialog, _ ->
                // 用户点击取消
                dialog.cancel()
            }

        val dialog = builder.create()
        dialog.show()
    }
}
