// Stand-in for Fire TV WhisperLink's mDNS explorer state (not served here): whether it is enabled
// and the discovery manager it resolves through.
package app.state;

public class ResolveState {
    public boolean enabled;
    public Object discovery;
}
