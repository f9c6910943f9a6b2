package app.config;

import app.annotation.FormatSettings;
import app.annotation.InclusionSettings;

import java.util.HashMap;
import java.util.Map;

/** Per-type overrides, and the default inclusion when no override sets one. */
public final class OverrideTable {
    public final Map<Class, Object> overrides = new HashMap<>();
    public InclusionSettings defaultInclusion = InclusionSettings.EMPTY;
    public FormatSettings defaultFormat = FormatSettings.EMPTY;
}
