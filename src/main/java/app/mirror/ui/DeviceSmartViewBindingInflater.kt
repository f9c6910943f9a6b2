/*
 * Builds a FragmentDeviceSmartViewBinding from fragment_device_smart_view. Because it is an object
 * implementing a three-argument function, it can be passed as a (LayoutInflater, ViewGroup?,
 * Boolean) function value. Children are looked up in a fixed order, and the first absent id aborts
 * with an exception naming that resource. Only the root, flBanner, ivBack, ivBanner and tvStart
 * reach the binding; the other lookups only check that the layout contains them.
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
import lorvario.miracast.screenmirroring.casttotv.R
import app.cast.ui.FragmentDeviceSmartViewBinding

object DeviceSmartViewBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDeviceSmartViewBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDeviceSmartViewBinding {

        // Inflating with attach set to false and adding the view by hand makes `root` always the
        // inflated layout rather than the container. If attachToParent is true with a null
        // container, the `!!` throws.
        val root = inflater.inflate(R.layout.fragment_device_smart_view, container, false)
        if (attachToParent) {
            container!!.addView(root)
        }

        // Each lookup uses an elvis return, so a missing view leaves invoke through the throwing
        // helper before any binding is built.
        val flBanner    = root.findViewById<FrameLayout>(R.id.flBanner)       ?: return missingViewFallback(root, R.id.flBanner)
        val ivBack      = root.findViewById<ImageView>(R.id.ivBack)           ?: return missingViewFallback(root, R.id.ivBack)
        val ivBanner    = root.findViewById<ImageView>(R.id.ivBanner)         ?: return missingViewFallback(root, R.id.ivBanner)
        val rlToolBar   = root.findViewById<RelativeLayout>(R.id.rlToolBar)   ?: return missingViewFallback(root, R.id.rlToolBar)
        val tvClick     = root.findViewById<TextView>(R.id.tvClick)           ?: return missingViewFallback(root, R.id.tvClick)
        val tvClick2    = root.findViewById<TextView>(R.id.tvClick2)          ?: return missingViewFallback(root, R.id.tvClick2)
        val tvClick3    = root.findViewById<TextView>(R.id.tvClick3)          ?: return missingViewFallback(root, R.id.tvClick3)
        val tvClickSt   = root.findViewById<TextView>(R.id.tvClickStart)      ?: return missingViewFallback(root, R.id.tvClickStart)
        val tvClickSt2  = root.findViewById<TextView>(R.id.tvClickStart2)     ?: return missingViewFallback(root, R.id.tvClickStart2)
        val tvClickSt3  = root.findViewById<TextView>(R.id.tvClickStart3)     ?: return missingViewFallback(root, R.id.tvClickStart3)
        val tvConnected = root.findViewById<TextView>(R.id.tvConnected)       ?: return missingViewFallback(root, R.id.tvConnected)
        val tvMakeSure  = root.findViewById<TextView>(R.id.tvMakeSure)        ?: return missingViewFallback(root, R.id.tvMakeSure)
        val tvStart     = root.findViewById<TextView>(R.id.tvStart)           ?: return missingViewFallback(root, R.id.tvStart)

        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // throws ClassCastException here.
        return FragmentDeviceSmartViewBinding(
            root as ConstraintLayout,
            flBanner,
            ivBack,
            ivBanner,
            tvStart
        )
    }

    // Throws for a required view that the inflated layout lacks
    private fun missingViewFallback(root: View, missingId: Int): FragmentDeviceSmartViewBinding {
        // The helper is declared to return the binding only so that `?: return
        // missingViewFallback(...)` type-checks. It never returns normally, and getResourceName
        // puts the resource name into the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
        )
    }
}
