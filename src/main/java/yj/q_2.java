package yj;

/** kotlin-reflect's BuiltInsBinaryVersion.Companion (R8 name): j = readFrom (a count, then that many ints). */
public final class q_2 {
    private q_2() {
    }

    public static tk.a_2 j(java.io.InputStream stream) throws java.io.IOException {
        java.io.DataInputStream data = new java.io.DataInputStream(stream);
        int count = data.readInt();
        int[] numbers = new int[Math.max(0, count)];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = data.readInt();
        }
        return new tk.a_2(numbers);
    }
}
