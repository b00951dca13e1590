package com.fentetix.common.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import res.IdRes
import res.LayoutIds

class AdHelpImgFragment(val imageResId: Int) : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(LayoutIds.fragment_ad_help_img, container, false)
        val imgAdHelp = view.findViewById<ImageView>(IdRes.iv_ad_help)
        imgAdHelp.setImageResource(imageResId)
        return view
    }
}
