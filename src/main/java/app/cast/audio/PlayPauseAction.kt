/*
 * Drives the play/pause control of the audio cast screen. With a device connected it pauses while
 * playing, resumes while paused and recasts the current item once finished, ignoring other states.
 * Without a connection it shows the screen's connect or disconnect prompt.
 */
package app.cast.audio

import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment
import com.connectsdk.service.capability.MediaControl

class PlayPauseAction(
    val fragment: CastAudioFragment
) : () -> Unit {

    override fun invoke() {
        if (fragment.discoveryManagerConfig.isDeviceConnected) {
            val playState = fragment.playState
            if (playState == MediaControl.PlayStateStatus.Playing) {
                fragment.mediaControl?.pause(null)
            } else if (playState == MediaControl.PlayStateStatus.Paused) {
                fragment.mediaControl?.play(null)
            } else if (playState == MediaControl.PlayStateStatus.Finished) {
                fragment.castAudioToDevice(fragment.buildMediaUrl())
            }
        } else {
            CastAudioFragment.showDisconnectOrConnect(fragment)
        }
    }
}
