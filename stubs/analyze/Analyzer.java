// Stand-in for ZXingLite's frame analyzer interface (com.king.camera.scan.analyze.Analyzer, package stripped in the
// code; a8.a_2 in Kotlin): turns one camera frame into a result, or null when the frame holds none.
package analyze;

import android.graphics.Bitmap;

public interface Analyzer<T> {
    T analyze(Bitmap frame);
}
