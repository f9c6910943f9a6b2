package cast.video;

/**
 * The fragment component as CastVideoFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface CastVideoComponent {
}
