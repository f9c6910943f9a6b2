// Stand-in for a Fire TV WhisperLink helper (not served here), under the name the app's
// discovery code calls: joins two strings.
package app.common;

public final class Logger2 {
    private Logger2() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
