package app.binding;

/** Whether a value is written by its static or its dynamic type. */
public enum TypingOption {
    DYNAMIC, STATIC, DEFAULT_TYPING
}
