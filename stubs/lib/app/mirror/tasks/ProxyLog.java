// Stand-in for an ad SDK video-cache log switch (not served here); logging is off.
package app.mirror.tasks;

public final class ProxyLog {
    public static boolean enabled;

    private ProxyLog() {
    }
}
