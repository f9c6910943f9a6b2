/*
 * Gives a family of screen fragments one shared base for dependency injection, selected per
 * instance by an integer kind fixed in the constructor. When the fragment attaches, it builds a
 * wrapped context and then injects fields. Injection asks a lazily created
 * FragmentComponentManager for its component, casts it, and copies objects from the singleton
 * component's providers into fields of the concrete fragment subclass. The wrapped context is then
 * served by getContext() and by the layout inflater, so views and view models created by the
 * fragment resolve through the same component. The order is fixed: context wrapper first, then
 * injection, and each step runs at most once per instance.
 */
package app.cast.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.cast.audio.CastAudioComponent;
import app.cast.audio.ListAudioComponent;
import app.iap.PremiumComponent;
import app.main.bindings.MainComponent;
import app.media.ui.MediaComponent;
import app.media.ui.MediaFragment;
import app.bridge.ConnectComponent;
import app.home.ui.HomeComponent;
import app.settings.SettingComponent;
import app.ui.fragment.AdHolder;
import quanovel.handlers.QuanoVelComponent;
import cast.video.CastVideoComponent;
import elterix.callbacks.ElteRixComponent;
import ui.folder.FolderComponent;
import ui.folder.FolderFragment;

import com.lorvario.screenmirror.ui.cast.CastFragment;
import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment;
import com.lorvario.screenmirror.ui.cast.audio.ListAudioFragment;
import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment;
import com.lorvario.screenmirror.ui.cast.screen.folder.detail.ElteRixFragment;
import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment;
import com.lorvario.screenmirror.ui.connect.CastConnectFragment;
import com.lorvario.screenmirror.ui.home.HomeFragment;
import com.lorvario.screenmirror.ui.iap.PremiumFragment;
import com.lorvario.screenmirror.ui.main.MainFragment;
import com.lorvario.screenmirror.ui.setting.SettingFragment;
import com.lorvario.screenmirror.util.DiscoveryManagerConfig;
import com.lorvario.screenmirror.util.PrefUtil;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import di.FragmentComponentImpl;
import di.SingletonComponent;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Abstract base that all twelve-plus fragment kinds extend; every switch below branches on
 * componentKind, and an unmatched value falls into the default branch, which in inject() means the
 * settings fragment cast. Subclasses must pass the kind that matches their own class, because
 * inject() casts this to a concrete type chosen by that number and a mismatch throws
 * ClassCastException on attach.
 */
public abstract class ComponentFragment<B extends ViewBinding> extends AdHolder<B> implements GeneratedComponentManager<Object> {
    // Selects which fragment subclass this instance belongs to; only inject() differs per kind.
    public final int componentKind;
    /**
     * Created once and then reused; volatile so the unlocked null check in componentManager() sees
     * a fully published manager written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Private monitor for the double-checked creation of componentManager, kept separate from this
     * so outside code locking on the fragment cannot block or interfere with it.
     */
    public final Object componentLock;
    /**
     * Context wrapper built once from the base context in initializeComponentContext(); it stays
     * set for the life of the instance and is what getContext() returns.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is created; when true, getContext() keeps
     * returning the wrapper even after the base context has become null, and when false a detached
     * fragment reports null.
     */
    public boolean contextValid;
    /**
     * Guards inject() so fields are filled only once even though both onAttach overloads call it
     * and a fragment can be attached more than once.
     */
    public boolean injected;

