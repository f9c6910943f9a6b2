package quanovel.handlers;

/**
 * The fragment component as CastImagePreviewFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface QuanoVelComponent {
}
