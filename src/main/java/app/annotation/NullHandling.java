package app.annotation;

/** How nulls in input are handled; DEFAULT keeps the defaults. */
public final class NullHandling {
    public static final NullHandling DEFAULT = new NullHandling();
}
