/*
 * Turns chat screenshots into a plain-text backup. The user picks a chat app in a bottom sheet,
 * and ImagePreviewActivity returns image URIs, which ML Kit's Chinese text recognizer reads one
 * after another. onActivityResult resets the shared counters and buffer. startOcrRecognize then
 * walks the list by advancing currentIndex from each success callback, and handleOcrResult appends
 * each image's lines under a numbered header. The finished text appears in etChatContent, where it
 * can be copied or saved; saving writes a header and the text under ChatBackup/<app> in
 * app-specific external storage, skips content whose MD5 matches an earlier file, and opens
 * ChatBackupRecordActivity.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.databinding.ActivityChatBackupBinding
import ad.AdManager
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatBackupActivity : AppCompatActivity(), View.OnClickListener {

    // ViewBinding
    private lateinit var binding: ActivityChatBackupBinding
    /**
     * Display name of the chosen app ("微信", "QQ" or "钉钉"). It is sent to ImagePreviewActivity and
     * ChatBackupRecordActivity, names the backup subfolder and is written into each file. It stays
     * empty until the bottom sheet is first opened.
     */
    private var selectedChatApp: String = ""

    /**
     * These six views are bound from the bottom-sheet layout each time the sheet opens, so
     * resetSelection and the row highlights work only after showChatAppBottomSheet has run at
     * least once.
     */
    private lateinit var tvWechat: TextView
    private lateinit var tvQq: TextView
    private lateinit var tvDingding: TextView
    private lateinit var llWechat: LinearLayout
    private lateinit var llQq: LinearLayout
    private lateinit var llDingding: LinearLayout

    /**
     * Request code matched in onActivityResult to pick out the reply from ImagePreviewActivity.
     */
    private val REQUEST_SELECT_IMAGE = 1001
    // 总图片数
    private var totalImages: Int = 0
    // 当前识别索引
    private var currentIndex: Int = 0
    // 拼接结果
    private val allResults = StringBuilder()

    /**
     * Registered on attach so that back navigation through the dispatcher shows the
     * "detailBackInsert" interstitial and closes the screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onBackPressedDispatcher.addCallback(this) {
            AdManager.show(this@ChatBackupActivity, "detailBackInsert")
            finish()
        }
    }

    /**
     * The result carrying showBackAd is set before super.onBackPressed, which hands the event to
     * onBackPressedDispatcher, so the callback from onAttachedToWindow runs with the result
     * already in place.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra("showBackAd", true)
        setResult(RESULT_OK, resultIntent)
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.q0(this)
            .k0(true)
            .H()


        // 初始化 ViewBinding
        binding = ActivityChatBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The "detailOpenInsert" ad is requested right after the layout is set.
        showAd("detailOpenInsert")

        // 初始化监听
        initListeners()
    }

    // ========================
    // 点击事件
    // ========================
    override fun onClick(view: View?) {

        when (view?.id) {

            // The back icon closes the screen directly, without the ad or the showBackAd result
            // used on the system back path.
            binding.ivBack.id -> finish()

            // 打开应用选择弹窗
            binding.llChatApp.id -> showChatAppBottomSheet()

            // 选择图片识别
            binding.btnSelectFile.id -> {
                // selectedChatApp is empty only before the sheet has ever been opened, because
                // opening it defaults the choice to QQ.
                if (selectedChatApp.isEmpty()) {
                    ToastUtils.r("请先选择聊天应用")
                    return
                }

                val intent = Intent(this, ImagePreviewActivity::class.java)
                intent.putExtra("chatApp", selectedChatApp)
                // The reply arrives in onActivityResult under REQUEST_SELECT_IMAGE.
                startActivityForResult(intent, REQUEST_SELECT_IMAGE)
            }

            // 复制
            binding.btnCopyText.id -> copyTextToClipboard()

            // 保存
            binding.btnSaveLocal.id -> saveToLocal()
        }
    }

    // ========================
    // 选图结果
    // ========================
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK) {

            // Expects a parcelable list of Uris under "selectedImages"; a missing or empty list
            // leaves the screen unchanged.
            val imagUris = data?.getParcelableArrayListExtra<Uri>("selectedImages")

            if (!imagUris.isNullOrEmpty()) {

                ToastUtils.r("已选择 ${imagUris.size} 张图片，开始识别...")

                // 初始化
                totalImages = imagUris.size
                // Progress and the buffer are reset before the chain starts so text from an
                // earlier batch is not mixed in.
                currentIndex = 0
                allResults.clear()

                binding.etChatContent.setText("正在识别图片 1/$totalImages...")
                binding.llLoading.visibility = View.VISIBLE

                startOcrRecognize(imagUris)
            }
        }
    }

    // ========================
    // MLKit OCR
    // ========================
    private fun startOcrRecognize(imageUris: List<Uri>) {


        // End of the chain. currentIndex reaches the list size only after every image has
        // succeeded, so the full buffer is shown and the copy and save buttons replace the select
        // button. With three images, the calls run for indices 0, 1 and 2, and the fourth call
        // lands here.
        if (currentIndex >= imageUris.size) {
            binding.llLoading.visibility = View.GONE
            binding.etChatContent.setText(allResults.toString())
            ToastUtils.r("识别完成")
            binding.btnSelectFile.visibility = View.GONE
            binding.llBottomButtons.visibility = View.VISIBLE
            return
        }

        val uri = imageUris[currentIndex]
        // Incremented before recognition, so currentIndex is the 1-based number of the image in
        // flight. The progress text and handleOcrResult's header both rely on this: the first of
        // three images shows 1/3 and gets header "图片 1".
        currentIndex++

        try {
            binding.etChatContent.setText("正在识别图片 $currentIndex/$totalImages...")

            // Decodes the full image on the calling thread; an unreadable Uri throws IOException,
            // which the catch below handles.
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)

            // Rotation 0 means the bitmap is read as stored, with no orientation correction.
            val image = InputImage.fromBitmap(bitmap, 0)

            // 使用中文识别
            val recognizer =
                TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())

            // A new client is made for each image and closed in the complete listener. process is
            // asynchronous, and the next image starts from inside the success listener, so images
            // are read one at a time, in list order, without deepening the call stack.
            recognizer.process(image)
                .addOnSuccessListener { visionText ->

                    // 处理当前结果
                    handleOcrResult(visionText)

                    // ✅ 递归识别下一张
                    startOcrRecognize(imageUris)

                }
                .addOnFailureListener { e ->
                    binding.llLoading.visibility = View.GONE
                    // A failure ends the chain. Text already gathered for earlier images stays in
                    // allResults but is not shown, and the select button returns for a retry.
                    binding.etChatContent.setText("识别失败，请重新上传截图")

                    binding.btnSelectFile.visibility = View.VISIBLE
                    binding.llBottomButtons.visibility = View.GONE

                    ToastUtils.r("识别失败，请重新上传截图")
                }
                .addOnCompleteListener { recognizer.close() }

        } catch (e: IOException) {
            // Same reset as the failure listener, used when the bitmap could not be loaded.
            e.printStackTrace()
            binding.llLoading.visibility = View.GONE
            binding.etChatContent.setText("识别失败，请重新上传截图")

            binding.btnSelectFile.visibility = View.VISIBLE
            binding.llBottomButtons.visibility = View.GONE

            ToastUtils.r("识别失败，请重新上传截图")
        }
    }

    // ========================
    // 处理单张结果
    // ========================
    private fun handleOcrResult(visionText: Text) {

        // Built separately so its length can be compared with the header to tell whether this
        // image produced any text.
        val result = StringBuilder()
        val header = "=== 图片 $currentIndex ===\n"
        result.append(header)

        // Lines are taken block by block in the order ML Kit returns them, one per output line.
        for (block in visionText.textBlocks) {
            for (line in block.lines) {
                result.append(line.text).append("\n")
            }
        }

        // A length of just the header means no lines were appended for this image.
        if (result.length <= header.length) {
            result.append("未识别到文字\n")
        }

        // A blank line separates this image's section from the next one in allResults.
        result.append("\n")

        allResults.append(result)
    }

    // ========================
    // 弹窗
    // ========================
    private fun showChatAppBottomSheet() {

        val dialog = BottomSheetDialog(this)
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_chat_app, null)
        dialog.setContentView(sheetView)

        // 底部弹窗透明背景
        val bottomSheet =
            dialog.delegate.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
        // Clearing the Material sheet container and window backgrounds lets the layout's own
        // background show through.
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
        // content.
        dialog.window?.setLayout(-1, -2)


        // 控件
        tvWechat = sheetView.findViewById(R.id.tvWechat)
        tvQq = sheetView.findViewById(R.id.tvQq)
        tvDingding = sheetView.findViewById(R.id.tvDingding)
        llWechat = sheetView.findViewById(R.id.llwechat)
        llQq = sheetView.findViewById(R.id.llqq)
        llDingding = sheetView.findViewById(R.id.lldingding)

        // 取消按钮
        sheetView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dialog.dismiss()
        }

        // 确定按钮
        sheetView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {

            // Confirming replaces the content with the prompt text and brings back the select
            // button for a new batch. copyTextToClipboard and saveToLocal both reject that prompt
            // by its prefix.
            if (selectedChatApp.isNotEmpty()) {
                binding.tvSelectApp.setText(selectedChatApp)
                binding.etChatContent.setText("请先点击下方按钮选择图片进行识别")

                // 初始化界面
                binding.btnSelectFile.visibility = View.VISIBLE
                binding.llBottomButtons.visibility = View.GONE

                dialog.dismiss()
            } else {

                ToastUtils.r("请选择聊天应用")

            }
        }

        // 点击事件
        llWechat.setOnClickListener {
            // Each row clears all three highlights first, so only one row shows as selected.
            resetSelection()
            selectedChatApp = "微信"
            tvWechat.setTextColor(resources.getColor(R.color.color_2B88FF))
            llWechat.setBackgroundResource(R.drawable.img_dilog_bg)
        }
        llQq.setOnClickListener {
            resetSelection()
            selectedChatApp = "QQ"
            tvQq.setTextColor(resources.getColor(R.color.color_2B88FF))
            llQq.setBackgroundResource(R.drawable.img_dilog_bg)
        }
        llDingding.setOnClickListener {
            resetSelection()
            selectedChatApp = "钉钉"
            tvDingding.setTextColor(resources.getColor(R.color.color_2B88FF))
            llDingding.setBackgroundResource(R.drawable.img_dilog_bg)
        }

        // 默认选中QQ
        if (selectedChatApp.isEmpty()) {
            // With no earlier choice, QQ is selected at once, so selectedChatApp is set even if
            // the sheet is then cancelled. Otherwise the earlier choice is highlighted again.
            selectedChatApp = "QQ"
            tvQq.setTextColor(resources.getColor(R.color.color_2B88FF))
            llQq.setBackgroundResource(R.drawable.img_dilog_bg)
        } else {
            // 恢复上一次选择
            when (selectedChatApp) {
                "微信" -> {
                    tvWechat.setTextColor(resources.getColor(R.color.color_2B88FF))
                    llWechat.setBackgroundResource(R.drawable.img_dilog_bg)
                }
                "QQ" -> {
                    tvQq.setTextColor(resources.getColor(R.color.color_2B88FF))
                    llQq.setBackgroundResource(R.drawable.img_dilog_bg)
                }
                "钉钉" -> {
                    tvDingding.setTextColor(resources.getColor(R.color.color_2B88FF))
                    llDingding.setBackgroundResource(R.drawable.img_dilog_bg)
                }
            }
        }

        dialog.show()
    }

    /**
     * Uses the six view fields set in showChatAppBottomSheet; resource 0 removes the highlight
     * background.
     */
    private fun resetSelection() {
        tvWechat.setTextColor(resources.getColor(R.color.black))
        llWechat.setBackgroundResource(0)

        tvQq.setTextColor(resources.getColor(R.color.black))
        llQq.setBackgroundResource(0)

        tvDingding.setTextColor(resources.getColor(R.color.black))
        llDingding.setBackgroundResource(0)
    }



    // ========================
    // 保存
    // ========================
    private fun saveToLocal() {

        try {

            if (binding.etChatContent == null) {
                ToastUtils.r("无法获取内容")
                return
            }

            val content = binding.etChatContent.text.toString().trim()

            // Progress and prompt messages share fixed prefixes, so text starting with either
            // counts as nothing to save.
            if (content.isEmpty() || content.startsWith("正在识别") || content.startsWith("请先点击")) {
                ToastUtils.r("暂无可保存的内容")
                return
            }

            if (selectedChatApp.isEmpty()) {
                ToastUtils.r("请先选择聊天应用")
                return
            }

            val baseDir = getExternalFilesDir(null)
            if (baseDir == null) {
                ToastUtils.r("无法获取存储目录")
                return
            }

            // Each app gets its own subfolder named after selectedChatApp, for example
            // ChatBackup/QQ.
            val chatAppDir = File(baseDir, "ChatBackup/$selectedChatApp")

            if (!chatAppDir.exists() && !chatAppDir.mkdirs()) {
                ToastUtils.r("无法创建备份目录")
                return
            }

            // ⚠️ 先检查是否重复
            if (isContentAlreadyExists(chatAppDir, content)) {
                // Reached when an earlier file in this folder has the same hash for its trimmed
                // body, so identical text is saved at most once per app.
                ToastUtils.r("文件已存在，不能重复保存")
                return
            }

            // The name carries a timestamp with second resolution. The LTLBF- prefix and .txt
            // suffix are what isContentAlreadyExists filters on.
            val fileName = "LTLBF-" +
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                        .format(Date()) + ".txt"

            val file = File(chatAppDir, fileName)

            try {
                FileWriter(file).use { writer ->
                    writer.write("聊天应用：$selectedChatApp\n")
                    writer.write(
                        "备份时间：${
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault()
                            ).format(Date())
                        }\n"
                    )
                    // The separator and the blank line after it mark where the saved text begins;
                    // isContentAlreadyExists finds this separator to skip the header.
                    writer.write("========================================\n\n")
                    writer.write(content)
                }
            } catch (e: IOException) {
                ToastUtils.r("写入文件失败：${e.message}")
                return
            }

            ToastUtils.r("已保存到：$fileName")

            // After a successful write, the screen opens the record list for the same app and
            // closes itself.
            try {
                val intent =
                    Intent(this, ChatBackupRecordActivity::class.java)
                intent.putExtra("chatApp", selectedChatApp)
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                ToastUtils.r("跳转失败：${e.message}")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.r("保存失败：${e.message}")
        }
    }

    private fun copyTextToClipboard() {
        val content = binding.etChatContent.text.toString().trim()
        if (content.isEmpty() || content.startsWith("正在识别") || content.startsWith("请先点击")) {
            com.blankj.utilcode.util.ToastUtils.r("暂无可复制的内容")
            return
        }
        // Only the trimmed text is copied, under the given clip label.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("聊天备份", content))
        com.blankj.utilcode.util.ToastUtils.r("已复制到剪贴板")
    }

    /**
     * 初始化点击监听
     */
    private fun initListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.llChatApp.setOnClickListener(this)
        binding.btnSelectFile.setOnClickListener(this)
        binding.btnCopyText.setOnClickListener(this)
        binding.btnSaveLocal.setOnClickListener(this)
    }


    /**
     * 显示广告
     */
    private fun showAd(source: String) {
        AdManager.show(this, source)
    }

    /**
     * Scans each backup file for this app and returns true at the first one whose body hashes the
     * same as content. A file that cannot be read is skipped. An unlistable folder or any other
     * error counts as no duplicate.
     */
    private fun isContentAlreadyExists(
        chatAppDir: File,
        content: String
    ): Boolean {

        return try {

            val newHash = calculateHash(content)

            val files = chatAppDir.listFiles { file ->
                file.isFile &&
                        file.name.startsWith("LTLBF-") &&
                        file.name.endsWith(".txt")
            } ?: return false

            for (file in files) {

                try {
                    val fileContent = FileReader(file).use { it.readText() }

                    // The first separator run marks the end of the header written by saveToLocal.
                    val splitIndex =
                        fileContent.indexOf("========================================")

                    if (splitIndex != -1) {

                        // Adding 42 moves past the separator and the two newlines after it. trim
                        // then drops any leftover whitespace, so this body compares with the
                        // trimmed text hashed for the new save.
                        val realContent =
                            fileContent.substring(splitIndex + 42).trim()

                        val existingHash =
                            calculateHash(realContent)

                        if (existingHash == newHash) {
                            return true
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            false

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns the MD5 digest as lowercase hex, two characters per byte, so 16 bytes give 32
     * characters. If the digest cannot be made, the raw content is returned, and the comparison
     * falls back to exact text.
     */
    private fun calculateHash(content: String): String {

        return try {

            val md5 = MessageDigest.getInstance("MD5")

            // Kotlin's toByteArray uses UTF-8 by default, so the same text always hashes the same
            // way.
            val bytes =
                md5.digest(content.toByteArray())

            bytes.joinToString("") {
                "%02x".format(it)
            }

        } catch (e: Exception) {

            e.printStackTrace()

            content
        }
    }
}
