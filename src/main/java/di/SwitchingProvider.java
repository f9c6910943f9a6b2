/*
 * Builds every singleton binding of SingletonComponent, choosing the object by the id given at
 * construction. SingletonComponent wraps each instance in DoubleCheck, so get() runs only once per
 * id. Some ids depend on others through the component: ids 2 and 5 read repository (id 3), which
 * reads preferences (id 4), so the first SettingsStore request builds the whole chain. The get()
 * that first builds id 4, directly or through ids 2, 3 or 5, must run on the main thread or it
 * throws. Unknown ids throw AssertionError.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.fragment.app.c0_2;

import com.lorvario.screenmirror.util.DiscoveryManagerConfig;
import com.lorvario.screenmirror.util.PrefUtil;

import net.syrovel.NetworkMonitor;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import settings.SettingsStore;

import tasks.q_2;

public final class SwitchingProvider implements Provider<Object> {

    public final SingletonComponent singletonComponent;
    public final int id;

    public SwitchingProvider(SingletonComponent singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        switch (id) {
            // The reader and the editor both come from "THEME_PREFERENCES" in private mode. The
            // same application context and name yield the same SharedPreferences instance, so the
            // editor writes what the reader sees.
            case 0: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                Preconditions.checkNotNullFromProvides(context);
                SharedPreferences preferences = context.getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE);
                Context editorContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                Preconditions.checkNotNullFromProvides(editorContext);
                SharedPreferences.Editor editor = editorContext.getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE).edit();
                return new PrefUtil(preferences, editor);
            }
            case 1: {
                return new DiscoveryManagerConfig();
            }
            case 2: {
                // Reads repository, which builds the DataStore (id 3) and, through it, preferences
                // (id 4) if neither exists yet.
                return new SettingsStore((DataStore<Preferences>) singletonComponent.repository.get());
            }
            case 3: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                Preconditions.checkNotNullFromProvides(context);
                ag.a_2 preferences = (ag.a_2) singletonComponent.preferences.get();
                // A corrupt store file is replaced by empty preferences instead of failing every
                // read.
                ReplaceFileCorruptionHandler<Preferences> handler = new ReplaceFileCorruptionHandler<>(exception -> PreferencesFactory.createEmpty());
                // The single migration is built from the application context and the id-4
                // preferences object, so id 4 is built before this DataStore.
                List migrations = CollectionsKt.listOf(new ah.a_2(context, preferences));
                Function0<File> fileSource = () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "user_settings");
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                // The IO dispatcher plus a SupervisorJob gives the DataStore a scope that one
                // failing child coroutine does not cancel.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
                // DataStore allows only one active instance per file in a process, which is why
                // this is built once and cached by DoubleCheck.
                return PreferenceDataStoreFactory.INSTANCE.create(handler, migrations, scope, fileSource);
            }
            case 4: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                Preconditions.checkNotNullFromProvides(context);
                // Static concurrent maps taken from ag.c_2; the same maps are handed to several of
                // the objects built below.
                ConcurrentHashMap lockRegistry = ag.c_2.a;
                ConcurrentHashMap processLockRegistry = ag.c_2.b;
                ConcurrentHashMap serializerRegistry = ag.c_2.f;
                ConcurrentHashMap candidateRegistry = ag.c_2.c;
                ConcurrentHashMap cacheRegistry = ag.c_2.d;
                ConcurrentHashMap eventRegistry = ag.c_2.e;
                b5.c_2 executor = new b5.c_2(1);
                ArrayList<SharedPreferences> migrations = new ArrayList<>();
                qc.z_2 keyAdapter = bg.a_2.J;
                qc.a0_2 valueAdapter = bg.b_2.P;
                File filesDir = context.getFilesDir();
                qe.a_2 serializerFactory = new qe.a_2(14);
                // The objects created before this check are discarded when it throws, and
                // DoubleCheck caches nothing, so a later main-thread get() can still succeed.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new c0_2("Preferences should be instantiated in the main thread.");
                }
                ne.k_2 directory = new ne.k_2(filesDir, "default");
                eg.b_2 fileAdapter = new eg.b_2(directory);
                ne.k_2 lock = new ne.k_2("default", directory, lockRegistry, processLockRegistry);
                fg.a_2 fileTransaction = new fg.a_2(fileAdapter, lock, keyAdapter, valueAdapter);
                q_2 cache = new q_2("default", cacheRegistry);
                y4.d_2 candidates = new y4.d_2("default", candidateRegistry);
                ra.v_2 serializer = new ra.v_2("default", serializerFactory, serializerRegistry);
                nc.c_2 taskExecutor = new nc.c_2(executor);
                cg.e_2 events = new cg.e_2(context, "default", cache, candidates, taskExecutor, serializer, valueAdapter, directory, eventRegistry);
                dg.a_2 fetch = new dg.a_2(lock, serializer, cache, candidates, fileTransaction, taskExecutor, 0);
                ag.a_2 preferences = new ag.a_2(fileTransaction, events, cache, candidates, serializer, taskExecutor, lock, fetch);
                // Move values from older shared preferences into the new store
                for (SharedPreferences oldPreferences : migrations) {
                    Map<String, ?> all = oldPreferences.getAll();
                    // Old preferences with no values are skipped without opening an editor.
                    if (all.isEmpty()) {
                        continue;
                    }
                    ag.b_2 editor = preferences.edit();
                    // Each value is copied according to its runtime type; for example, an Integer
                    // goes through editor.d(value, key). Types other than the six checked here are
                    // not copied.
                    for (String key : all.keySet()) {
                        Object value = all.get(key);
                        if (value instanceof String) {
                            editor.putString(key, (String) value);
                        }
                        if (value instanceof Set) {
                            editor.putStringSet(key, (Set) value);
                        }
                        if (value instanceof Integer) {
                            editor.d((Integer) value, key);
                        }
                        if (value instanceof Long) {
                            editor.e((Long) value, key);
                        }
                        if (value instanceof Float) {
                            editor.c(key, (Float) value);
                        }
                        if (value instanceof Boolean) {
                            editor.b(key, (Boolean) value);
                        }
                    }
                    // The old preferences are cleared only after a successful commit, so a failed
                    // commit leaves their values in place for a later run.
                    if (editor.commit()) {
                        oldPreferences.edit().clear().commit();
                    }
                }
                return preferences;
            }
            case 5: {
                // Same construction as id 2, but cached by a separate provider, so it is a
                // different object over the same DataStore.
                return new SettingsStore((DataStore<Preferences>) singletonComponent.repository.get());
            }
            case 6: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                Preconditions.checkNotNullFromProvides(context);
                return new NetworkMonitor(context);
            }
            // Reached only for an id outside 0 to 6; the error carries the bad id.
            default: throw new AssertionError(id);
        }
    }

}
