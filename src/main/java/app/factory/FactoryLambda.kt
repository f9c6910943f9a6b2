package app.factory

import action.ActionHandler
import android.app.NotificationManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.hardware.display.DisplayManager
import android.os.Build
import android.widget.RelativeLayout
import banner.IapBanner
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.MyApplication
import com.lorvario.screenmirror.service.AppService
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.cast.youtube.CastYoutubeFragment
import com.lorvario.screenmirror.ui.main.MainFragment
import com.lorvario.screenmirror.ui.splash.WelcomeFragment
import com.lorvario.screenmirror.util.FirebaseInstance
import databinding.ScrollBinding
import devicelist.DeviceViewHolder
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Each kind selects one branch, and captured is cast to the type that branch expects, so a
 * mismatched kind and captured pair throws ClassCastException. Branches that only cause side
 * effects fall through and return Unit.
 */
class FactoryLambda(
    val kind: Int,
    val captured: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Shared by kinds 0 and 17. Kind 0 registers the produced file's path, and every other kind
     * resolves the "user_settings" file from captured as a Context.
     */
    fun getFile(): File {
        return when (kind) {
            0 -> {
                val holder = captured as c1.l0_2
                val file = holder.a.invoke() as File
                val absolutePath = file.absolutePath
                // Only one DataStore may be active per file
                synchronized(c1.l0_2.k) {
                    val activeFiles = c1.l0_2.j
                    // A second call for a path already in the set throws IllegalStateException
                    // with this message.
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            else -> dc.a_2.n(captured as Context, "user_settings")
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return getFile()
            }
            1 -> {
                val owner = captured as androidx.lifecycle.o1_2
                return com.google.android.gms.internal.measurement.x4_2.n(owner)
            }
            2 -> {
                val record = captured as u1.u_2
                return u1.g0_2(record.a_4, record.u)
            }
            3 -> {
                // Builds the host fragment's NavController and restores its saved navigation state
                val fragment = captured as w1.l_2
                val context = fragment.context
                    ?: error("NavController cannot be created before the fragment is attached")
                val navHostController: u1.u_2 = u1.f0_2(context)
                // The lifecycle observer is moved off the previous owner before being added to
                // this fragment, so it stays registered on one lifecycle only. This is skipped
                // when the fragment is already the owner.
                if (fragment != navHostController.n) {
                    val lifecycleObserver = navHostController.r
                    navHostController.n?.lifecycle?.b(lifecycleObserver)
                    navHostController.n = fragment
                    fragment.lifecycle.a(lifecycleObserver)
                }
                val viewModelStore = fragment.viewModelStore
                val currentViewModel = navHostController.o
                val factory = u1.v_2.b
                val extras = n1.a_2.b
                val provider = android.support.v4.media.session.p_2(viewModelStore, factory, extras)
                val modelName = u1.v_2::class.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key matches ViewModelProvider's default key, "DefaultKey:" plus the
                // qualified class name, so this store yields the same instance a plain get would.
                if (currentViewModel != provider.z(
                        u1.v_2::class,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelName
                    ) as u1.v_2
                ) {
                    // The view model may only be swapped while navHostController.g is empty.
                    // Otherwise check throws IllegalStateException.
                    check(navHostController.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                    val newProvider = android.support.v4.media.session.p_2(viewModelStore, factory, extras)
                    val newModelName = u1.v_2::class.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    navHostController.o = newProvider.z(
                        u1.v_2::class,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + newModelName
                    ) as u1.v_2
                }
                val dialogNavigator = w1.d_2(fragment.requireContext(), fragment.childFragmentManager)
                val navigatorProvider = navHostController.u
                navigatorProvider.a(dialogNavigator)
                val fragmentContext = fragment.requireContext()
                val fragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // An id of 0 or -1 (View.NO_ID) gives no usable container, so the
                // nav_host_fragment_container resource is used instead.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                navigatorProvider.a(w1.k_2(fragmentContext, fragmentManager, containerId))
                val navState = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    // The class loader is set before any parcelable is read, so the app's own
                    // classes can be unmarshalled.
                    navState.classLoader = context.classLoader
                    navHostController.d = navState.getBundle("android-support-nav:controller:navigatorState")
                    navHostController.e = navState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navHostController.m
                    // Entries are cleared first, so only the restored states remain.
                    backStackStates.clear()
                    val backStackDestIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The two arrays are paired by position: backStackDestIds[i] maps to
                    // backStackIds[i]. Nothing is restored unless both are present.
                    if (backStackDestIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in backStackDestIds) {
                            navHostController.l[destId] = backStackIds[index]
                            index++
                        }
                    }
                    val backStackStateIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStateIds != null) {
                        for (stateId in backStackStateIds) {
                            val states = navState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:" + stateId
                            )
                            if (states != null) {
                                val deque = ArrayDeque<u1.k_2>(states.size)
                                for (parcelable in states) {
                                    deque.addLast(parcelable as u1.k_2)
                                }
                                backStackStates[stateId] = deque
                            }
                        }
                    }
                    navHostController.f_3 = navState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered after the restore, so the next save writes the
                // current state under the same key.
                fragment.savedStateRegistry.c(
                    "android-support-nav:fragment:navControllerState",
                    f.f_2(3, navHostController)
                )
                val graphState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.c = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", f.f_2(4, fragment))
                val graphId = fragment.c
                val navInflater = navHostController.B
                // A graph id restored from saved state takes priority over the one in the fragment
                // arguments. An id of 0 means none, and when both are 0 no graph is set.
                if (graphId != 0) {
                    navHostController.s(navInflater.value.b(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argumentsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs =
                        arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentsGraphId != 0) {
                        navHostController.s(navInflater.value.b(argumentsGraphId), startDestinationArgs)
                    }
                }
                return navHostController
            }
            4 -> {
                val processor = captured as o.d_2
                val sql = processor.m()
                val database = processor.a as g2.v_2
                database.a()
                database.b()
                return database.g().X().I(sql)
            }
            5 -> {
                val factory = captured as l2.g_2
                // The database file goes under noBackupFilesDir only when a name is set and
                // factory.d is true. It is passed as an absolute path.
                val helper: SQLiteOpenHelper = if (factory.b != null && factory.d) {
                    val databaseFile = factory.a.noBackupFilesDir
                    val copyFile = File(databaseFile, factory.b)
                    val path = copyFile.absolutePath
                    l2.f_2(factory.a, path, o.h_2(7, null), factory.c, factory.e)
                } else {
                    l2.f_2(factory.a, factory.b, o.h_2(7, null), factory.c, factory.e)
                }
                // The write-ahead logging flag is applied before the helper is returned, so it is
                // in place before the first open.
                helper.setWriteAheadLoggingEnabled(factory.g)
                return helper
            }
            6 -> {
                val app: Context = captured as MyApplication
                val cacheDir = app.cacheDir.absolutePath
                val builder = androidx.appcompat.widget.w_2(cacheDir)
                builder.c = df.e_2(app.hashCode().toString())
                builder.e = od.e_2()
                builder.f = x8.a_2()
                // Each default below only fills a field that is still null after the assignments
                // above.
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
                // The event is logged before the click callback runs, so it is recorded even if
                // the callback throws.
                FirebaseInstance.logEvent("Banner_IAP_Click")
                banner.onClick.invoke()
            }
            8 -> {
                // Below API 31 the service itself is returned. From 31 on, a context bound to
                // display 0 (Display.DEFAULT_DISPLAY) is built, and the !! throws if
                // DisplayManager can't be obtained.
                val context: Context? = if (Build.VERSION.SDK_INT < 31) {
                    captured as AppService
                } else {
                    val service = captured as AppService
                    val displayManager = h0.b_2.b(service, DisplayManager::class.java)!!
                    com.google.android.gms.internal.ads.t_2.y(
                        service.createDisplayContext((displayManager as DisplayManager).getDisplay(0))
                    )
                }
                return context!!
            }
            9 -> {
                val mainActivity = captured as MainActivity
                return mainActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            10 -> {
                val fragment = captured as CastYoutubeFragment
                qj.f0_2.m(fragment).k()
            }
            11 -> {
                val holder = captured as DeviceViewHolder
                val item = holder.binding
                val btnCast = item.btnCast
                btnCast.text = btnCast.context.getString(R.string.text_connected)
                (item.layoutDevice as RelativeLayout).isSelected = true
            }
            12 -> {
                val handler = captured as ActionHandler
                (handler.onAction as () -> Any?).invoke()
            }
            13 -> {
                val binding = captured as ScrollBinding
                // 130 is View.FOCUS_DOWN
                binding.scrollView.l(130)
            }
            14 -> {
                val fragment = captured as MainFragment
                fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_iap2Fragment)
            }
            15 -> {
                val fragment = captured as WelcomeFragment
                val prefUtil = fragment.prefUtil
                // Premium users go straight to home and skip the purchase screen.
                if (prefUtil.isPremium) {
                    fragment.safeNav(R.id.welcomeFragment, R.id.action_welcomeFragment_to_homeFragment)
                } else {
                    fragment.safeNav(R.id.welcomeFragment, R.id.action_welcomeFragment_to_iap2Fragment)
                }
            }
            16 -> {
                val holder = captured as c1.h_2
                return rf.p_2(holder)
            }
            17 -> {
                return getFile()
            }
            18 -> {
                val source = captured as lh.b_2
                // LinkedHashSet keeps the first-seen order and drops repeated names.
                val names = LinkedHashSet<String>(source.c.b)
                val values = source.c
                val count = values.b
                for (index in 0 until count) {
                    names.add(values.c(index).toString())
                }
                return names
            }
            19 -> {
                val call = captured as ui.g_2
                return call
            }
            20 -> {
                val call = captured as yh.t_2
                // The call counts as secure only for the https or wss scheme.
                val secure = ci.e_2.a(call.a.request).h() == "https" ||
                    ci.e_2.a(call.a.request).h() == "wss"
                return g2.x_2(call, secure)
            }
            21 -> {
                val chain = captured as ko.a_2
                return chain
            }
            22 -> {
                val request = captured as rh.b_2
                val builder = ci.d_2(request)
                return ci.c_2(builder)
            }
            23 -> {
                // Merges every Cookie header of the request into one name-to-value map
                val call = captured as ne.k_2
                val cookieHeaders = (call.a_4 as hi.b_2).a().e("Cookie")
                // Stays empty when the request carries no Cookie header.
                var cookies: Map<String, String> = emptyMap()
                if (cookieHeaders != null) {
                    val parsed = HashMap<String, String>(cookieHeaders.size)
                    // putAll means that when a name appears in several headers, the value from the
                    // later header wins.
                    for (cookiesHeader in cookieHeaders) {
                        parsed.putAll(
                            kh.j_2.a.findAll(cookiesHeader, 0)
                                .map(s8.b_2.i)
                                .filter(kh.i_2(true, 0))
                                .map(s8.b_2.j)
                                .toMap()
                        )
                    }
                    cookies = parsed
                }
                return cookies
            }
            24 -> {
                val iterator = captured as Array<*>
                return iterator.iterator()
            }
            25 -> {
                val iterator = captured as Iterable<*>
                return iterator.iterator()
            }
            26 -> {
                val descriptor = captured as tj.d0_2
                return tj.q1_2.a(descriptor.e())
            }
            27 -> {
                val callback = captured as tj.h0_2
                return tj.g0_2(callback)
            }
            28 -> {
                val data = captured as tj.j0_2
                return tj.i0_2(data)
            }
            else -> {
                val data = captured as tj.l0_2
                return tj.k0_2(data)
            }
        }
        // Kinds 7 and 10 to 15 only cause side effects and reach this return.
        return Unit
    }
}
