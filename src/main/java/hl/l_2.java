package hl;

/** kotlin-reflect's MemberScope.Empty (R8 name): b = the instance. */
public final class l_2 implements m_2 {
    public static final l_2 b = new l_2();

    private l_2() {
    }
}
