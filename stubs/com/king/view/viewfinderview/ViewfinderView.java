// Stand-in for ZXingLite's ViewfinderView: dims the preview outside the centred scan frame (80% of the shorter side)
// and outlines the frame.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint mask = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x99000000);
        frame.setColor(Color.GREEN);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * This stub draws only a fixed dimmed mask and a green outline, with no moving scan line and
     * no styling from layout attributes, unlike ZXingLite's view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight(), size = (int) (Math.min(w, h) * 0.8f);
        int left = (w - size) / 2, top = (h - size) / 2;
        canvas.drawRect(0, 0, w, top, mask);
        canvas.drawRect(0, top + size, w, h, mask);
        canvas.drawRect(0, top, left, top + size, mask);
        canvas.drawRect(left + size, top, w, top + size, mask);
        canvas.drawRect(left, top, left + size, top + size, frame);
    }
}
