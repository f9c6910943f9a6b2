/*
 * A read-only view that serializers query for a property. getName and getType give its name and
 * declared Jackson type, and the settings lookups take a configuration and a class.
 */
package app.mapping;

import app.annotation.FormatSettings;
import app.annotation.InclusionSettings;
import app.config.BaseContext;
import app.serialization.AccessorMember;

import com.fasterxml.jackson.databind.JavaType;

/** A property as the serializers see it. */
public interface PropertyInfo {
    AccessorMember a();

    InclusionSettings b(ConfiguredContext config, Class cls);

    PropertyKey d();

    PropertyDetails g();

    String getName();

    JavaType getType();

    FormatSettings l(BaseContext config, Class cls);
}
