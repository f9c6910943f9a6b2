package tk;

/** kotlin-reflect's BuiltInsBinaryVersion (R8 name): f = the version this runtime reads. */
public final class a_2 extends uk.a_2 {
    public static final a_2 f = new a_2(1, 0, 7);

    public a_2(int... numbers) {
        super(numbers);
    }
}
