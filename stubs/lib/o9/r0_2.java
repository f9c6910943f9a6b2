// Stand-in for play-services-ads' bundled Tink (not served here): Key.
package o9;

public abstract class r0_2 {
}
