package app.annotation;

/** When a property is written out; EMPTY leaves it to the defaults. */
public final class InclusionSettings {
    public static final InclusionSettings EMPTY = new InclusionSettings(null);
    public final String inclusion;

    public InclusionSettings(String inclusion) {
        this.inclusion = inclusion;
    }

    /** Settings of overrides win where they set something. */
    public InclusionSettings withOverrides(InclusionSettings overrides) {
        return overrides == null || overrides.inclusion == null ? this : overrides;
    }
}
