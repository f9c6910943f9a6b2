package com.lorvario.screenmirror.util.customView

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smooth-scrolls a list so that the target item ends up centred. */
class CenterScrollSmooth(context: Context) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
