package ui.media

import androidx.recyclerview.widget.RecyclerView
import app.cast.ui.VideoItemBinding

/** A photo/video cell of [MediaAdapter]. */
class MediaViewHolder(val adapter: MediaAdapter, val binding: VideoItemBinding) :
    RecyclerView.ViewHolder(binding.root)
