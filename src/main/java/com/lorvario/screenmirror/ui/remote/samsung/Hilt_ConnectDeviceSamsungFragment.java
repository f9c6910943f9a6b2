/*
 * Sits between AdHolder and ConnectDeviceSamsungFragment and wires the fragment into Hilt
 * injection. On attach it wraps the host context, then injects the fragment once by casting its
 * component to ConnectDeviceSamsungFragment_GeneratedInjector. The component manager is created
 * lazily under a lock. getContext, the layout inflater and the default ViewModel factory all go
 * through the component, so views and view models see the fragment's bindings. inject() only works
 * after attach, because generatedComponent needs the manager tied to the host.
 */
package com.lorvario.screenmirror.ui.remote.samsung;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.fragment.AdHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import functions.ThreeArgFunction;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ConnectDeviceSamsungFragment<B extends ViewBinding> extends AdHolder<B> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach or getContext call, then reused for the life of the fragment.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile together with the lock, so concurrent callers of getComponentManager see a single
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ConnectDeviceSamsungFragment(ThreeArgFunction bindingFactory) {
    // The factory must also be a kotlin Function3, or this cast throws ClassCastException.
    super((kotlin.jvm.functions.Function3) bindingFactory);
  }

  private void initializeComponentContext() {
    // Wraps only once, so a second attach keeps the first wrapper and the fix flag read with it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if the fragment is attached again to a different activity than
    // the one its wrapper was built for.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection comes after the context is set up, so the component can resolve its host.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag makes injection run once even when attach runs more than once, for example when
    // both onAttach overloads fire during one attach.
    if (!injected) {
      injected = true;
      ((ConnectDeviceSamsungFragment_GeneratedInjector) generatedComponent()).injectConnectDeviceSamsungFragment((ConnectDeviceSamsungFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no host context, this returns null unless the fix is disabled; in that
    // case the earlier wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper so that views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory, which is passed the default factory
    // along with this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
