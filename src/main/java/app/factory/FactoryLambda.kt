/*
 * Packs many small zero-argument factories and click actions into one function object: the
 * constructor's kind picks a branch of invoke, and captured supplies the single value that branch
 * casts and works on. Branches that build something return it, such as a DataStore file, a
 * ViewModelStore, a NavHostController, a compiled SQLite statement, an open helper, a context,
 * header or cookie views, or a reflective setter. Branches 7 and 10 to 15 only act on views or
 * navigation and then return Unit. Kinds 0 and 17 share getFile, whose own branch on kind decides
 * which file comes back. Each kind must be paired with a captured value of the type its branch
 * casts to, or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factory

import app.ui.list.MediaAdapter
import android.app.NotificationManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.hardware.display.DisplayManager
import android.os.Build
import android.widget.RelativeLayout
import banner.IapBanner
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.MyApplication
import com.lorvario.screenmirror.ui.mirror.MirrorService as AppService
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.main.MainFragment
import com.lorvario.screenmirror.ui.splash.WelcomeFragment
import com.lorvario.screenmirror.util.FirebaseInstance
import databinding.ScrollBinding
import devicelist.DeviceViewHolder
import java.io.File
import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.settings.ConfigLambda
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.computeAnnotations
import settings.SettingsStore
import io.ktor.http.HttpHeaders
import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.MutableOriginConnectionPoint
import io.ktor.server.plugins.OriginConnectionPoint
import io.ktor.server.plugins.origin
import io.ktor.server.request.RequestCookies
import io.ktor.http.clientCookieHeaderPattern
import io.ktor.http.cio.CIOHeaders
import io.ktor.server.engine.BaseApplicationResponse
import io.ktor.server.response.ResponseCookies
import kotlin.jvm.internal.Lambda

/**
 * kind is a val, so an instance runs the same branch on every call; Lambda<Any?>(0) declares an
 * arity of zero, matching the () -> Any? interface.
 */
