/*
 * A barcode and QR scanning screen built on BarcodeCameraScanActivity. onCreate registers a
 * camera-permission launcher and either requests the permission or, if it is already granted,
 * marks the camera for setup. onResume then initialises the camera scan once. createAnalyzer
 * supplies a configured ScanAnalyzer. The first scan result is forwarded as text to
 * ScanResultActivity, and the scanner closes.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import analyze.Analyzer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import barcode.Result;

import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.zxing.BarcodeCameraScanActivity;
import com.quaratia.ltjlbfsj.R;

import scanner.ScanAnalyzer;

import ad.AdManager;

public class FDFuncActivity extends BarcodeCameraScanActivity {
    private static final String TAG = "FuncActivity";

    // 权限管理器
    private ActivityResultLauncher<String> permissionLauncher;
    // 是否需要初始化相机
    private boolean needInitCamera = false;


    // 初始化权限请求器
    private void initPermissionLauncher() {
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it runs from onCreate.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        // 权限已授予，标记需要初始化相机
                        needInitCamera = true;
                    } else {
                        // 权限被拒绝，显示提示并关闭页面
                        Toast.makeText(this, "需要相机权限才能扫描", Toast.LENGTH_SHORT).show();
                        // Without the camera permission the screen cannot scan, so it closes after
                        // the toast.
                        finish();
                    }
                });
    }

    // 检查并请求相机权限
    private void requestCameraPermission() {
        // Either branch ends by setting needInitCamera, so the camera is set up in a later
        // onResume rather than here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 请求权限
            permissionLauncher.launch(Manifest.permission.CAMERA);
        } else {
            // 权限已授予，直接初始化相机
            needInitCamera = true;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化权限请求器
        initPermissionLauncher();
        // 请求相机权限
        requestCameraPermission();
        showAd();
    }
    @Override
    public void onResume() {
        super.onResume();
        // 如果需要初始化相机且权限已授予，则初始化
        if (needInitCamera) {
            initCameraScan(getCameraScan());
            // Resetting the flag stops later resumes from initialising the camera again.
            needInitCamera = false;
        }
    }

    private void showAd() {
        AdManager.INSTANCE.showAd(this, "detailOpenInsert");
    }

    @Override
    public Analyzer<Result> createAnalyzer() {
        // The configuration object is built and passed to ScanAnalyzer, which this override
        // returns as the analyzer.
        com.king.zxing.a_2 scanConfig = new com.king.zxing.a_2();
        scanConfig.p(com.king.zxing.b.f)
                .o(false)
                .m(0.8f)
                .n(0)
                .l(0);
        return new ScanAnalyzer(scanConfig);
    }
    @Override
    public void initCameraScan(CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        cameraScan.h(true);
        cameraScan.e(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_muti_code_scan;
    }


    @Override
    public void onScanResultCallback(AnalyzeResult<Result> result) {
        // The scanned text is passed to ScanResultActivity under the "res" extra. Finishing means
        // back returns to the screen before the scanner.
        String text = result.a().getText();
        // 跳转到结果处理Activity
        Intent intent = new Intent(this,ScanResultActivity.class);
        intent.putExtra("res",text);
        startActivity(intent);
        finish();
    }




    // 验证是否为有效商品条码（简单示例）
    private boolean isValidBarcode(String barcode) {
        if (barcode == null) return false;
        // 简单验证：8-13位数字
        return barcode.matches("^[0-9]{8,13}$");
    }
}
