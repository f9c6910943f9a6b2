package app.config;

import app.bundle.compat.BundleCompatStore;

/** A job request's builder data (android-job's JobRequest.Builder): its id, its extras as XML and the parsed extras. */
public final class ConfigData {
    public final int key;
    public final String raw;
    public BundleCompatStore cached;

    public ConfigData(int key, String raw) {
        this.key = key;
        this.raw = raw;
    }
}
