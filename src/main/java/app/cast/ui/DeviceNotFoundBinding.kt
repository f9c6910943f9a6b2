/*
 * Holds typed references for the device-not-found panel and, through a second constructor, for a
 * row built on a LinearLayout; both shapes share one set of fields. bind checks the panel's
 * children and records layoutType 2, while the secondary constructor records 3. getRoot casts root
 * according to that number. The alias properties read the same fields under each screen's own
 * names.
 */
package app.cast.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import lorvario.miracast.screenmirroring.casttotv.R

import androidx.viewbinding.ViewBindings

/**
 * ViewBinding for the device-not-found panel and layouts of the same shape.
 *
 * [layoutType] tells which layout is bound and so which type [root] has.
 */
class DeviceNotFoundBinding(
    @JvmField val root: ViewGroup,
    val deviceNotFoundIcon: ImageView,
    val castToWebLayout: View,
    val container: View,
    val resetLayout: View,
    val layoutType: Int,
) : ViewBinding {

    /**
     * Fills the shared fields from a LinearLayout row and fixes layoutType at 3, so getRoot later
     * returns root as a LinearLayout.
     */
    constructor(
        root: LinearLayout,
        deviceNotFoundIcon: AppCompatImageView,
        container: LinearLayout,
        resetLayout: AppCompatRadioButton,
        castToWebLayout: TextView,
    ) : this(root, deviceNotFoundIcon, castToWebLayout, container, resetLayout, 3)

    /** The connect screen's names for the not-found panel's views. */
    val rlDeviceNotFound: View get() = root
    val rlCastToWebNotFound: View get() = castToWebLayout
    val rlResetNotFound: View get() = resetLayout
    /** The language row's names (the LinearLayout constructor). */
    val ivFlagNation: ImageView get() = deviceNotFoundIcon
    /**
     * These casts succeed only for objects built by the LinearLayout constructor. On an object
     * from bind, castToWebLayout and resetLayout are RelativeLayouts, so reading tvLanguageName or
     * rbSelected throws ClassCastException.
     */
    val tvLanguageName: TextView get() = castToWebLayout as TextView
    val rbSelected: AppCompatRadioButton get() = resetLayout as AppCompatRadioButton
    val lnItem: View get() = container
    /**
     * The view is looked up on every read rather than stored, and the !! throws if no ltSearching
     * view is found under root.
     */
    val ltSearching: com.airbnb.lottie.LottieAnimationView get() = root.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ltSearching)!!

    /**
     * Example: bind stores 2, so the 1, 2 branch returns root as a RelativeLayout; the secondary
     * constructor stores 3, which falls to the LinearLayout branch. A root whose class does not
     * match the stored number throws ClassCastException.
     */
    override fun getRoot(): View = when (layoutType) {
        0 -> root as ConstraintLayout
        1, 2 -> root as RelativeLayout
        else -> root as LinearLayout
    }

    companion object {
        @JvmStatic
        fun bind(view: View): DeviceNotFoundBinding {
            val deviceNotFoundIcon = ViewBindings.findChildViewById<View>(view, R.id.ivDeviceNotFound) as AppCompatImageView?
            if (deviceNotFoundIcon != null) {
                val castToWebLayout = ViewBindings.findChildViewById<View>(view, R.id.rlCastToWebNotFound) as RelativeLayout?
                if (castToWebLayout != null) {
                    // The passed view serves as both root and container. A view that is not a
                    // RelativeLayout fails here with ClassCastException, after the first two
                    // children were already found.
                    val container = view as RelativeLayout
                    val resetLayout = ViewBindings.findChildViewById<View>(view, R.id.rlResetNotFound) as RelativeLayout?
                    if (resetLayout != null) {
                        return DeviceNotFoundBinding(
                            root = container,
                            deviceNotFoundIcon = deviceNotFoundIcon,
                            castToWebLayout = castToWebLayout,
                            container = container,
                            resetLayout = resetLayout,
                            layoutType = 2,
                        )
                    } else {
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rlResetNotFound)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rlCastToWebNotFound)}")
                }
            } else {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivDeviceNotFound)}")
            }
        }
    }
}
