package com.lorvario.screenmirror.ui.connect

import android.app.Activity
import androidx.fragment.app.Fragment

/** Argument names and values the connect screen sends with its navigation. */
const val FROM_CONNECT = "FROM_CONNECT"
const val CONNECT = "CONNECT"
const val CONNECTED = "CONNECTED"
const val KEY_TUTORIAL = "KEY_TUTORIAL"
const val VALUE_SDK30 = "VALUE_SDK30"

/** Runs [block] (a discovery restart) on this activity's UI thread; nothing without an activity. */
fun Activity?.switch(block: () -> Boolean) {
    this?.runOnUiThread { block() }
}

/** Runs the navigation [block] only while the fragment is attached. */
fun Fragment.mSafeNav(block: () -> Unit) {
    if (isAdded) block()
}
