package app.media2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.media.ui.MediaFragment
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.model.MediaFolder
import ui.folder.FolderFragment

/**
 * The two pages of the cast picker: 0 all photos/videos ([MediaFragment]), 1 albums
 * ([FolderFragment]), both of [castType]. A media tap while connected goes to [onSelect], while
 * not connected to [onAction]; an album tap goes to [onFolderSelected].
 */
class MediaPickerCallbacks(
    fragment: Fragment,
    private val castType: String?,
    private val glide: RequestManager,
    onItemClick: (Media) -> Any,
    onVideoItemClick: (MediaFolder) -> Any,
    onImageItemClick: () -> Any,
) : FragmentStateAdapter(fragment) {

    val onSelect: (Media) -> Any = onItemClick
    val onFolderSelected: (MediaFolder) -> Any = onVideoItemClick
    val onAction: () -> Any = onImageItemClick

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = if (position == 0) {
        MediaFragment().apply {
            mediaType = castType
            glideManager = glide
            onMediaClick = MediaCallbackWrapper(this@MediaPickerCallbacks, 0)
            onEmpty = MediaActionWrapper(this@MediaPickerCallbacks, 0)
        }
    } else {
        FolderFragment().apply {
            type = castType
            glide = this@MediaPickerCallbacks.glide
            onFolderSelected = MediaCallbackWrapper(this@MediaPickerCallbacks, 1)
        }
    }
}
