package app.media.ui;

/**
 * The fragment component as MediaFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface MediaComponent {
}
