/*
 * Binds the device-picker screen: a back icon and seven tiles, each a ConstraintLayout. inflate
 * creates the layout detached, attaches it when asked, and passes it to bind. bind resolves all
 * eight children through ViewBindings.findChildViewById and throws on any missing one. The
 * constructor is private, so bind is the only way to build an instance.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import lorvario.miracast.screenmirroring.casttotv.R

/**
 * View binding for fragment_select_device: the back icon and one tile per TV brand.
 */
class FragmentSelectDeviceBinding private constructor(
    @JvmField val root: ConstraintLayout,
    val ivBack: ImageView,
    val clSamsung: ConstraintLayout,
    val clSony: ConstraintLayout,
    val clLG: ConstraintLayout,
    val clTCL: ConstraintLayout,
    val clChromecast: ConstraintLayout,
    val clPanasonic: ConstraintLayout,
    val clAndroidTV: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSelectDeviceBinding {
            val root = inflater.inflate(R.layout.fragment_select_device, parent, false)
            // With attachToParent true, the !! turns a null parent into a NullPointerException
            // before bind runs.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentSelectDeviceBinding {
            // T is inferred from each constructor parameter, so find(R.id.ivBack) yields an
            // ImageView. A view of another class fails at that implicit cast.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentSelectDeviceBinding(
                view as ConstraintLayout, find(R.id.ivBack), find(R.id.clSamsung), find(R.id.clSony), find(R.id.clLG),
                find(R.id.clTCL), find(R.id.clChromecast), find(R.id.clPanasonic), find(R.id.clAndroidTV)
            )
        }
    }
}
