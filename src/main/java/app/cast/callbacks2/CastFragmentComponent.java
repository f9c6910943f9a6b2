package app.cast.callbacks2;

/**
 * The fragment component as CastFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface CastFragmentComponent {
}
