package app.binding;

/** Root name bound to a class. */
public final class ClassBinding {
}
