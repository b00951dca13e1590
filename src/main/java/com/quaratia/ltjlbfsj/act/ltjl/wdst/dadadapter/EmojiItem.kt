/*
 * Pairs an emoji drawable and name with optional eye and mouth rectangles.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter

import android.graphics.RectF

data class EmojiItem(
    val resId: Int,
    val name: String,
    val eyesRect: RectF? = null,
    val mouthRect: RectF? = null
)
