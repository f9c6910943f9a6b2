/*
 * Inflates the TV list screen and binds its views, including a nested binding for an included
 * panel. bind looks up each id through the shared helper find, which throws a NullPointerException
 * naming the id's resource when a view is absent. A binding therefore exists only once all ten ids
 * under the root and the two inside the panel are found. DeviceNotFound.bind receives the view
 * found under iclRlDeviceNotFound, and that view becomes the panel's root. Both constructors are
 * private, so instances come only from these companion factories.
 */
package app.cast.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import lorvario.miracast.screenmirroring.casttotv.R

/**
 * View binding for fragment_connect_device_samsung, the remote's TV list; iclRlDeviceNotFound is
 * the included no-TV-found panel (layout_remote_device_not_found).
 */
class FragmentConnectDeviceSamsungBinding private constructor(
    @JvmField val root: ConstraintLayout,
    val flBanner: FrameLayout,
    val rvDevice: RecyclerView,
    val ivBack: AppCompatImageView,
    val ivQuestion: ImageView,
    val lnFirstContent: LinearLayout,
    val rlCastToWeb: RelativeLayout,
    val tvWatchTutorial: TextView,
    val tvReset: TextView,
    val clDeviceNoteFound: ConstraintLayout,
    val iclRlDeviceNotFound: DeviceNotFound,
) : ViewBinding {
    override fun getRoot(): View = root

    /** The included no-TV-found panel; its root is rlDeviceNotFound. */
    class DeviceNotFound private constructor(
        val rlDeviceNotFound: RelativeLayout,
        val rlCastToWebNotFound: RelativeLayout,
        val rlResetNotFound: RelativeLayout,
    ) : ViewBinding {
        /**
         * Returns the view that bind received, which is the view found under iclRlDeviceNotFound
         * in the outer layout.
         */
        override fun getRoot(): View = rlDeviceNotFound

        companion object {
            /**
             * The view passed in must itself be a RelativeLayout or the cast throws. Its two rows
             * are then found beneath it with the same throwing lookup the outer binding uses.
             */
            @JvmStatic
            fun bind(view: View): DeviceNotFound = DeviceNotFound(view as RelativeLayout,
                find(view, R.id.rlCastToWebNotFound), find(view, R.id.rlResetNotFound))
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentConnectDeviceSamsungBinding {
            // Inflates detached so attaching stays under attachToParent's control, while the
            // parent still supplies the root's layout params.
            val root = inflater.inflate(R.layout.fragment_connect_device_samsung, parent, false)
            // With attachToParent true, a null parent makes the !! throw NullPointerException.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        /**
         * Kotlin evaluates arguments left to right, so the root cast runs first and a root that is
         * not a ConstraintLayout fails before any lookup. After that, the first absent id in this
         * argument order is the one reported. The panel is bound last, and only after its
         * container view was found.
         */
        @JvmStatic
        fun bind(view: View): FragmentConnectDeviceSamsungBinding = FragmentConnectDeviceSamsungBinding(
            view as ConstraintLayout, find(view, R.id.flBanner), find(view, R.id.rvDevice), find(view, R.id.ivBack),
            find(view, R.id.ivQuestion), find(view, R.id.lnFirstContent), find(view, R.id.rlCastToWeb),
            find(view, R.id.tvWatchTutorial), find(view, R.id.tvReset), find(view, R.id.clDeviceNoteFound),
            DeviceNotFound.bind(find(view, R.id.iclRlDeviceNotFound))
        )

        /**
         * Returns only non-null views. On a miss it builds the message from the id's resource name
         * instead of the raw integer.
         */
        private fun <T : View> find(view: View, id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
