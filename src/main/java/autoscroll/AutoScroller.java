package autoscroll;

import android.view.View;
import android.widget.ListView;

/**
 * androidx.core's ListViewAutoScrollHelper state that its scroll runnable (TaskRunner kind 4)
 * reads, private in the library: only the members called.
 */
public abstract class AutoScroller {
    public boolean running;
    public boolean startPending;
    public boolean stopPending;
    public final ClampedScroller scroller = new ClampedScroller();
    public View view;
    public ListView recycler;

    /** Whether the target can still scroll the way the scroller moves. */
    public abstract boolean canScroll();
}
