package room;

import java.util.Set;

/** Room's observer wrapper, internal in the library: told the ids of the invalidated tables. */
public interface InvalidationObserver {
    void onInvalidated(Set tableIds);
}
