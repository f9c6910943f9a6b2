package ba;

/** Jackson's bean deserializer settings as the minifier named it: a_4 matches names ignoring case. */
public final class c_2 {
    public final boolean a_4;

    public c_2(boolean caseInsensitive) {
        this.a_4 = caseInsensitive;
    }
}
