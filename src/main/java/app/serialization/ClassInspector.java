package app.serialization;

import app.mapping.ConfiguredContext;

import com.fasterxml.jackson.databind.JavaType;

/** Describes classes for the serializers. */
public class ClassInspector {
    /** No standard type is described ahead of time here, so this is null. */
    public static BeanDescriptor describeStandardType(JavaType type, ConfiguredContext config) {
        return null;
    }

    /** No collection type is described ahead of time here, so this is null. */
    public static BeanDescriptor describeCollectionType(JavaType type, ConfiguredContext config) {
        return null;
    }

    public static ClassInfo resolveClassInfo(ConfiguredContext config, JavaType type, ConfiguredContext mixIns) {
        return new ClassInfo(type.getRawClass());
    }
}
