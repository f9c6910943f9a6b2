// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package qc;

/** Turns a key into the name it is stored under and back (KeyEncryption). */
public interface z_2 {
    String encrypt(String name);

    String decrypt(String name);
}
