package android.support.v4.media.session;

/** A media-session handler owner (androidx.media internal) whose messages are ignored. */
public final class t_2 {
}
