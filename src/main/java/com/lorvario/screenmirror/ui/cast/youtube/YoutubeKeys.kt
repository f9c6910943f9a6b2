package com.lorvario.screenmirror.ui.cast.youtube

/** Navigation argument of the YouTube screen's way to the connect screen. */
const val VIEW_WEB_MIRROR = "VIEW_WEB_MIRROR"
const val DATA_WEB_MIRROR = "DATA_WEB_MIRROR"

/** Navigation argument of CastYoutubeFragment's way back to the "more" destination. */
const val KEY_MORE = "KEY_MORE"
const val VALUE_MORE = "VALUE_MORE"

/** PrefUtil.getString/putString keys of the YouTube screen. */
object PrefKeys {
    /** The last YouTube page sent to casting, so reloading it is not caught again. */
    const val LAST_WEBVIEW = "LAST_WEBVIEW"
}
