/*
 * Hosts the full-screen cast-connect dialog: it wires Hilt injection by hand, inflates the
 * CastConnectBinding layout, starts device discovery, shows a banner ad and fills a device list.
 * On attach, initializeComponentContext builds the wrapped context once, and inject copies
 * discoveryManagerConfig from the singleton component onto the fragment, so both must run before
 * onViewCreated reads that config. onViewCreated registers the fragment as a DiscoveryManager
 * listener and stores the adapter that the listener callbacks later use, and onDestroyView
 * unregisters it. The code casts this to CastConnectDialogFragment throughout, so it works only
 * for that subclass.
 */
package app.cast.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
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
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import devicelist.DeviceAdapter
import app.ui.fragment.FragmentInjectComponent
import di.FragmentComponentImpl

/**
 * Implements GeneratedComponentManager so Hilt can ask this fragment for its component, which is
 * created on first request and then reused.
 */
open abstract class BaseCastConnectFragment() : DialogFragment(), GeneratedComponentManager<Any> {

    // --- Hilt injection fields ---
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * Lock for the double-checked creation in generatedComponent; the volatile componentManager
     * lets readers outside the lock see a finished instance.
     */
    private val componentLock = Any()
    /**
     * Set on the first inject so that repeated onAttach calls do not reassign
     * discoveryManagerConfig.
     */
    private var injected = false
    /**
     * Becomes true only when Hilt reports its getContext fix as disabled; getContext then keeps
     * returning the wrapper even after super.getContext() goes null.
     */
    private var contextInitialized = false
    private var componentContext: ContextWrapper? = null

    // --- ViewBinding fields ---
    lateinit var binding: ViewBinding
    /**
     * Points at CastConnectBinding's inflate function; onCreateView calls it, and onViewCreated
     * casts binding back to CastConnectBinding.
     */
    private val bindingInflater: MediaCastInflater = CastConnectBinding::inflate

    // --- Core Lifecycle Methods ---

    open override fun getContext(): Context? {
        // Before attach, super.getContext() is null and contextInitialized is false, so null is
        // returned; once attached, the Hilt wrapper is returned instead of the raw context.
        if (super.getContext() == null && !contextInitialized) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    open override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val superFactory = super.defaultViewModelProviderFactory
        // Wraps the default factory so Hilt can supply injected ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory)
    }

    open fun initializeComponentContext() {
        // Guarded so the wrapper is built once; later calls keep the first wrapper, which
        // onAttach(Activity) checks against the new activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    open fun inject() {
        if (!injected) {
            injected = true
            // generatedComponent returns Any; casting it to FragmentInjectComponent and then to
            // FragmentComponentImpl reaches the singleton component's discoveryConfig provider,
            // whose value is assigned to the subclass field.
            val component = generatedComponent() as FragmentInjectComponent
            (this as CastConnectDialogFragment).discoveryManagerConfig =
                (component as FragmentComponentImpl).singletonComponent.discoveryConfig.get() as DiscoveryManagerConfig
        }
    }

    override fun generatedComponent(): Any {
        // The unlocked test skips synchronization once the manager exists, and the second test
        // inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    // Removes any fragment already shown under the same tag, then adds this dialog.
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        val prev = manager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        // commitAllowingStateLoss does not throw if the host has already saved its state, though
        // the removal may then be lost; super.show commits the add in its own transaction.
        ft.addToBackStack(null)
        ft.commitAllowingStateLoss()
        super.show(manager, tag)
    }

    open override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Fails if a wrapper from an earlier attach belongs to a different activity, because a
        // retained fragment would keep a stale context.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    open override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both onAttach overloads run the same setup, and the injected flag keeps a second call
        // from reassigning the config.
        initializeComponentContext()
        inject()
    }

    open override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = bindingInflater.invoke(inflater, container, false)

        dialog?.window?.apply {
            requestFeature(1)
            // The transparent background leaves only the layout's own drawing visible, and
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds.
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        return binding.root
    }

    open override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with a Hilt wrapper means views inflated through it see the
        // component context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this))
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialogFragment = this as CastConnectDialogFragment
        val window = dialogFragment.dialog?.window
        // When the fragment has no dialog window, all of this setup is skipped, including the
        // cancelable flags.
        if (window != null) {
            window.clearFlags(2)
            window.setGravity(Gravity.CENTER)
            window.setLayout(-1, -1)
            // Cancelable is turned off on both the fragment and the dialog, so a back press or an
            // outside touch does not close it and closing is left to the ivBack handler.
            dialogFragment.isCancelable = false
            dialogFragment.dialog?.setCancelable(false)
        }
        val castConnectBinding = binding as CastConnectBinding
        castConnectBinding.rlCastToWeb.gone()
        castConnectBinding.deviceNotFoundBinding.rlCastToWebNotFound.gone()

        val context = dialogFragment.getContext()
        // initDiscovery needs a context; if getContext() returns null, discovery is not started
        // here, but the listener below is still registered.
        if (context != null) {
            dialogFragment.discoveryManagerConfig.initDiscovery(context)
        }

        val instance = DiscoveryManager.getInstance()
        // DiscoveryManager hands out a shared instance, so this listener stays registered past the
        // view unless onDestroyView removes it.
        instance.addListener(dialogFragment)
        val placementID = dialogFragment.getString(R.string.admob_banner_screen_cast_media)
        val builder = BannerAdManager()
        builder.activity = dialogFragment.getActivity()
        builder.placement = placementID
        builder.remoteKey = "ScreenM_ScreenCast_Banner"
        builder.container = castConnectBinding.flBanner
        // The banner is placed into flBanner and tied to this fragment's lifecycle.
        builder.lifecycleOwner = dialogFragment.lifecycle
        builder.strategy = ValueSupplier.CANCEL_ACTION
        builder.loadAndShowBannerAds()
        val onClick = CastActionLambda(5, dialogFragment)
        val deviceAdapter = DeviceAdapter(onClick)
        // Stored on the fragment before it is set on the RecyclerView so that the discovery
        // callbacks in CastConnectDialogFragment can reach it.
        dialogFragment.deviceAdapter = deviceAdapter
        val recyclerView = castConnectBinding.rvDevice
        val layoutManager = LinearLayoutManager(recyclerView.getContext(), 1, false)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(dialogFragment.deviceAdapter)
        val backButton = castConnectBinding.ivBack
        val backObject = ClickActionHandler(0, dialogFragment)
        // Code 0 dismisses: the dialog is shown from an activity without a NavController, where
        // code 1 (pop the back stack) would throw.
        // Guarded against double taps so one press can't run the action twice.
        backButton.setPreventDoubleClick { backObject() }
        val resetNotFound = castConnectBinding.deviceNotFoundBinding.rlResetNotFound
        // Code 2 falls to ClickActionHandler's else branch, so the not-found reset button reruns
        // initDiscovery.
        val resetObject = ClickActionHandler(2, dialogFragment)
        resetNotFound.setPreventDoubleClick { resetObject() }
    }

    open override fun onDestroyView() {
        // The listener registered in onViewCreated is removed with the view.
        DiscoveryManager.getInstance().removeListener(this as CastConnectDialogFragment)
        super.onDestroyView()
    }
}
