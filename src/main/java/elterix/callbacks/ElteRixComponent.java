package elterix.callbacks;

/**
 * The fragment component as ElteRixFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface ElteRixComponent {
}
