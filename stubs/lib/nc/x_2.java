// Stand-in for a UMP consent-response action (not served here): b the action type, a the key.
package nc;

public class x_2 {
    public String a;
    public int b;
}
