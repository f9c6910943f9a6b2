/*
 * Wraps an inflated list row for MediaAdapter, finding its icon, play and name views once and
 * bundling them into a VideoItemBinding that the adapter's binding step reads.
 */
package app.ui.list

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.cast.ui.VideoItemBinding

import lorvario.miracast.screenmirroring.casttotv.R

class AudioViewHolder(val adapter: MediaAdapter, view: View) :
    RecyclerView.ViewHolder(view) {
    val binding: VideoItemBinding

    /**
     * A missing ID fails fast with its resource name instead of a later null, and the root cast
     * requires a RelativeLayout row.
     */
    init {
        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivIcon))
        val ivPlay = view.findViewById<ImageView>(R.id.ivPlay)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivPlay))
        val tvName = view.findViewById<TextView>(R.id.tvName)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvName))

        binding =
            VideoItemBinding(view as RelativeLayout, ivIcon, ivPlay, tvName, 2)
    }
}
