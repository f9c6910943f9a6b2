/*
 * Builds the cast screen's view binding from the fragment_cast layout, shaped as a three-argument
 * inflate function (inflater, optional parent, attach flag) so it can be passed wherever such a
 * function is expected. It inflates the layout and attaches it to the parent if asked. It then
 * looks up each required child by id in a fixed order. If every child is found it returns a
 * FragmentCastBinding holding them; otherwise it throws, naming the first id that was missing.
 */
package app.cast.callbacks2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.cast.ui.FragmentCastBinding
import lorvario.miracast.screenmirroring.casttotv.R
import com.google.android.material.tabs.TabLayout

object CastBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCastBinding> {

    override operator fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentCastBinding {
        val inflater = p1 as LayoutInflater
        val container = p2 as ViewGroup?
        val attachToContainer = p3 as Boolean
        // Inflating with attachToRoot false returns the layout root itself, which the lookups and
        // the RelativeLayout cast below rely on; attaching is done by hand afterwards.
        val root = inflater.inflate(R.layout.fragment_cast, container, false)
        if (attachToContainer) {
            // Throws if the attach flag is true but no container was given.
            container!!.addView(root)
        }
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.flBanner
        // The lookups nest so each one runs only after all earlier ones succeeded; id is
        // reassigned just before each lookup, so at the throw it still holds the id of the first
        // view not found.
        val flBanner = ViewBindings.findChildViewById<FrameLayout>(root, id)
        if (flBanner != null) {
            id = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
            if (ivBack != null) {
                id = R.id.ivCast
                val ivCast = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                if (ivCast != null) {
                    id = R.id.lnToolbar
                    val lnToolbar = ViewBindings.findChildViewById<LinearLayout>(root, id)
                    if (lnToolbar != null) {
                        id = R.id.tabLayout
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, id)
                        if (tabLayout != null) {
                            id = R.id.tvCastTitle
                            val tvCastTitle = ViewBindings.findChildViewById<TextView>(root, id)
                            if (tvCastTitle != null) {
                                id = R.id.viewPager
                                val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, id)
                                if (viewPager != null) {
                                    // The cast fails with ClassCastException if the layout's root
                                    // is not a RelativeLayout.
                                    return FragmentCastBinding(root as RelativeLayout, flBanner, ivBack, ivCast, tabLayout, tvCastTitle, viewPager)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
