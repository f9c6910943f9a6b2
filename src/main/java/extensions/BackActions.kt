package extensions

import androidx.fragment.app.Fragment

/** Leaves [fragment] through [action] (the screen's own leave step: purchase offer, then pop). */
fun handleBackAction(fragment: Fragment, action: () -> Unit) {
    if (fragment.isAdded) action()
}
