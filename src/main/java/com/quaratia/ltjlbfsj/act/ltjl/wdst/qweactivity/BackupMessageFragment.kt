/*
 * Fragment form of the same backup screen: it inflates feature_fragment_message_backup directly
 * and finds views by id rather than through a binding. After the view exists, it shows the stored
 * device ID and wires the fragment as listener for the two backup buttons, which open
 * ChatBackupActivity or ChatBackupRecordActivity. The back image and step rows get no listeners
 * here.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.support.MmkvStore
import com.quaratia.ltjlbfsj.R

class BackupMessageFragment : Fragment(), View.OnClickListener {

    private lateinit var tvDeviceId: TextView

    /**
     * requireContext throws when the fragment is not attached, but clicks arrive only while its
     * view is shown.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_backup -> {
                startActivity(Intent(requireContext(), ChatBackupActivity::class.java))
            }
            R.id.btn_backup_history -> {
                startActivity(Intent(requireContext(), ChatBackupRecordActivity::class.java))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.feature_fragment_message_backup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        tvDeviceId = view.findViewById(R.id.tv_device_id)
        val btnBackup = view.findViewById<View>(R.id.btn_backup)
        val btnBackupHistory = view.findViewById<View>(R.id.btn_backup_history)
        
        // 获取并显示设备ID
        val deviceId = MmkvStore.getString("device_id", "")
        tvDeviceId.text = deviceId
        
        // 设置点击事件
        btnBackup.setOnClickListener(this)
        btnBackupHistory.setOnClickListener(this)
    }
}
