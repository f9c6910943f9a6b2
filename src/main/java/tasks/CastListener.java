/*
 * Listener base for cast state changes: subclasses must handle disconnect, status and volume
 * events, while input, metadata and standby changes default to doing nothing.
 */
package tasks;

public abstract class CastListener {
    public void onActiveInputStateChanged(int i) {
    }

    public abstract void onApplicationDisconnected(int i);

    public abstract void onApplicationStatusChanged();

    public void onApplicationMetadataChanged(AppMetadata metadata) {
    }

    public abstract void onVolumeChanged();

    public void onStandbyStateChanged(int i) {
    }
}
