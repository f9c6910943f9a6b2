// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package qc;

/** Turns stored value bytes into what goes to disk and back (ValueEncryption). */
public interface a0_2 {
    byte[] encrypt(byte[] bytes);

    byte[] decrypt(byte[] bytes);
}
