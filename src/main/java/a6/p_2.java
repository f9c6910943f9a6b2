package a6;

/** Library type (R8-minified name), held as a delegate; the app calls none of its members. */
public class p_2 {
}
