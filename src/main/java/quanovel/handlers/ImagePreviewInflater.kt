/*
 * Inflates the image preview layout, optionally attaches it, then looks up each required child by
 * id in a fixed order and builds FragmentCastImagePreviewBinding from the views found. The lookups
 * are nested so each runs only if the previous one succeeded, and id is updated before each, so it
 * always names the first view that was not found. Falling out of the nesting means some view was
 * missing, which is reported as a NullPointerException carrying that view's resource name.
 */
package quanovel.handlers

import androidx.viewbinding.ViewBindings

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

/** Expands the image slideshow preview layout and binds its views. */
object ImagePreviewInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCastImagePreviewBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentCastImagePreviewBinding {
        // Inflated with attachToParent false so the inflated root is returned rather than the
        // container; attaching happens on the next line only when requested.
        val view = inflater.inflate(R.layout.fragment_cast_image_preview, container, false)
        // Requesting attachment with a null container throws a NullPointerException from the
        // non-null assertion.
        if (attachToParent) container!!.addView(view)
        // Tracks the view being looked up so a missing one can be reported.
        var id = R.id.flBanner
        // flBanner is the first required view; if it is missing, no other lookup runs.
        val flBanner = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flBanner)
        if (flBanner != null) {
            id = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivBack)
            if (ivBack != null) {
                id = R.id.ivCast
                val ivCast = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivCast)
                if (ivCast != null) {
                    id = R.id.ivNext
                    val ivNext = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivNext)
                    if (ivNext != null) {
                        id = R.id.ivPlay
                        val ivPlay = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivPlay)
                        if (ivPlay != null) {
                            id = R.id.ivPreview
                            // ivPreview is looked up as a ShapeableImageView, unlike the other
                            // image views, which are AppCompatImageView.
                            val ivPreview = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.ivPreview)
                            if (ivPreview != null) {
                                id = R.id.ivPrevious
                                val ivPrevious = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivPrevious)
                                if (ivPrevious != null) {
                                    id = R.id.ivStop
                                    val ivStop = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivStop)
                                    if (ivStop != null) {
                                        id = R.id.lnController
                                        // lnController and lnToolbar must exist for the binding to
                                        // succeed, but neither is passed to the binding.
                                        if ((ViewBindings.findChildViewById<LinearLayout>(view, R.id.lnController)) != null) {
                                            id = R.id.lnToolbar
                                            if ((ViewBindings.findChildViewById<LinearLayout>(view, R.id.lnToolbar)) != null) {
                                                id = R.id.rvImage
                                                val rvImage = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvImage)
                                                if (rvImage != null) {
                                                    id = R.id.tvNameMedia
                                                    val tvNameMedia = ViewBindings.findChildViewById<TextView>(view, R.id.tvNameMedia)
                                                    if (tvNameMedia != null) {
                                                        // The root must be a ConstraintLayout; any other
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
        // For example, if ivPlay is absent, id still holds R.id.ivPlay, so the message carries the
        // ivPlay resource name and the views after it are never looked up.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
