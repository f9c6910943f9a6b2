/*
 * Inflates the media item layout and holds its thumbnail, toolbar and duration views. It also
 * records a layoutType, which getRoot uses to choose the cast for root. inflate records 4 and the
 * secondary constructor records 3, and both values reach the RelativeLayout branch.
 */
package app.cast.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import lorvario.miracast.screenmirroring.casttotv.R

import com.google.android.material.imageview.ShapeableImageView

import androidx.viewbinding.ViewBindings

/**
 * ViewBinding for item_media_img_video.xml and layouts of the same shape.
 *
 * [layoutType] tells which layout is bound and so which type [root] has.
 */
class VideoItemBinding(
    @JvmField val root: ViewGroup,
    thumb: ImageView,
    val toolbar: View,
    val duration: TextView,
    val layoutType: Int,
) : ViewBinding {

    /**
     * Kept as a plain View. ivThumb casts it back to ImageView, which holds for every constructor
     * because the parameter is typed ImageView.
     */
    val thumb: View = thumb

    /** The thumbnail as the image view it is. */
    val ivThumb: ImageView get() = thumb as ImageView

    constructor(
        root: RelativeLayout,
        thumb: ShapeableImageView,
        duration: TextView,
        toolbar: TextView,
    ) : this(root, thumb, toolbar, duration, 3)

    /**
     * Example: inflate stores 4 and the secondary constructor stores 3, so both fall through to
     * asRelativeLayout. Only 0 or 1 would cast root to ConstraintLayout.
     */
    override fun getRoot(): View = when (layoutType) {
        0, 1 -> root as ConstraintLayout
        else -> asRelativeLayout()
    }

    fun asRelativeLayout(): RelativeLayout = root as RelativeLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): VideoItemBinding {
            val resource = R.layout.item_media_img_video
            // parent only supplies layout parameters here. The view is never attached, so adding
            // it to a parent is left to the caller.
            val rootView = inflater.inflate(resource, parent, false)

            val thumb = ViewBindings.findChildViewById<ShapeableImageView>(rootView, R.id.ivThumb)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivThumb)}")
            val toolbar = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.lnToolbarVideo)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.lnToolbarVideo)}")
            val duration = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvVideoDuration)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvVideoDuration)}")

            // A root other than a RelativeLayout throws ClassCastException here, after all three
            // children were found.
            return VideoItemBinding(
                root = rootView as RelativeLayout,
                thumb = thumb,
                toolbar = toolbar,
                duration = duration,
                layoutType = 4,
            )
        }
    }
}
