/*
 * Provides final no-op bodies for seven ExplorerListener callbacks, so a subclass inherits them
 * unchanged and cannot override them; the class is abstract and cannot be instantiated directly.
 */
package app.discovery2;

/**
 * Class EmptyExplorerListener implements ExplorerListener with empty callbacks.
 */
abstract public class EmptyExplorerListener implements ExplorerListener {

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onServicesUpdated() {
    }

    @Override
    public final void onExplorerRemoved() {
    }

    @Override
    public final void onExplorerAdded() {
    }

    @Override
    public final void onSearchStopped() {
    }

    @Override
    public final void onSearchStarted() {
    }
}
