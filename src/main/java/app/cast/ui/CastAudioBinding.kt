/*
 * Holds the views of the audio player screen as fields so callers reach them without further
 * lookups. The constructor does no view lookup of its own, so callers must pass views that are
 * already found. The root stays private and is reached only through getRoot.
 */
package app.cast.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of fragment_cast_audio (audio player); built by app.cast.audio.CastAudioBindingInflater.
 * Ids: recyclerView = rvAudio, seekBar = sbDuration, tvTime = tvCurrentDuration, tvTitle = tvName.
 */
class CastAudioBinding(
    private val rootView: ConstraintLayout,
    val flBanner: FrameLayout,
    val ivBack: ImageView,
    val ivConnect: ImageView,
    val ivIncrease: ImageView,
    val ivNext: ImageView,
    val ivNextTime: ImageView,
    val ivPlay: ImageView,
    val ivPre: ImageView,
    val ivPreTime: ImageView,
    val ivReduce: ImageView,
    val ivStop: ImageView,
    val recyclerView: RecyclerView,
    val seekBar: SeekBar,
    val tvTime: TextView,
    val tvDuration: TextView,
    val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * A second name for recyclerView that returns the same instance, so an adapter set through
     * either one drives the same list.
     */
    val rvAudio: RecyclerView get() = recyclerView
}
