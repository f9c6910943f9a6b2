package com.lorvario.screenmirror.util

/**
 * Listener for tracking download image
 */

interface DownloadImageListener {
    fun onDownloadSuccess()
    /**
     * path names the image that failed. A successful download carries no path.
     */
    fun onDownloadFailed(path : String)
}
