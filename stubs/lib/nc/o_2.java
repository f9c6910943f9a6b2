// Stand-in for a UMP consent internal (not served here): the consent form's address and content.
package nc;

public class o_2 {
    public final String a;
    public final String b;

    public o_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
