/*
 * Holds the video player screen's views as typed fields, one constructor argument each, under a
 * constraint layout root. The class does no view lookup itself. inflate passes all three arguments
 * to CastVideoBindingInflater and returns the binding that inflater builds.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cast.video.CastVideoBindingInflater

/**
 * View binding of fragment_cast_video (video player); built by cast.video.CastVideoBindingInflater.
 * ivThumbnail is the video's picture (id ivBanner), rvAudio the strip of videos, tvTitle = tvName.
 */
class FragmentCastVideoBinding(
    private val rootView: ConstraintLayout,
    val flBanner: FrameLayout,
    val ivBack: ImageView,
    val ivThumbnail: ImageView,
    val ivConnect: ImageView,
    val ivIncrease: ImageView,
    val ivNext: ImageView,
    val ivNextTime: ImageView,
    val ivPlay: ImageView,
    val ivPre: ImageView,
    val ivPreTime: ImageView,
    val ivReduce: ImageView,
    val ivStop: ImageView,
    val rvAudio: RecyclerView,
    val sbDuration: SeekBar,
    val tvCurrentDuration: TextView,
    val tvDuration: TextView,
    val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java call FragmentCastVideoBinding.inflate without going through
         * Companion. parent may be null, and attachToParent is handled entirely by the inflater.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCastVideoBinding =
            CastVideoBindingInflater.invoke(inflater, parent, attachToParent)
    }
}
