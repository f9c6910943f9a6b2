package uf;

/** Gson's ObjectConstructor (R8 name): m = construct. */
public interface m_2 {
    Object m();
}
