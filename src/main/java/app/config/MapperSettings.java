package app.config;

import app.mapping.AnnotationIntrospector;
import app.mapping.OutputFeature;

/** Configuration of a mapper: the shared settings, and the annotation introspector they name. */
public abstract class MapperSettings {
    public final SharedSettings baseSettings;

    protected MapperSettings(SharedSettings baseSettings) {
        this.baseSettings = baseSettings;
    }

    /** The bits of every feature that is on by default. */
    public static int collectDefaults(Class<OutputFeature> featureClass) {
        int flags = 0;
        for (OutputFeature feature : featureClass.getEnumConstants()) {
            if (feature.enabledByDefault) {
                flags |= feature.mask;
            }
        }
        return flags;
    }

    public AnnotationIntrospector getIntrospector() {
        return baseSettings.introspector;
    }
}
