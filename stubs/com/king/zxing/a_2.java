// Stand-in for ZXingLite's DecodeConfig under its obfuscated members: p = hints, o = full-area scan,
// m = scan-area ratio, n = area's vertical offset, l = its horizontal offset, r = vertical codes, q = inverted
// luminance. Read by scanner.ScanAnalyzer.
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class a_2 {
    public Map<DecodeHintType, Object> hints = b.f;
    public boolean fullAreaScan = true;
    public float areaRectRatio = 0.8f;
    public int verticalOffset, horizontalOffset;
    public boolean verticalCode, luminanceInvert;

    public a_2 p(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    public a_2 o(boolean fullAreaScan) {
        this.fullAreaScan = fullAreaScan;
        return this;
    }

    public a_2 m(float areaRectRatio) {
        this.areaRectRatio = areaRectRatio;
        return this;
    }

    public a_2 n(int verticalOffset) {
        this.verticalOffset = verticalOffset;
        return this;
    }

    public a_2 l(int horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
        return this;
    }

    public a_2 r(boolean verticalCode) {
        this.verticalCode = verticalCode;
        return this;
    }

    public a_2 q(boolean luminanceInvert) {
        this.luminanceInvert = luminanceInvert;
        return this;
    }
}
