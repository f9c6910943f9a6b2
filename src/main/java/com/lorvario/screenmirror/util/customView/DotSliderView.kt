/*
 * Draws a four-step progress bar: a light rounded track across the full width, then a blue rounded
 * bar from the left edge that grows by a quarter of the width per page. Callers set the page
 * through updateCurrentPage, which stores it and asks for a redraw, and onDraw then paints both
 * layers from that stored page.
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

class DotSliderView @JvmOverloads constructor(context: Context, attributes: AttributeSet, defStyle: Int = 0) : View(context, attributes, defStyle) {
    private var currentPage = 0
    private val colorInactive = "#EEEBFE"
    private val colorActive = "#2D77E5"
    /**
     * Corner radius in pixels, used for both the x and y radius of every bar, so the ends stay
     * rounded; it is read once when the view is built.
     */
    val radius = context.resources.getDimensionPixelSize(R.dimen._10sdp)

    private fun drawDot(canvas: Canvas, endX: Float, paint: Paint) {
        canvas.drawRoundRect(0F, 0F, endX, height.toFloat(), radius.toFloat(), radius.toFloat(), paint)
    }

    /**
     * Both paints are allocated again on each draw, which this suppression allows.
     */
    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor(colorInactive)
        paint2.color = Color.parseColor(colorActive)
        // The track goes first so that the active bar paints over it.
        drawDot(canvas, width.toFloat(), paint)
        // The active bar covers one quarter of the width per page
        when (currentPage) {
            // With a width of 400, page 0 ends the bar at 100 and page 2 at 300; any page outside
            // 0..3 matches no branch and leaves only the track.
            0 -> {
                drawDot(canvas, width / 4f, paint2)
            }
            1 -> {
                drawDot(canvas, width * 2f / 4f, paint2)
            }
            2 -> {
                drawDot(canvas, width * 3f / 4f, paint2)
            }
            3 -> {
                drawDot(canvas, width.toFloat(), paint2)
            }
        }
    }

    fun updateCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
        // Without invalidate the view would keep showing the old page until something else made it
        // redraw.
        invalidate()
    }
}
