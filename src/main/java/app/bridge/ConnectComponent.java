package app.bridge;

/**
 * The fragment component as CastConnectFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface ConnectComponent {
}
