package app.mapping;

import aa.t_2;

import com.fasterxml.jackson.databind.DeserializationFeature;

import o9.z0_2;

/**
 * Jackson's DeserializationContext as the minifier named it: c its config; n finds the value
 * deserializer for a property, I tests a feature, Q reports a bad property value and r looks up an
 * object id.
 */
public abstract class g_2 {
    public final z9.i_2 c;

    protected g_2(z9.i_2 config) {
        this.c = config;
    }

    public abstract Object n(t_2 property, Object valueDeserializer);

    public abstract boolean I(DeserializationFeature feature);

    public abstract void Q(t_2 property, String message, Object... args);

    public abstract void r(Object id, z0_2 generator);
}
