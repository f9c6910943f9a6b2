/*
 * Shows media of one type, image or video, in a three-column grid and passes taps onward. init
 * sets the first loading state from isEnabled, builds the adapter with a tap handler and attaches
 * it to the list. onSubscribeObserver picks which LiveData of imageViewModel to watch from
 * mediaType. Each emission ends the loading state and hands the list to the adapter. glideManager
 * and mediaType are read when the adapter is built, and discoveryManagerConfig is read on every
 * tap, so they must be set before then.
 */
package app.media.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.cast.callbacks2.ComponentFragment
import app.cast.ui.FragmentScMediaBinding
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.FirebaseInstance
import ui.media.MediaAdapter

class MediaFragment : ComponentFragment<FragmentScMediaBinding>(FragmentScMediaBinding::inflate, 6) {
    var mediaType: String? = null
    var glideManager: RequestManager? = null
    var adapter: MediaAdapter? = null
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig
    var isEnabled: Boolean = true
    /** A reveal of the loaded grid is still due (run once by setLoadingState(false)). */
    var pendingLoad: Boolean = true

    var onMediaClick: ((Media) -> Unit) = {}
    var onEmpty: (() -> Unit) = {}

    companion object {
        const val NONE = 0
    }

    override fun init(view: View) {
        // isEnabled defaults to true, so unless changed first, the fragment opens in the loading
        // state.
        setLoadingState(isEnabled)
        adapter = MediaAdapter(glideManager, mediaType) {
            // A mediaType other than the two known values logs no event, but the tap is still
            // routed below.
            when (mediaType) {
                "TYPE_VIDEO" -> FirebaseInstance.logEvent("CastVideo_Video_Click")
                "TYPE_IMAGE" -> FirebaseInstance.logEvent("CastPhoto_Photo_Click")
            }
            // A tap goes to onMediaClick only while a device is connected, otherwise to onEmpty;
            // both do nothing unless assigned.
            if (discoveryManagerConfig.isDeviceConnected) onMediaClick.invoke(it) else onEmpty.invoke()
        }

        (binding as FragmentScMediaBinding).rv.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@MediaFragment.adapter
        }
    }

    override fun onSubscribeObserver(view: View) {
        // Any other mediaType, including null, subscribes to nothing, so the loading state is
        // never cleared here.
        when {
            mediaType == "TYPE_IMAGE" -> {
                FirebaseInstance.logEvent("CastPhoto_show")
                imageViewModel.mediaList.observe(viewLifecycleOwner) {
                    setLoadingState(false)
                    // A null emission submits null; a non-null list is copied into a new mutable
                    // list before it is submitted.
                    adapter?.submitList((it as List<Media>?)?.toMutableList())
                }
            }

            mediaType == "TYPE_VIDEO" -> {
                FirebaseInstance.logEvent("CastVideo_show")
                // Video mode watches selectedItems, not mediaList.
                imageViewModel.selectedItems.observe(viewLifecycleOwner) {
                    setLoadingState(false)
                    adapter?.submitList((it as List<Media>?)?.toMutableList())
                }
            }
        }
    }
}
