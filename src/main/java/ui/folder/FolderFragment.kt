/*
 * Shows media folders in a two-column grid, with loading shown until data arrives. The adapter's
 * click handler logs an analytics event chosen by type, then forwards the folder to
 * onFolderSelected. onSubscribeObserver picks which view model list to observe by type, ending
 * loading and submitting a copy on each update. Because glide is handed to the adapter when init
 * builds it, glide should be set before init.
 */
package ui.folder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.cast.callbacks2.ComponentFragment
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.databinding.FragmentScFolderBinding
import com.lorvario.screenmirror.model.MediaFolder
import com.lorvario.screenmirror.util.FirebaseInstance
import ui.media.FolderAdapter

class FolderFragment : ComponentFragment<FragmentScFolderBinding>(FolderBindingInflater::inflate, 4) {
    var adapter: FolderAdapter? = null
    var type: String? = null
    var onFolderSelected: (MediaFolder) -> Unit = {}
    var autoLoad = true
    var glide: RequestManager? = null

    override fun init(view: View) {
        // Stays on until an observer in onSubscribeObserver receives a list.
        setLoadingState(true)
        adapter = FolderAdapter(glide) {
            // A null or unknown type logs nothing but still forwards the click.
            if(type == "TYPE_VIDEO"){
                FirebaseInstance.logEvent("AlbumVideo_Album_Click")
            }else if(type == "TYPE_IMAGE"){
                FirebaseInstance.logEvent("AlbumPhoto_Album_Click")
            }
            onFolderSelected(it)
        }
        binding.rv.apply {
            layoutManager = GridLayoutManager(context, 2)
            // Qualified because inside apply, adapter alone would mean the RecyclerView's own
            // property.
            adapter = this@FolderFragment.adapter
        }
    }

    override fun onSubscribeObserver(view: View) {
        when(type){
            "TYPE_IMAGE" -> {
                FirebaseInstance.logEvent("AlbumPhoto_show")
                imageViewModel.folderList.observe(viewLifecycleOwner) {
                    setLoadingState(false)
                    // Copied into a mutable list; a null emission submits null.
                    adapter?.submitList((it as List<MediaFolder>?)?.toMutableList())
                }
            }
            "TYPE_VIDEO" -> {
                FirebaseInstance.logEvent("AlbumVideo_show")
                // The video type observes the filtered folder list rather than folderList.
                imageViewModel.filteredFolderList.observe(viewLifecycleOwner){
                    setLoadingState(false)
                    adapter?.submitList((it as List<MediaFolder>?)?.toMutableList())
                }
            }
        }
    }
}
