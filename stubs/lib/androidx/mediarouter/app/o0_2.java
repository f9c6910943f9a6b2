// Stand-in for androidx.mediarouter's controller dialog (not served here), under its minified
// members: q() refreshes it, w is a pending route change, r() applies it. This stand-in shows nothing.
package androidx.mediarouter.app;

public class o0_2 {
    public Object w;

    public void q() {
    }

    public void r() {
    }
}
