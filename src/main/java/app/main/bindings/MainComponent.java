package app.main.bindings;

/**
 * The fragment component as MainFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface MainComponent {
}
