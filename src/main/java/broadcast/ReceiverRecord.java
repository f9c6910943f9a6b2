package broadcast;

import android.content.BroadcastReceiver;

/** One registered receiver of an in-process broadcast; dead once unregistered. */
public final class ReceiverRecord {
    public final BroadcastReceiver receiver;
    public boolean dead;

    public ReceiverRecord(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
