package app.holder;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * appcompat's cascading menu popup state that the hover listener (ValueHolder) and its delayed task
 * (TaskRunnable kind 0) use: the showing menus, the hover handler and the close-immediately flag.
 */
public class MenuPopup {
    public final List<TrackEntry> entries = new ArrayList<>();
    public final Handler hoverHandler;
    public boolean busy;

    public MenuPopup(Handler hoverHandler) {
        this.hoverHandler = hoverHandler;
    }
}
