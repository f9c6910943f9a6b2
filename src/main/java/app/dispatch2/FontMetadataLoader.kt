package app.dispatch2

import androidx.emoji2.text.ConfigLoaders
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import java.util.concurrent.Executor

/**
 * The font-request metadata loader of an emoji2 config, as DispatchRunnable kind 0 uses it: the
 * executor set under [lock] becomes the config's loading executor, and [load] runs the config's
 * own loader.
 */
class FontMetadataLoader(private val config: FontRequestEmojiCompatConfig) : EmojiCompat.MetadataRepoLoader {
    @JvmField
    val lock = Any()

    var executor: Executor? = null
        set(value) {
            field = value
            if (value != null) config.setLoadingExecutor(value)
        }

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        ConfigLoaders.of(config).load(loaderCallback)
    }
}

/** The config's metadata loader. */
val FontRequestEmojiCompatConfig.metadataLoader: EmojiCompat.MetadataRepoLoader
    get() = FontMetadataLoader(this)
