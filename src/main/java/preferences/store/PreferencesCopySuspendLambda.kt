package preferences.store

import java.util.Collections

/**
 * Hands a mutable, unfrozen copy of the given preferences to [block] and returns that copy,
 * so the incoming preferences object is never directly mutated.
 */
public class PreferencesCopySuspendLambda(
    private val block: suspend (MutablePreferences) -> Unit,
) {
    public suspend operator fun invoke(p1: Preferences): MutablePreferences {
        val map = (p1 as MutablePreferences).preferencesMap
        // The copy is a new LinkedHashMap, so edits by block never reach p1's map; it starts
        // unfrozen.
        val copy = MutablePreferences(LinkedHashMap(Collections.unmodifiableMap(map)), false)

        block.invoke(copy)
        return copy
    }
}
