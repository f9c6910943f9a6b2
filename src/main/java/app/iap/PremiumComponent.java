package app.iap;

/**
 * The fragment component as PremiumFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface PremiumComponent {
}
