// Stand-in for ZXingLite's CameraScan (obfuscated members: h = setPlayBeep, e = setAnalyzeImage, b = SCAN_RESULT)
// with a stand-in camera, as there is no camera under the host: each time the screen resumes with CAMERA granted,
// the camera's frame is the picture file that the system property "camera.picture" names. The analyzer reads it on
// a worker thread; a found code goes to the result callback on the main thread while analysing is on.
package com.king.camera.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analyze.Analyzer;

public class CameraScan<T> implements DefaultLifecycleObserver {
    /** The result extra's key. */
    public static final String b = "SCAN_RESULT";
    /** The setting that names the stand-in camera's picture file. */
    public static final String PICTURE = "camera.picture";

    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }

    private final ComponentActivity activity;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Analyzer<T> analyzer;
    private OnScanResultCallback<T> callback;
    private boolean analyzeImage = true;
    private boolean playBeep;

    public CameraScan(ComponentActivity activity) {
        this.activity = activity;
    }

    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    public CameraScan<T> h(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan<T> e(boolean analyzeImage) {
        this.analyzeImage = analyzeImage;
        return this;
    }

    /** Runs the camera while the screen is resumed. */
    public void startCamera() {
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        String picture = System.getProperty(PICTURE);
        if (picture == null || ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        executor.execute(() -> {
            Bitmap frame = BitmapFactory.decodeFile(picture);
            Analyzer<T> current = analyzer;
            T found = frame == null || current == null ? null : current.analyze(frame);
            if (found != null) activity.runOnUiThread(() -> deliver(new AnalyzeResult<>(found)));
        });
    }

    private void deliver(AnalyzeResult<T> result) {
        if (!analyzeImage || callback == null || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (playBeep) {
            ((AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
        callback.onScanResultCallback(result);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        executor.shutdownNow();
    }
}
