package thumbs

import androidx.recyclerview.widget.RecyclerView
import app.cast.ui.VideoItemBinding
import ui.adapters.MediaLanguageAdapter

/** Thumbnail row of the photo preview (MediaLanguageAdapter view type 1). */
class ThumbHolder(val adapter: MediaLanguageAdapter, val binding: VideoItemBinding) :
    RecyclerView.ViewHolder(binding.root)
