package a6;

/** Library marker interface (R8-minified name); it declares no members the app calls. */
public interface q_2 {
}
