// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package bg;

/** Holds the value encryption that leaves bytes as they are. */
public final class b_2 {
    public static final qc.a0_2 P = new qc.a0_2() {
        @Override
        public byte[] encrypt(byte[] bytes) {
            return bytes;
        }

        @Override
        public byte[] decrypt(byte[] bytes) {
            return bytes;
        }
    };

    private b_2() {
    }
}
