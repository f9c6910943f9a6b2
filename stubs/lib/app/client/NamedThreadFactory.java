// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. Names each thread it makes.
package app.client;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name);
    }
}
