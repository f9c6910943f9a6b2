package app.home.ui;

/**
 * The fragment component as HomeFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface HomeComponent {
}
