/*
 * Carries the subtype registry, mix-ins, root-name cache and override table alongside the shared
 * settings. The second constructor makes a copy that shares all these objects with its source and
 * differs only in index; the first starts at index zero.
 */
package app.config;

import app.annotation.FormatSettings;
import app.annotation.InclusionSettings;
import app.serialization.MixInSource;
import app.subtypes.SubtypeRegistry;
import app.util.NameCache;

/** Configuration with subtypes, mix-ins, root names and per-type overrides; index tells copies apart. */
public abstract class BaseContext extends MapperSettings {
    public final SubtypeRegistry subtypes;
    public final MixInSource mixIns;
    public final NameCache rootNames;
    public final OverrideTable overrides;
    public final int index;

    protected BaseContext(SharedSettings settings, SubtypeRegistry subtypes, MixInSource mixIns, NameCache rootNames, OverrideTable overrides) {
        super(settings);
        this.subtypes = subtypes;
        this.mixIns = mixIns;
        this.rootNames = rootNames;
        this.overrides = overrides;
        this.index = 0;
    }

    /**
     * The references are shared, not copied, so a change to the override table shows in every
     * copy.
     */
    protected BaseContext(BaseContext context, int index) {
        super(context.baseSettings);
        this.subtypes = context.subtypes;
        this.mixIns = context.mixIns;
        this.rootNames = context.rootNames;
        this.overrides = context.overrides;
        this.index = index;
    }

    public Object lookupOverride(Class cls) {
        return overrides.overrides.get(cls);
    }

    public InclusionSettings getDefaultInclusion() {
        return overrides.defaultInclusion;
    }

    /**
     * cls is not consulted; every class gets the table's one default format.
     */
    public FormatSettings getDefaultFormat(Class cls) {
        return overrides.defaultFormat;
    }
}
