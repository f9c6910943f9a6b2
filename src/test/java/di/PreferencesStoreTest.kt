/*
 * Builds a fresh SingletonComponent for each simulated process start and reads its stores after an
 * earlier component has written through the old one. newComponent clears the six static maps
 * first, so anything read back must come from disk. serverPort is read as the first value of its
 * flow inside runBlocking.
 */
package di

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsStore

/**
 * SwitchingProvider's stores: the BinaryPrefs replacement (id 4) keeps values on disk, and the settings store (id 5)
 * reads the "user_settings" DataStore (id 3), which takes over what the old store held.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PreferencesStoreTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** A component as a new process builds it: the old store's in-memory registries start empty. */
    private fun newComponent(): SingletonComponent {
        listOf(ag.c_2.a, ag.c_2.b, ag.c_2.c, ag.c_2.d, ag.c_2.e, ag.c_2.f).forEach(ConcurrentHashMap<String, Any>::clear)
        return SingletonComponent(ApplicationContextModule(context))
    }

    @Test
    fun freshStoreReadsWhatTheFirstCommitted() {
        val first = newComponent().preferences.get() as ag.a_2
        // The chained edit must commit with true.
        assertTrue(first.edit().putString("name", "Living room").d(9000, "server_port").b("muted", true).commit())

        // The second component reads with cleared maps, so these values came from disk.
        val second = newComponent().preferences.get() as ag.a_2
        assertEquals("Living room", second.getString("name", ""))
        assertEquals(9000, second.getInt("server_port", 0))
        assertTrue(second.getBoolean("muted", false))
        // An absent key gives back the caller's default.
        assertEquals(7L, second.getLong("missing", 7L))
    }

    @Test
    fun serverPortReadsItsDefault() {
        val settings = newComponent().settingsStore.get() as SettingsStore
        // With nothing stored, the flow's first value is the default 8080.
        runBlocking { assertEquals(8080, settings.serverPort.first()) }
    }

    @Test
    fun serverPortReadsTheValueMovedFromTheOldStore() {
        val old = newComponent().preferences.get() as ag.a_2
        assertTrue(old.edit().d(8181, "server_port").commit())

        val component = newComponent()
        val settings = component.settingsStore.get() as SettingsStore
        runBlocking { assertEquals(8181, settings.serverPort.first()) }
        // Afterwards the old store holds nothing: the value is moved, not copied.
        assertTrue((component.preferences.get() as ag.a_2).all.isEmpty())
    }
}
