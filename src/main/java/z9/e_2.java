package z9;

import aa.t_2;

import app.mapping.z_2;

import o9.z0_2;

/** Jackson's ObjectIdReader as the minifier named it: id property name b, generator c, id property f. */
public final class e_2 {
    public final z_2 b;
    public final z0_2 c;
    public final t_2 f;

    public e_2(z_2 propertyName, z0_2 generator, t_2 idProperty) {
        this.b = propertyName;
        this.c = generator;
        this.f = idProperty;
    }
}
