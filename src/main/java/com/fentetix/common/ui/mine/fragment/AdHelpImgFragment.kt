/*
 * Shows one image resource in a fragment: the resource id travels in the fragment arguments, and
 * onCreateView inflates the layout and puts that image into its ImageView.
 */
package com.fentetix.common.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import res.IdRes
import res.LayoutIds

class AdHelpImgFragment() : Fragment() {
    // Kept in the arguments, which the fragment manager restores when it re-creates the fragment
    // through the no-argument constructor.
    constructor(imageResId: Int) : this() {
        arguments = Bundle().apply { putInt("imageResId", imageResId) }
    }

    /**
     * requireArguments throws when the fragment was made with the no-argument constructor and no
     * arguments were set.
     */
    val imageResId: Int get() = requireArguments().getInt("imageResId")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.fragment_ad_help_img, container, false)
        val imgAdHelp = view.findViewById<ImageView>(IdRes.iv_ad_help)
        imgAdHelp.setImageResource(imageResId)
        return view
    }
}
