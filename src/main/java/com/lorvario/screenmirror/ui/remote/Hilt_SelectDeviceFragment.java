/*
 * Hilt base for SelectDeviceFragment that binds the fragment to a component and injects it once it
 * attaches. Either onAttach overload first builds a component-aware ContextWrapper and then calls
 * inject. inject casts the lazily created component to SelectDeviceFragment_GeneratedInjector.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt, so views
 * and ViewModels see that same component.
 */
package com.lorvario.screenmirror.ui.remote;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.AdHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import functions.ThreeArgFunction;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SelectDeviceFragment<B extends ViewBinding> extends AdHolder<B>
    implements GeneratedComponentManager<Object> {
/**
 * Created on first attach and kept afterwards; getContext returns this wrapper instead of the raw
 * base context.
 */
private ContextWrapper componentContext;

/**
 * When true, getContext returns the wrapper even after the base context has become null.
 */
private boolean disableGetContextFix;
/**
 * volatile so the unlocked null check in lazyComponentManager sees a fully built manager.
 */
private volatile FragmentComponentManager componentManager;
private final Object componentManagerLock = new Object();
private boolean injected = false;

public Hilt_SelectDeviceFragment(ThreeArgFunction main) {
    super((kotlin.jvm.functions.Function3) main);
}

private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later attaches reuse both.
    if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
}

public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
}

public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
}

@Override
public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
}

@Override
public Context getContext() {
    // A detached fragment with the fix enabled reports no context instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
        return null;
    }
    initializeComponentContext();
    return componentContext;
}

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}

public void inject() {
    if (!injected) {
        // Set before injecting, so any later or nested call returns without injecting twice.
        injected = true;
        ((SelectDeviceFragment_GeneratedInjector) generatedComponent()).injectSelectDeviceFragment((SelectDeviceFragment) this);
    }
}

@Override
public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
}

@Override
public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a Hilt wrapper so inflated views can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
}

public final FragmentComponentManager lazyComponentManager() {
  // Double-checked lock: the outer check avoids locking once the manager exists, and the inner
  // check stops two threads from each creating one.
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
    ContextWrapper contextWrapper = componentContext;
    // For example, attaching to one activity and later to a different one fails this check with an
    // IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
}
}
