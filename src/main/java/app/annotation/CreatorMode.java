package app.annotation;

/** How a creator (constructor or factory) binds its arguments. */
public enum CreatorMode {
    DEFAULT
}
