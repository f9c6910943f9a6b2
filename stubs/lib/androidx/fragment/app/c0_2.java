// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package androidx.fragment.app;

/** Thrown when a store can't be set up (BinaryPrefs' PreferencesInitializationException). */
public class c0_2 extends RuntimeException {
    public c0_2(String message) {
        super(message);
    }
}
