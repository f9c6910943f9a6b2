package app.task2;

import android.graphics.drawable.Drawable;

/**
 * An animated drawable of a library the minifier merged here (TaskRunner kind 0 starts it):
 * only the members called.
 */
public abstract class TypedDispatcher extends Drawable {
    public boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }
}
