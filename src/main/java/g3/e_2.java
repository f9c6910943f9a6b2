package g3;

/** Library holder (R8-minified name): a kind and the object it was made for. */
public class e_2 {
    public final int kind;
    public final Object owner;

    public e_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
