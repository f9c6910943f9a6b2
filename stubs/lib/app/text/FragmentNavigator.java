// Stand-in for a Fire TV WhisperLink helper (not served here), under the name the app's
// discovery code calls: its string checks.
package app.text;

public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Same as isEmpty. */
    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }
}
