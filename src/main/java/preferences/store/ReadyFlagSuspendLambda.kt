package preferences.store

/**
 * Runs [block] and sets the frozen flag on the preferences it returns.
 */
class ReadyFlagSuspendLambda(
    /** Original suspend lambda supplied by the caller. */
    private val block: suspend (Preferences) -> Preferences,
) {
    public suspend operator fun invoke(p1: Preferences): Preferences {
         // The cast throws ClassCastException unless block returns a MutablePreferences.
         val result = block.invoke(p1)
         (result as MutablePreferences).frozen.set(true)
        return result
    }
}
