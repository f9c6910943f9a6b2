/*
 * Shows media folders in a RecyclerView, with each row showing a thumbnail, the folder name and
 * the item count. submitList copies the incoming list into folders and hands that list to
 * ListAdapter, and onBindViewHolder reads rows from folders by position. Holders are built by
 * checking each of three child views of the inflated item layout. Tapping a thumbnail passes its
 * folder to clickListener.
 */
package ui.media

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cast.ui.VideoItemBinding
import app.ui.list.DeviceDiffCallback
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.model.MediaFolder
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setSizeImgViewHolder1x1
import com.google.android.material.imageview.ShapeableImageView
import androidx.viewbinding.ViewBindings
import ui.folder.FolderLambda

class FolderAdapter(
    val requestManager: RequestManager?,
    val clickListener: FolderLambda
) : ListAdapter<MediaFolder, RecyclerView.ViewHolder>(DeviceDiffCallback(2)) {
    /**
     * This list is read by onBindViewHolder and is also the list given to ListAdapter, so it is
     * cleared and refilled in place rather than replaced.
     */
    val folders = ArrayList<MediaFolder>()

    override fun submitList(list: MutableList<MediaFolder>?) {
        // Each call replaces the folders already shown with the new list.
        // Null clears the list.
        val items = ArrayList(list ?: mutableListOf())
        folders.clear()
        folders.addAll(items)
        super.submitList(folders)
        // Forces a full rebind, since rows are read from folders directly.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_folder_img_video, parent, false)
        // Id of the view that is checked next, reported when it is missing
        var missingId = R.id.ivThumb
        val thumb = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.ivThumb)
        if (thumb != null) {
            missingId = R.id.tvFolderName
            val folderName = ViewBindings.findChildViewById<TextView>(view, R.id.tvFolderName)
            if (folderName != null) {
                missingId = R.id.tvNumberItems
                val numberItems = ViewBindings.findChildViewById<TextView>(view, R.id.tvNumberItems)
                if (numberItems != null) {
                    // The cast throws if the layout's root view is not a RelativeLayout.
                    val root = view as RelativeLayout
                    val binding = VideoItemBinding(root, thumb, folderName, numberItems)
                    return FolderViewHolder(this, binding)
                }
            }
        }
        // Reached when any of the three views is missing. missingId names the first one not found,
        // e.g. tvFolderName when the thumbnail exists but the name view does not.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val folderHolder = holder as FolderViewHolder
        val folder = folders[position]
        val adapter = folderHolder.adapter
        val manager = adapter.requestManager
        val binding = folderHolder.binding
        // Without a RequestManager the thumbnail is neither sized nor loaded. A folder with no
        // media loads nothing, so the view keeps whatever image it already holds.
        if (manager != null) {
            val thumb = binding.thumb as ShapeableImageView
            thumb.setSizeImgViewHolder1x1(thumb.resources.getDimensionPixelSize(R.dimen._16sdp), 2)
            if (folder.mediaList.isNotEmpty()) {
                manager.load(folder.mediaList.first().path).into(thumb)
            }
        }
        // Here the binding's duration and toolbar fields carry the folder name and the media
        // count.
        binding.duration.text = folder.nameFolder
        (binding.toolbar as TextView).text = folder.mediaList.size.toString()
        val thumb = binding.thumb as ShapeableImageView
        // Clicks go through setPreventDoubleClick and pass the folder bound at this position to
        // the adapter's clickListener.
        thumb.setPreventDoubleClick { adapter.clickListener(folder) }
    }
}
