package app.cast.callbacks

import android.util.Log
import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity

/**
 * mode 0 seeks forward, 1 seeks back, and any other value only shows the position.
 */
class PositionSeekHandler(private val activity: CastYoutubeActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A position read from the TV (ms), handed on by cast.video.PositionCallback.
        val position = result as Long
        when (mode) {
            0 -> { // Seek forward 10s, capped at the duration
                Log.d("TAGBCNNMNMM", activity.duration.toString())
                val duration = activity.duration
                // Within the last 10 s it jumps to the end: at 115000 with duration 120000, the
                // target is 120000, not 125000.
                if (position > duration - 10000) {
                    CastYoutubeActivity.seekTo(activity, duration)
                } else {
                    Log.d("TAGBCNNMNMM", duration.toString())
                    CastYoutubeActivity.seekTo(activity, position + 10000)
                }
            }
            1 -> { // Seek back 10s, not below zero
                // At position 4000 this seeks to 0, not -6000.
                if (position < 10000) {
                    CastYoutubeActivity.seekTo(activity, 0L)
                } else {
                    CastYoutubeActivity.seekTo(activity, position - 10000)
                }
            }
            else -> { // Shows the current position
                activity.binding.tvCurrentDuration.text = activity.timeFormat.format(position)
                activity.binding.sbDuration.progress = position.toInt()
            }
        }
    }
}
