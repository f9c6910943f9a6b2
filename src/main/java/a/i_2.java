package a;

/** The merged helper (R8 name) whose q starts a StringBuilder of the given capacity with a prefix. */
public final class i_2 {
    private i_2() {
    }

    public static StringBuilder q(int capacity, String prefix) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        return sb;
    }
}
