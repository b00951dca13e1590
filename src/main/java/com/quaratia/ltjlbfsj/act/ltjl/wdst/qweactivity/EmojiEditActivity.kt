/*
 * A sticker editor screen where the user taps sticker thumbnails in a three-column grid to drop
 * them, with near-white pixels made transparent, onto an edit container over an optional base
 * image. Each placed sticker can then be dragged, resized, rotated, mirrored or deleted.
 * handleTouch receives every touch on a sticker and on its resize handle; ACTION_DOWN stores
 * starting values on the sticker and ACTION_MOVE reads them, so the two must arrive in that order.
 * isSaved is cleared by any edit and set only after a successful export, and back navigation reads
 * it to decide whether to ask before leaving.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.support.Logger

import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.databinding.ActivityStickerEditBinding
import com.quaratia.ltjlbfsj.databinding.DialogSaveConfirmBinding

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlin.math.atan2
import kotlin.math.hypot

class EmojiEditActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before initView runs, so every method that reads it assumes onCreate
     * has already run.
     */
    private lateinit var binding: ActivityStickerEditBinding
    /**
     * Holds the stickers currently in editContainer; each add and each delete path updates this
     * list together with the container.
     */
    private val addedStickers = mutableListOf<StickerView>()

    /**
     * At most one sticker is selected at a time, because selectSticker deselects the previous one
     * before storing the new one; the toolbar delete button acts on this sticker.
     */
    private var selectedSticker: StickerView? = null
    /**
     * Set to the most recently added sticker and cleared by the toolbar delete button.
     */
    private var currentSticker: StickerView? = null

    // 标记是否已保存
    private var isSaved = false

    // 贴纸数据
    private val stickerList = listOf(
        R.drawable.your_img_1,
        R.drawable.your_img_2,
        R.drawable.your_img_3,
        R.drawable.your_img_4,
        R.drawable.your_img_5,
        R.drawable.your_img_6,
        R.drawable.your_img_7
    )

    /**
     * Measures the resource and queues the view creation with post, so the container already has
     * its laid-out size when the sticker is centred. Thumbnail taps use the default false, so a
     * 400x300 image becomes a 200x150 sticker.
     */
    private fun addSticker(resId: Int, applyGlobalScale: Boolean = false) {
        // 获取图片原始尺寸
        val opt = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are loaded.
        BitmapFactory.decodeResource(resources, resId, opt)
        // 未指定 applyGlobalScale 时原始尺寸缩小一半（用于显示）
        val w = if (applyGlobalScale) opt.outWidth else opt.outWidth / 2
        val h = if (applyGlobalScale) opt.outHeight else opt.outHeight / 2

        // 等布局完成后再取容器尺寸
        binding.editContainer.post {
            // 容器宽高
            val centerX = binding.editContainer.width
            // These hold the full container width and height, not a centre; the halving happens in
            // the x and y formulas below.
            val centerY = binding.editContainer.height

            // 👇 核心：去掉白色背景
            val bitmapWithoutWhite = getBitmapWithoutWhiteBackground(resId)

            // 创建自定义贴纸（带删除、翻转、缩放按钮）
            val sticker = StickerView(this).apply {
                // The layout size sets the sticker's unscaled frame; later resizing changes scaleX
                // and scaleY, not these params.
                layoutParams = FrameLayout.LayoutParams(w, h)
                // 居中放置在容器中
                x = (centerX - w) / 2f
                // Example: a 1080x1200 container and a 200x150 sticker give x = 440 and y = 525.
                y = (centerY - h) / 2f
                iv.scaleType = ImageView.ScaleType.FIT_CENTER
                iv.setImageBitmap(bitmapWithoutWhite)

                // 👉 绑定按钮事件
                btnDelete.setOnClickListener {
                    // Deletes this sticker whether or not it is selected, and clears the selection
                    // reference.
                    isSaved = false
                    binding.editContainer.removeView(this)
                    addedStickers.remove(this)
                    selectedSticker = null
                }
                // Flip mirrors only the inner image, so the corner buttons keep their places.
                btnFlip.setOnClickListener {
                    isSaved = false
                    flip()
                }
                // Each touch on the handle switches the sticker into resize-rotate mode before
                // handleTouch runs; ACTION_UP sets it back to NONE.
                btnResize.setOnTouchListener { _, event ->
                    mode = StickerView.Mode.RESIZE_ROTATE
                    handleTouch(this, event)
                }
            }

            // Added last, so the new sticker draws above earlier ones and receives touches first
            // where they overlap.
            binding.editContainer.addView(sticker)
            addedStickers.add(sticker)
            isSaved = false
            currentSticker = sticker
            selectSticker(sticker)

            // 设置触摸事件：拖动和缩放旋转分开处理
            sticker.setOnTouchListener { _, event ->
                handleTouch(sticker, event)
            }
        }
    }

    /**
     * Decodes the full image, copies it to a mutable ARGB_8888 bitmap and makes near-white pixels
     * transparent. The source bitmap is recycled, so only the returned copy may be used.
     */
    private fun getBitmapWithoutWhiteBackground(resId: Int): Bitmap {
        val rawBitmap = BitmapFactory.decodeResource(resources, resId)
        val newBitmap = rawBitmap.copy(Bitmap.Config.ARGB_8888, true)

        val width = newBitmap.width
        val height = newBitmap.height

        val pixels = IntArray(width * height)
        newBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        // Alpha is not checked, so only the colour channels decide. (250, 250, 250) is cleared,
        // while (250, 250, 240) is kept because blue is not above 245.
        for (i in pixels.indices) {
            val pixel = pixels[i]
            val r = Color.red(pixel)
            val g = Color.green(pixel)
            val b = Color.blue(pixel)

            // 只去除近乎纯白的像素
            if (
                r > 245 &&
                g > 245 &&
                b > 245
            ) {
                // Zero is fully transparent black, so cleared pixels show the base image beneath.
                pixels[i] = 0
            }
        }

        newBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        // Safe to recycle here because the pixels now live in newBitmap.
        rawBitmap.recycle()

        return newBitmap
    }

    // 触摸事件处理：区分拖动和缩放旋转
    private fun handleTouch(sticker: StickerView, event: MotionEvent): Boolean {
        // Returning true for every event keeps the whole gesture on this view, so MOVE and UP
        // follow the DOWN here.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                selectSticker(sticker)
                // Stores the finger's offset from the sticker's top-left so dragging keeps the
                // same grab point; the resize branch also uses it to rebuild the DOWN position.
                sticker.startX = event.rawX - sticker.x
                sticker.startY = event.rawY - sticker.y
                sticker.startScale = sticker.scaleX

                // The container's screen origin is added to the sticker's x and y because rawX and
                // rawY are screen coordinates. The centre uses the unscaled width and height,
                // which matches the default centre pivot used by scale and rotation.
                val loc = IntArray(2).also { binding.editContainer.getLocationOnScreen(it) }
                val centerX = loc[0] + sticker.x + sticker.width / 2f
                val centerY = loc[1] + sticker.y + sticker.height / 2f
                sticker.startAngle = Math.toDegrees(
                    atan2(
                        (event.rawY - centerY).toDouble(),
                        (event.rawX - centerX).toDouble()
                    )
                ).toFloat()
            }

            MotionEvent.ACTION_MOVE -> {
                isSaved = false
                if (sticker.mode == StickerView.Mode.RESIZE_ROTATE) {
                    // 缩放 + 旋转
                    val loc = IntArray(2).also { binding.editContainer.getLocationOnScreen(it) }
                    val centerX = loc[0] + sticker.x + sticker.width / 2f
                    val centerY = loc[1] + sticker.y + sticker.height / 2f
                    val angle = Math.toDegrees(
                        atan2(
                            (event.rawY - centerY).toDouble(),
                            (event.rawX - centerX).toDouble()
                        )
                    ).toFloat()
                    // Rotation adds up the change since the previous MOVE, then the new angle
                    // becomes the reference. Example: 80° then 90° adds 10°. A crossing of ±180°
                    // gives a delta near ±360°, which shows the same orientation.
                    val deltaAngle = angle - sticker.startAngle
                    sticker.currentRotate += deltaAngle
                    sticker.rotation = sticker.currentRotate
                    sticker.startAngle = angle

                    // Scale grows by 1 for every 250 px the finger moves down from the ACTION_DOWN
                    // point, which is the stored touch offset plus the sticker position, as the
                    // sticker does not move in this mode. For example, startScale 1 and a 125 px
                    // move down give 1.5. Within 5 px the scale stays at startScale, and the result
                    // is kept between 0.05 and 10.
                    val distance = hypot(
                        event.rawX - sticker.startX - sticker.x,
                        event.rawY - sticker.startY - sticker.y
                    )
                    val newScale = (if (distance > 5f) {
                        sticker.startScale + (event.rawY - sticker.startY - sticker.y) / 250f
                    } else {
                        sticker.startScale
                    }).coerceIn(0.05f, 10f)
                    sticker.scaleX = newScale
                    sticker.scaleY = newScale
                } else {
                    // 默认拖动
                    val newX = event.rawX - sticker.startX
                    // The sticker's top-left follows the finger minus the stored offset, with no
                    // bounds, so it can be dragged partly outside the container.
                    val newY = event.rawY - sticker.startY
                    sticker.x = newX
                    sticker.y = newY
                }
            }

            // Ending the gesture returns the sticker to drag mode for its next touch.
            MotionEvent.ACTION_UP -> {
                sticker.mode = StickerView.Mode.NONE
            }
        }
        return true
    }

    // 初始化按钮
    private fun initButtons() {
        // Save exports whatever the container currently shows.
        binding.btnSave.setOnClickListener {
            saveCompositeImage()
        }
        // Does nothing when no sticker is selected.
        binding.btnDelete.setOnClickListener {
            selectedSticker?.let { sticker ->
                isSaved = false
                binding.editContainer.removeView(sticker)
                addedStickers.remove(sticker)
                selectedSticker = null
                currentSticker = null
            }
        }
    }

    private fun initStickerList() {
        // Three columns; each cell is a full-width ImageView built by StickerAdapter.
        binding.rvSticker.layoutManager = GridLayoutManager(this, 3)
        val adapter = StickerAdapter()
        binding.rvSticker.adapter = adapter

        // 你的贴纸资源
        val stickerList = stickerList

        adapter.submitList(stickerList)
    }

    private fun initView() {
        // Zero is getIntExtra's default and means no resource was passed, so the base image is
        // left as the layout defines it.
        val resId = intent.getIntExtra(EXTRA_STICKER_RES_ID, 0)
        if (resId != 0) {
            binding.ivBase.setImageResource(resId)
        }

        // 返回按钮
        binding.ivBack.setOnClickListener { onBackPressed() }

        // 初始化表情列表
        initStickerList()
        // 初始化按钮
        initButtons()
    }

    private fun saveCompositeImage() {
        val container = binding.editContainer
        // The selected sticker's buttons are hidden while the container is drawn and shown again
        // afterwards.
        val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        selectedSticker?.isStickerSelected = false
        container.draw(canvas)
        selectedSticker?.isStickerSelected = true
        saveImageToGallery(this, bitmap, "sticker_${System.currentTimeMillis()}.png")
    }
    /**
     * On API 29 and later a MediaStore entry is created under Pictures/StickerApp; earlier
     * versions write a file in the public Pictures directory. Any exception, including a null uri
     * hitting !!, ends in the failure toast and a log line.
     */
    private fun saveImageToGallery(context: Context, bitmap: Bitmap, filename: String) {
        try {
            val outputStream: OutputStream?

            // Android 10+ 适配（使用 MediaStore）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH puts the file in a subfolder of the shared Pictures collection
                // without a direct file path.
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/StickerApp")
                }
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // insert returns null when the entry cannot be created, and !! then throws into
                // the catch below.
                outputStream = context.contentResolver.openOutputStream(uri!!)
            } else {
                // Android < 10 适配（直接写文件）
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // mkdirs creates any missing parent folders, and its result is not checked.
                val appDir = File(imagesDir, "StickerApp")
                if (!appDir.exists()) appDir.mkdirs()
                val imageFile = File(appDir, filename)
                outputStream = FileOutputStream(imageFile)
            }

            // 压缩并保存
            outputStream?.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }

            // Reached only when nothing above threw, so leaving the screen afterwards skips the
            // confirm dialog.
            isSaved = true
            // 提示用户
            Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            Toast.makeText(context, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
            Logger.error("SaveImage", "Error saving image: ${e.message}")
        }
    }

    /**
     * Hiding the previous sticker's buttons before showing the new one keeps handles visible on
     * the selected sticker only.
     */
    private fun selectSticker(sticker: StickerView) {
        selectedSticker?.isStickerSelected = false
        selectedSticker = sticker
        sticker.isStickerSelected = true
    }

    override fun onBackPressed() {
        // Until the current work is saved, back shows a confirm dialog, and only Confirm leaves
        // the screen.
        if (!isSaved) {
            // 创建对话框
            val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog)
                    .create()
            val dialogBinding = DialogSaveConfirmBinding.inflate(layoutInflater)

            // 按钮点击事件
            dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
            dialogBinding.btnConfirm.setOnClickListener {
                dialog.dismiss()
                super.onBackPressed()
            }


            dialog.setView(dialogBinding.root)
            dialog.show()

            // 动态设置宽度：屏幕宽度的 80%
            val screenWidth = resources.displayMetrics.widthPixels
            // Example: a 1080 px wide screen gives an 864 px dialog; the height wraps its content.
            val dialogWidth = (screenWidth * 0.8).toInt()
            dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        } else {
            super.onBackPressed()
        }
    }
    /**
     * The binding must be inflated and set before initView, which reads views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .k0(true)
                .H()
        binding = ActivityStickerEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Inner class so that taps can call the activity's addSticker directly.
     */
    inner class StickerAdapter : RecyclerView.Adapter<StickerViewHolder>() {
        private var list: List<Int> = emptyList()
        override fun getItemCount() = list.size
        /**
         * Replaces the whole list and rebinds every item.
         */
        fun submitList(data: List<Int>) { list = data; notifyDataSetChanged() }

        /**
         * Cells are built in code with a fixed 350 px height and 40 px padding on each side.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
            val iv = ImageView(this@EmojiEditActivity).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    350
                )
                scaleType = ImageView.ScaleType.FIT_CENTER
                setPadding(40, 40, 40, 40)
                setBackgroundResource(R.drawable.img_tz_bg)
            }
            return StickerViewHolder(iv)
        }

        /**
         * Binding a recycled cell sets a new click listener, so each tap adds the sticker at its
         * current position.
         */
        override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
            val resId = list[position]
            (holder.itemView as ImageView).apply {
                setImageResource(resId)
                setOnClickListener { addSticker(resId) }
            }
        }
    }

    class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The image fills the frame, and three 90 px handles sit in the corners above it: delete
     * top-left, flip bottom-left, resize bottom-right.
     */
    class StickerView(context: Context) : FrameLayout(context) {
        // 内部真实图片
        val iv = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
            setBackgroundColor(Color.TRANSPARENT)
        }

        // 👉 三个按钮
        val btnDelete = ImageView(context).apply {
            layoutParams = LayoutParams(90, 90).apply {
                gravity = Gravity.TOP or Gravity.LEFT
                setMargins(0, 0, 0, 0)
            }
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setPadding(8, 8, 8, 8)
        }

        val btnFlip = ImageView(context).apply {
            layoutParams = LayoutParams(90, 90).apply {
                gravity = Gravity.BOTTOM or Gravity.LEFT
                setMargins(0, 0, 0, 0)
            }
            setImageResource(android.R.drawable.ic_menu_revert)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setPadding(8, 8, 8, 8)
        }

        val btnResize = ImageView(context).apply {
            layoutParams = LayoutParams(90, 90).apply {
                gravity = Gravity.BOTTOM or Gravity.RIGHT
                setMargins(0, 0, 0, 0)
            }
            setImageResource(android.R.drawable.ic_menu_rotate)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setPadding(8, 8, 8, 8)
        }

        /**
         * The setter shows or hides all three handles, using GONE so hidden handles also take no
         * touches.
         */
        var isStickerSelected = false
            set(value) {
                field = value
                btnDelete.visibility = if (value) View.VISIBLE else View.GONE
                btnFlip.visibility = if (value) View.VISIBLE else View.GONE
                btnResize.visibility = if (value) View.VISIBLE else View.GONE
            }
        // ===== 状态 =====
        var mode = Mode.NONE
        /**
         * startX and startY are the touch offset from ACTION_DOWN; currentRotate is the total
         * rotation applied so far, and startAngle is the finger angle at the previous event.
         */
        var startX = 0f
        var startY = 0f
        var startScale = 1f
        var currentRotate = 0f
        var startAngle = 0f


        /**
         * Negating scaleX mirrors the image horizontally, and calling it twice restores the
         * original.
         */
        fun flip() {
            iv.scaleX = -iv.scaleX
        }


        /**
         * Only NONE and RESIZE_ROTATE are assigned in this code; any mode other than RESIZE_ROTATE
         * makes handleTouch drag.
         */
        enum class Mode {
            NONE, DRAG, RESIZE_ROTATE
        }

        /**
         * Children are added in drawing order, so the handles draw over the image and get touches
         * first where they overlap. New stickers start selected.
         */
        init {
            addView(iv)          // 贴纸本体
            addView(btnDelete)   // 删除按钮
            addView(btnFlip)     // 镜像按钮
            addView(btnResize)   // 缩放按钮
            isStickerSelected = true // 初始化状态
        }
    }

    companion object {
        private const val EXTRA_STICKER_RES_ID = "sticker_res_id"

        /**
         * Passes the base image resource for initView to read back under the same key.
         */
        fun start(context: Context, stickerResId: Int) {
            val intent = Intent(context, EmojiEditActivity::class.java).apply {
                putExtra(EXTRA_STICKER_RES_ID, stickerResId)
            }
            context.startActivity(intent)
        }
    }
}
