package observers;

import session.SessionState;

/** Told of a session's state: the current one, and entering, leaving, resetting or detaching. */
public interface StateObserver {
    void setReference(SessionState state);

    void onReset();

    void onDetached();

    void onExitState();

    void onEnterState();
}
