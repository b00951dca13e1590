/*
 * Inflates the account screen and, on each tap of tvDeleteAccount, builds and shows a new
 * confirmation dialog for deleting the account.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.fentetix.common.databinding.UiActivityPrivateZxBinding
import dialog.DialogConfig

class PrivateZxActivity : AppCompatActivity(){

    private lateinit var binding: UiActivityPrivateZxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UiActivityPrivateZxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // TODO：注销登录
        binding.tvDeleteAccount.setOnClickListener {
            // The four arguments are the title, message, confirm label and cancel label, and a
            // fresh dialog is built on every tap.
            val show =
                MessageDialog(
                    "确认注销？",
                    "无法再登录当前账号、账户信息将依法合规删除、注销行为无法撤销，无法恢复数据",
                    "确认注销",
                    "取消"
                )
                .M1(1)
            // Color.parseColor throws IllegalArgumentException if the hex colour string is
            // malformed.
            show.O1(DialogConfig().textColor(Color.parseColor("#EB5545")).cancelable(true))
            show.g0()
        }
    }

}
