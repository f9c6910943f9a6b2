/*
 * Holds one shared Singletons instance and one no.a_2 object as static fields.
 */
package util;

public final class Singletons implements Kind {

    public static final Singletons INSTANCE = new Singletons();
    public static final no.a_2 serializer = new no.a_2();

}
