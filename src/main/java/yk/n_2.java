package yk;

/** Protobuf extension descriptor (R8-minified name): b number, c type, d repeated, e packed. */
public class n_2 {
    public int b;
    public l0_2 c;
    public boolean d;
    public boolean e;
}
