package app.cast.callbacks

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity
import lorvario.miracast.screenmirroring.casttotv.R

/** Play-state updates of the YouTube video on the TV: kept in the activity and shown on Play. */
class PlayStateHandler(private val activity: CastYoutubeActivity) : MediaControl.PlayStateListener {
    override fun onSuccess(state: MediaControl.PlayStateStatus?) {
        activity.playStateStatus = state
        // The length bounds the forward seek (PositionSeekHandler mode 0) and the seek bar.
        if (state == MediaControl.PlayStateStatus.Playing) activity.mediaControl?.getDuration(object : MediaControl.DurationListener {
            override fun onSuccess(duration: Long?) {
                if (duration == null || duration <= 0L || activity.isDestroyed) return
                activity.duration = duration
                activity.binding.sbDuration.max = duration.toInt()
                activity.binding.tvDuration.text = activity.timeFormat.format(duration)
            }
            override fun onError(error: ServiceCommandError?) {}
        })
        if (activity.isDestroyed) return
        activity.binding.ivPlay.setImageResource(
            if (state == MediaControl.PlayStateStatus.Playing) R.drawable.ic_pause else R.drawable.ic_play
        )
    }

    override fun onError(error: ServiceCommandError?) {}
}
