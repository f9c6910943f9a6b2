package ui.folder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.cast.callbacks2.ComponentFragment
import com.bumptech.glide.n_2
import com.lorvario.screenmirror.databinding.FragmentScFolderBinding
import com.lorvario.screenmirror.model.MediaFolder
import com.lorvario.screenmirror.util.FirebaseInstance
import kotlin.jvm.internal.i_2
import ui.media.FolderAdapter

/**
 * Lists media folders in a two-column grid. Only "TYPE_IMAGE" and "TYPE_VIDEO" load folders and
 * log events; any other type leaves the grid empty.
 */
class FolderFragment : ComponentFragment<FragmentScFolderBinding>(FolderBindingInflater::inflate) {
    var adapter: FolderAdapter? = null
    var type: String? = null
    var onFolderSelected: (MediaFolder) -> Unit = {}
    var autoLoad = true
    var glide: n_2? = null

    override fun init(view: View) {
        i_2.t(this, true)
        // A tap logs an event matching the type, then always forwards the folder to
        // onFolderSelected, even for an unrecognised type.
        adapter = FolderAdapter(glide) {
            if(type == "TYPE_VIDEO"){
                FirebaseInstance.logEvent("AlbumVideo_Album_Click")
            }else if(type == "TYPE_IMAGE"){
                FirebaseInstance.logEvent("AlbumPhoto_Album_Click")
            }
            onFolderSelected(it)
        }
        binding.rv.apply {
            layoutManager = GridLayoutManager(context, 2)
            // The label is needed because a bare adapter inside apply refers to the RecyclerView's
            // own property.
            adapter = this@FolderFragment.adapter
        }
    }

    override fun onSubscribeObserver(view: View) {
        // Observers are bound to viewLifecycleOwner so they stop with the view. Each emitted list
        // replaces the adapter contents.
        when(type){
            "TYPE_IMAGE" -> {
                FirebaseInstance.logEvent("AlbumPhoto_show")
                getImageViewModel().imageFolders.observe(viewLifecycleOwner) {
                    i_2.t(this, false)
                    adapter?.submitList(it)
                }
            }
            "TYPE_VIDEO" -> {
                FirebaseInstance.logEvent("AlbumVideo_show")
                getImageViewModel().videoFolders.observe(viewLifecycleOwner){
                    i_2.t(this, false)
                    adapter?.submitList(it)
                }
            }
        }
    }
}
