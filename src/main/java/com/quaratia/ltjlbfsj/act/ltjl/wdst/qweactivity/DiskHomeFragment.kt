/*
 * Shows a cloud-storage home page with the stored device id, a used-capacity bar against a fixed
 * 200 MB total, and four entries that open photo, video, audio and document screens. onCreateView
 * inflates the layout and binds views in initView. Every onResume calls setAllClick, which
 * reattaches the click listeners. When a login phone is stored, it also requests user info through
 * Retrofit, parses it with Gson into ApiResponse<DiskCapacity> and passes the data to
 * updateCapacityUI. Login is checked again on each click instead of being cached.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.network.RetrofitClient
import com.quaratia.ltjlbfsj.network.response.ApiResponse
import com.quaratia.ltjlbfsj.network.response.DiskCapacity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.support.MmkvStore

class DiskHomeFragment : Fragment() {
    /**
     * Serves both as the progress bar maximum and as the figure in the total label, which appends
     * "MB".
     */
    private val TOTAL_CAPACITY = 200

    // 控件
    private lateinit var pbCapacity: ProgressBar
    private lateinit var tvCapacity: TextView
    private lateinit var llPhotoBackup: LinearLayout
    private lateinit var llVideoBackup: LinearLayout
    private lateinit var llMusicBackup: LinearLayout
    private lateinit var llFileBackup: LinearLayout
    private lateinit var TvDeviceid: TextView
    private lateinit var tvAll: TextView

    private fun initView(view: View) {
        // 获取控件
        pbCapacity = view.findViewById(R.id.pb_capacity)
        tvCapacity = view.findViewById(R.id.tv_percent)
        tvAll = view.findViewById(R.id.tv_all)
        llPhotoBackup = view.findViewById(R.id.ll_photo_backup)
        llVideoBackup = view.findViewById(R.id.ll_video_backup)
        llMusicBackup = view.findViewById(R.id.ll_music_backup)
        llFileBackup = view.findViewById(R.id.ll_file_backup)
        TvDeviceid = view.findViewById(R.id.tv_device_id)
        // The stored id is shown as is; an empty string is the default when none is stored.
        val deviceId = MmkvStore.getString("device_id", "")
        TvDeviceid.text = deviceId
        // Setting the max here lets updateCapacityUI write used amounts straight into progress on
        // a 0–200 scale.
        pbCapacity.max = TOTAL_CAPACITY
    }

    /**
     * Logged in means the stored "loginPhone" value is non-empty; TextUtils.isEmpty treats null
     * and "" alike.
     */
    private fun isLogin(): Boolean {
        val pshone = MmkvStore.getString("loginPhone")
        return !TextUtils.isEmpty(pshone)
    }

    private fun loadDiskCapacity() {
        val userId = MmkvStore.getUserId()
        RetrofitClient.getApi().getUserInfo(userId).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                // A network failure resets only the text and leaves the progress bar as it was.
                tvCapacity.text = "0"
            }

            override fun onResponse(
                call: Call<ResponseBody?>, response: Response<ResponseBody?>
            ) {
                // A non-2xx response changes nothing on screen.
                if (response.isSuccessful) {
                    try {
                        val body = response.body()
                        // A null or empty body makes Gson return null, which fails the non-null
                        // declared type and ends in the catch block.
                        val json = body?.string()
                        val apiResponse: ApiResponse<DiskCapacity> =
                            Gson().fromJson(
                            json,
                            TypeToken.getParameterized(
                                ApiResponse::class.java, DiskCapacity::class.java
                            ).type
                        )
                        // If data is missing, the UI keeps its earlier values.
                        apiResponse.data?.let {
                            updateCapacityUI(it)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        tvCapacity.text = "0"
                    }
                }
            }
        })

    }

    private fun toast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun setAllClick() {
        // 设置点击事件
        llPhotoBackup.setOnClickListener {
            // Because login is checked at click time, logging in after this page opened takes
            // effect without reattaching listeners.
            if (isLogin()) {
                navigateToBackup(1) // 1: 云图片
            } else {
                toast("请先登录")
            }
        }
        llVideoBackup.setOnClickListener {
            if (isLogin()) {
                navigateToBackup(2) // 2: 云视频
            } else {
                toast("请先登录")
            }
        }
        llMusicBackup.setOnClickListener {
            if (isLogin()) {
                navigateToBackup(3) // 3: 云音频
            } else {
                toast("请先登录")
            }
        }
        llFileBackup.setOnClickListener {
            if (isLogin()) {
                navigateToBackup(4) // 4: 云文档
            } else {
                toast("请先登录")
            }
        }
        // 如果已登录，加载磁盘容量
        if (isLogin()) {
            loadDiskCapacity()
        } else {
            // 未登录时显示默认值
            pbCapacity.progress = 0
            tvCapacity.text = "0"
        }
    }


    private fun navigateToBackup(type: Int) {
        // Each type picks a target activity and passes "dir", "title" and "type" extras. A number
        // outside 1–4 does nothing.
        when (type) {
            1 -> { // 云图片
                val intent = Intent(requireContext(), PrivatePhotoCloudActivity::class.java).apply {
                    putExtra("dir", "pttp")
                    putExtra("title", "云图片")
                    putExtra("type", 1)
                }
                startActivity(intent)
            }

            2 -> { // 云视频
                val intent = Intent(requireContext(), PrivateVideoCloudActivity::class.java).apply {
                    putExtra("dir", "ptsp")
                    putExtra("title", "云视频")
                    putExtra("type", 2)
                }
                startActivity(intent)
            }

            3 -> { // 云音频
                val intent = Intent(requireContext(), PrivateAudioCloudActivity::class.java).apply {
                    putExtra("dir", "ptyp")
                    putExtra("title", "云音频")
                    putExtra("type", 3)
                }
                startActivity(intent)
            }

            4 -> { // 云文档
                val intent = Intent(requireContext(), PrivateAlbumCloudActivity::class.java).apply {
                    putExtra("dir", "ptwd")
                    putExtra("title", "云文档")
                    putExtra("type", 4)
                }
                startActivity(intent)
            }
        }
    }


    /**
     * 更新容量UI
     */
    private fun updateCapacityUI(capacity: DiskCapacity) {
        // If the conversion throws, usedCapacity stays 0.0 and the bar shows empty.
        var usedCapacity = 0.0
        try {
            usedCapacity = capacity.usedCapacity.toDouble()
        } catch (e: Exception) {
        }
        // 计算进度，不超过总容量
        val progress = usedCapacity.toInt().coerceAtMost(TOTAL_CAPACITY)

        // 更新进度条
        pbCapacity.progress = progress
        // 更新已用容量文字
        val percentText = String.format("%.1f", usedCapacity)
        tvCapacity.text = "$percentText"
        tvAll.text = "总容量 $TOTAL_CAPACITY" + "MB"

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_disk_home, container, false)
        // 初始化视图
        initView(view)
        return view
    }


    override fun onResume() {
        super.onResume()
        setAllClick()
    }

}
