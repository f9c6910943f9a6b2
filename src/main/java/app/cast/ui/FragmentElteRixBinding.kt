/*
 * Holds the views of the album detail screen and offers two Java-visible factories. inflate
 * forwards to FolderDetailBindingInflater. bind builds the binding from an already inflated view
 * using plain findViewById calls. bind keeps the root as a plain View and uses !!, so an absent id
 * throws a NullPointerException that does not name the id.
 */
package app.cast.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import elterix.callbacks.FolderDetailBindingInflater
import lorvario.miracast.screenmirroring.casttotv.R

/** View binding of fragment_detail_folder (one album): rcvMedia = rv, txtNameFolder = tvNameFolder. */
class FragmentElteRixBinding(
    private val rootView: View,
    val flBanner: FrameLayout,
    val ivBack: AppCompatImageView,
    val ivCast: AppCompatImageView,
    val rcvMedia: RecyclerView,
    val txtNameFolder: TextView,
) : ViewBinding {
    /**
     * The root is typed View, so bind accepts any layout type as root without a cast.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Arguments go straight to the delegate, and its binding is returned unchanged.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentElteRixBinding =
            FolderDetailBindingInflater.invoke(inflater, parent, attachToParent)

        /** The inflater has checked that every view is there. */
        @JvmStatic
        fun bind(view: View): FragmentElteRixBinding = FragmentElteRixBinding(
            view,
            view.findViewById<FrameLayout>(R.id.flBanner)!!,
            view.findViewById<AppCompatImageView>(R.id.ivBack)!!,
            view.findViewById<AppCompatImageView>(R.id.ivCast)!!,
            view.findViewById<RecyclerView>(R.id.rv)!!,
            view.findViewById<TextView>(R.id.tvNameFolder)!!,
        )
    }
}
