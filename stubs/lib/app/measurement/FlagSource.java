// Stand-in for Firebase measurement's flag supplier interface (not served here): supplies one flag value.
package app.measurement;

public interface FlagSource {
    Object zza();
}
