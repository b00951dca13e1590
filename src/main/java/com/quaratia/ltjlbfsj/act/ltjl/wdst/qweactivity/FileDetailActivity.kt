/*
 * Shows the UTF-8 text of one file and lets the user delete it, rename it (always with a .txt
 * suffix) or copy its shown text to the clipboard. The path and name come from the intent, or from
 * saved state after recreation, and are held in two mutable fields. renameFile updates those
 * fields, so a later delete or rename acts on the renamed file. onClick routes taps from four
 * views to their handlers, and delete and rename each confirm through a custom dialog first.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

class FileDetailActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvFileName: TextView
    private lateinit var tvFileContent: TextView
    private lateinit var llDelete: View
    private lateinit var llRename: View
    private lateinit var llCopy: View

    /**
     * Falls back to an empty string when neither saved state nor the intent supplies a value;
     * after a successful rename it holds the new path.
     */
    private lateinit var filePath: String
    private lateinit var fileName: String

    companion object {
        private const val EXTRA_FILE_PATH = "file_path"
        private const val EXTRA_FILE_NAME = "file_name"

        fun start(context: Context, filePath: String, fileName: String) {
            val intent = Intent(context, FileDetailActivity::class.java)
            intent.putExtra(EXTRA_FILE_PATH, filePath)
            intent.putExtra(EXTRA_FILE_NAME, fileName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏
        ImmersionBar
            .q0(this)
            .k0(true)
            .c(R.color.white)
            .H()

        setContentView(R.layout.activity_file_detail)

        // 获取传递的参数
        filePath = savedInstanceState?.getString(EXTRA_FILE_PATH)
            ?: intent.getStringExtra(EXTRA_FILE_PATH) ?: ""
        fileName = savedInstanceState?.getString(EXTRA_FILE_NAME)
            ?: intent.getStringExtra(EXTRA_FILE_NAME) ?: ""

        // 初始化视图
        initViews()

        // 设置监听器
        initListeners()

        // 读取文件内容
        loadFileContent()
    }

    /**
     * Saves the current fields, which differ from the intent extras once a rename has succeeded.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_FILE_PATH, filePath)
        outState.putString(EXTRA_FILE_NAME, fileName)
    }

    private fun initViews() {
        ivBack = findViewById(R.id.iv_back)
        tvTitle = findViewById(R.id.tv_title)
        tvFileName = findViewById(R.id.tv_file_name)
        tvFileContent = findViewById(R.id.tv_file_content)
        llDelete = findViewById(R.id.ll_delete)
        llRename = findViewById(R.id.ll_rename)
        llCopy = findViewById(R.id.ll_copy)

        // 设置文件名显示
        tvFileName.text = fileName
    }

    private fun initListeners() {
        ivBack.setOnClickListener(this)
        llDelete.setOnClickListener(this)
        llRename.setOnClickListener(this)
        llCopy.setOnClickListener(this)
    }

    /**
     * Reads the file into memory in one piece. Every outcome, including a missing file or any
     * exception, ends up as the text of tvFileContent rather than as an error raised.
     */
    private fun loadFileContent() {
        try {
            val file = File(filePath)
            if (file.exists()) {
                val inputStream = FileInputStream(file)
                val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
                // use closes the reader, and through it the wrapped stream, even if readText
                // throws.
                val content = reader.use { it.readText() }
                tvFileContent.text = content
                inputStream.close()
            } else {
                tvFileContent.text = "文件不存在"
            }
        } catch (e: Exception) {
            // The exception message is included in the shown text, so the copy action would copy
            // this message too.
            tvFileContent.text = "读取文件失败: ${e.message}"
        }
    }

    /**
     * 显示删除确认对话框
     */
    private fun showDeleteConfirmDialog() {
        // The dialog is created first so the button listeners below can capture it and dismiss it.
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        val dialog = builder.create()

        // 设置自定义布局
        val view = layoutInflater.inflate(R.layout.dialog_save_confirm, null)
        
        // 获取布局中的视图组件
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvMessage = view.findViewById<TextView>(R.id.tv_message)
        val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)

        // 设置文本内容
        tvTitle.text = "删除"
        tvMessage.text = "确定删除该文件？删除后不可恢复"
        btnCancel.text = "取消"
        btnConfirm.text = "确定"

        // 设置按钮点击事件
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        btnConfirm.setOnClickListener {
            // deleteFile finishes the activity only on success; on failure the dialog still closes
            // and the page stays open.
            deleteFile()
            dialog.dismiss()
        }

        dialog.setView(view)
        // The width is set after show. For example, on a screen 1080 px wide, 1080 × 0.8 gives 864
        // px, and the height wraps the content.
        dialog.show()

        // 设置对话框宽度
        val displayMetrics = resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.8).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 显示重命名对话框
     */
    private fun showRenameDialog() {
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        val dialog = builder.create()

        // 设置自定义布局
        val view = layoutInflater.inflate(R.layout.dialog_rename, null)

        // 获取布局中的视图组件
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val etFileName = view.findViewById<EditText>(R.id.et_file_name)
        val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)

        // 设置文本内容
        tvTitle.text = "重命名"
        
        // 设置当前文件名（不含扩展名）
        val fileNameWithoutExtension = fileName.replace(".txt", "")
        etFileName.setText(fileNameWithoutExtension)

        // 设置按钮点击事件
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        btnConfirm.setOnClickListener {
            val newFileName = etFileName.text.toString().trim()
            // A name that is blank after trimming keeps the dialog open and only shows a toast.
            if (newFileName.isEmpty()) {
                Toast.makeText(this, "文件名不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            // Called with the bare name; renameFile adds ".txt". The dialog is dismissed whether
            // or not the rename succeeds.
            renameFile(newFileName)
            dialog.dismiss()
        }

        dialog.setView(view)
        dialog.show()

        // 设置对话框宽度
        val displayMetrics = resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.8).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 删除文件
     */
    private fun deleteFile() {
        try {
            val file = File(filePath)
            if (file.exists()) {
                // If delete returns false, a toast is shown and the method returns before finish,
                // so the page stays on the file.
                if (!file.delete()) {
                    Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show()
                    return
                }
                val message = "删除成功"
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                finish() // 关闭当前页面
            } else {
                val message = "文件不存在"
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            val message = "删除失败: ${e.message}"
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 重命名文件
     */
    private fun renameFile(newName: String) {
        try {
            val oldFile = File(filePath)

            // Keeps the file in its current directory. For example, "/x/notes.txt" renamed to
            // "memo" gives "/x/memo.txt".
            val newFilePath = "${oldFile.parent}/${newName}.txt"
            val newFile = File(newFilePath)

            // An existing target is reported and left untouched instead of being passed to
            // renameTo.
            if (newFile.exists()) {
                val message = "文件名已存在"
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                return
            }

            // The fields and the shown name change only when renameTo returns true, so a failed
            // rename leaves the activity pointing at the old file.
            if (oldFile.renameTo(newFile)) {
                // 更新当前显示的值
                fileName = "${newName}.txt"
                tvFileName.text = fileName
                filePath = newFilePath
                
                val message = "重命名成功"
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            } else {
                val message = "重命名失败"
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            val message = "重命名失败: ${e.message}"
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 复制到剪贴板
     */
    private fun copyToClipboard() {
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever tvFileContent currently shows, which can be the "file missing" or
            // read-error text rather than file content.
            val clip = ClipData.newPlainText("file_content", tvFileContent.text)
            clipboard.setPrimaryClip(clip)
            
            Toast.makeText(this, "文本已复制到剪贴板", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(this, "复制失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.ll_delete -> {
                showDeleteConfirmDialog()
            }
            R.id.ll_rename -> {
                showRenameDialog()
            }
            R.id.ll_copy -> {
                copyToClipboard()
            }
        }
    }
}
