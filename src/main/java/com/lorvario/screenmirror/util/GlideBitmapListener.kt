/*
 * Callback contract whose implementers receive a loaded Bitmap; it declares no failure callback.
 */
package com.lorvario.screenmirror.util

import android.graphics.Bitmap

interface GlideBitmapListener {
    fun onLoadSuccess(bitmap: Bitmap)
}
