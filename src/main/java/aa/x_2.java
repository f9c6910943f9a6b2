package aa;

import app.mapping.g_2;

/** Jackson's ValueInstantiator as the minifier named it: p creates the bean from creator arguments. */
public abstract class x_2 {
    public abstract Object p(g_2 context, Object[] arguments);
}
