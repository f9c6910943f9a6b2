// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The registrar and its registry of the services this device offers.
package app.binder;

import java.util.ArrayList;

import app.util.Item;

public final class ServiceHost {
    private static final ServiceHost INSTANCE = new ServiceHost();

    private final Registry registry = new Registry();

    public static ServiceHost instance() {
        return INSTANCE;
    }

    public Registry registry() {
        return registry;
    }

    public static final class Registry {
        private final ArrayList<Item> items = new ArrayList<>();

        /** A copy of the services offered here; none is registered in the stand-in. */
        public synchronized ArrayList<Item> items() {
            return new ArrayList<>(items);
        }
    }
}
