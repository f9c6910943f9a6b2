package app.cast.audio

import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment
import com.connectsdk.service.capability.MediaControl

class MediaControlAttacher(
    private val fragment: CastAudioFragment
) : (MediaControl) -> Unit {

    override fun invoke(control: MediaControl) {
        // Stored before subscribing, so fragment.mediaControl is already set when play-state
        // updates arrive.
        fragment.mediaControl = control
        control.subscribePlayState(PlayStateObserver(fragment))

    }
}
