// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. Gives the platform's component container.
package app.host;

import app.container.Container;

public final class AppHost {
    private AppHost() {
    }

    public static Container getContainer() {
        return Container.getInstance();
    }
}
