// Stand-in for play-services-cast's tagged logger, minified as x2_2 (not served here): holds its tag.
package androidx.appcompat.widget;

public final class x2_2 {
    public final String tag;

    public x2_2(String tag) {
        this.tag = tag;
    }
}
