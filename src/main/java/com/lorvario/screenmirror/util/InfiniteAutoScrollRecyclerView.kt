package com.lorvario.screenmirror.util

/**
 * Shared defaults; the margin is an Int, the speed a Float.
 */
const val DEFAULT_ITEM_MARGIN = 2
const val DEFAULT_SCROLL_SPEED = 5000F
