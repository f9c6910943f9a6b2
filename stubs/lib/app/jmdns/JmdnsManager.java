// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The mDNS explorer's manager; keeps its state, opens no socket (the
// resolve requests of app.holder.TaskRunnable kind 3 use app.discovery.DiscoveryManager).
package app.jmdns;

import android.content.Context;

import app.discovery2.Explorer;

public class JmdnsManager {
    public final Context context;
    public final Explorer explorer;
    public boolean started;
    public boolean searching;

    public JmdnsManager(Context context, Explorer explorer) {
        this.context = context;
        this.explorer = explorer;
    }

    public synchronized void start() {
        started = true;
    }

    public synchronized void stop() {
        started = false;
        searching = false;
    }

    public synchronized void search() {
        searching = started;
    }

    public synchronized void stopSearch() {
        searching = false;
    }

    /** Nothing is cached here. */
    public synchronized void clearCache() {
    }

    /** Nothing is cached here. */
    public synchronized void clearDeviceCache() {
    }
}
