// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The platform's holder of components, one per class.
package app.container;

import java.util.HashMap;
import java.util.Map;

public class Container {
    private static final Container INSTANCE = new Container();

    /** The platform's settings; the stand-in has none to read, so this is an empty object. */
    public final Object settings = new Object();

    private final Map<Class<?>, Object> components = new HashMap<>();

    public static Container getInstance() {
        return INSTANCE;
    }

    public synchronized Object getComponent(Class<?> type) {
        return components.get(type);
    }

    /** Starts the platform; the stand-in has nothing to start. */
    public void start() {
    }

    public synchronized void putComponent(Class<?> type, Object component) {
        components.put(type, component);
    }
}
