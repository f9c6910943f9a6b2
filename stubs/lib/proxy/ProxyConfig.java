// A stand-in for the Pangle (ByteDance) SDK's video-cache proxy settings (not served here).
package proxy;

public final class ProxyConfig {
    /** Whether the proxy logs its errors in detail. */
    public static boolean DEBUG = false;

    private ProxyConfig() {
    }
}
