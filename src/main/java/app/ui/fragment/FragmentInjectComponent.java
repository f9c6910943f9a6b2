package app.ui.fragment;

/**
 * The fragment component as MainNavHostFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface FragmentInjectComponent {
}
