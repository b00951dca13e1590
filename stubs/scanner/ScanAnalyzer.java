// Stand-in for ZXingLite's multi-format analyzer (e8.c_2 in Kotlin): decodes a frame with ZXing core's
// MultiFormatReader under the DecodeConfig's hints, scan area, vertical-code and inverted-luminance settings.
package scanner;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.a_2;

import analyze.Analyzer;
import barcode.Result;

/**
 * Decodes an Android Bitmap copied into an RGBLuminanceSource, whereas ZXingLite's analyzer takes
 * CameraX ImageProxy frames and builds a YUV luminance source from their data. The crop, the
 * turned retry for vertical codes and the inverted retry then follow the DecodeConfig.
 */
public class ScanAnalyzer implements Analyzer<Result> {
    private final a_2 config;
    private final MultiFormatReader reader = new MultiFormatReader();

    public ScanAnalyzer(a_2 config) {
        this.config = config;
        reader.setHints(config.hints);
    }

    @Override
    public Result analyze(Bitmap frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        Result result = decode(area(new RGBLuminanceSource(w, h, pixels)));
        if (result == null && config.verticalCode) {
            int[] turned = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    turned[x * h + (h - 1 - y)] = pixels[y * w + x];
                }
            }
            result = decode(area(new RGBLuminanceSource(h, w, turned)));
        }
        return result;
    }

    /** The centred square of areaRectRatio of the shorter side, moved by the offsets, unless the whole frame is read. */
    private LuminanceSource area(LuminanceSource source) {
        if (config.fullAreaScan) return source;
        int w = source.getWidth(), h = source.getHeight();
        int size = (int) (Math.min(w, h) * config.areaRectRatio);
        int left = Math.max(0, Math.min(w - size, (w - size) / 2 + config.horizontalOffset));
        int top = Math.max(0, Math.min(h - size, (h - size) / 2 + config.verticalOffset));
        return source.crop(left, top, size, size);
    }

    private Result decode(LuminanceSource source) {
        Result result = decodeOnce(source);
        return result == null && config.luminanceInvert ? decodeOnce(source.invert()) : result;
    }

    private Result decodeOnce(LuminanceSource source) {
        try {
            return new Result(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
