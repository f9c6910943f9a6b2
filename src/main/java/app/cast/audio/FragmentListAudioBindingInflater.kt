/*
 * Builds the view binding for the audio list screen. It inflates the layout without attaching it,
 * attaches it to the parent only when asked, then looks up each required child in turn. If a child
 * is not found, it fails with the resource name of the first missing one.
 */
package app.cast.audio

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.cast.ui.FragmentListAudioBinding
import lorvario.miracast.screenmirroring.casttotv.R

object FragmentListAudioBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentListAudioBinding> {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, booleanValue: Boolean): FragmentListAudioBinding {
        // Inflating with attachToRoot false and then adding the view by hand keeps the returned
        // view as the layout root; when the flag is true the parent must be non-null or the !!
        // throws.
        val view = inflater.inflate(R.layout.fragment_list_audio, group, false)
        if (booleanValue) {
            group!!.addView(view)
        }
        // i always holds the ID currently being looked up, so a null lookup falls out of the
        // nesting to the error with that ID.
        var i = R.id.flBanner
        val layout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flBanner)
        if (layout != null) {
            i = R.id.ivBack
            val view1 = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBack)
            if (view1 != null) {
                i = R.id.ivConnect
                val view2 = ViewBindings.findChildViewById<ImageView>(view, R.id.ivConnect)
                if (view2 != null) {
                    i = R.id.pbLoading
                    val bar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbLoading)
                    if (bar != null) {
                        i = R.id.rlToolBar
                        // The toolbar only has to exist; it is not kept in the binding.
                        if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlToolBar) != null) {
                            i = R.id.rvAudio
                            val view3 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvAudio)
                            if (view3 != null) {
                                // The root is cast to ConstraintLayout, so a layout with another
                                // root type fails here with a ClassCastException.
                                return FragmentListAudioBinding(
                                    view as ConstraintLayout,
                                    layout,
                                    view1,
                                    view2,
                                    bar,
                                    view3
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
