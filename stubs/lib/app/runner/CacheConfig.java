// Stand-in for Fire TV WhisperLink types that the minifier merged into one class (not served
// here): only the members the app's discovery code calls. instance()/exporters: the registrar's
// store of data exporters by channel. new CacheConfig(deviceManager, explorer, 9): the device
// manager's task that refreshes an explorer.
package app.runner;

import java.util.HashMap;
import java.util.Map;

import app.discovery2.Explorer;
import app.util.Item;

public class CacheConfig implements Runnable {
    private static final CacheConfig STORE = new CacheConfig(null, null, 0);

    /** The registrar store's data exporters (service descriptions) by channel. */
    public final Map<String, Item> exporters = new HashMap<>();
    public final Object owner;
    public final Object explorer;
    public final int kind;

    public CacheConfig(Object owner, Object explorer, int kind) {
        this.owner = owner;
        this.explorer = explorer;
        this.kind = kind;
    }

    public static CacheConfig instance() {
        return STORE;
    }

    @Override
    public void run() {
        if (kind == 9 && explorer instanceof Explorer) {
            ((Explorer) explorer).onRefresh();
        }
    }
}
