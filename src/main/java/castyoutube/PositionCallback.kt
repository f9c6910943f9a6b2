package castyoutube

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError

/** Hands a position read from the TV (ms) to [callback] (a PositionSeekHandler); a failed read is dropped. */
class PositionCallback(private val callback: (Long) -> Unit) : MediaControl.PositionListener {
    override fun onSuccess(position: Long?) {
        if (position != null) callback(position)
    }

    override fun onError(error: ServiceCommandError?) {}
}
