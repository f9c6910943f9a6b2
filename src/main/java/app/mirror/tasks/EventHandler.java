/*
 * Routes Android handler messages to one branch picked once, at construction, by messageType, and
 * each branch casts owner to the type it expects. Branches 0 to 10 cover transport stream packets
 * for a RecordingSession, objects from the androidx.mediarouter.app and routing packages, local
 * broadcast delivery, codec input queueing and session update events. Any other messageType makes
 * the handler a countdown driver that keeps rescheduling itself against owner as a TickTimer.
 * Inside a branch, Message.what picks the step, and branches differ in what they do with a what
 * they do not know. A messageType paired with an owner of another type throws ClassCastException
 * on the first message.
 */
package app.mirror.tasks;

import android.content.Intent;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.media.session.q_2;
import android.support.v4.media.session.r_2;
import android.support.v4.media.session.t_2;
import android.util.Log;

import androidx.mediarouter.app.b0_2;
import androidx.mediarouter.app.o0_2;

import com.google.android.gms.internal.ads.dw1;
import com.google.android.gms.internal.ads.ew1;
import com.google.android.gms.internal.ads.ht1;
import com.google.android.gms.internal.measurement.v4_2;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sessions.SessionUpdateTask;

import routing.PendingControlCallback;
import routing.RouteProviderConnection;
import routing.RouteSource;
import routing.RouteSourceListener;
import routing.RouterState;
import routing.SourceDescriptor;
import routing.SourceRecord;

import transport.TsPacketHeader;
import transport.TsPayload;
import androidx.media.MediaSessionManager.RemoteUserInfo;
import broadcast.LocalBroadcaster;
import broadcast.ReceiverRecord;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import timer.TickTimer;

public final class EventHandler extends Handler {

    /**
     * handleMessage switches on this value, not on Message.what, so values 0 to 10 each fix one
     * branch and every other value runs the countdown tick.
     */
    public final int messageType;
    public final Object owner;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper and throws if that
     * thread has none.
     */
    public EventHandler(int messageType, Object owner) {
        super();
        this.messageType = messageType;
        this.owner = owner;
    }

    /**
     * Branch 10 runs on the main looper, and the dispatcher kept in owner later hosts one
     * coroutine per session update.
     */
    public EventHandler(CoroutineContext backgroundDispatcher) {
        super(Looper.getMainLooper());
        this.messageType = 10;
        ht1.n(backgroundDispatcher, "backgroundDispatcher");
        this.owner = backgroundDispatcher;
    }

    public EventHandler(Object owner, Looper looper, int messageType) {
        super(looper);
        this.messageType = messageType;
        this.owner = owner;
    }
    /**
     * Branch 7 runs on the main looper with the connection as owner, so replies can be matched
     * against its pendingCallbacks.
     */
    public EventHandler(RouteProviderConnection receiver) {
        super(Looper.getMainLooper());
        this.messageType = 7;
        this.owner = receiver;
    }

