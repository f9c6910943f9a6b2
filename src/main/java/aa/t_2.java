package aa;

import java.util.List;

import app.mapping.z_2;
import app.serialization.AccessorMember;

/**
 * Jackson's SettableBeanProperty as the minifier named it: name c, value deserializer d, cached
 * aliases b; a() the member, m() the creator index, E a copy with another deserializer, s() has a
 * deserializer, w() has injectable value, v() ignorable.
 */
public abstract class t_2 {
    public List b;
    public final z_2 c;
    public Object d;

    protected t_2(z_2 name, Object valueDeserializer) {
        this.c = name;
        this.d = valueDeserializer;
    }

    public abstract AccessorMember a();

    public abstract int m();

    public abstract t_2 E(Object valueDeserializer);

    public abstract boolean s();

    public abstract boolean w();

    public abstract boolean v();
}
