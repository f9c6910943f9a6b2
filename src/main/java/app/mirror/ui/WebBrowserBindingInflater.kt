/*
 * Inflates the web browser mirroring layout into a FragmentWebbrowerMirrorBinding and attaches the
 * root to the parent only when asked. Fourteen child views are fetched in a fixed nested order,
 * each one only after the previous lookup returned non-null, while i tracks the id being checked.
 * A complete set yields the binding, built from the root and eight of the found views. Any missing
 * view ends the nesting, and the method throws with the resource name of i.
 */
package app.mirror.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cast.ui.FragmentWebbrowerMirrorBinding
import lorvario.miracast.screenmirroring.casttotv.R
import androidx.viewbinding.ViewBindings

/**
 * Stateless singleton whose invoke takes inflater, parent and attach flag, so it can be passed
 * around as a binding factory.
 */
object WebBrowserBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebbrowerMirrorBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWebbrowerMirrorBinding {
        // Passing false keeps inflate from attaching, while the parent still shapes the root's
        // layout parameters.
        val view = inflater.inflate(R.layout.fragment_webbrower_mirror, parent, false)
        if (attachToParent) {
            // Throws NullPointerException when attachment is requested with a null parent.
            parent!!.addView(view)
        }
        // id of the view checked last, named in the error when it is missing
        var i = R.id.flBanner
        // Returns null for an absent id, which routes to the error; an id bound to some other view
        // class fails the cast with ClassCastException instead of reaching that error.
        val flBanner = ViewBindings.findChildViewById<View>(view, i) as FrameLayout?
        if (flBanner != null) {
            // Updating i before each lookup is what lets the final message name the right view; if
            // tvStart is absent, i holds R.id.tvStart when the error is built.
            i = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<View>(view, R.id.ivBack) as ImageView?
            if (ivBack != null) {
                i = R.id.ivBanner
                val ivBanner = ViewBindings.findChildViewById<View>(view, R.id.ivBanner) as ImageView?
                if (ivBanner != null) {
                    i = R.id.rlToolBar
                    val rlToolBar = ViewBindings.findChildViewById<View>(view, R.id.rlToolBar) as RelativeLayout?
                    if (rlToolBar != null) {
                        i = R.id.tvClick
                        val tvClick = ViewBindings.findChildViewById<View>(view, R.id.tvClick) as TextView?
                        if (tvClick != null) {
                            i = R.id.tvClickStart
                            val tvClickStart = ViewBindings.findChildViewById<View>(view, R.id.tvClickStart) as TextView?
                            if (tvClickStart != null) {
                                i = R.id.tvConnected
                                val tvConnected = ViewBindings.findChildViewById<View>(view, R.id.tvConnected) as TextView?
                                if (tvConnected != null) {
                                    i = R.id.tvCoppy
                                    val tvCoppy = ViewBindings.findChildViewById<View>(view, R.id.tvCoppy) as TextView?
                                    if (tvCoppy != null) {
                                        i = R.id.tvMakeSure
                                        val tvMakeSure = ViewBindings.findChildViewById<View>(view, R.id.tvMakeSure) as TextView?
                                        if (tvMakeSure != null) {
                                            i = R.id.tvOne
                                            val tvOne = ViewBindings.findChildViewById<View>(view, R.id.tvOne) as TextView?
                                            if (tvOne != null) {
                                                i = R.id.tvShare
                                                val tvShare = ViewBindings.findChildViewById<View>(view, R.id.tvShare) as TextView?
                                                if (tvShare != null) {
                                                    i = R.id.tvStart
                                                    val tvStart = ViewBindings.findChildViewById<View>(view, R.id.tvStart) as TextView?
                                                    if (tvStart != null) {
                                                        i = R.id.tvUrl
                                                        val tvUrl = ViewBindings.findChildViewById<View>(view, R.id.tvUrl) as TextView?
                                                        if (tvUrl != null) i = R.id.tvPin
                                                        // This lookup runs even when tvUrl is null; the
                                                        // combined test below then fails and the error names
                                                        // tvUrl, or names tvPin when only tvPin is missing.
                                                        val tvPin = ViewBindings.findChildViewById<View>(view, R.id.tvPin) as TextView?
                                                        if (tvUrl != null && tvPin != null) {
                                                            // Reached only after all fourteen lookups succeed;
                                                            // the root must be a ConstraintLayout or the cast
                                                            // throws ClassCastException.
                                                            return FragmentWebbrowerMirrorBinding(
                                                                view as ConstraintLayout,
                                                                flBanner,
                                                                ivBack,
                                                                ivBanner,
                                                                tvCoppy,
                                                                tvPin,
                                                                tvShare,
                                                                tvStart,
                                                                tvUrl
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName turns the remembered id into
        // its package:type/entry name.
        val missingId = view.resources.getResourceName(i)
        // A missing view surfaces as NullPointerException rather than a null return, so the layout
        // must contain every one of these ids.
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
