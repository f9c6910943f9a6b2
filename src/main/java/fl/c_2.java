package fl;

/** kotlin-reflect's JvmPrimitiveType (R8 name). */
public enum c_2 {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE
}
