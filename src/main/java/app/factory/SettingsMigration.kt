/*
 * Migrates a Preferences state by rebuilding it from the store of each settings entry that holds
 * saved keys. The invoke method walks sourceList in order and reads each store's cached key set
 * under its lock. An entry with at least one key is recorded in targetList with a null second
 * argument. The accumulated state is then copied, cleared and refilled from a SettingsConfig built
 * over that store, writing only values that differ from a fixed per-field baseline. The
 * accumulator carries over between entries, so a later migrating entry replaces everything an
 * earlier one wrote.
 */
package app.factory

import android.graphics.Color
import androidx.datastore.preferences.core.Preferences
import app.config.ConfigKeys
import app.defaults.Default
import app.prefs.SettingsConfig
import app.prefs.SettingsEntry
import com.google.android.gms.internal.ads.dl1
import com.google.android.gms.internal.ads.p3_2
import java.util.Collections
import timber.log.Timber

/**
 * Runs the settings migrations on a preferences state and records every entry that was migrated.
 */
class SettingsMigration(
    private val sourceList: List<SettingsEntry>,
    private val targetList: MutableList<SettingsResult>
) {
    /**
     * Returns the input state unchanged when no store has saved keys; with two entries where only
     * the second store has keys, the result comes solely from the second config. targetList is
     * only appended to, so repeated calls keep adding results.
     */
    suspend operator fun invoke(state: Preferences): Preferences {
        var sourceStateAccumulator = state
        for (settingsEntry in sourceList) {
            val store = settingsEntry.store
            // The key set is read while holding store.lock, and the finally block releases the
            // lock even if the read throws.
            store.lock.lock()
            val savedKeys: Collection<*>? = try {
                Collections.unmodifiableSet(store.cache.map.keys)
            } finally {
                store.lock.unlock()
            }

            // A null or empty key set skips the entry, and the state passes through untouched.
            val shouldMigrate: Boolean = !savedKeys.isNullOrEmpty()
            Timber.d(p3_2.r("shouldMigrate", "shouldMigrate: $shouldMigrate", settingsEntry))
            // The keys are read a second time under the same lock only to list them in the debug
            // log; the decision uses savedKeys.
            store.lock.lock()
            val keys = try {
                Collections.unmodifiableSet(store.cache.map.keys)
            } finally {
                store.lock.unlock()
            }
            Timber.d(p3_2.r("shouldMigrate", "Saved settings: " + keys.joinToString(), settingsEntry))
            if (shouldMigrate) {
                // The entry is recorded before the state is rebuilt, so it stays in targetList
                // even if building the config throws.
                targetList.add(SettingsResult(settingsEntry, null))
                Timber.d(p3_2.r("migrate", "Invoked", settingsEntry))
                // Works on a mutable copy of the accumulated state; after the clear, no key from
                // the incoming state or an earlier entry survives unless it is written again
                // below.
                val stateMut = sourceStateAccumulator.toMutablePreferences()
                // Drop the current values before remapping
                stateMut.clear()

                // Remap previous preferences
                val settingsConfig = SettingsConfig(settingsEntry.store)

                // Most booleans below are written only when true, but doNotTrack, showForeground,
                // backendUseServerMode, backendUseClientMode, emulatorSendEventMode and
                // emulatorCreateLogMode are written only when false; a value at its baseline
                // leaves its key absent.
                if (settingsConfig.mode != Default.NONE) {
                    stateMut[dl1.g] = settingsConfig.mode
                }
                if (settingsConfig.enabled) {
                    stateMut[dl1.h] = settingsConfig.enabled
                }
                if (settingsConfig.active) {
                    stateMut[dl1.i] = settingsConfig.active
                }
                if (settingsConfig.visible) {
                    stateMut[dl1.j] = settingsConfig.visible
                }
                if (settingsConfig.extended) {
                    stateMut[dl1.k] = settingsConfig.extended
                }
                if (!settingsConfig.doNotTrack) {
                    stateMut[ConfigKeys.DO_NOT_TRACK_PREFERENCE_KEY] = settingsConfig.doNotTrack
                }
                if (settingsConfig.showIndicator) {
                    stateMut[ConfigKeys.SHOW_INDICATOR_PREFERENCE_KEY] = settingsConfig.showIndicator
                }
                if (!settingsConfig.showForeground) {
                    stateMut[ConfigKeys.SHOW_FOREGROUND_PREFERENCE_KEY] = settingsConfig.showForeground
                }
                // A white text color is stored, while Color.BLACK leaves the key absent.
                if (settingsConfig.textColor != Color.BLACK) {
                    stateMut[ConfigKeys.TEXT_COLOR_PREFERENCE_KEY] = settingsConfig.textColor
                }
                // Zero is the baseline for indicatorSize, closeTimeout, logLevel and both log
                // sizes, so a 0 is never written.
                if (settingsConfig.indicatorSize != 0) {
                    stateMut[ConfigKeys.INDICATOR_SIZE_PREFERENCE_KEY] = settingsConfig.indicatorSize
                }
                if (settingsConfig.swipeClose) {
                    stateMut[ConfigKeys.SWIPE_CLOSE_PREFERENCE_KEY] = settingsConfig.swipeClose
                }
                if (settingsConfig.closeTimeout != 0) {
                    stateMut[ConfigKeys.CLOSE_TIMEOUT_PREFERENCE_KEY] = settingsConfig.closeTimeout
                }
                if (settingsConfig.logLevel != 0) {
                    stateMut[ConfigKeys.LOG_LEVEL_PREFERENCE_KEY] = settingsConfig.logLevel
                }
                if (settingsConfig.eventsLogSize != 0) {
                    stateMut[ConfigKeys.EVENTS_LOG_SIZE_PREFERENCE_KEY] = settingsConfig.eventsLogSize
                }
                if (settingsConfig.logsLogSize != 0) {
                    stateMut[ConfigKeys.LOGS_LOG_SIZE_PREFERENCE_KEY] = settingsConfig.logsLogSize
                }
                if (settingsConfig.backendLayer) {
                    stateMut[ConfigKeys.BACKEND_LAYER_PREFERENCE_KEY] = settingsConfig.backendLayer
                }
                // Port 443 is written; port 80 leaves the key absent.
                if (settingsConfig.backendPort != 80) {
                    stateMut[ConfigKeys.BACKEND_PORT_PREFERENCE_KEY] = settingsConfig.backendPort
                }
                // Only a message size other than 50 is written.
                if (settingsConfig.backendMessageSize != 50) {
                    stateMut[ConfigKeys.BACKEND_MESSAGE_SIZE_PREFERENCE_KEY] = settingsConfig.backendMessageSize
                }
                if (settingsConfig.backendTlsVersion != 0) {
                    stateMut[ConfigKeys.BACKEND_TLS_VERSION_PREFERENCE_KEY] = settingsConfig.backendTlsVersion
                }
                // Only a request timeout other than 30 is written.
                if (settingsConfig.backendRequestTimeout != 30) {
                    stateMut[ConfigKeys.BACKEND_REQUEST_TIMEOUT_PREFERENCE_KEY] = settingsConfig.backendRequestTimeout
                }
                if (settingsConfig.backendAdaptiveCertificates) {
                    stateMut[ConfigKeys.BACKEND_ADAPTIVE_CERTIFICATES_PREFERENCE_KEY] = settingsConfig.backendAdaptiveCertificates
                }
                if (!settingsConfig.backendUseServerMode) {
                    stateMut[ConfigKeys.BACKEND_USE_SERVER_MODE_PREFERENCE_KEY] = settingsConfig.backendUseServerMode
                }
                if (!settingsConfig.backendUseClientMode) {
                    stateMut[ConfigKeys.BACKEND_USE_CLIENT_MODE_PREFERENCE_KEY] = settingsConfig.backendUseClientMode
                }
                if (settingsConfig.backendUseOnEvent) {
                    stateMut[ConfigKeys.BACKEND_USE_ON_EVENT_PREFERENCE_KEY] = settingsConfig.backendUseOnEvent
                }
                // Strings are compared by content, so only a program id other than "0000" is
                // written.
                if (settingsConfig.emulatorProgramId != "0000") {
                    stateMut[ConfigKeys.EMULATOR_PROGRAM_ID_PREFERENCE_KEY] = settingsConfig.emulatorProgramId
                }
                if (!settingsConfig.emulatorSendEventMode) {
                    stateMut[ConfigKeys.EMULATOR_SEND_EVENT_MODE_PREFERENCE_KEY] = settingsConfig.emulatorSendEventMode
                }
                if (!settingsConfig.emulatorCreateLogMode) {
                    stateMut[ConfigKeys.EMULATOR_CREATE_LOG_MODE_PREFERENCE_KEY] = settingsConfig.emulatorCreateLogMode
                }
                if (settingsConfig.emulatorUseOnEvent) {
                    stateMut[ConfigKeys.EMULATOR_USE_ON_EVENT_PREFERENCE_KEY] = settingsConfig.emulatorUseOnEvent
                }
                if (settingsConfig.emulatorPackageEnumeration) {
                    stateMut[ConfigKeys.EMULATOR_PACKAGE_ENUMERATION_PREFERENCE_KEY] = settingsConfig.emulatorPackageEnumeration
                }
                if (settingsConfig.emulatorActivityEnumeration) {
                    stateMut[ConfigKeys.EMULATOR_ACTIVITY_ENUMERATION_PREFERENCE_KEY] = settingsConfig.emulatorActivityEnumeration
                }
                // Only a port other than 8080 is written.
                if (settingsConfig.emulatorLinearLogPort != 8080) {
                    stateMut[ConfigKeys.EMULATOR_LINEAR_LOG_PORT_PREFERENCE_KEY] = settingsConfig.emulatorLinearLogPort
                }
                if (settingsConfig.verbose) {
                    stateMut[dl1.l] = settingsConfig.verbose
                }

                // Freezes the rebuilt state, which becomes the input for the next entry and, after
                // the loop, the return value.
                sourceStateAccumulator = stateMut.toPreferences()
            }
        }
        return sourceStateAccumulator
    }
}
