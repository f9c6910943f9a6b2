package app.cast.audio;

/**
 * The fragment component as ListAudioFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface ListAudioComponent {
}
