// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. What an explorer reports found devices to.
package app.discovery2;

public interface DiscoveryHost {
}
