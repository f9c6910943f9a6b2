/*
 * Shows media items in a RecyclerView, loading each thumbnail through an optional RequestManager
 * and showing the duration only when mediaType is TYPE_VIDEO. submitList appends to items rather
 * than replacing it, then hands that list to ListAdapter and rebinds every row. onBindViewHolder
 * reads rows from items by position.
 */
package ui.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cast.ui.VideoItemBinding
import app.ui.list.DeviceDiffCallback
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setSizeImgViewHolder1x1
import com.google.android.material.imageview.ShapeableImageView

class MediaAdapter(
    val requestManager: RequestManager?,
    val mediaType: String?,
    val clickListener: (Media) -> Unit
) : ListAdapter<Media, RecyclerView.ViewHolder>(DeviceDiffCallback(1)) {
    val items = ArrayList<Media>()

    override fun submitList(list: MutableList<Media>?) {
        // Appends: two calls with 3 and then 2 items leave 5 rows, and null adds nothing.
        items.addAll(list ?: mutableListOf())
        super.submitList(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both media types currently use the same item layout
        return if (mediaType == "TYPE_IMAGE") {
            MediaViewHolder(this, VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent))
        } else {
            MediaViewHolder(this, VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is MediaViewHolder) {
            val media = items[position]
            val adapter = holder.adapter
            val binding = holder.binding
            val type = adapter.mediaType
            // A null mediaType leaves the toolbar's visibility and the duration text as the layout
            // or an earlier bind set them.
            if (type != null) {
                val toolbar = binding.toolbar as LinearLayout
                // Every type other than TYPE_VIDEO hides the toolbar.
                toolbar.visibility = if (type == "TYPE_VIDEO") View.VISIBLE else View.GONE
                if (type == "TYPE_VIDEO") {
                    binding.duration.text = media.duration.toString()
                }
            }
            val manager = adapter.requestManager
            // Without a RequestManager the thumbnail is neither sized nor loaded for this row.
            if (manager != null) {
                val thumb = binding.thumb as ShapeableImageView
                thumb.setSizeImgViewHolder1x1(thumb.resources.getDimensionPixelSize(R.dimen._8sdp), 3)
                manager.load(media.path).into(thumb)
            }
            val thumb = binding.thumb as ShapeableImageView
            // Each bind routes clicks through setPreventDoubleClick and passes the media at this
            // position to clickListener.
            thumb.setPreventDoubleClick { adapter.clickListener(media) }
        }
    }
}
