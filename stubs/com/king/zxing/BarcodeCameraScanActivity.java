// Stand-in for ZXingLite's BarcodeCameraScanActivity: shows getLayoutId() (by default the layout camera_scan), makes
// the CameraScan, lets the screen set it up in initCameraScan (analyzer from createAnalyzer(), results to
// onScanResultCallback) and starts the camera.
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.king.camera.scan.CameraScan;
import com.quaratia.ltjlbfsj.R;

import analyze.Analyzer;
import barcode.Result;

public abstract class BarcodeCameraScanActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback<Result> {
    private CameraScan<Result> cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        cameraScan = new CameraScan<>(this);
        initCameraScan(cameraScan);
        cameraScan.startCamera();
    }

    public int getLayoutId() {
        return R.layout.camera_scan;
    }

    public CameraScan<Result> getCameraScan() {
        return cameraScan;
    }

    public void initCameraScan(CameraScan<Result> cameraScan) {
        cameraScan.setAnalyzer(createAnalyzer()).setOnScanResultCallback(this);
    }

    public abstract Analyzer<Result> createAnalyzer();
}
