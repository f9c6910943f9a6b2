/*
 * Single no-argument onComplete hook for signalling that a piece of work has finished.
 */
package app.ads;

public interface AdCompletionCallback {

    void onComplete();
}
