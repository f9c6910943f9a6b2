package di

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsStore

/** The BinaryPrefs replacement keeps values on disk; SettingsStore reads the "user_settings" DataStore. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PreferencesStoreTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** A store as a new process would open it: the shared in-memory registries start empty. */
    private fun openStore(): ag.a_2 {
        listOf(ag.c_2.a, ag.c_2.b, ag.c_2.c, ag.c_2.d, ag.c_2.e, ag.c_2.f).forEach(ConcurrentHashMap<String, Any>::clear)
        assertTrue(Looper.myLooper() == Looper.getMainLooper())
        val directory = ne.k_2(context.filesDir, "default")
        val lock = ne.k_2("default", directory, ag.c_2.a, ag.c_2.b)
        val transaction = fg.a_2(eg.b_2(directory), lock, bg.a_2.J, bg.b_2.P)
        val cache = tasks.q_2("default", ag.c_2.d)
        val candidates = y4.d_2("default", ag.c_2.c)
        val serializer = ra.v_2("default", qe.a_2(14), ag.c_2.f)
        val executor = nc.c_2(b5.c_2(1))
        val events = cg.e_2(context, "default", cache, candidates, executor, serializer, bg.b_2.P, directory, ag.c_2.e)
        val fetch = dg.a_2(lock, serializer, cache, candidates, transaction, executor, 0)
        return ag.a_2(transaction, events, cache, candidates, serializer, executor, lock, fetch)
    }

    @Test
    fun freshStoreReadsWhatTheFirstCommitted() {
        val first = openStore()
        assertTrue(first.edit().putString("name", "Living room").d(9000, "server_port").b("muted", true).commit())

        val second = openStore()
        assertEquals("Living room", second.getString("name", ""))
        assertEquals(9000, second.getInt("server_port", 0))
        assertTrue(second.getBoolean("muted", false))
        assertEquals(7L, second.getLong("missing", 7L))
    }

    @Test
    fun serverPortReadsItsDefaultAndMigratedValue() {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val empty = PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "empty.preferences_pb") }
        runBlocking { assertEquals(8080, SettingsStore(empty).serverPort.first()) }

        val old = openStore()
        assertTrue(old.edit().d(8181, "server_port").commit())
        val migrated = PreferenceDataStoreFactory.create(migrations = listOf(ah.a_2(context, old)), scope = scope) {
            File(context.filesDir, "user_settings.preferences_pb")
        }
        runBlocking { assertEquals(8181, SettingsStore(migrated).serverPort.first()) }
        assertTrue(openStore().all.isEmpty())
        scope.cancel()
    }
}
