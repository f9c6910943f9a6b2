// Stand-in for a Fire TV WhisperLink type minified as k_2 (not served here): only the members the
// app's discovery code calls. A call on the mDNS manager with an argument: 10 restart the search
// for the local device, 11 add the local service's record.
package androidx.appcompat.widget;

import app.jmdns.JmdnsManager;

public class k_2 implements Runnable {
    public final JmdnsManager manager;
    public final int kind;
    public final Object value;

    public k_2(JmdnsManager manager, int kind, Object value) {
        this.manager = manager;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 10) {
            manager.stopSearch();
            manager.search();
        }
        // Kind 11: the stand-in publishes no records.
    }
}
