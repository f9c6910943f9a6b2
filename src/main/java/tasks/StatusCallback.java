/*
 * Handles the result of one ChannelSender send and keeps that send's request id. It casts the
 * result to Status. When status.r() returns false, it calls onSendFailed with status.a, the id and
 * null on each listener of the owner's media channel.
 */
package tasks;

import api.ApiResult;
import api.ResultListener;
import castcore.RequestListener;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class StatusCallback implements ResultListener {
    public final ChannelSender sender;
    public final long requestId;

    public StatusCallback(ChannelSender channelSender, long requestId) {
        this.sender = channelSender;
        this.requestId = requestId;
    }

    @Override
    public final void onResult(ApiResult result) {
        Status status = (Status) result;
        if (status.r()) {
            return;
        }
        for (RequestListener listener : (List<RequestListener>) this.sender.owner.mediaChannel.listeners) {
            listener.onSendFailed(status.a, this.requestId, null);
        }
    }
}
