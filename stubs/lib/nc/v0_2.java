// Stand-in for UMP's consent error (not served here): an error code and message.
package nc;

public class v0_2 extends Exception {
    public final int a;

    public v0_2(int code, String message) {
        super(message);
        this.a = code;
    }
}
