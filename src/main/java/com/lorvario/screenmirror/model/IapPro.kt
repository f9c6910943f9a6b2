package com.lorvario.screenmirror.model

/** One feature of the paywall's carousel: an icon and its text. */
data class IapPro(val image: Int, val content: String)
