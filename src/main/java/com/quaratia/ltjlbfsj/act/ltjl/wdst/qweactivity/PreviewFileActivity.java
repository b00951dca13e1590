/*
 * Hands a single file to another app for viewing. The file arrives as a FileItemBean under
 * EXTRA_FILE_ITEM. The screen shows the file name, works out a MIME type with AcFileTypeUtils, and
 * launches an ACTION_VIEW intent with a FileProvider content URI, closing itself on success. If
 * the file is missing, cannot be exposed, or no app can open it, the screen stays open and shows
 * the reason plus the path.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.quaratia.ltjlbfsj.R;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.AcFileTypeUtils;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;

import java.io.File;

import ad.AdManager;

public class PreviewFileActivity extends AppCompatActivity  {
    /**
     * The intent key a caller must use for the FileItemBean parcelable.
     */
    public static final String EXTRA_FILE_ITEM = "file_item";

    private ProgressBar progressBar;
    private ImageView ivImage;
    private PDFView pdfView;
    private TextView tvUnsupported;

    private FileItemBean CCdFileItem;
    private String filePath;
    private String fileType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 移除状态栏设置，让内容基于完整屏幕显示
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout must be set before initViews, because findViewById reads from it.
        setContentView(R.layout.activity_file_preview);
        showAd("detailOpenInsert");
        initViews();

        // 获取文件信息
        CCdFileItem = getIntent().getParcelableExtra(EXTRA_FILE_ITEM);
        // Without the parcelable there is nothing to show, so the screen closes before reading any
        // fields.
        if (CCdFileItem == null) {
            finish();
            return;
        }

        filePath = CCdFileItem.path;
        TextView tvFileName = findViewById(R.id.tv_file_name);
        tvFileName.setText(CCdFileItem.name);

        // 获取文件类型
        fileType = AcFileTypeUtils.getMimeType(filePath);

        // 直接打开文件
        openWithSystemApp();
    }

    private void initViews() {

        progressBar = findViewById(R.id.progress_bar);

        // 返回按钮
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // 各预览视图
        ivImage = findViewById(R.id.iv_image);
        pdfView = findViewById(R.id.pdf_view);
        tvUnsupported = findViewById(R.id.tv_unsupported);
    }
    private Uri getFileUri(File file) {
        try {
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared for this app. Any exception here, for example a file outside the provider's
            // configured paths, is turned into null.
            return FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".fileprovider",
                    file
            );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    private void showError(String message) {
        progressBar.setVisibility(View.GONE);
        // The path is appended on a new line under the message so the user can see which file
        // failed.
        tvUnsupported.setText(message + "\n" + filePath);
        tvUnsupported.setVisibility(View.VISIBLE);
    }




    private void openWithSystemApp() {
        File file = new File(filePath);

        // Checked before building the URI so a missing file gets its own message.
        if (!file.exists()) {
            showError("文件不存在");
            return;
        }

        // 构建文件 URI
        Uri fileUri = getFileUri(file);
        if (fileUri == null) {
            showError("无法访问文件");
            return;
        }

        // 创建 Intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, fileType);
        // Grants the receiving app read access to the content URI. Without it, the other app could
        // not open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 检查是否有应用可以处理该 Intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
            // The preview screen closes once the other app has been launched.
            finish();
        } else {
            showError("没有找到可以打开该文件的应用");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the view was never found in the layout.
        if (pdfView != null) {
            pdfView.p();
        }
    }

    /**
     * Passes this activity and the given key to AdManager.
     */
    public void showAd(String key) {
        AdManager.INSTANCE.showAd(this,key);
    }
}