    /**
     * The Function3 is passed unchanged to AdHolder; only the kind is stored here, and the lock
     * object is created eagerly so it exists before any thread can reach componentManager().
     */
    public ComponentFragment(Function3<LayoutInflater, ViewGroup, Boolean, B> sizeFunction, int componentKind) {
        super(sizeFunction);
        this.componentKind = componentKind;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Lazily creates the single FragmentComponentManager with double-checked locking and returns
     * it; every branch, including the helper methods used from kind 4 on, does the same thing, so
     * the result does not depend on the kind.
     */
    public final FragmentComponentManager componentManager() {
        switch (this.componentKind) {
            case 0:
                // Fast path: once the manager exists no lock is taken, which matters because
                // generatedComponent() and inject() call this repeatedly.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        // Second check under the lock: if two threads both saw null above, only
                        // the first to enter creates the manager and the second reuses it, so the
                        // fragment never holds two managers.
                        if (componentManager == null) componentManager = createComponentManager();
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) componentManager = createComponentManager();
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) componentManager = createComponentManager();
                    }
                }
                return componentManager;
            case 3:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) componentManager = createComponentManager();
                    }
                }
                return componentManager;
            // Kinds 4 and above delegate to private helpers whose bodies are the same
            // double-checked creation as the inline cases.
            case 4:
                return lazyComponentManager4();
            case 5:
                return lazyComponentManager5();
            case 6:
                return lazyComponentManager6();
            case 7:
                return lazyComponentManager7();
            case 8:
                return lazyComponentManager8();
            case 9:
                return lazyComponentManager9();
            case 10:
                return lazyComponentManager10();
            case 11:
                return lazyComponentManager11();
            default:
                return lazyComponentManager12();
        }
    }

    /**
     * Same lazy, lock-guarded creation as the inline branches, writing to the shared
     * componentManager field, so whichever path runs first wins for the whole instance.
     */
    private FragmentComponentManager lazyComponentManager4() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    private FragmentComponentManager lazyComponentManager5() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    private FragmentComponentManager lazyComponentManager6() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    private FragmentComponentManager lazyComponentManager7() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    private FragmentComponentManager lazyComponentManager8() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    private FragmentComponentManager lazyComponentManager9() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    private FragmentComponentManager lazyComponentManager10() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    private FragmentComponentManager lazyComponentManager11() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    private FragmentComponentManager lazyComponentManager12() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    /**
     * Builds a new manager bound to this fragment in every branch. Within this class it is called
     * only under componentLock after a null check; calling it directly returns a fresh manager
     * that is not stored and is not the one generatedComponent() uses.
     */
    public final FragmentComponentManager createComponentManager() {
        switch (this.componentKind) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            case 5:
                return new FragmentComponentManager(this);
            case 6:
                return new FragmentComponentManager(this);
            case 7:
                return new FragmentComponentManager(this);
            case 8:
                return new FragmentComponentManager(this);
            case 9:
                return new FragmentComponentManager(this);
            case 10:
                return new FragmentComponentManager(this);
            case 11:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Returns the component held by the lazily created manager; inject() casts this result to a
     * kind-specific component type and then to FragmentComponentImpl to reach the singleton
     * component.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.componentKind) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return componentManager().generatedComponent();
            case 4:
                return componentManager().generatedComponent();
            case 5:
                return componentManager().generatedComponent();
            case 6:
                return componentManager().generatedComponent();
            case 7:
                return componentManager().generatedComponent();
            case 8:
                return componentManager().generatedComponent();
            case 9:
                return componentManager().generatedComponent();
            case 10:
                return componentManager().generatedComponent();
            case 11:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    /**
     * Returns the wrapped context rather than the raw host context. Trace: before attach,
     * super.getContext() is null and contextValid is false, so the result is null; after onAttach
     * the wrapper exists and is returned; after detach the base is null again, and the result is
     * the old wrapper only if contextValid was set true.
     */
    @Override
    public final Context getContext() {
        switch (this.componentKind) {
            case 0:
                // A non-null result is produced only when the fragment has a base context or
                // contextValid allows serving the stored wrapper; otherwise callers get null, as
                // with a plain detached fragment.
                if (super.getContext() == null && !contextValid) return null;
                // Ensures the wrapper exists before returning it. This creates a wrapper only when
                // componentContext is null, and since contextValid can be true only after a
                // wrapper was made, creation here always happens with a non-null base context.
                initializeComponentContext();
                return componentContext;
            case 1:
                if (super.getContext() == null && !contextValid) return null;
                initializeComponentContext();
                return componentContext;
            case 2:
                if (super.getContext() == null && !contextValid) return null;
                initializeComponentContext();
                return componentContext;
            case 3:
                if (super.getContext() == null && !contextValid) return null;
                initializeComponentContext();
                return componentContext;
            case 4:
                if (super.getContext() == null && !contextValid) return null;
                initializeComponentContext();
                return componentContext;
            case 5:
                if (super.getContext() == null && !contextValid) return null;
                initializeComponentContext();
                return componentContext;
            case 6:
                if (super.getContext() == null && !contextValid) return null;
                initializeComponentContext();
                return componentContext;
            case 7:
                if (super.getContext() == null && !contextValid) return null;
                initializeComponentContext();
                return componentContext;
            case 8:
                if (super.getContext() == null && !contextValid) return null;
                initializeComponentContext();
                return componentContext;
            case 9:
                if (super.getContext() == null && !contextValid) return null;
                initializeComponentContext();
                return componentContext;
            case 10:
                if (super.getContext() == null && !contextValid) return null;
                initializeComponentContext();
                return componentContext;
            case 11:
                if (super.getContext() == null && !contextValid) return null;
                initializeComponentContext();
                return componentContext;
            default:
                if (super.getContext() == null && !contextValid) return null;
                initializeComponentContext();
                return componentContext;
        }
    }

    /**
     * Wraps the superclass default factory with DefaultViewModelFactories so view models requested
     * through this fragment's default provider can be created from the component; the superclass
     * factory is still passed in for the cases it covers.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.componentKind) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Creates the context wrapper only on the first call and leaves it alone afterwards, so
     * repeated calls from getContext() and both onAttach overloads are cheap and keep the same
     * wrapper identity that the Activity overload checks against.
     */
    public final void initializeComponentContext() {
        switch (this.componentKind) {
            case 0:
                // The null test makes the method idempotent; a later attach to a new host does not
                // rebuild the wrapper, which is why onAttach(Activity) insists the host activity
                // is unchanged.
                if (componentContext == null) {
                    // Wraps the current base context with this fragment so lookups through the
                    // wrapper can reach the fragment's component; the base must already be set,
                    // which holds when called after super.onAttach.
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    // Computed from the same base context at creation time and never updated
                    // later, so it fixes for the life of the instance how getContext() behaves
                    // once detached.
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 1:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 2:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 3:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 4:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 5:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 6:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 7:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 8:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 9:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 10:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 11:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            default:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
        }
    }

    /**
     * Fills the concrete subclass's fields from the singleton component, once per instance. Each
     * branch casts this to the class for that kind, casts the component the same way, reaches the
     * singleton component through FragmentComponentImpl, and reads providers with get(). It needs
     * the manager, so it runs after the context wrapper is set up in onAttach.
     */
    public final void inject() {
        switch (this.componentKind) {
            // Kind 0 does the whole chain in one expression: component, then singleton component,
            // then the discovery config provider, stored on the cast fragment.
            case 0: {
                if (injected) return;
                // The flag is set before any cast or provider call, so if one of them throws, a
                // later attach will not try the injection again and the fields keep their previous
                // values.
                injected = true;
                ((CastFragment) this).discoveryManagerConfig = (DiscoveryManagerConfig) ((FragmentComponentImpl) (CastFragmentComponent) generatedComponent()).singletonComponent.discoveryConfig.get();
                return;
            }
            case 1: {
                if (injected) return;
                injected = true;
                // Kinds 1, 2, 3, 5 and 6 follow one pattern: cast the component, take its
                // singleton component, and store only the discovery config on the concrete
                // fragment.
                CastAudioComponent component = (CastAudioComponent) generatedComponent();
                // The kind-specific component type is used only for the cast; the fields come from
                // the singleton component, so every kind reads the same shared provider instances.
                SingletonComponent sc = ((FragmentComponentImpl) component).singletonComponent;
                ((CastAudioFragment) this).discoveryManagerConfig = ((DiscoveryManagerConfig) sc.discoveryConfig.get());
                return;
            }
            case 2: {
                if (injected) return;
                injected = true;
                ListAudioComponent component = (ListAudioComponent) generatedComponent();
                SingletonComponent sc = ((FragmentComponentImpl) component).singletonComponent;
                ((ListAudioFragment) this).discoveryManagerConfig = ((DiscoveryManagerConfig) sc.discoveryConfig.get());
                return;
            }
            case 3: {
                if (injected) return;
                injected = true;
                QuanoVelComponent component = (QuanoVelComponent) generatedComponent();
                SingletonComponent sc = ((FragmentComponentImpl) component).singletonComponent;
                ((CastImagePreviewFragment) this).discoveryManagerConfig = ((DiscoveryManagerConfig) sc.discoveryConfig.get());
                return;
            }
            // Kind 4 casts both the fragment and the component and reads the discovery config
            // provider through the singleton component.
            case 4: {
                if (injected) return;
                injected = true;
                FolderComponent component = (FolderComponent) generatedComponent();
                FolderFragment fragment_folder = (FolderFragment) this;
                SingletonComponent sc = ((FragmentComponentImpl) component).singletonComponent;
                DiscoveryManagerConfig cfg = (DiscoveryManagerConfig) sc.discoveryConfig.get();
                return;
            }
            case 5: {
                if (injected) return;
                injected = true;
                ElteRixComponent component = (ElteRixComponent) generatedComponent();
                SingletonComponent sc = ((FragmentComponentImpl) component).singletonComponent;
                ((ElteRixFragment) this).discoveryManagerConfig = ((DiscoveryManagerConfig) sc.discoveryConfig.get());
                return;
            }
            case 6: {
                if (injected) return;
                injected = true;
                MediaComponent component = (MediaComponent) generatedComponent();
                SingletonComponent sc = ((FragmentComponentImpl) component).singletonComponent;
                ((MediaFragment) this).discoveryManagerConfig = ((DiscoveryManagerConfig) sc.discoveryConfig.get());
                return;
            }
            case 7: {
                if (injected) return;
                injected = true;
                // Kind 7 stores two fields: the discovery config from its provider and an image
                // loader built from the singleton component.
                CastVideoComponent component = (CastVideoComponent) generatedComponent();
                CastVideoFragment fragment_v = (CastVideoFragment) this;
                SingletonComponent sc = ((FragmentComponentImpl) component).singletonComponent;
                fragment_v.discoveryManagerConfig = ((DiscoveryManagerConfig) sc.discoveryConfig.get());
                // buildGlide is a static helper taking the singleton component; its result is kept
                // in the fragment's glide field for later image loading.
                fragment_v.glide = SingletonComponent.buildGlide(sc);
                return;
            }
            case 8: {
                if (injected) return;
                injected = true;
                // Kind 8 stores the discovery config and the preferences helper, each read from
                // its own provider on the singleton component.
                ConnectComponent component = (ConnectComponent) generatedComponent();
                CastConnectFragment fragment_c = (CastConnectFragment) this;
                SingletonComponent sc = ((FragmentComponentImpl) component).singletonComponent;
                fragment_c.discoveryManagerConfig = ((DiscoveryManagerConfig) sc.discoveryConfig.get());
                // Read through the provider's get() like the config, so whether this is shared or
                // new per call is decided by the singleton component's provider.
                fragment_c.prefUtil = (PrefUtil) sc.prefUtil.get();
                return;
            }
            case 9: {
                if (injected) return;
                injected = true;
                // Kind 9 stores the preferences helper in the field named preUtil and the
                // discovery config, in that order.
                HomeComponent component = (HomeComponent) generatedComponent();
                HomeFragment fragment_h = (HomeFragment) this;
                SingletonComponent sc = ((FragmentComponentImpl) component).singletonComponent;
                // The home fragment's field is spelled preUtil while the connect and main
                // fragments use prefUtil; renaming either changes which subclass field this
                // assignment targets.
                fragment_h.preUtil = (PrefUtil) sc.prefUtil.get();
                fragment_h.discoveryManagerConfig = ((DiscoveryManagerConfig) sc.discoveryConfig.get());
                SingletonComponent.buildGlide(sc);
                return;
            }
            case 10: {
                if (injected) return;
                injected = true;
                // Kind 10 stores only an image loader, built through the same static helper used
                // by kinds 7, 9 and the default branch.
                PremiumComponent component = (PremiumComponent) generatedComponent();
                SingletonComponent sc = ((FragmentComponentImpl) component).singletonComponent;
                ((PremiumFragment) this).glide = SingletonComponent.buildGlide(sc);
                return;
            }
            case 11: {
                if (injected) return;
                injected = true;
                // Kind 11 reads the discovery config provider and stores the preferences helper on
                // the main fragment.
                MainComponent component = (MainComponent) generatedComponent();
                MainFragment fragment_m = (MainFragment) this;
                SingletonComponent sc = ((FragmentComponentImpl) component).singletonComponent;
                DiscoveryManagerConfig cfg = (DiscoveryManagerConfig) sc.discoveryConfig.get();
                fragment_m.prefUtil = (PrefUtil) sc.prefUtil.get();
                return;
            }
            // Any kind not matched above, including values outside 0 to 11, lands here and is
            // treated as the settings fragment, so a wrong kind fails with a ClassCastException on
            // this cast.
            default: {
                if (injected) return;
                injected = true;
                SettingComponent component = (SettingComponent) generatedComponent();
                SettingFragment fragment_s = (SettingFragment) this;
                SingletonComponent sc = ((FragmentComponentImpl) component).singletonComponent;
                // Image loader first, then the preferences helper; both come from the same
                // singleton component taken from this fragment's component.
                fragment_s.glide = SingletonComponent.buildGlide(sc);
                fragment_s.preUtil = (PrefUtil) sc.prefUtil.get();
                return;
            }
        }
    }

    /**
     * Attach order matters: the superclass attaches first so super.getContext() is non-null, then
     * the wrapper is built from it, then fields are injected. Every branch runs these same steps,
     * and the guards make repeats no-ops.
     */
    @Override
    public final void onAttach(Context context) {
        switch (this.componentKind) {
            case 0:
                super.onAttach(context);
                // Must follow super.onAttach, since the wrapper is built from super.getContext();
                // before that call the base context may still be null.
                initializeComponentContext();
                // Runs last so subclass fields are filled before later lifecycle callbacks; on a
                // second attach the injected flag makes this return at once.
                inject();
                return;
            case 1:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
            case 2:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
            case 3:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
            case 4:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
            case 5:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
            case 6:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
            case 7:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
            case 8:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
            case 9:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
            case 10:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
            case 11:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
            default:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return;
        }
    }

    /**
     * Returns a copy of the superclass inflater whose context is wrapped with this fragment, so
     * views inflated for this fragment see a context tied to its component. A new wrapper is made
     * on every call, separate from componentContext.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (this.componentKind) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // cloneInContext leaves the superclass inflater unchanged and returns a new
                // inflater that uses the wrapper.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 5: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 6: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 7: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 8: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 9: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 10: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 11: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    /**
     * The Activity overload repeats the attach steps with an extra check. Trace: first attach,
     * componentContext is null so the check passes; re-attach to the same activity, findActivity
     * on the stored wrapper returns that activity, the check passes and both later calls do
     * nothing; attach to a different activity throws IllegalStateException.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (this.componentKind) {
            case 0:
                super.onAttach(activity);
                // Because the wrapper is never rebuilt, a fragment instance kept and re-attached
                // to a new activity would keep the old activity's context; this check stops that
                // with the given message instead of letting it go on silently.
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Normally a no-op if the Context overload already ran; it still creates the
                // wrapper when only this overload is reached.
                initializeComponentContext();
                // Uses the injected flag, so however the two overloads are combined, fields are
                // injected once.
                inject();
                return;
            case 1:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
            case 2:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
            case 3:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
            case 4:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
            case 5:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
            case 6:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
            case 7:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
            case 8:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
            case 9:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
            case 10:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
            case 11:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
            default:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                return;
        }
    }
}
