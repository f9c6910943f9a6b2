/*
 * Holds the mutable state of one recording: recorder, display and pipe handles, the handlers work
 * is posted to, and the transport stream state that EventHandler branch 0 reads and updates for
 * each packet.
 */
package app.mirror.tasks;

import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import recording.RecordingCallback;

public final class RecordingSession {
    public final String logPrefix;
    public final AtomicInteger sequence;

    public RecordingCallback callback;
    public HandlerThread handlerThread;
    public Handler workHandler;
    public Handler uiHandler;
    public EventHandler messageHandler;
    public MediaRecorder mediaRecorder;
    public VirtualDisplay virtualDisplay;
    public ParcelFileDescriptor writePipe;
    public ParcelFileDescriptor readPipe;
    /**
     * -1 matches no real PID, so no table is read and nothing is reassembled until the PAT has set
     * this value.
     */
    public int videoPid = -1;
    public int audioPid = -1;
    public byte[] spsData = null;
    public final ByteArrayOutputStream frameBuffer = new ByteArrayOutputStream();
    public long presentationTime = 0;


    public RecordingSession(String name) {
        this.logPrefix = "(" + name + ") ";
        this.sequence = new AtomicInteger(0);
    }
}
