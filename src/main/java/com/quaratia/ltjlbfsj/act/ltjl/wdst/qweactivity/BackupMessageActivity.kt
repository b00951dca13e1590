/*
 * Shows the message-backup screen and sends taps on it to the chat-backup screens. In onCreate the
 * layout is inflated through view binding, the device ID is read from MmkvStore and shown, and
 * initView then wires the controls. The back image closes the activity, the backup buttons open
 * ChatBackupActivity or ChatBackupRecordActivity, and the step-3 row only passes a fixed message
 * to ToastUtils.r.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.support.MmkvStore
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.databinding.FeatureFragmentMessageBackupBinding

class BackupMessageActivity : AppCompatActivity(), View.OnClickListener{

    private lateinit var binding: FeatureFragmentMessageBackupBinding

    private fun initView() {
        // The step-1 row gets no listener and is made neither clickable nor focusable, so taps on
        // it do nothing.
        binding.rlStep1.isClickable = false
        binding.rlStep1.isFocusable = false
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.rlStep3.setOnClickListener(this)
        binding.btnBackup.setOnClickListener(this)
        binding.btnBackupHistory.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Ids are matched against the bound views; a null view or any other id matches no branch
        // and is ignored.
        when (v?.id) {
            binding.rlStep3.id -> {
                ToastUtils.r("截图识别内容并保存")
            }
            binding.btnBackup.id -> {
                startActivity(Intent(this, ChatBackupActivity::class.java))
            }
            binding.btnBackupHistory.id -> {
                startActivity(Intent(this, ChatBackupRecordActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .k0(true)
            .H()
        // 使用 ViewBinding 来设置布局
        binding = FeatureFragmentMessageBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // 设置设备ID显示
        val deviceId = MmkvStore.getString("device_id", "未获取设备ID")
        binding.tvDeviceId.text = deviceId
        
        // initView must run after binding is assigned, because reading a lateinit field before
        // that throws.
        initView()
    }
}
