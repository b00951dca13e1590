/*
 * Shows the cached device ID and a three-step backup guide. A single onClick handler serves step 3
 * and both buttons, dispatching on view id: step 3 shows a toast, and the two buttons open the
 * backup screen and the backup record screen. Step 1 is made non-interactive.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.ChatBackupActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.ChatBackupRecordActivity
import com.quaratia.ltjlbfsj.databinding.FeatureFragmentMessageBackupBinding
import app.support.MmkvStore

class MessageBackupFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FeatureFragmentMessageBackupBinding

    private fun initView() {
        // 禁用第一步，设置为不可点击状态
        binding.rlStep1.isClickable = false
        binding.rlStep1.isFocusable = false

        // 为第三步设置点击事件
        binding.rlStep3.setOnClickListener(this)

        // 设置按钮点击事件
        binding.btnBackup.setOnClickListener(this)
        binding.btnBackupHistory.setOnClickListener(this)
    }

    /**
     * Dispatch compares against binding view ids, so the ids must be distinct. A null view matches
     * no branch and is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.rlStep3.id -> {
                // 点击第三步时提示截图识别
                ToastUtils.r("截图识别内容并保存")
            }
            binding.btnBackup.id -> {
                // 点击备份聊天内容按钮
                val intent = Intent(context, ChatBackupActivity::class.java)
                startActivity(intent)
            }
            binding.btnBackupHistory.id -> {
                // 点击获取备份记录按钮
                val intent = Intent(context, ChatBackupRecordActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FeatureFragmentMessageBackupBinding.inflate(inflater, container, false)

        // 从缓存中读取设备ID
        val cachedDeviceId = MmkvStore.getString("device_id", "未获取设备ID")
        binding.tvDeviceId.text = cachedDeviceId

        // 初始化视图
        initView()

        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): MessageBackupFragment {
            return MessageBackupFragment()
        }
    }
}
