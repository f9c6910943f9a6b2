package app.mapping;

/** Writing features; each has its bit in mask. */
public enum OutputFeature {
    ;

    public final boolean enabledByDefault = false;
    public final int mask = 1 << ordinal();
}
