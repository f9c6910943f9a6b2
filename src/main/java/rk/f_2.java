package rk;

/**
 * kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor (R8 name): a = metadata version, b = extra string, c =
 * extra int, d = package name, e = data, f = strings, g = incompatible data, h = kind, i = serialized IR.
 */
public final class f_2 {
    public int[] a;
    public String b;
    public int c;
    public String d;
    public String[] e;
    public String[] f;
    public String[] g;
    public a_2 h;
    public String[] i;
}
