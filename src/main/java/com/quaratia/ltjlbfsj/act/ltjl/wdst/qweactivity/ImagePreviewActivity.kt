/*
 * Shows a three-column grid of device images whose stored file path matches the chat app named in
 * the launching intent, and returns the URIs the user ticks to the caller. onCreate reads the app
 * name, sets up the grid and buttons, then calls checkPermission, which either loads at once or
 * asks for the media permission and loads once it is granted. loadAppImages queries MediaStore
 * newest first, keeps the rows that isMatchApp accepts, fills imageList and attaches a fresh
 * ImageAdapter. imageList is shared state: the adapter flips isSelected on its items, and the add
 * button reads those flags back.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.databinding.ActivityImagePreviewBinding

class ImagePreviewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImagePreviewBinding
    /**
     * Rebuilt on every load; each entry's selection flag is changed by grid taps and read when the
     * result is built.
     */
    private val imageList = mutableListOf<ImageBean>()
    /**
     * Empty when the "chatApp" extra is missing; isMatchApp then rejects every path, so the grid
     * stays empty.
     */
    private var currentApp = ""

    // 图片数据
    data class ImageBean(
        val uri: Uri,
        val path: String,
        var isSelected: Boolean = false
    )

    // 适配器
    inner class ImageAdapter : RecyclerView.Adapter<ImageAdapter.VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val view = layoutInflater.inflate(R.layout.item_album_image, parent, false)
            return VH(view)
        }

        /**
         * A tap flips the bound item's flag and rebinds that row so its checkbox redraws from the
         * new value.
         */
        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = imageList[position]
            holder.ivImage.setImageURI(item.uri)
            holder.ivCheck.isChecked = item.isSelected
            holder.itemView.setOnClickListener {
                item.isSelected = !item.isSelected
                notifyItemChanged(position)
            }
        }

        override fun getItemCount() = imageList.size

        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
            val ivCheck: CheckBox = itemView.findViewById(R.id.iv_check)
        }
    }

    // 动态权限（Android 13+ 用 READ_MEDIA_IMAGES）
    private fun checkPermission() {
        // API 33 (TIRAMISU) and above read images through READ_MEDIA_IMAGES; older levels need
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        if (ContextCompat.checkSelfPermission(this, permission)
            == PackageManager.PERMISSION_GRANTED
        ) {
            loadAppImages() // 有权限，加载图片
        } else {
            // 动态申请权限
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) {
                // On denial nothing is loaded and no adapter is attached.
                if (it) loadAppImages()
                else ToastUtils.r("请开启相册权限")
            }.launch(permission)
        }
    }

    // 按应用包名过滤图片（path 已转为小写）
    private fun isMatchApp(path: String): Boolean {
        // Expects a lowercased path: with currentApp "QQ", ".../tencent/mobileqq/a.jpg" matches,
        // while ".../dingtalk/a.jpg" matches only "钉钉".
        return when (currentApp) {
            "QQ" -> path.contains("tencent") && (path.contains("qq") || path.contains("mobileqq"))
            "微信" -> path.contains("micromsg") || path.contains("weixin")
            "钉钉" -> path.contains("dingtalk")
            else -> false
        }
    }

    // 真实加载图片
    private fun loadAppImages() {
        // Cleared first so a repeated load does not duplicate entries.
        imageList.clear()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The projection order fixes the column indexes read below: 0 is _ID and 1 is DATA.
        val proj = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val sort = MediaStore.Images.Media.DATE_ADDED + " DESC"

        // A null cursor skips the loop, leaving the list empty and the toast reporting nothing
        // found.
        contentResolver.query(uri, proj, null, null, sort)?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // A null DATA becomes "", which matches no app.
                val path = cursor.getString(1) ?: ""
                // For id 42 this gives the images content URI with "/42" appended.
                val imgUri = Uri.withAppendedPath(uri, id.toString())

                // 只加载对应应用的图片
                if (isMatchApp(path.lowercase())) {
                    imageList.add(ImageBean(imgUri, path))
                }
            }
        }

        // 刷新列表
        binding.recyclerView.adapter = ImageAdapter()

        // 提示
        val tip = if (imageList.isEmpty()) {
            "未找到 $currentApp 图片"
        } else {
            "找到 ${imageList.size} 张 $currentApp 图片"
        }
        ToastUtils.r(tip)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 状态栏
        ImmersionBar.q0(this)
            .k0(true)
            .H()

        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取应用
        currentApp = intent.getStringExtra("chatApp") ?: ""
        binding.tvTitle.text = "$currentApp 截图"

        // 列表
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)

        binding.ivBack.setOnClickListener { finish() }
        binding.tvAdd.setOnClickListener {
            // Selected URIs keep imageList order, newest first.
            val selected = imageList.filter { it.isSelected }.map { it.uri }
            if (selected.isEmpty()) {
                ToastUtils.r("请选择图片")
                return@setOnClickListener
            }
            val data = Intent().apply {
                // ArrayList is needed because the extra takes an ArrayList of Parcelable; Uri
                // qualifies.
                putParcelableArrayListExtra("selectedImages", ArrayList(selected))
            }
            setResult(RESULT_OK, data)
            finish()
        }

        // 启动
        checkPermission()
    }
}
