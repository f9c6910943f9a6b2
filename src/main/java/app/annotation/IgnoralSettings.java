package app.annotation;

/** Property names to ignore; EMPTY ignores none. */
public final class IgnoralSettings {
    public static final IgnoralSettings EMPTY = new IgnoralSettings();
}
