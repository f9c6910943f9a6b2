// Stand-in for a play-services-ads internal (not served here): the synthetic constructor marker R8 placed under this name; only null is passed.
package androidx.recyclerview.widget;

public final class c0_2 {
    private c0_2() {
    }
}
