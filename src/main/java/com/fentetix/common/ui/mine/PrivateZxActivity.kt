/*
 * Shows a confirmation dialog as soon as the screen is created, warning that account cancellation
 * cannot be undone. The lambda given to N1 calls clearLoginData, which removes the loginPhone,
 * isLogin and isReview keys from MmkvStore and then calls clearLoginInfo.
 */
package com.fentetix.common.ui.mine

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.support.MmkvStore
import com.fentetix.common.databinding.UiActivityPrivateZxBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import dialog.DialogStyle

/**
 * 隐私注销确认页：提示不可逆的账号注销说明，确认后清除本地登录信息。
 */
class PrivateZxActivity : AppCompatActivity() {

    companion object {
    }

    private lateinit var binding: UiActivityPrivateZxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UiActivityPrivateZxBinding.inflate(layoutInflater)
        // The binding becomes the content view before the dialog is built, so the dialog appears
        // over this layout.
        setContentView(binding.root)

        // 初始化 MessageDialog
        val messageDialog = MessageDialog(
            "确认注销？",                               // 弹窗标题
            "无法再登录当前账号、账户信息将依法合规删除、注销行为无法撤销，无法恢复数据",             // 弹窗描述信息
            "确认注销",                        // 弹窗确定按钮文本
            "取消"                         // 弹窗取消按钮文本
        )
        messageDialog.M1(1)

        // 设置弹窗文字样式
        messageDialog.O1(
            DialogStyle()
                .setTextColor(Color.parseColor("#EB5545"))
                .setCancelable(true)
        )

        // 设置按钮的点击事件：清除登录信息
        messageDialog.N1 { _, _ ->
            clearLoginData()
            false
        }

        // 显示弹窗
        messageDialog.g0()
    }

    fun clearLoginData(){
        // 清除本地登录态
        MmkvStore.remove("loginPhone")
        MmkvStore.remove("isLogin")
        MmkvStore.remove("isReview")

        // The three keys are removed one by one before clearLoginInfo runs; this method touches
        // only local storage and makes no network call.
        MmkvStore.clearLoginInfo()

    }
}
