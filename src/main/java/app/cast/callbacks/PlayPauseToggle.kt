/*
 * Toggles playback from the last play state when a device is connected, and otherwise starts the
 * connect flow.
 */
package app.cast.callbacks

import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity
import com.connectsdk.service.capability.MediaControl

class PlayPauseToggle(private val activity: CastYoutubeActivity) : () -> Unit {
    override fun invoke() {
        if (activity.discoveryManagerConfig.isDeviceConnected) {
            val status = activity.playStateStatus
            // Only Playing, Paused and Finished trigger an action; any other state, null included,
            // makes the tap do nothing.
            if (status == MediaControl.PlayStateStatus.Playing) {
                activity.mediaControl?.pause(null)
            } else if (status == MediaControl.PlayStateStatus.Paused) {
                activity.mediaControl?.play(null)
            } else if (status == MediaControl.PlayStateStatus.Finished) {
                // A finished video is cast again with the same title and url, and
                // MediaControlReadyHandler takes over the new media control.
                val url = activity.url
                activity.discoveryManagerConfig.castVideo(activity.title, url, MediaControlReadyHandler(activity))
            }
        } else {
            CastYoutubeActivity.handleCastClick(activity)
        }
    }
}
