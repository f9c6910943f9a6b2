/*
 * Draws a five-step progress bar: a light rounded track across the full width, and over it a blue
 * rounded bar from the left edge whose length rises by one fifth of the width per page.
 * updateCurrentPage stores the page and invalidates the view, so onDraw repaints both layers from
 * that value; the only difference from the four-step bar is the divisor and the extra branch.
 */
package com.lorvario.screenmirror.util.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import lorvario.miracast.screenmirroring.casttotv.R

class DotSliderView2 @JvmOverloads constructor(context: Context, attributes: AttributeSet, defStyle: Int = 0) : View(context, attributes, defStyle) {
    private var currentPage = 0
    private val colorInactive = "#EEEBFE"
    private val colorActive = "#2D77E5"
    /**
     * Pixel corner radius for both axes of each bar, read once at construction.
     */
    val radius = context.resources.getDimensionPixelSize(R.dimen._10sdp)

    private fun drawDot(canvas: Canvas, endX: Float, paint: Paint) {
        canvas.drawRoundRect(0F, 0F, endX, height.toFloat(), radius.toFloat(), radius.toFloat(), paint)
    }

    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor(colorInactive)
        paint2.color = Color.parseColor(colorActive)
        // The track is painted before the active bar so the active bar shows on top.
        drawDot(canvas, width.toFloat(), paint)
        // The active bar covers one fifth of the width per page
        when (currentPage) {
            // With a width of 500, page 0 ends at 100 and page 3 at 400, while page 4 fills the
            // track; a page outside 0..4 leaves only the track.
            0 -> {
                drawDot(canvas, width / 5f, paint2)
            }
            1 -> {
                drawDot(canvas, width * 2f / 5f, paint2)
            }
            2 -> {
                drawDot(canvas, width * 3f / 5f, paint2)
            }
            3 -> {
                drawDot(canvas, width * 4f / 5f, paint2)
            }
            4 -> {
                drawDot(canvas, width.toFloat(), paint2)
            }
        }
    }

    fun updateCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
        // This schedules the repaint that shows the new page.
        invalidate()
    }
}
