package tk;

/** kotlin-reflect's BuiltInsProtoBuf (R8 name): a registers its extensions; none are modelled. */
public final class b_2 {
    private b_2() {
    }

    public static void a(yk.i_2 registry) {
    }
}
