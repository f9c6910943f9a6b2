package hl;

/** kotlin-reflect's TypeIntersectionScope (R8 name): wraps the chained scope of several types. */
public final class v_2 implements m_2 {
    public final m_2 workerScope;

    public v_2(m_2 workerScope) {
        this.workerScope = workerScope;
    }
}
