// Stand-in for play-services-cast's client keys (not served here).
package castcore;

public final class ClientKeys {
    public static final Object CAST_KEY = new Object();
    public static final Object CXLESS_KEY = new Object();

    private ClientKeys() {
    }
}