    /**
     * Runs one countdown step while holding the timer's monitor, so the stop time, interval and
     * cancelled flag are read together. Only the full-interval path calls onTick; a final stretch
     * shorter than one interval just waits and then reaches onFinish.
     */
    private void processTick() {
        synchronized ((TickTimer) owner) {
            // stopTimeMillis must be on the elapsedRealtime clock for this difference to mean
            // anything.
            long millisLeft = ((TickTimer) owner).stopTimeMillis - SystemClock.elapsedRealtime();

            if (millisLeft <= 0) {
                ((TickTimer) owner).onFinish();
            } else if (millisLeft < ((TickTimer) owner).intervalMillis) {
                // there are not a full countdown_interval left:
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                // The start time is taken before onTick so that onTick's own run time is
                // subtracted from the next delay. Example with a 1000 ms interval: onTick takes
                // 2300 ms, so delay starts at -1300 and the loop adds 1000 twice to reach 700,
                // which keeps ticks on the interval grid.
                long lastTickStart = SystemClock.elapsedRealtime();
                ((TickTimer) owner).onTick(millisLeft);

                // take into account user's onTick taking time to execute
                long delay = lastTickStart + ((TickTimer) owner).intervalMillis - SystemClock.elapsedRealtime();

                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0) delay += ((TickTimer) owner).intervalMillis;

                // A cancel made during onTick stops rescheduling here; the message's what of 1 is
                // not used, because dispatch goes by messageType.
                if (!((TickTimer) owner).cancelled) {
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message message) {
        switch (messageType) {
            case 0: {
                // 188-byte transport stream packet
                RecordingSession session = (RecordingSession) owner;
                // Only a packet of exactly 188 bytes is parsed; a null obj or any other length
                // leaves tsHeader null and the message is dropped.
                byte[] tsPacket = (byte[]) message.obj;

                TsPacketHeader tsHeader = null;
                if (tsPacket != null && tsPacket.length == 188) {
                    tsHeader = new TsPacketHeader(tsPacket);
                }

                if (tsHeader != null) {
                    // PID 0 yields the value stored in videoPid, packets on videoPid yield the
                    // value stored in audioPid, and packets on audioPid are reassembled. Both
                    // start at -1, so nothing is reassembled until both tables have been read.
                    int audioPid = session.audioPid;
                    int payloadOffset = tsHeader.payloadOffset;
                    if (tsHeader.pid == audioPid) {
                        TsPayload payload = new TsPayload(tsHeader.payloadStart, tsPacket, payloadOffset);
                        ByteArrayOutputStream outStream = session.frameBuffer;

                        // A set unit-start ends the unit collected so far. That unit is flushed
                        // with the presentationTime of its own start, and only then is
                        // presentationTime replaced by this packet's timestamp.
                        if (payload.unitStart == 1) { // Payload_unit_start
                            if (outStream.size() > 0) {
                                byte[] nal = outStream.toByteArray();
                                outStream.reset();
                                // The byte at index 4 picks the handling: a 0x67 unit is only
                                // stored in spsData and is not sent, and each 0x65 unit is sent
                                // right after the stored spsData.
                                byte nalUnitType = nal[4];
                                if (nalUnitType == 0x67) {
                                    session.spsData = Arrays.copyOf(nal, nal.length);
                                } else {
                                    if (nalUnitType == 0x65) {
                                        com.bumptech.glide.c_2.c(session.workHandler, session.presentationTime, session.spsData);
                                    }
                                    com.bumptech.glide.c_2.c(session.workHandler, session.presentationTime, nal);
                                }
                            }
                            session.presentationTime = payload.timestamp;
                        }
                        // The payload is appended whether or not a flush just happened, so the new
                        // unit starts with this packet's bytes.
                        outStream.write(tsPacket, payload.offset, payload.length);
                    } else if (tsHeader.pid == 0) { // PAT record. Packet ID = 0
                        if (tsPacket == null) throw new IllegalArgumentException();
                        // Search for a PMT record
                        int pos = payloadOffset + (tsHeader.payloadStart > 0 ? 1 : 0);
                        pos += 1 + 2 + 2 + 1 + 1 + 1 + 2;
                        // The PID is the low five bits of one byte followed by the whole next
                        // byte; for 0x41 0x00 that gives (0x01 << 8) | 0x00 = 256.
                        session.videoPid = ((tsPacket[pos] & 0x1F) << 8)
                                | ((tsPacket[pos + 1] & 0xFF) << 0);
                    } else if (tsHeader.pid == session.videoPid) {
                        if (tsPacket == null) throw new IllegalArgumentException();
                        // Program map table: read the stream PID
                        int pos = payloadOffset + (tsHeader.payloadStart > 0 ? 1 : 0);
                        // Same reading with 13 fixed bytes in all; because the offset is fixed,
                        // the first stream entry is the one taken.
                        pos += 1 + 2 + 2 + 1 + 1 + 1 + 2 + 2 + 1;
                        session.audioPid = ((tsPacket[pos] & 0x1F) << 8)
                                | ((tsPacket[pos + 1] & 0xFF) << 0);
                    }
                }
                break;
            }

            case 1:
                if (message.what == 1) {
                    q_2 sender = (q_2) owner;
                    r_2 task;
                    EventHandler handler;

                    // The referent and the handler are read together under sender.b so the check
                    // below sees a matching pair.
                    synchronized (sender.b) {
                        task = (r_2) ((WeakReference) sender.d).get();
                        handler = (EventHandler) sender.e;
                    }
                    // Goes on only while the weakly held object is alive, its a() still returns
                    // this sender and a handler is set; otherwise the message is ignored.
                    if (task != null && sender == task.a() && handler != null) {
                        // The message's RemoteUserInfo goes to task.b before sender.e runs, and
                        // null goes to it afterwards.
                        task.b((RemoteUserInfo) message.obj);
                        sender.e(task, handler);
                        task.b(null);
                    }
                }
                break;

            case 2:

                ((t_2) owner).getClass();
                break;

            case 3:
                if (message.what == 1) {
                    LocalBroadcaster receiver = (LocalBroadcaster) owner;

                    // Drains in rounds. Each round copies and empties pendingBroadcasts under the
                    // lock, then delivers with the lock released, and broadcasts queued during
                    // delivery are picked up by the next round. The return on an empty list is the
                    // only exit, so super.handleMessage is reached only for other what values.
                    while (true) {
                        // Pop any pending receivers with the lock held.
                        final int N;
                        final v4_2[] full;
                        synchronized (receiver.lock) {
                            N = receiver.pendingBroadcasts.size();
                            if (N <= 0) {
                                return;
                            }
                            full = new v4_2[N];
                            receiver.pendingBroadcasts.toArray(full);
                            receiver.pendingBroadcasts.clear();
                        }
                        for (int i = 0; i < N; i++) {
                            v4_2 receiverInfo = full[i];
                            final int M = ((ArrayList) (receiverInfo.c)).size();
                            for (int j = 0; j < M; j++) {
                                ReceiverRecord info = (ReceiverRecord) ((ArrayList) (receiverInfo.c)).get(j);
                                // A record marked dead is skipped; each live record gets the
                                // intent held in b, together with the broadcaster's context.
                                if (!info.dead) {
                                    info.receiver.onReceive(receiver.context, (Intent) receiverInfo.b);
                                }
                            }
                        }
                    }
                }
                super.handleMessage(message);
                break;

            case 4:

                if (message.what == 1) {
                    androidx.mediarouter.app.g_2 updater = (androidx.mediarouter.app.g_2) owner;
                    List routes = (List) message.obj;

                    // Stores the uptime in n, replaces the contents of j with the routes in obj,
                    // then calls notifyDataSetChanged on k; clearing before addAll leaves j
                    // holding only the new list.
                    updater.n = SystemClock.uptimeMillis();
                    updater.j.clear();
                    updater.j.addAll(routes);
                    updater.k.notifyDataSetChanged();
                }
                break;

            case 5:
                if (message.what == 1) {
                    b0_2 updater = (b0_2) owner;
                    List routes = (List) message.obj;

                    // Same steps as branch 4, except the time goes to p and k.a() is called once j
                    // is refilled.
                    updater.p = SystemClock.uptimeMillis();
                    updater.j.clear();
                    updater.j.addAll(routes);
                    updater.k.a();
                }
                break;

            case 6:
                switch (message.what) {
                    case 1:
                        ((o0_2) owner).q();
                        break;
                    case 2:
                        o0_2 dialog = (o0_2) owner;
                        // w is cleared before r() runs, and only when it was set, so a repeated
                        // what 2 does nothing.
                        if (dialog.w != null) {
                            dialog.w = null;
                            dialog.r();
                        }
                        break;
                }
                break;

            case 7: {
                int what = message.what;
                // arg1 carries the request's sequence number, which is the key into
                // pendingCallbacks.
                int seq = message.arg1;
                Object obj = message.obj;
                BaseBundle data = message.peekData();
                RouteProviderConnection connection = (RouteProviderConnection) owner;
                PendingControlCallback info = (PendingControlCallback) connection.pendingCallbacks.get(seq);
                if (info == null) {
                    Log.w("MR2Provider", "Pending callback not found for control request.");
                } else {
                    // The entry is removed before dispatch, so each callback fires at most once; a
                    // reply whose what is neither 3 nor 4 removes the callback without calling it.
                    connection.pendingCallbacks.remove(seq);
                    switch (what) {
                        case 3:
                            info.onResult((Bundle) obj);
                            break;
                        case 4:
                            String error = null;
                            // peekData returns null when no bundle was attached, and onError then
                            // gets a null error string.
                            if (data != null) error = data.getString("error");
                            info.onError(error, (Bundle) obj);
                            break;
                    }
                }
                break;
            }

            case 8:
                switch (message.what) {
                    case 1:
                        RouteSource source = (RouteSource) owner;
                        // The flag is cleared before delivery; if there is no listener, or the
                        // router has no record for this source, the descriptor is not passed on.
                        source.descriptorChangePending = false;
                        RouteSourceListener listener = source.listener;
                        if (listener != null) {
                            SourceDescriptor descriptor = source.descriptor;
                            RouterState router = listener.router;
                            SourceRecord record = router.findRecord(source);
                            if (record != null) {
                                router.updateDescriptor(record, descriptor);
                            }
                        }
                        break;
                    case 2:
                        RouteSource pendingSource = (RouteSource) owner;
                        // Same pattern for discovery: the flag is cleared, then onDiscoveryChanged
                        // gets the current discoveryRequest.
                        pendingSource.discoveryChangePending = false;
                        pendingSource.onDiscoveryChanged(pendingSource.discoveryRequest);
                        break;
                }
                break;

            case 9:
                ew1 adapter = (ew1) owner;
                dw1 rv = null;
                int msgWhat = message.what;
                switch (msgWhat) {
                    case 1: {
                        rv = (dw1) message.obj;
                        int index = rv.a;
                        int size = rv.b;
                        long presentationTimeUs = rv.d;
                        int flags = rv.e;
                        try {
                            // Queues at offset 0 with size, time and flags from rv; a
                            // RuntimeException goes to c_2.Q with adapter.d instead of being
                            // thrown on this thread.
                            adapter.a.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                        } catch (RuntimeException e) {
                            com.bumptech.glide.c_2.Q(adapter.d, e);
                        }
                        break;
                    }
                    case 2: {
                        rv = (dw1) message.obj;
                        int index = rv.a;
                        MediaCodec.CryptoInfo cryptoInfo = rv.c;
                        long presentationTimeUs = rv.d;
                        int flags = rv.e;
                        try {
                            // Secure queueing holds the static lock ew1.h, so these calls are
                            // serialised across all ew1 instances.
                            synchronized (ew1.h) {
                                adapter.a.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                            }
                        } catch (RuntimeException e) {
                            com.bumptech.glide.c_2.Q(adapter.d, e);
                        }
                        break;
                    }
                    case 3:
                        adapter.e.c();
                        break;
                    case 4:
                        try {
                            adapter.a.setParameters((Bundle) message.obj);
                        } catch (RuntimeException e) {
                            com.bumptech.glide.c_2.Q(adapter.d, e);
                        }
                        break;
                    default:
                        // An unknown what is reported the same way as a queueing failure, with the
                        // what value as the message.
                        com.bumptech.glide.c_2.Q(adapter.d, new IllegalStateException(String.valueOf(message.what)));
                        break;
                }
                // Only what 1 and 2 set rv; that dw1 is added to the shared deque ew1.g even after
                // a failed queue call, under the deque's own monitor.
                if (rv != null) {
                    ArrayDeque<dw1> queue = ew1.g;
                    synchronized (queue) {
                        queue.add(rv);
                    }
                }
                break;

            case 10:
                ht1.n(message, "msg");
                if (message.what == 3) {
                    BaseBundle data = message.getData();
                    // A missing bundle or key leaves the initial value instead of null, because
                    // concat below throws on null.
                    String sessionIntent = "";
                    if (data != null) {
                        String str = data.getString("SessionUpdateExtra");
                        if (str != null) sessionIntent = str;
                    }
                    Log.d("SessionLifecycleClient", "Session update received: ".concat(sessionIntent));
                    CoroutineContext dispatcher = (CoroutineContext) owner;
                    // Each update starts a new coroutine in a new scope built on the constructor's
                    // dispatcher, so handleMessage returns without waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionUpdateTask(sessionIntent, null));
                } else {
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + message);
                    super.handleMessage(message);
                }
                break;

            default:    // countdown tick
                processTick();
                break;
        }
    }

}
