package cast.video

import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment
import com.connectsdk.service.capability.MediaControl
import app.task2.TaskRunner

class MediaControlReady(val fragment: CastVideoFragment) : (MediaControl) -> Unit {
	override fun invoke(control: MediaControl) {
		// Stored before subscribing so play-state callbacks can already use fragment.mediaControl.
		fragment.mediaControl = control
		control.subscribePlayState(TypedDispatcher(fragment))
		// Starts the 500 ms position polling that moves the seek bar. The handler holds only the
		// poller: an earlier video's poller is dropped, so one polls at a time.
		fragment.handler.removeCallbacksAndMessages(null)
		fragment.handler.post(TaskRunner(23, fragment))
	}
}
