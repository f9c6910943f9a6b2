/*
 * Inflates the screen mirroring layout into a FragmentScreenMirroringBinding and attaches the root
 * to the given parent only when asked. Required child views are looked up one after another in a
 * fixed order, each check nested inside the previous one. The variable i holds the id of the
 * lookup under way. When every lookup succeeds, the binding is built from the root and some of the
 * found views; otherwise control falls out of the nesting and an exception names the id that was
 * missing.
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
import app.cast.ui.FragmentScreenMirroringBinding
import lorvario.miracast.screenmirroring.casttotv.R
import androidx.viewbinding.ViewBindings

/**
 * Singleton function object with the same shape as an inflate call, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) factory is expected; it keeps no state between calls.
 */
object ScreenMirroringBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentScreenMirroringBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentScreenMirroringBinding {
        // Inflates with attachToRoot false so the parent only supplies layout parameters;
        // attaching, if asked for, happens separately just below.
        val view = inflater.inflate(R.layout.fragment_screen_mirroring, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before any
            // lookup.
            parent!!.addView(view)
        }
        // id of the view checked last, named in the error when it is missing
        var i = R.id.clBrowser
        // A missing id gives null and leads to the error at the end; a view with this id but of
        // another class makes the cast throw ClassCastException instead.
        val clBrowser = ViewBindings.findChildViewById<View>(view, i) as ConstraintLayout?
        if (clBrowser != null) {
            // i is set before each lookup so that, if this one returns null, the error names it;
            // for example, a missing flAds leaves i at R.id.flAds.
            i = R.id.clDeivce
            val clDeivce = ViewBindings.findChildViewById<View>(view, R.id.clDeivce) as ConstraintLayout?
            if (clDeivce != null) {
                i = R.id.flAds
                val flAds = ViewBindings.findChildViewById<View>(view, R.id.flAds) as FrameLayout?
                if (flAds != null) {
                    i = R.id.ivBack
                    val ivBack = ViewBindings.findChildViewById<View>(view, R.id.ivBack) as ImageView?
                    if (ivBack != null) {
                        i = R.id.ivBg
                        val ivBg = ViewBindings.findChildViewById<View>(view, R.id.ivBg) as ImageView?
                        if (ivBg != null) {
                            i = R.id.ivBrowser
                            val ivBrowser = ViewBindings.findChildViewById<View>(view, R.id.ivBrowser) as ImageView?
                            if (ivBrowser != null) {
                                i = R.id.ivQuestion
                                val ivQuestion = ViewBindings.findChildViewById<View>(view, R.id.ivQuestion) as ImageView?
                                if (ivQuestion != null) {
                                    i = R.id.ivSmartTv
                                    val ivSmartTv = ViewBindings.findChildViewById<View>(view, R.id.ivSmartTv) as ImageView?
                                    if (ivSmartTv != null) {
                                        i = R.id.rlToolBar
                                        val rlToolBar = ViewBindings.findChildViewById<View>(view, R.id.rlToolBar) as RelativeLayout?
                                        if (rlToolBar != null) {
                                            i = R.id.tvBrowser
                                            val tvBrowser = ViewBindings.findChildViewById<View>(view, R.id.tvBrowser) as TextView?
                                            if (tvBrowser != null) {
                                                i = R.id.tvShare
                                                val tvShare = ViewBindings.findChildViewById<View>(view, R.id.tvShare) as TextView?
                                                if (tvShare != null) {
                                                    i = R.id.tvSmartTv
                                                    val tvSmartTv = ViewBindings.findChildViewById<View>(view, R.id.tvSmartTv) as TextView?
                                                    if (tvSmartTv != null) {
                                                        i = R.id.tvUse
                                                        val tvUse = ViewBindings.findChildViewById<View>(view, R.id.tvUse) as TextView?
                                                        if (tvUse != null) {
                                                            // Built only after all thirteen lookups succeed; it
                                                            // receives the root plus six of the found views, and
                                                            // the root itself must be a ConstraintLayout or the
                                                            // cast throws.
                                                            return FragmentScreenMirroringBinding(
                                                                view as ConstraintLayout,
                                                                clBrowser,
                                                                clDeivce,
                                                                flAds,
                                                                ivBack,
                                                                ivBg,
                                                                ivQuestion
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
        // getResourceName turns the last id tried into its package:type/entry form, and throws
        // Resources.NotFoundException if that id cannot be resolved.
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
