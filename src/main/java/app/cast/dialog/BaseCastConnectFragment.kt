package app.cast.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.c1_2
import androidx.fragment.app.s_2
import androidx.lifecycle.k1_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BannerAdManager
import app.cast.audio.CastActionLambda
import app.cast.ui.CastConnectBinding
import app.lazy.ValueSupplier
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.connectsdk.discovery.DiscoveryManager
import com.google.android.gms.internal.ads.dl1
import com.google.android.gms.internal.ads.ht1
import com.google.android.gms.internal.ads.xm1
import devicelist.DeviceAdapter
import di.FragmentComponentImpl
import wg.h_2
import wg.k_2
import yg.b_2

/**
 * The component, the wrapped context and the injection are each created lazily and only once per
 * instance.
 */
open abstract class BaseCastConnectFragment() : s_2(), b_2 {

    // --- Hilt injection fields ---
    @Volatile
    private var componentManager: h_2? = null
    private val componentLock = Any()
    private var injected = false
    private var contextInitialized = false
    private var componentContext: k_2? = null

    // --- ViewBinding fields ---
    lateinit var binding: s2.a_2
    private val bindingInflater: MediaCastInflater = CastConnectBinding::inflate

    // --- Core Lifecycle Methods ---

    open override fun getContext(): Context? {
        // Before attach there is no base context, so null is returned instead of building a
        // wrapper around nothing.
        if (super.getContext() == null && !contextInitialized) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    open override fun getDefaultViewModelProviderFactory(): k1_2 {
        val superFactory = super.getDefaultViewModelProviderFactory()
        return xm1.B(this, superFactory)
    }

    open fun initializeComponentContext() {
        // Built once. Later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            componentContext = k_2(super.getContext(), this)
            contextInitialized = dl1.x(super.getContext())
        }
    }

    open fun inject() {
        // Both onAttach overloads can run for one attach, and the flag keeps injection to a single
        // pass.
        if (!injected) {
            injected = true
            val component = generatedComponent() as FragmentInjectComponent
            (this as CastConnectDialogFragment).discoveryManagerConfig =
                (component as FragmentComponentImpl).singletonComponent.discoveryManagerConfigProvider.get() as DiscoveryManagerConfig
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking. The @Volatile field lets other threads see the published manager
        // without taking the lock on every call.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = h_2(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    // Removes any fragment already shown under the same tag, then adds this dialog.
    override fun l(manager: c1_2, tag: String?) {
        val ft = androidx.fragment.app.a_2(manager)
        val prev = manager.D(tag)
        if (prev != null) {
            ft.h(prev)
        }
        ft.c(null as String?)
        ft.e(true)
        val showTransaction = androidx.fragment.app.a_2(manager)
        n = false
        o = true
        showTransaction.f(0, this, tag, 1)
        m = false
        i = showTransaction.e(false)
    }

    open override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A retained fragment reattached to a new activity would keep a wrapper around the old
        // one, so this fails fast instead.
        ht1.p(
            contextWrapper == null || h_2.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    open override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    open override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the window setup and before onViewCreated, which casts it
        // to CastConnectBinding.
        binding = bindingInflater.invoke(inflater, container, false) as s2.a_2

        l?.window?.apply {
            requestFeature(1)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        return binding.b()
    }

    open override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflating through the wrapped context lets views created by this fragment reach the same
        // component.
        return defaultInflater.cloneInContext(k_2(defaultInflater, this))
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialogFragment = this as CastConnectDialogFragment
        val window = dialogFragment.l?.window
        if (window != null) {
            window.clearFlags(2)
            window.setGravity(Gravity.CENTER)
            window.setLayout(-1, -1)
            dialogFragment.g = false
            // Not cancelable, so back presses and outside taps don't close it. The back button's
            // handler is the way out.
            dialogFragment.l?.setCancelable(false)
        }
        val castConnectBinding = binding as CastConnectBinding
        castConnectBinding.castToWebLayout.gone()
        castConnectBinding.deviceNotFoundBinding.castToWebNotFound.gone()

        val context = dialogFragment.getContext()
        if (context != null) {
            // Discovery is started before the listener is registered. With no context, only the
            // registration happens.
            dialogFragment.discoveryManagerConfig.initDiscovery(context)
        }

        val instance = DiscoveryManager.getInstance()
        instance.addListener(dialogFragment)
        val placementID = dialogFragment.getString(R.string.admob_banner_screen_cast_media)
        val builder = BannerAdManager()
        builder.activity = dialogFragment.getActivity()
        builder.placement = placementID
        builder.remoteKey = "ScreenM_ScreenCast_Banner"
        builder.container = castConnectBinding.bannerLayout
        builder.lifecycle = dialogFragment.getLifecycle()
        val badBite = ValueSupplier.emptySlot13
        builder.strategy = badBite
        builder.loadAndShowBannerAds()
        val onClick = CastActionLambda(5, dialogFragment)
        val deviceAdapter = DeviceAdapter(onClick)
        dialogFragment.deviceAdapter = deviceAdapter
        val recyclerView = castConnectBinding.deviceList
        recyclerView.getContext()
        val layoutManager = LinearLayoutManager(false, 1)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(dialogFragment.deviceAdapter)
        val backButton = castConnectBinding.backButton
        val backObject = ClickActionHandler(1, dialogFragment)
        // Guarded against double taps so one press can't run the action twice.
        backButton.setPreventDoubleClick { backObject() }
        val castToWebNotFound = castConnectBinding.deviceNotFoundBinding.resetNotFound
        val resetObject = ClickActionHandler(2, dialogFragment)
        // Reset reruns discovery through handler code 2.
        castToWebNotFound.setPreventDoubleClick { resetObject() }
    }
}
