package app.state;

/** Per-thread state object that ThreadLocalFactory hands out by default. */
public final class ThreadState {
}
