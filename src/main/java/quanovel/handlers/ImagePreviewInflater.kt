package quanovel.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lorvario.miracast.screenmirroring.casttotv.R
import com.google.android.material.imageview.ShapeableImageView
import app.cast.ui.FragmentCastImagePreviewBinding
import kotlin.jvm.internal.i_2

/** Expands the image slideshow preview layout and binds its views. */
object ImagePreviewInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCastImagePreviewBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentCastImagePreviewBinding {
        // Inflated without attaching so that every required view can be checked before the root
        // joins the container. Attaching is done by hand below.
        val view = inflater.inflate(R.layout.fragment_cast_image_preview, container, false)
        // If attachToParent is true and container is null, this throws NullPointerException.
        if (attachToParent) container!!.addView(view)
        // Tracks the view being looked up so a missing one can be reported.
        var id = R.id.flBanner
        // Each lookup runs only if the previous view was found. The first missing view stops the
        // chain, and its id is the one left in id.
        val flBanner = i_2.f(view, R.id.flBanner) as FrameLayout?
        if (flBanner != null) {
            id = R.id.ivBack
            val ivBack = i_2.f(view, R.id.ivBack) as AppCompatImageView?
            if (ivBack != null) {
                id = R.id.ivCast
                val ivCast = i_2.f(view, R.id.ivCast) as AppCompatImageView?
                if (ivCast != null) {
                    id = R.id.ivNext
                    val ivNext = i_2.f(view, R.id.ivNext) as AppCompatImageView?
                    if (ivNext != null) {
                        id = R.id.ivPlay
                        val ivPlay = i_2.f(view, R.id.ivPlay) as AppCompatImageView?
                        if (ivPlay != null) {
                            id = R.id.ivPreview
                            val ivPreview = i_2.f(view, R.id.ivPreview) as ShapeableImageView?
                            if (ivPreview != null) {
                                id = R.id.ivPrevious
                                val ivPrevious = i_2.f(view, R.id.ivPrevious) as AppCompatImageView?
                                if (ivPrevious != null) {
                                    id = R.id.ivStop
                                    val ivStop = i_2.f(view, R.id.ivStop) as AppCompatImageView?
                                    if (ivStop != null) {
                                        id = R.id.lnController
                                        // lnController and lnToolbar must exist, but they are not
                                        // kept in the binding.
                                        if ((i_2.f(view, R.id.lnController) as LinearLayout?) != null) {
                                            id = R.id.lnToolbar
                                            if ((i_2.f(view, R.id.lnToolbar) as LinearLayout?) != null) {
                                                id = R.id.rvImage
                                                val rvImage = i_2.f(view, R.id.rvImage) as RecyclerView?
                                                if (rvImage != null) {
                                                    id = R.id.tvNameMedia
                                                    val tvNameMedia = i_2.f(view, R.id.tvNameMedia) as TextView?
                                                    if (tvNameMedia != null) {
                                                        // The root must be a ConstraintLayout. Any other
                                                        // root type makes this cast throw
                                                        // ClassCastException.
                                                        return FragmentCastImagePreviewBinding(
                                                            view as ConstraintLayout,
                                                            flBanner,
                                                            ivBack,
                                                            ivCast,
                                                            ivNext,
                                                            ivPlay,
                                                            ivPreview,
                                                            ivPrevious,
                                                            ivStop,
                                                            rvImage,
                                                            tvNameMedia,
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if ivStop is absent, id is
        // R.id.ivStop and the message names that view's full resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
