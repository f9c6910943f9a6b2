// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. One call on the mDNS manager: 0 stop, 1 search, 2 stop searching,
// 3 clear the cache, 4 clear the device cache; with the explorer's arguments, 9 resolve a found
// service (the stand-in manager opens no socket, so the request ends here) and 10 start.
package app.discovery;

import app.jmdns.JmdnsManager;

public class JmdnsTask implements Runnable {
    public final JmdnsManager manager;
    public final int kind;

    public JmdnsTask(JmdnsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    /** Kind 9: (listener, event, service name); kind 10: (manager, discovery host, storage). */
    public JmdnsTask(Object target, Object first, Object second, int kind) {
        this(target instanceof JmdnsManager ? (JmdnsManager) target : null, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                break;
            case 10:
                manager.start();
                break;
            case 0:
                manager.stop();
                break;
            case 1:
                manager.search();
                break;
            case 2:
                manager.stopSearch();
                break;
            case 3:
                manager.clearCache();
                break;
            default:
                manager.clearDeviceCache();
        }
    }
}
