package com.lorvario.screenmirror.ui.mirror

import android.graphics.Bitmap

/** Gives [MirrorService] the screen as bitmaps, one call of onFrame per captured frame. */
interface FrameSource {
    /** [onEnded] runs when the capture ends by itself (the user or the system revoked it). */
    fun start(onFrame: (Bitmap) -> Unit, onEnded: () -> Unit)

    fun stop()
}
