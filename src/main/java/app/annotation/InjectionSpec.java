package app.annotation;

/** Id of a value to inject, and whether input may override it; EMPTY injects nothing. */
public final class InjectionSpec {
    public static final InjectionSpec EMPTY = new InjectionSpec(null, null);
    public final Object id;
    public final Boolean useInput;

    public InjectionSpec(Object id, Boolean useInput) {
        this.id = id;
        this.useInput = useInput;
    }
}
