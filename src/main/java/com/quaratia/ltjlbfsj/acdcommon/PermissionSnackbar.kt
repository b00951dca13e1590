/*
 * Shows a permission explanation as a dimming overlay plus an indefinite Snackbar whose default
 * content is replaced by a custom title and message layout pinned near the top. show() adds a 60%
 * black view to rootView and keeps both it and the Snackbar in fields. dismiss() reads those
 * fields to hide the Snackbar and detach the overlay, so it must be called on the same instance
 * after show().
 */
package com.quaratia.ltjlbfsj.acdcommon

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.utils.DisplayUtil

class PermissionSnackbar(
    private val context: Context,
    private val rootView: View
) {

    private var snackbar: Snackbar? = null
    private var overlayView: View? = null

    @SuppressLint("RestrictedApi")
    fun show(
        title: String = "权限使用说明",
        message: String = "申请权限",
        topMargin: Float = 100f
    ) {
        // If rootView is not a ViewGroup, this overlay is built but never attached, and dismiss()
        // then has nothing to remove.
        overlayView = View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.BLACK)
            alpha = 0.6f
        }
        (rootView as? ViewGroup)?.addView(overlayView)


        // LENGTH_INDEFINITE keeps the Snackbar up until dismiss() is called.
        snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE).apply {
            val snack = view as Snackbar.SnackbarLayout

            // Clearing the background and every child drops the default text and action views, so
            // only the inflated layout is shown.
            snack.background = null
            snack.removeAllViews()

            val customView =
                LayoutInflater.from(context).inflate(R.layout.common_snacker_top, null)


            val tvTitle = customView.findViewById<TextView>(R.id.tv_snack_title)
            val tvMessage = customView.findViewById<TextView>(R.id.tv_snack_message)
            tvTitle.text = title
            tvMessage.text = message

            // The inflated view has a null parent, so addView gives it default layout params in
            // place of its own root params.
            snack.addView(customView, 0)

            // topMargin is given in dp and converted here before being used as a pixel margin.
            val topMarginPx = DisplayUtil.dpToPx(context, topMargin)
            // Snackbar.make picks either a CoordinatorLayout or a FrameLayout parent; both
            // layout params carry a gravity.
            val params = snack.layoutParams as ViewGroup.MarginLayoutParams
            if (params is CoordinatorLayout.LayoutParams) params.gravity = Gravity.TOP
            else if (params is FrameLayout.LayoutParams) params.gravity = Gravity.TOP
            params.topMargin = topMarginPx
            // A transparent tint together with the null background leaves only the custom layout's
            // own drawing visible.
            setBackgroundTint(Color.TRANSPARENT)
            // Assigning the params back makes the top gravity and margin take effect.
            snack.layoutParams = params

            show()
        }
    }


    fun dismiss() {
        // Before any show() both fields are null, so this call does nothing.
        snackbar?.dismiss()
        overlayView?.let {
            (rootView as? ViewGroup)?.removeView(it)
            overlayView = null
        }
    }

}
