package app.cast.audio

import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment
import com.connectsdk.service.capability.MediaControl
import app.task2.TaskRunner

class MediaControlAttacher(
    private val fragment: CastAudioFragment
) : (MediaControl) -> Unit {

    override fun invoke(control: MediaControl) {
        // Stored before subscribing, so fragment.mediaControl is already set when play-state
        // updates arrive.
        fragment.mediaControl = control
        control.subscribePlayState(PlayStateObserver(fragment))
        // Starts the 500 ms position polling that moves the time label and seek bar. The handler
        // holds only the poller: an earlier track's poller is dropped, so one polls at a time.
        fragment.handler.removeCallbacksAndMessages(null)
        fragment.handler.post(TaskRunner(22, fragment))

    }
}
