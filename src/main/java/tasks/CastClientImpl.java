/*
 * Abstract base for a cast client that keeps session state in public mutable fields: waiting and
 * connected flags, pending stop and launch completions, metadata, session id, volume, mute,
 * standby and active-input states. Subclasses supply disconnect. Loading the class also constructs
 * a descriptor named Cast.API_CXLESS.
 */
package tasks;

import androidx.appcompat.widget.x2_2;

import api.ApiClientBase;
import api.ApiDescriptor;
import castcore.ClientBuilder;
import castcore.ClientKeys;
import completion.CompletionSource;

public abstract class CastClientImpl extends ApiClientBase implements CastConnection {
    public static final x2_2 LOG = new x2_2("CastClient");
    public boolean isWaitingForReply;
    public boolean isConnected;
    public CompletionSource pendingStop;
    public CompletionSource pendingLaunch;
    public AppMetadata applicationMetadata;
    public String sessionId;
    public double volumeLevel;
    public boolean isMuted;
    public int standbyState;
    public int activeInputState;
    public ReceiverSession applicationSession;

    static {
        ClientBuilder builder = new ClientBuilder(1);
        new ApiDescriptor("Cast.API_CXLESS", builder, ClientKeys.CXLESS_KEY);
    }

    public abstract void disconnect();

    protected CastClientImpl() {
        super(null, null, null, null);
    }
}