class FactoryLambda(
    val kind: Int,
    val captured: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * For kind 0 it asks the captured SingleProcessDataStore for its file and records the absolute
     * path in the shared active-files set under its lock, so a second store on the same path fails
     * the check with IllegalStateException; every other kind treats captured as a Context and
     * returns its preferences DataStore file named user_settings.
     */
    fun getFile(): File {
        return when (kind) {
            0 -> {
                val holder = captured as SingleProcessDataStore<*>
                val file = holder.produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // Only one DataStore may be active per file
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    val activeFiles = SingleProcessDataStore.activeFiles
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    // The path is added only after the check passes, so a failed check leaves the
                    // set unchanged.
                    activeFiles.add(absolutePath)
                }
                file
            }
            else -> (captured as Context).preferencesDataStoreFile("user_settings")
        }
    }

    /**
     * A branch with a return ends the call, while branches 7 and 10 to 15 run their side effect
     * and fall through to the final return. Any kind outside 0 to 28 reaches the else branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return getFile()
            }
            1 -> {
                val owner = captured as ViewModelStoreOwner
                return owner.viewModelStore
            }
            2 -> {
                val record = captured as NavHostController
                // The inflater shares the controller's navigator provider, so navigators added to
                // the controller are the ones used when graphs are inflated.
                return NavInflater(record.context, record._navigatorProvider)
            }
            3 -> {
                // Builds the host fragment's NavController and restores its saved navigation state
                val fragment = captured as NavHostFragment
                // The context is read first, so an unattached fragment fails with
                // IllegalStateException before the controller or any registry is touched.
                val context = fragment.context
                    ?: error("NavController cannot be created before the fragment is attached")
                val navHostController: NavHostController = NavHostController(context)
                // The controller is bound to the fragment's lifecycle; its observer is removed
                // from any previous owner first, so it is not left registered on two lifecycles.
                if (fragment != navHostController.lifecycleOwner) {
                    val lifecycleObserver = navHostController.lifecycleObserver
                    navHostController.lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    navHostController.lifecycleOwner = fragment
                    fragment.lifecycle.addObserver(lifecycleObserver)
                }
                // The NavControllerViewModel is looked up in the fragment's own ViewModelStore
                // under ViewModelProvider's default key, tying its lifetime to that store.
                val viewModelStore = fragment.viewModelStore
                val currentViewModel = navHostController.viewModel
                val factory = NavControllerViewModel.FACTORY
                val extras = CreationExtras.Empty
                val provider = ViewModelProvider(viewModelStore, factory, extras)
                val modelName = NavControllerViewModel::class.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                if (currentViewModel != provider.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelName,
                        NavControllerViewModel::class.java
                    )
                ) {
                    // Replacing the view model is allowed only while the back queue is empty,
                    // before setGraph has run; the second lookup uses the same store and key, so
                    // it yields the same instance.
                    check(navHostController.backQueue.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                    val newProvider = ViewModelProvider(viewModelStore, factory, extras)
                    val newModelName = NavControllerViewModel::class.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    navHostController.viewModel = newProvider.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + newModelName,
                        NavControllerViewModel::class.java
                    )
                }
                // The dialog navigator is added before the fragment navigator, and both use the
                // child fragment manager, so destinations live inside this host.
                val dialogNavigator = DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager)
                val navigatorProvider = navHostController._navigatorProvider
                navigatorProvider.addNavigator(dialogNavigator)
                val fragmentContext = fragment.requireContext()
                val fragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // A fragment whose id is 0 or -1 falls back to nav_host_fragment_container; for
                // example a host with id 0 shows destinations in that container, while one with a
                // real id uses its own.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                navigatorProvider.addNavigator(FragmentNavigator(fragmentContext, fragmentManager, containerId))
                // Saved navigation state is consumed once from the registry; on a first start it
                // is null and the whole restore block is skipped.
                val navState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    // The class loader is set before any parcelable is read, so saved entries
                    // unmarshal with the app's classes.
                    navState.classLoader = context.classLoader
                    navHostController.navigatorStateToRestore = navState.getBundle("android-support-nav:controller:navigatorState")
                    navHostController.backStackToRestore = navState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navHostController.backStackStates
                    // Any existing saved back stacks are cleared, so only the restored ones
                    // remain.
                    backStackStates.clear()
                    val backStackDestIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and back stack ids are paired by position: dest ids [5, 9]
                    // with ids ["x", "y"] map 5 to "x" and 9 to "y". If either array is absent, no
                    // mapping is restored.
                    if (backStackDestIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in backStackDestIds) {
                            navHostController.backStackMap[destId] = backStackIds[index]
                            index++
                        }
                    }
                    // Each listed state id has its own parcelable array under a key suffixed with
                    // that id; ids without an array are skipped, and each array becomes a deque in
                    // its original order.
                    val backStackStateIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStateIds != null) {
                        for (stateId in backStackStateIds) {
                            val states = navState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:" + stateId
                            )
                            if (states != null) {
                                val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                                for (parcelable in states) {
                                    deque.addLast(parcelable as NavBackStackEntryState)
                                }
                                backStackStates[stateId] = deque
                            }
                        }
                    }
                    // Restores whether a deep link was already handled, so it is not handled again
                    // after recreation.
                    navHostController.deepLinkHandled = navState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered after restoring, so the same key is written on the
                // next save; a null state from the controller is stored as an empty bundle.
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState"
                ) { navHostController.saveState() ?: android.os.Bundle.EMPTY }
                // A graph id saved earlier, if present, overrides the fragment's current one.
                val graphState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                }
                // Only a non-zero graph id is saved; zero yields an empty bundle, which reads back
                // as 0 through getInt's default.
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId") {
                    if (fragment.graphId != 0) bundleOf("android-support-nav:fragment:graphId" to fragment.graphId) else android.os.Bundle.EMPTY
                }
                val graphId = fragment.graphId
                val navInflater = navHostController.navInflater
                // A graph id from saved state or the fragment wins over the arguments; only when
                // it is 0 are the arguments read, and if they hold no graph id either, the
                // controller is returned with no graph set.
                if (graphId != 0) {
                    navHostController.setGraph(navInflater.inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argumentsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs =
                        arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentsGraphId != 0) {
                        navHostController.setGraph(navInflater.inflate(argumentsGraphId), startDestinationArgs)
                    }
                }
                return navHostController
            }
            4 -> {
                val processor = captured as SharedSQLiteStatement
                val sql = processor.createQuery()
                val database = processor.database
                // Both assertions run before compiling, so a call on the main thread or inside a
                // suspending transaction throws instead of touching the database.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                // The statement is compiled on the writable database from the SQL text that
                // createQuery returns; each invocation compiles a new statement.
                return database.openHelper.writableDatabase.compileStatement(sql)
            }
            5 -> {
                val factory = captured as FrameworkSQLiteOpenHelper
                // With a name and the no-backup flag, the database file is placed in the no-backup
                // files directory by absolute path; otherwise the name is passed unchanged, and a
                // null name gives SQLiteOpenHelper an in-memory database.
                val helper: SQLiteOpenHelper = if (factory.name != null && factory.useNoBackupDirectory) {
                    val databaseFile = ContextCompat.getNoBackupFilesDir(factory.context)
                    val copyFile = File(databaseFile, factory.name)
                    val path = copyFile.absolutePath
                    FrameworkSQLiteOpenHelper.OpenHelper(factory.context, path, FrameworkSQLiteOpenHelper.DBRefHolder(null), factory.callback, factory.allowDataLossOnRecovery)
                } else {
                    FrameworkSQLiteOpenHelper.OpenHelper(factory.context, factory.name, FrameworkSQLiteOpenHelper.DBRefHolder(null), factory.callback, factory.allowDataLossOnRecovery)
                }
                // Write-ahead logging is applied right after construction, before anything opens a
                // database through this helper.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                return helper
            }
            6 -> {
                // Builds an object from a builder rooted at the application's cache directory
                // path, with field c seeded from the application's hash code as a string.
                val app: Context = captured as MyApplication
                val cacheDir = app.cacheDir.absolutePath
                val builder = a9.b_2.Builder(cacheDir)
                builder.c = df.e_2(app.hashCode().toString())
                builder.e = od.e_2()
                builder.f = x8.a_2()
                // Each of c, d, e and g that is still null gets a default before building; c and e
                // are checked again after being assigned above, and f gets no default.
                if (builder.c == null) {
                    builder.c = df.e_2()
                }
                if (builder.d == null) {
                    builder.d = android.support.v4.media.c_2(26, b9.a_2(0))
                }
                if (builder.e == null) {
                    builder.e = df.e_2()
                }
                if (builder.g == null) {
                    builder.g = z5.a_2(5)
                }
                return a9.b_2(builder)
            }

            7 -> {
                val banner = captured as IapBanner
                // The click is logged before the banner's own handler runs, so the event is
                // recorded even if that handler throws.
                FirebaseInstance.logEvent("Banner_IAP_Click")
                banner.onClick.invoke()
            }
            8 -> {
                // Below API 31 the service itself serves as the context; from API 31 a window
                // context of the overlay type is created on display 0, the default display.
                val context: Context? = if (Build.VERSION.SDK_INT < 31) {
                    captured as AppService
                } else {
                    val service = captured as AppService
                    // The !! throws NullPointerException if no DisplayManager is available.
                    val displayManager = ContextCompat.getSystemService(service, DisplayManager::class.java)!!
                    service.createDisplayContext((displayManager as DisplayManager).getDisplay(0))
                        .createWindowContext(android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null)
                }
                return context!!
            }
            9 -> {
                val mainActivity = captured as MainActivity
                // Casts the notification service lookup straight to NotificationManager.
                return mainActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            10 -> {
                val fragment = captured as androidx.fragment.app.Fragment
                // Pops the top destination of the NavController found from this fragment; the
                // Boolean result of popBackStack is discarded.
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            11 -> {
                val holder = captured as DeviceViewHolder
                val item = holder.binding
                // The label text comes from the view's own context, and the row is marked
                // selected, so the item shows as connected.
                val btnCast = item.tvConnectState
                btnCast.text = btnCast.context.getString(R.string.text_connected)
                (item.rlItemDevice as RelativeLayout).isSelected = true
            }
            12 -> {
                // The adapter's listener is invoked as a zero-argument function and its result is
                // dropped.
                val handler = captured as MediaAdapter
                (handler.listener as () -> Any?).invoke()
            }
            13 -> {
                // Scrolls the captured binding's scroll view to its bottom.
                val binding = captured as ScrollBinding
                // 130 is View.FOCUS_DOWN
                binding.scrollView.fullScroll(130)
            }
            14 -> {
                val fragment = captured as MainFragment
                // Navigates through safeNav from mainFragment along the action to iap2Fragment.
                fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_iap2Fragment)
            }
            15 -> {
                val fragment = captured as WelcomeFragment
                val prefUtil = fragment.prefUtil
                // Premium users go to the home destination and everyone else to iap2Fragment; both
                // routes start from welcomeFragment.
                if (prefUtil.isPremium) {
                    fragment.safeNav(R.id.welcomeFragment, R.id.action_welcomeFragment_to_homeFragment)
                } else {
                    fragment.safeNav(R.id.welcomeFragment, R.id.action_welcomeFragment_to_iap2Fragment)
                }
            }
            16 -> {
                // Wraps the captured preferences DataStore in a new SettingsStore on each call.
                val holder = captured as DataStore<Preferences>
                return SettingsStore(holder)
            }
            17 -> {
                return getFile()
            }
            18 -> {
                // Header names are collected by index into a LinkedHashSet, so repeats collapse
                // and first-seen order is kept: headers Host, Cookie, Cookie give {Host, Cookie}.
                val source = captured as CIOHeaders
                val names = LinkedHashSet<String>(source.headers.size)
                val values = source.headers
                val count = values.size
                for (index in 0 until count) {
                    names.add(values.nameAt(index).toString())
                }
                return names
            }
            19 -> {
                // Kinds 19 and 21 return captured unchanged; the cast only makes a value of
                // another type fail here.
                val call = captured as ui.g_2
                return call
            }
            20 -> {
                val call = captured as BaseApplicationResponse
                // Cookies are flagged secure when the request origin scheme is https or wss; an
                // http origin gives false.
                val secure = call.call.request.origin.scheme == "https" ||
                    call.call.request.origin.scheme == "wss"
                return ResponseCookies(call, secure)
            }
            21 -> {
                val chain = captured as org.slf4j.Logger
                return chain
            }
            22 -> {
                val request = captured as ApplicationCall
                // Wraps the call's read-only origin view in a mutable one.
                val builder = OriginConnectionPoint(request)
                return MutableOriginConnectionPoint(builder)
            }
            23 -> {
                // Merges every Cookie header of the request into one name-to-value map
                val call = captured as RequestCookies
                // getAll returns null when the request has no Cookie header, which leaves the
                // empty map.
                val cookieHeaders = call.request.headers.getAll("Cookie")
                var cookies: Map<String, String> = emptyMap()
                if (cookieHeaders != null) {
                    // Within each header, pairs whose name starts with "$" are dropped and values
                    // are unquoted; putAll lets a later header overwrite an earlier name, so
                    // headers "a=1; $Version=1" and "a=2" give {a=2}.
                    val parsed = HashMap<String, String>(cookieHeaders.size)
                    for (cookiesHeader in cookieHeaders) {
                        parsed.putAll(
                            clientCookieHeaderPattern.findAll(cookiesHeader, 0)
                                .map(ConfigLambda.matchGroupsToPair)
                                .filter { !(it as Pair<*, *>).first.toString().startsWith("$") }
                                .map { ConfigLambda.unquotePairValue(it) as Pair<String, String> }
                                .toMap()
                        )
                    }
                    cookies = parsed
                }
                return cookies
            }
            24 -> {
                // Kinds 24 and 25 return a fresh iterator over the captured array or iterable on
                // each call.
                val iterator = captured as Array<*>
                return iterator.iterator()
            }
            25 -> {
                val iterator = captured as Iterable<*>
                return iterator.iterator()
            }
            26 -> {
                // Annotations are computed from the callable's descriptor on each call.
                val descriptor = captured as KCallableImpl<*>
                return descriptor.descriptor.computeAnnotations()
            }
            27 -> {
                // Builds a setter for a mutable property with no receiver; kind 28 and the else
                // branch do the same for one and two receivers.
                val callback = captured as KMutableProperty0Impl<Any?>
                return KMutableProperty0Impl.Setter(callback)
            }
            28 -> {
                val data = captured as KMutableProperty1Impl<Any?, Any?>
                return KMutableProperty1Impl.Setter(data)
            }
            else -> {
                val data = captured as KMutableProperty2Impl<Any?, Any?, Any?>
                return KMutableProperty2Impl.Setter(data)
            }
        }
        // Reached only by branches 7 and 10 to 15, which have no return of their own, so they
        // yield Unit.
        return Unit
    }
}
