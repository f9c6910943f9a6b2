package app.serialization;

/** Mix-in classes whose annotations apply to other classes. */
public class MixInSource {
}
