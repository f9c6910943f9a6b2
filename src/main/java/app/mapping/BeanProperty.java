/*
 * Describes one property by its key, declared type, details and an optional accessor member. It
 * answers inclusion and format questions by starting from the context's defaults and layering the
 * member's annotation overrides on top through the introspector. When there is no introspector or
 * no member, the defaults come back unchanged.
 */
package app.mapping;

import com.fasterxml.jackson.databind.JavaType;

import app.annotation.FormatSettings;
import app.annotation.InclusionSettings;
import app.config.BaseContext;
import app.serialization.AccessorMember;

import java.io.Serializable;

public class BeanProperty implements PropertyInfo, Serializable {
    public final PropertyKey a;
    public final JavaType b;
    public final PropertyDetails c;
    public final AccessorMember d;

    /**
     * d may be null; in that case b and l return the context defaults alone.
     */
    public BeanProperty(PropertyKey a, JavaType b, PropertyKey otherName, AccessorMember d, PropertyDetails c) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final AccessorMember a() {
        return this.d;
    }

    @Override
    public final InclusionSettings b(ConfiguredContext config, Class cls) {
        config.lookupOverride(b.getRawClass());
        config.lookupOverride(cls);
        InclusionSettings inclusion = config.getDefaultInclusion();
        AnnotationIntrospector annotationIntrospector = config.getIntrospector();
        if (annotationIntrospector != null) {
            AccessorMember member = this.d;
            if (member != null) {
                InclusionSettings override = annotationIntrospector.I(member);
                // A null override from a subclass introspector means nothing is annotated, so the
                // default stands; otherwise the override is merged over the default with
                // withOverrides.
                if (override == null) {
                    return inclusion;
                }
                return inclusion.withOverrides(override);
            }
        }
        return inclusion;
    }

    @Override
    public final PropertyKey d() {
        return this.a;
    }

    @Override
    public final PropertyDetails g() {
        return this.c;
    }

    @Override
    public final String getName() {
        return this.a.simpleName;
    }

    @Override
    public final JavaType getType() {
        return this.b;
    }

    @Override
    public final FormatSettings l(BaseContext config, Class cls) {
        // Starts from the context's default format for cls, not for the property's own type b.
        FormatSettings format = config.getDefaultFormat(cls);
        AnnotationIntrospector annotationIntrospector = config.getIntrospector();
        if (annotationIntrospector != null) {
            AccessorMember member = this.d;
            if (member != null) {
                FormatSettings override = annotationIntrospector.n(member);
                if (override == null) {
                    return format;
                }
                return format.withOverrides(override);
            }
        }
        return format;
    }
}
