package ui.media

import androidx.recyclerview.widget.RecyclerView
import app.cast.ui.VideoItemBinding

/** An album cell of [FolderAdapter]. */
class FolderViewHolder(val adapter: FolderAdapter, val binding: VideoItemBinding) :
    RecyclerView.ViewHolder(binding.root)
