/*
 * Receives results of asynchronous calls for the cast video screen, with a mode fixed at
 * construction. Modes 0 and 1 expect a Boolean and pop back. Modes 2 and 3 take a position and
 * seek forward or back by 10 seconds. Any other mode shows the position on the seek bar and the
 * time label.
 */
package cast.video

import android.util.Log
import databinding.FragmentCastVideoBinding
import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment

class SeekCallback(
	val fragment: CastVideoFragment,
	val mode: Int
) : (Any?) -> Unit {

	fun onPosition(position: Long) {
		when (mode) {
			2 -> {
				Log.d("TAGBCNNMNMM", fragment.mediaPosition.toString())
				// Forward seeks are capped at mediaPosition. With mediaPosition 60000, a position
				// of 55000 jumps to 60000, while 30000 goes to 40000.
				if (position > fragment.mediaPosition - 10000L) {
					CastVideoFragment.seekTo(fragment, fragment.mediaPosition)
				} else {
					Log.d("TAGBCNNMNMM", fragment.mediaPosition.toString())
					CastVideoFragment.seekTo(fragment, position + 10000L)
				}
			}
			3 -> {
				if (position < 10000L) CastVideoFragment.seekTo(fragment, 0L)
				else CastVideoFragment.seekTo(fragment, position - 10000L)
			}
			else -> {
				(fragment.binding as FragmentCastVideoBinding).tvCurrentDuration.setText(fragment.timeFormat.format(position))
				(fragment.binding as FragmentCastVideoBinding).sbDuration.progress = position.toInt()
			}
		}
	}

	override fun invoke(p1: Any?) {
		when (mode) {
			0, 1 -> onResult(p1 as Boolean)
			2, 3 -> onPosition((p1 as Number).toLong())
			else -> onPosition((p1 as Number).toLong())
		}
	}

	fun onResult(mode: Boolean) {
		androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
	}
}
