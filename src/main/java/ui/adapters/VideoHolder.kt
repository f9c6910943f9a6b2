package ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.cast.ui.VideoItemBinding

/** Thumbnail row of the video player's list (MediaLanguageAdapter view type 0). */
class VideoHolder(val adapter: MediaLanguageAdapter, val binding: VideoItemBinding) :
    RecyclerView.ViewHolder(binding.root)
