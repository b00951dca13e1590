/*
 * A half-circle protractor that draws a 0–180 degree scale, a pointer at the current angle, a
 * filled center dot and the angle as text, and lets the user drag the pointer. onSizeChanged
 * decides landscape when width exceeds height, retunes the paints and spacing through
 * adjustParametersForOrientation, then places the center and fits the radius; onDraw reads those
 * fields on every frame. Touch down and move turn the touch position into an angle clamped to
 * 0–180, store it, notify the listener and redraw, while setCurrentAngle sets it from code.
 * onMeasure forces the height to 70% of the width whenever the offered width exceeds the offered
 * height.
 */
package com.quaratia.ltjlbfsj.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import java.util.Locale;

public class ProtractorView extends View {
    // 尺寸配置
    private float centerX, centerY, radius;
    /**
     * Pixel values set by initDimens and reset on every size change; textOffset is how far inside
     * the arc the labels sit and is also reserved above and below the center when the radius is
     * fitted.
     */
    private int textOffset, screenPadding;

    // 样式配置
    private int scaleColor = Color.WHITE;
    private int textColor = Color.WHITE;
    private int angleColor = 0xFFFF4444;
    private int pointerColor = 0xFFFF4444;
    private int centerColor = 0xFFFF4444;
    /**
     * Base sizes: stroke widths in pixels, text sizes in sp; landscape scales these bases rather
     * than the paints' current values, so repeated size changes never compound the scaling.
     */
    private float scaleWidth = 3f;
    private float textSize = 12f;
    private float angleTextSize = 40f;
    private float pointerWidth = 6f;

    // 绘图工具
    private Paint scalePaint, textPaint, pointerPaint, anglePaint, centerPaint;
    /**
     * Degrees on the scale: 0 is the left end of the arc, 90 straight up and 180 the right end,
     * because drawing adds 180 before converting to radians.
     */
    private float currentAngle = 90f;
    /**
     * Set only in onSizeChanged, so it stays false until the first size change.
     */
    private boolean isLandscape;

    // 监听接口
    public interface OnAngleChangeListener {
        void onAngleChanged(float angle);
    }
    /**
     * May be null; only touch input calls it, not setCurrentAngle.
     */
    private OnAngleChangeListener angleListener;

    public ProtractorView(Context context) {
        this(context, null);
    }

