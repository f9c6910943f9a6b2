// Stand-in for Firebase Analytics' consent states (not served here).
package measurement;

public enum ConsentState {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
