package app.serialization;

import app.annotation.DefaultIdResolver;
import app.mapping.PropertyName;
import app.util.ClassNames;

public final class ObjectIdInfo {
    /**
     * No property name, Object scope, no generator, not always-as-id, and the default resolver.
     */
    public static final ObjectIdInfo DEFAULT = new ObjectIdInfo(PropertyName.NONE, Object.class, null, false, null);
    public final boolean alwaysAsId;
    public final Class generatorType;
    public final PropertyName propertyName;
    public final Class resolverType;
    public final Class scope;

    public ObjectIdInfo(PropertyName propertyName, Class scope, Class generatorType, boolean alwaysAsId, Class resolverType) {
        this.propertyName = propertyName;
        this.scope = scope;
        this.generatorType = generatorType;
        this.alwaysAsId = alwaysAsId;
        // A null resolver becomes DefaultIdResolver, so resolverType is never null. generatorType
        // may still be null.
        this.resolverType = resolverType == null ? DefaultIdResolver.class : resolverType;
    }

    public final String toString() {
        // resolverType is left out of this text.
        return "ObjectIdInfo: propName=" + this.propertyName + ", scope=" + ClassNames.describe(this.scope) + ", generatorType=" + ClassNames.describe(this.generatorType) + ", alwaysAsId=" + this.alwaysAsId;
    }
}
