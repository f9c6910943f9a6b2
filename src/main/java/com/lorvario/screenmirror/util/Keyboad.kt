/*
 * Shows or hides the soft keyboard through the InputMethodManager system service; hiding needs a
 * window token.
 */
package com.lorvario.screenmirror.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    var view = currentFocus
    // A fresh View is not attached to a window, so its token is null.
    if (view == null) view = View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    window.decorView
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This toggles, so calling it while the keyboard is showing hides it.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
}


fun View.hideKeyboard() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        windowToken,
        0
    )
}
