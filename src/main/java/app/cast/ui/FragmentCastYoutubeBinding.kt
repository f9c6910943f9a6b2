/*
 * Inflates and binds a screen whose only bound child is the back button. inflate always inflates
 * detached, adds the root to the parent itself when asked, and then calls bind. bind finds ivBack
 * and throws a NullPointerException naming the id's resource when it is absent.
 */
package app.cast.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import lorvario.miracast.screenmirroring.casttotv.R

/** View binding of fragment_cast_youtube (the "cast from YouTube" screen). */
class FragmentCastYoutubeBinding(
    private val rootView: RelativeLayout,
    val ivBack: ImageView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCastYoutubeBinding {
            // Passing false keeps the inflater from attaching the root, while the non-null parent
            // still supplies the layout params the root is given.
            val root = inflater.inflate(R.layout.fragment_cast_youtube, parent, false)
            // When attachToParent is true, parent must be non-null, or the !! throws before
            // anything is added.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FragmentCastYoutubeBinding {
            val ivBack = ViewBindings.findChildViewById<ImageView>(root, R.id.ivBack)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivBack))
            // The cast throws ClassCastException if the layout's root is not a RelativeLayout. It
            // runs only after ivBack was found.
            return FragmentCastYoutubeBinding(root as RelativeLayout, ivBack)
        }
    }
}