    public ProtractorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtractorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens(context);
        // Paints must exist before any onSizeChanged runs, since adjustParametersForOrientation
        // calls setters on them.
        initPaints();
        // Removed on its first callback so it runs once, re-running the size logic with the
        // laid-out width and height (old sizes passed as 0) and then requesting a redraw.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 触发onSizeChanged
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                invalidate();
            }
        });
    }

    private void initDimens(Context context) {
        // Same values as the portrait branch of adjustParametersForOrientation.
        textOffset = dp2px(context, 20);
        screenPadding = dp2px(context, 10);
    }

    private void initPaints() {
        // 刻度画笔
        scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setColor(scaleColor);
        scalePaint.setStrokeWidth(scaleWidth);
        scalePaint.setStyle(Paint.Style.STROKE);

        // 数字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(sp2px(getContext(), textSize));
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 角度数字画笔
        anglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        anglePaint.setColor(angleColor);
        anglePaint.setTextSize(sp2px(getContext(), angleTextSize));
        anglePaint.setTextAlign(Paint.Align.CENTER);

        // 指针画笔
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setColor(pointerColor);
        pointerPaint.setStrokeWidth(pointerWidth);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);

        // 中心点画笔
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(centerColor);
        centerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 按层级绘制：刻度 -> 指针 -> 中心点 -> 角度数字
        drawScale(canvas);
        drawPointer(canvas);
        drawCenterPoint(canvas);
        drawCurrentAngleText(canvas);
    }

    // 绘制上半圆刻度和数字
    private void drawScale(Canvas canvas) {
        // Bounding square of the full circle; a start of 180 and a sweep of 180 trace the top half
        // from the left end over the top to the right end in screen coordinates.
        RectF arcRect = new RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );
        canvas.drawArc(arcRect, 180, 180, false, scalePaint);

        // Inclusive at both ends, giving 181 ticks; adding 180 maps scale angle 0 to the left of
        // the center and 90 to straight above it, since screen y grows downward.
        for (int angle = 0; angle <= 180; angle++) {
            double rad = Math.toRadians(angle + 180);
            int scaleLength = getScaleLength(angle);

            // Ticks run inward from the arc: each starts at radius minus its length and ends on
            // the arc itself.
            float startX = (float) (centerX + (radius - scaleLength) * Math.cos(rad));
            float startY = (float) (centerY + (radius - scaleLength) * Math.sin(rad));
            float endX = (float) (centerX + radius * Math.cos(rad));
            float endY = (float) (centerY + radius * Math.sin(rad));
            canvas.drawLine(startX, startY, endX, endY, scalePaint);

            if (angle % 10 == 0) {
                float textRadius = radius - textOffset;
                float textX = (float) (centerX + textRadius * Math.cos(rad));
                // drawText places the baseline at y, so shifting down by a quarter of the text
                // size centers the label closer to the computed point.
                float textY = (float) (centerY + textRadius * Math.sin(rad)) + textPaint.getTextSize() / 4;
                canvas.drawText(String.valueOf(angle), textX, textY, textPaint);
            }
        }
    }

    /**
     * Tick length: 15dp for multiples of 10, 10dp for other multiples of 5, 5dp otherwise, times
     * 1.2 in landscape; the multiple-of-10 test must come first since those angles are also
     * multiples of 5. At density 2, angle 45 gives 20px, or 24px in landscape.
     */
    private int getScaleLength(int angle) {

        Context context=getContext();
        float ratio=isLandscape?1.2f:1.0f;

        if (angle % 10 == 0) {
            return (int) (dp2px(context, 15) *ratio);
        } else if (angle % 5 == 0) {
            return (int) (dp2px(context, 10) *ratio);
        } else {
            return (int) (dp2px(context, 5) * ratio);
        }
    }

    // 绘制指针：横屏长度按0.95缩放
    private void drawPointer(Canvas canvas) {
        double rad = Math.toRadians(currentAngle + 180);
        float lengthScale = isLandscape ? 0.95f : 1.0f;
        // Example: radius 400 at density 2 gives (400 − 16) × 0.95 = 364.8px in landscape.
        float pointerLength = (radius - dp2px(getContext(), 8)) * lengthScale;

        float endX = (float) (centerX + pointerLength * Math.cos(rad));
        float endY = (float) (centerY + pointerLength * Math.sin(rad));
        canvas.drawLine(centerX, centerY, endX, endY, pointerPaint);
    }

    private void drawCenterPoint(Canvas canvas) {

        float centerScale=isLandscape? 1.2f : 1.0f;
        // Dot radius is 8dp, so it covers the pointer's base; landscape enlarges it by 1.2.
        canvas.drawCircle(centerX, centerY, dp2px(getContext(), 8) * centerScale, centerPaint);
    }

    private void drawCurrentAngleText(Canvas canvas) {
        // 格式化角度数字（保留1位小数）
        String angleText = String.format(Locale.getDefault(), "%.1f°", currentAngle);

        // 数字位置基于半径比例计算
        float textY = isLandscape ?
                (centerY - radius * 0.4f) :  // 横屏：在圆心上方40%半径处
                (centerY - radius * 0.33f);   // 竖屏：在圆心上方33%半径处

        // 绘制角度数字（水平居中）
        canvas.drawText(angleText, centerX, textY, anglePaint);
    }

    // 监听屏幕方向变化
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 判断是否为横屏（宽>高）
        isLandscape = w > h;

        // Must run after isLandscape is set and before the radius is fitted, because it changes
        // screenPadding and textOffset, which the space calculations below read.
        adjustParametersForOrientation();

        // 1. 计算中心位置（竖屏为高度的0.6，横屏为0.55）
        centerX = w / 2f;
        // The center sits below the middle so the upper half-circle has room above it.
        centerY = h * (isLandscape ? 0.55f : 0.6f);

        // 2. 计算上下左右允许的最大半径
        float leftSpace = centerX - screenPadding;// 左侧可用空间
        float rightSpace = centerX - screenPadding;// 右侧可用空间
        float topSpace = centerY - screenPadding - textOffset;// 上侧可用空间
        float bottomSpace = h - centerY - screenPadding - textOffset;// 下侧可用空间

        // 3. 横屏：上下可用空间放大1.1倍后再取最小值
        if (isLandscape) {
            // Landscape lets the radius exceed the vertical space by 10%. Example at density 2,
            // 2000×1400: centerY 770, top 730 × 1.1 = 803, bottom 590 × 1.1 = 649, so the radius
            // is 649.
            radius = Math.min(leftSpace, rightSpace);
            radius = Math.min(radius, (float) (topSpace * 1.1));
            radius = Math.min(radius, (float) (bottomSpace * 1.1));
        } else {
            // 竖屏取上下左右可用空间的最小值
            radius = Math.min(leftSpace, rightSpace);
            // Portrait example at density 3, 1080×1920: centerX 540, centerY 1152, left 510, top
            // 1062, bottom 678, so the minimum is 510.
            radius = Math.min(radius, topSpace);
            radius = Math.min(radius, bottomSpace);
        }

        // 确保半径不小于最小值（避免屏幕过小时半径过小）
        radius = Math.max(radius, dp2px(getContext(), isLandscape ? 280 : 180));
        // 确保横屏半径不会超过屏幕允许的最大值（防止溢出）
        if (isLandscape) {
            // Applied last in landscape, so this cap overrides the floor when the two conflict.
            radius = Math.min(radius, centerX - screenPadding);
        }
    }

    /**
     * 根据屏幕方向调整绘图参数（画笔、尺寸）
     */
    private void adjustParametersForOrientation() {
        Context context = getContext();
        if (isLandscape) {
            // 横屏参数：文字更大、指针和刻度更粗
            textOffset = dp2px(context, 15); // 数字离刻度更近
            screenPadding = dp2px(context, 5); // 减小屏幕边距，释放更多空间
            // 横屏文字尺寸放大10%，角度数字放大20%
            textPaint.setTextSize(sp2px(context, textSize * 1.1f));
            anglePaint.setTextSize(sp2px(context, angleTextSize * 1.2f));
            pointerPaint.setStrokeWidth(pointerWidth * 1.1f);
            scalePaint.setStrokeWidth(scaleWidth * 1.1f);
        } else {
            // 竖屏参数恢复默认
            textOffset = dp2px(context, 20);
            screenPadding = dp2px(context, 10);
            textPaint.setTextSize(sp2px(context, textSize));
            anglePaint.setTextSize(sp2px(context, angleTextSize));
            pointerPaint.setStrokeWidth(pointerWidth);
            scalePaint.setStrokeWidth(scaleWidth);
        }
    }



    // 角度计算逻辑
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();

        // 横屏下忽略中心区域的触摸
        if (isLandscape) {
            // Distance from the center; in landscape, touches within 10% of the radius are
            // consumed without moving the pointer.
            float touchRadius = (float) Math.sqrt(Math.pow(touchX - centerX, 2) + Math.pow(touchY - centerY, 2));
            if (touchRadius < radius * 0.1f) {
                // 触摸中心圈时，返回true避免事件传递
                return true;
            }
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float dx = touchX - centerX;
                float dy = touchY - centerY;
                // atan2 yields −180 to 180 degrees with y growing downward, so points above the
                // center give negative values; adding 360 moves them into 180–360, and subtracting
                // 180 maps them onto 0–180. Touching straight up gives −90 → 270 → 90, and
                // touching to the left gives 180 → 0.
                double radian = Math.atan2(dy, dx);
                float touchAngle = (float) Math.toDegrees(radian);
                if (touchAngle < 0) {
                    touchAngle += 360;
                }
                currentAngle = touchAngle - 180;
                // Any result outside 0–180 is clamped to the nearer end.
                currentAngle = Math.max(0, Math.min(180, currentAngle));
                // Fires on every down and move event, even if the angle did not change.
                if (angleListener != null) {
                    angleListener.onAngleChanged(currentAngle);
                }
                invalidate();
                // Consuming ACTION_DOWN makes the view receive the rest of the gesture's move
                // events.
                return true;
            default:
                // Up, cancel and other actions go to View's default handling.
                return super.onTouchEvent(event);
        }
    }

    // 工具方法
    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625 gives
        // 26.25 + 0.5, which truncates to 26.
        return (int) (dp * scale + 0.5f);
    }

    private int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font-size setting, so text follows it while dp2px
        // sizes do not.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    // 暴露给外部的方法
    public void setCurrentAngle(float angle) {
        // Out-of-range values are ignored rather than clamped, and the listener is not called
        // either way.
        if (angle >= 0 && angle <= 180) {
            currentAngle = angle;
            invalidate();
        }
    }

    public void setOnAngleChangeListener(OnAngleChangeListener listener) {
        // Replaces any earlier listener; passing null stops notifications.
        this.angleListener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // When the width does not exceed the height, the incoming height spec passes through
        // unchanged.
        int finalHeightSize = heightMeasureSpec;
        if (widthSize > heightSize) {
            // 横屏时高度取宽度的70%
          finalHeightSize = MeasureSpec.makeMeasureSpec((int)(widthSize * 0.7f), MeasureSpec.EXACTLY);

        }
        super.onMeasure(widthMeasureSpec, finalHeightSize);
    }
}
