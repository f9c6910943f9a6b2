package preferences.store

import java.util.concurrent.atomic.AtomicBoolean

/** Stored preferences, read-only. */
abstract class Preferences

/** Preferences that can be edited until [frozen] is set. */
class MutablePreferences(
    val preferencesMap: MutableMap<Any, Any>,
    startFrozen: Boolean = true,
) : Preferences() {
    val frozen = AtomicBoolean(startFrozen)
}
