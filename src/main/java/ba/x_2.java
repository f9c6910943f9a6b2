package ba;

import java.util.HashMap;
import java.util.Locale;

/** Jackson's case-insensitive property map: keys are lower-cased in the given locale. */
public final class x_2 extends HashMap<Object, Object> {
    private final Locale locale;

    public x_2(Locale locale) {
        this.locale = locale;
    }

    @Override
    public Object get(Object key) {
        return super.get(((String) key).toLowerCase(locale));
    }

    @Override
    public Object put(Object key, Object value) {
        return super.put(((String) key).toLowerCase(locale), value);
    }
}
