// Stand-in for ZXingLite's AnalyzeResult: what the analyzer found in a frame (a() = getResult()).
package com.king.camera.scan;

public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    public T a() {
        return result;
    }
}
