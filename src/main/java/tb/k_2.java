package tb;

/** Library type (R8-minified name), held as a source; the app calls none of its members. */
public class k_2 {
}
