package ba;

import aa.t_2;

import app.mapping.g_2;

import java.util.BitSet;

import json.j_2;

import k.e0_2;

import z9.e_2;

/**
 * Jackson's PropertyValueBuffer as the minifier named it: creator arguments f, count still missing
 * a, assigned bits g (or mask b for up to 32), context d, object id reader e and value i, buffered
 * properties h. a(property) gives the value of a missing creator argument.
 */
public class b0_2 {
    public final j_2 c;
    public final g_2 d;
    public final e_2 e;
    public final Object[] f;
    public int a;
    public int b;
    public final BitSet g;
    public e0_2 h;
    public Object i;

    public b0_2(j_2 parser, g_2 context, int paramCount, e_2 objectIdReader) {
        this.c = parser;
        this.d = context;
        this.a = paramCount;
        this.e = objectIdReader;
        this.f = new Object[paramCount];
        this.g = paramCount < 32 ? null : new BitSet();
    }

    /** A missing argument is null here (no injectable or null-value provider). */
    public Object a(t_2 property) {
        return null;
    }
}
