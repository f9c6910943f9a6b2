package app.config;

/** The job request a ConfigLoader reads: its builder data (android-job's JobRequest). */
public final class ConfigSource {
    public final ConfigData data;

    public ConfigSource(ConfigData data) {
        this.data = data;
    }
}
