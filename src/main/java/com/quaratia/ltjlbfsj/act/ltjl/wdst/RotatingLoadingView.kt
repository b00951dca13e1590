/*
 * An ImageView that spins its own image as a loading indicator, starting when it is attached to a
 * window and stopping when it is detached. Stopping hides both the view and its parent ViewGroup,
 * while starting shows only the view itself.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

@SuppressLint("AppCompatCustomView")
class RotatingLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {
    /**
     * Both pivots are 0.5 relative to the view, so it turns about its centre: 360 degrees every
     * 1000 ms at a constant rate, repeating until the animation is cleared.
     */
    private val rotateAnimation: RotateAnimation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 1000 // 设置动画持续时间为1秒
        interpolator = LinearInterpolator() // 设置动画插值器
        repeatCount = Animation.INFINITE // 设置动画重复次数为无限循环
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoading() // 当视图被添加到窗口时开始加载动画
    }

    override fun onDetachedFromWindow() {
        stopLoading() // 当视图从窗口中移除时停止加载动画
        super.onDetachedFromWindow()
    }

    // 开始加载动画
    fun startLoading() {
        startAnimation(rotateAnimation)
        visibility = View.VISIBLE
    }

    // 停止加载动画
    fun stopLoading() {
        clearAnimation()
        visibility = View.GONE
        // parent may be null or not a ViewGroup; the safe cast then gives null and nothing more is
        // hidden. A parent hidden here stays GONE after a later startLoading.
        this.parent.let {
            (it as? ViewGroup)?.visibility = View.GONE
        }
    }


}
