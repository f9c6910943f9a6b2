package app.cast.callbacks

import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity
import com.connectsdk.service.capability.MediaControl

/**
 * Keeps the media control and follows its play state for later toggles.
 */
class MediaControlReadyHandler(private val activity: CastYoutubeActivity) : (MediaControl) -> Unit {
    override fun invoke(mediaControl: MediaControl) {
        activity.mediaControl = mediaControl
        mediaControl.subscribePlayState(PlayStateHandler(activity))
    }
}
