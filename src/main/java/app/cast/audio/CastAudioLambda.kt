/*
 * Routes callbacks from the audio cast screen by a fixed index. Index 2 in invoke replaces the
 * fragment's audio list and the adapter contents. Any other index treats its argument as a
 * playback position in milliseconds and either seeks by ten seconds or updates the time label and
 * seek bar.
 */
package app.cast.audio

import com.lorvario.screenmirror.model.MediaAudio
import android.util.Log
import app.cast.ui.CastAudioBinding
import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment
import kotlin.jvm.internal.Lambda

class CastAudioLambda(
    private val fragment: CastAudioFragment,
    private val index: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    fun onPlaybackTick(l: Long) {
        when (index) {
            0 -> {
                Log.d("TAGBCNNMNMM", fragment.duration.toString())
                // Forward skip is clamped to the end: with duration 60000, position 55000 exceeds
                // 50000 and seeks to 60000, while position 30000 seeks to 40000.
                if (l > fragment.duration - 10000) {
                    CastAudioFragment.seekTo(fragment, fragment.duration)
                } else {
                    Log.d("TAGBCNNMNMM", fragment.duration.toString())
                    CastAudioFragment.seekTo(fragment, l + 10000)
                }
            }
            1 -> {
                // Backward skip is clamped at zero, so position 4000 seeks to 0 rather than -6000.
                if (l < 10000) {
                    CastAudioFragment.seekTo(fragment, 0)
                } else {
                    CastAudioFragment.seekTo(fragment, l - 10000)
                }
            }
            else -> {
                (fragment.binding as CastAudioBinding).tvTime.text = fragment.timeFormat.format(l)
                (fragment.binding as CastAudioBinding).seekBar.progress = l.toInt()
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (index) {
            2 -> {
                // Both the fragment's own list and the adapter receive the same list, so they stay
                // in step.
                val list = p1 as ArrayList<MediaAudio>
                fragment.audioItems.clear()
                fragment.audioItems.addAll(list)
                fragment.audioAdapter.submitList(list as List<Any>)
            }
            else -> onPlaybackTick((p1 as Number).toLong())
        }
    }
}
