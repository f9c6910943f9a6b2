// Stand-in for a play-services-ads internal (not served here): the merged helper whose l appends an int to a message.
package e2;

public final class c_2 {
    private c_2() {
    }

    public static String l(String message, int value) {
        return message + value;
    }
}
