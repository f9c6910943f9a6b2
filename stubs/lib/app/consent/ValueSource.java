// Stand-in for the UMP consent SDK's value provider interface (not served here): supplies one value.
package app.consent;

public interface ValueSource {
    Object zza();
}
