/*
 * Base for a navigation host fragment that creates its Hilt component, wraps its context and fills
 * in dependencies when attached. Either onAttach overload wraps the host context through
 * FragmentComponentManager and then runs inject. inject builds a ScreenFragmentFactory from
 * singleton-scoped Glide, preferences and application context and stores it on the
 * MainNavHostFragment subclass. getContext and onGetLayoutInflater hand out the wrapped context so
 * that later lookups go through the component.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;
import com.lorvario.screenmirror.base.MainNavHostFragment;
import com.lorvario.screenmirror.util.PrefUtil;

import app.ads.ConsentHelper;

import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import di.FragmentComponentImpl;
import di.SingletonComponent;


public abstract class BaseInjectFragment extends NavHostFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that dependencies are set only once even though both onAttach overloads
     * call it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null, and the wrapper is still returned only when
        // contextInitialized came back true from the fix-disabled check.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is created once; later attaches keep the first one, which the check in
        // onAttach(Activity) relies on.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentInjectComponent fragmentInjectComponent = (FragmentInjectComponent) generatedComponent();
            // Casts this to MainNavHostFragment, so any other subclass fails here with
            // ClassCastException.
            MainNavHostFragment mainNavHostFragment = (MainNavHostFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) fragmentInjectComponent;
            // Serves as a null check: a null component throws NullPointerException here.
            fragmentComponentImpl.getClass();
            SingletonComponent singletonComponent = fragmentComponentImpl.singletonComponent;
            RequestManager glide = SingletonComponent.buildGlide(singletonComponent);
            PrefUtil prefUtil = (PrefUtil) singletonComponent.prefUtil.get();
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
            dagger.internal.Preconditions.checkNotNullFromProvides(applicationContext);
            mainNavHostFragment.fragmentFactory = new ScreenFragmentFactory(glide, prefUtil, new ConsentHelper(applicationContext));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped with this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingContext = this.componentContext;
        // Fails if a retained instance is reattached to a different activity than the one its
        // wrapper was built from.
        Preconditions.checkState(existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
