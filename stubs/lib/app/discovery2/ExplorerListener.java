// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The registrar's listener of explorer and search events.
package app.discovery2;

public interface ExplorerListener {
    void onDisconnected();

    void onConnected();

    void onServicesUpdated();

    void onExplorerRemoved();

    void onExplorerAdded();

    void onSearchStopped();

    void onSearchStarted();
}
