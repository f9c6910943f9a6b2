package h6;

/** Library supplier (R8-minified name): b gives the value, made on first use. */
public interface f_2 {
    Object b();
}
