/*
 * Immutable holder of object-identity settings for a type: the id property name, the scope class,
 * the generator and resolver classes, and the alwaysAsId flag.
 */
package app.serialization;

import com.fasterxml.jackson.annotation.SimpleObjectIdResolver;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.util.ClassUtil;

public final class ObjectIdInfo {
    /**
     * Shared default: no property name, scope Object, no generator, alwaysAsId off; the
     * constructor turns its null resolver into SimpleObjectIdResolver.
     */
    public static final ObjectIdInfo DEFAULT = new ObjectIdInfo(PropertyName.NO_NAME, Object.class, null, false, null);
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
        // A null resolver is replaced, so resolverType is never null after construction, while
        // generatorType may still be null.
        this.resolverType = resolverType == null ? SimpleObjectIdResolver.class : resolverType;
    }

    public final String toString() {
        // resolverType is left out of this text.
        return "ObjectIdInfo: propName=" + this.propertyName + ", scope=" + ClassUtil.nameOf(this.scope) + ", generatorType=" + ClassUtil.nameOf(this.generatorType) + ", alwaysAsId=" + this.alwaysAsId;
    }
}
