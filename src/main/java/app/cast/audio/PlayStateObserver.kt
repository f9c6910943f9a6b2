package app.cast.audio

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment
import lorvario.miracast.screenmirroring.casttotv.R

/** Play-state updates of the audio on the TV: kept in the fragment and shown on Play. */
class PlayStateObserver(private val fragment: CastAudioFragment) : MediaControl.PlayStateListener {
    override fun onSuccess(state: MediaControl.PlayStateStatus?) {
        fragment.playState = state
        // The length bounds the forward seek (CastAudioLambda index 0) and the seek bar.
        if (state == MediaControl.PlayStateStatus.Playing) fragment.mediaControl?.getDuration(object : MediaControl.DurationListener {
            override fun onSuccess(duration: Long?) {
                if (duration == null || duration <= 0L) return
                fragment.duration = duration
                if (fragment.view == null) return
                fragment.binding.seekBar.max = duration.toInt()
                fragment.binding.tvDuration.text = fragment.timeFormat.format(duration)
            }
            override fun onError(error: ServiceCommandError?) {}
        })
        if (fragment.view == null) return
        fragment.binding.ivPlay.setImageResource(
            if (state == MediaControl.PlayStateStatus.Playing) R.drawable.ic_pause else R.drawable.ic_play
        )
    }

    override fun onError(error: ServiceCommandError?) {}
}
