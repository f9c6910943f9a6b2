/*
 * Holds the views of the audio list screen, taking them already found. pbLoading and rvAudio are
 * separate fields, and nothing in this class switches which one is shown.
 */
package app.cast.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of fragment_list_audio; built by app.cast.audio.FragmentListAudioBindingInflater. */
class FragmentListAudioBinding(
    private val rootView: ConstraintLayout,
    val flBanner: FrameLayout,
    val ivBack: ImageView,
    val ivConnect: ImageView,
    val pbLoading: ProgressBar,
    val rvAudio: RecyclerView,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout passed first, typed as View.
     */
    override fun getRoot(): View = rootView
}
