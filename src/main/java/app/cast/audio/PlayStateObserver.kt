package app.cast.audio

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment
import lorvario.miracast.screenmirroring.casttotv.R

/** Play-state updates of the audio on the TV: kept in the fragment and shown on Play. */
class PlayStateObserver(private val fragment: CastAudioFragment) : MediaControl.PlayStateListener {
    override fun onSuccess(state: MediaControl.PlayStateStatus?) {
        fragment.playState = state
        if (fragment.view == null) return
        fragment.binding.ivPlay.setImageResource(
            if (state == MediaControl.PlayStateStatus.Playing) R.drawable.ic_pause else R.drawable.ic_play
        )
    }

    override fun onError(error: ServiceCommandError?) {}
}
