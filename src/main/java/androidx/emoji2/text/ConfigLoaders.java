package androidx.emoji2.text;

/** Reads the metadata loader an emoji2 config holds (the library keeps it package-private). */
public final class ConfigLoaders {
    private ConfigLoaders() {
    }

    public static EmojiCompat.MetadataRepoLoader of(EmojiCompat.Config config) {
        return config.mMetadataLoader;
    }
}
