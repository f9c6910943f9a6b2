// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. The callback a media request reports to.
package castcore;

public interface RequestCallback {
}
