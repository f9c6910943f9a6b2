package app.cast.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

import lorvario.miracast.screenmirroring.casttotv.R

import androidx.viewbinding.ViewBindings

/**
 * Binding for an ads-loading layout. The root must be a RelativeLayout; imgLoading and tvLoading
 * are kept as fields.
 */
class AdsLoadingBinding(
    @JvmField val root: RelativeLayout,
    val imgLoading: AppCompatImageView,
    val tvLoading: TextView,
) : ViewBinding {

    companion object {
        @JvmStatic
        fun bind(view: View): AdsLoadingBinding {
            val imgLoading = ViewBindings.findChildViewById<View>(view, R.id.imgLoading) as AppCompatImageView?
            if (imgLoading != null) {
                // tvActionShowAds must be present and be a TextView, but it is not stored. The
                // checks run in a fixed order, so the first missing ID is the one named in the
                // exception.
                if ((ViewBindings.findChildViewById<View>(view, R.id.tvActionShowAds) as TextView?) != null) {
                    val tvLoading = ViewBindings.findChildViewById<View>(view, R.id.tvLoading) as TextView?
                    if (tvLoading != null) {
                        // The root cast comes after all child checks. A wrong root class fails
                        // with ClassCastException, not the missing-view error.
                        return AdsLoadingBinding(
                            root = (view as RelativeLayout),
                            imgLoading = imgLoading,
                            tvLoading = tvLoading,
                        )
                    } else {
                        val missingId = view.resources.getResourceName(R.id.tvLoading)
                        throw NullPointerException("Missing required view with ID: ".plus(missingId))
                    }
                } else {
                    val missingId = view.resources.getResourceName(R.id.tvActionShowAds)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }
            } else {
                val missingId = view.resources.getResourceName(R.id.imgLoading)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        }
    }

    override fun getRoot(): View = root
}
