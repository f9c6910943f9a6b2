// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The component that holds the hash-services database provider.
package app.container;

import app.obnevan.ObneVanHelper;

public class ObneVanModule {
    public final Provider provider = new Provider();

    public static class Provider {
        /** The open helper of the hash-services database; null until a provider is started. */
        public ObneVanHelper helper;
    }
}
