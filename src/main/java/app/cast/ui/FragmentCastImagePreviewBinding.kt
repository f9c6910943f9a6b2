/*
 * Holds the views of the image preview screen and gives Java callers a static inflate reachable as
 * FragmentCastImagePreviewBinding.inflate. The companion passes all three arguments unchanged to
 * ImagePreviewInflater and returns its result. Inflating, attaching to the parent and any handling
 * of missing views therefore take place in that delegate, not here.
 */
package app.cast.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import quanovel.handlers.ImagePreviewInflater
import com.google.android.material.imageview.ShapeableImageView

/**
 * View binding of fragment_cast_image_preview; built by quanovel.handlers.ImagePreviewInflater.
 * rcvListMediaPreview is the thumbnail strip (id rvImage).
 */
class FragmentCastImagePreviewBinding(
    private val rootView: ConstraintLayout,
    val flBanner: FrameLayout,
    val ivBack: AppCompatImageView,
    val ivCast: AppCompatImageView,
    val ivNext: AppCompatImageView,
    val ivPlay: AppCompatImageView,
    val ivPreview: ShapeableImageView,
    val ivPrevious: AppCompatImageView,
    val ivStop: AppCompatImageView,
    val rcvListMediaPreview: RecyclerView,
    val tvNameMedia: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCastImagePreviewBinding =
            ImagePreviewInflater.invoke(inflater, parent, attachToParent)
    }
}
