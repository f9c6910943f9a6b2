/*
 * Lays items out horizontally in four rows, and smooth scrolls move at a rate set by scrollSpeed.
 * Each smoothScrollToPosition call builds a new LinearSmoothScroller, aims it at the position and
 * starts it.
 */
package com.lorvario.screenmirror.util

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AutoScrollHorizontalGridLayoutManager(
    val context: Context,
    val scrollSpeed: Float
) : GridLayoutManager(context, 4, LinearLayoutManager.HORIZONTAL, false) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView, state: RecyclerView.State, position: Int
    ) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            private val SPEED = scrollSpeed
            // The result is milliseconds per pixel, so a larger scrollSpeed scrolls more slowly.
            // For example, 500 at 420 dpi gives about 1.19 ms/px, and 25 gives
            // LinearSmoothScroller's default rate.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return SPEED / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
