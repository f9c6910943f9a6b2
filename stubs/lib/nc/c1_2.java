// Stand-in for a UMP consent internal (not served here): the consent store (c), the executor
// holder (a) and the storage target (b) the consent-response handler (engine.ResourceHolder kind 4)
// writes through.
package nc;

public class c1_2 {
    public u0_2 a;
    public f0_2 b;
    public g_2 c;
}
