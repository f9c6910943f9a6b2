// Stand-in for a UMP consent internal (not served here): a store a write or clear task targets.
package nc;

public class f0_2 {
}
