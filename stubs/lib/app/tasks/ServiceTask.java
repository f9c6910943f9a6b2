// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. Kind 3: asks the mDNS manager to resolve a service (type, name, subtype);
// the stand-in manager opens no socket, so the request ends here.
package app.tasks;

import app.jmdns.JmdnsManager;

public class ServiceTask implements Runnable {
    public final JmdnsManager manager;
    public final String type;
    public final String name;
    public final String subtype;
    public final int kind;

    public ServiceTask(JmdnsManager manager, String type, String name, String subtype, int kind) {
        this.manager = manager;
        this.type = type;
        this.name = name;
        this.subtype = subtype;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
