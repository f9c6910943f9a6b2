package emoji

import android.content.Context

/**
 * emoji2's background default loader (internal to the library) as DispatchRunnable kind 0 reads it:
 * the context the default font config is made from.
 */
class BackgroundLoader(@JvmField val context: Context)
