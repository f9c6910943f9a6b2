package session;

/** A session's current state, as a StateObserver holds it. */
public class SessionState {
}
