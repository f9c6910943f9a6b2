/*
 * Converts dp to whole pixels with the display density, and builds a SpacingConfig from four dp
 * margins converted that way.
 */
package com.lorvario.screenmirror.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import app.decoration.SpacingConfig

/**
 * toInt truncates: at density 2.75, 3 dp gives 8.25, so 8 px.
 */
fun Resources.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        displayMetrics
    ).toInt()
}

/**
 * Each margin is converted on its own and passed in left, top, right, bottom order.
 */
fun Context.getListHorizontalMarginDecoration(
    leftMargin: Int,
    topMargin: Int,
    rightMargin: Int,
    bottomMargin: Int
): SpacingConfig {
    val res = this.resources
    val left = res.dpToPx(leftMargin)
    val top = res.dpToPx(topMargin)
    val right = res.dpToPx(rightMargin)
    val bottom = res.dpToPx(bottomMargin)
    return SpacingConfig(left, top, right, bottom)
}

fun Resources.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        displayMetrics
    ).toInt()
}
