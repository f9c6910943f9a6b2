// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package bg;

/** Holds the key encryption that leaves names as they are. */
public final class a_2 {
    public static final qc.z_2 J = new qc.z_2() {
        @Override
        public String encrypt(String name) {
            return name;
        }

        @Override
        public String decrypt(String name) {
            return name;
        }
    };

    private a_2() {
    }
}
