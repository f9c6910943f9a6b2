package app.cast.callbacks

import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity
import com.connectsdk.service.capability.MediaControl
import app.task2.TaskRunner

/**
 * Keeps the media control and follows its play state for later toggles.
 */
class MediaControlReadyHandler(private val activity: CastYoutubeActivity) : (MediaControl) -> Unit {
    override fun invoke(mediaControl: MediaControl) {
        activity.mediaControl = mediaControl
        mediaControl.subscribePlayState(PlayStateHandler(activity))
        // Starts the 500 ms position polling that moves the seek bar and the time label.
        // A new cast replaces the previous poll rather than adding a second one.
        activity.handler.removeCallbacksAndMessages(null)
        activity.handler.post(TaskRunner(21, activity))
    }
}
