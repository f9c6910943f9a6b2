/*
 * Holds the fixed inputs for collecting one type's properties: the Jackson type, its configuration
 * and resolved class info, the setter prefix, and whether the result is for serialization or
 * deserialization. Every field is set once in the constructor.
 */
package app.serialization;

import app.mapping.ConfiguredContext;

import com.fasterxml.jackson.databind.JavaType;

/** Collects the properties of a type; mutatorPrefix names its setters ("set"). */
public final class PropertyCollector {
    public final JavaType type;
    public final ConfiguredContext config;
    public final ClassInfo classInfo;
    public final String mutatorPrefix;
    public final boolean forSerialization;

    public PropertyCollector(JavaType type, ConfiguredContext config, ClassInfo classInfo, String mutatorPrefix, boolean forSerialization) {
        this.type = type;
        this.config = config;
        this.classInfo = classInfo;
        this.mutatorPrefix = mutatorPrefix;
        this.forSerialization = forSerialization;
    }
}
