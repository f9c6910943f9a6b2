/*
 * Pairs a member name (a) with its signature string (b), both fixed at construction.
 */
package hk;

/** kotlin-reflect's SpecialGenericSignatures.NameAndSignature (R8 name). */
public final class m0 {
    public final xk.f_2 a;
    public final String b;

    public m0(xk.f_2 name, String signature) {
        this.a = name;
        this.b = signature;
    }
}
