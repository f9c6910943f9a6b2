package ol;

/** kotlin-reflect's KotlinType (R8 name): A0 = constructor, O = memberScope. */
public abstract class b0_2 {
    public abstract z0_2 A0();

    public abstract hl.m_2 O();
}
