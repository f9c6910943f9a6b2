// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package b5;

import android.util.Log;

/** Receives what a store's background task throws (BinaryPrefs' ExceptionHandler) and logs it. */
public final class c_2 {

    /** The int is the kind of the original merged class; only the logging handler is written. */
    public c_2(int kind) {
    }

    public void handle(Throwable throwable) {
        Log.e("BinaryPrefs", "Background task failed", throwable);
    }
}
