package app.annotation;

/** Format settings from annotations; EMPTY sets nothing. */
public final class FormatSettings {
    public static final FormatSettings EMPTY = new FormatSettings(null);
    public final String pattern;

    public FormatSettings(String pattern) {
        this.pattern = pattern;
    }

    /** Settings of overrides win where they set something. */
    public FormatSettings withOverrides(FormatSettings overrides) {
        return overrides == null || overrides.pattern == null ? this : overrides;
    }
}
