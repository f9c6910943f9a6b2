/*
 * Fills SelectDeviceFragment's prefUtil and glide fields from two providers. injectMembers asks
 * each provider for a value on every call and assigns them through the static setters, prefUtil
 * first and then glide. The static setters can also set a single field directly.
 */
package com.lorvario.screenmirror.ui.remote;

import com.bumptech.glide.RequestManager;
import com.lorvario.screenmirror.util.PrefUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SelectDeviceFragment_MembersInjector implements MembersInjector {
    private final Provider<PrefUtil> prefUtilProvider;
    private final Provider<RequestManager> glideProvider;

    public SelectDeviceFragment_MembersInjector(Provider<PrefUtil> provider, Provider<RequestManager> provider2) {
        this.prefUtilProvider = provider;
        this.glideProvider = provider2;
    }

    public static MembersInjector create(Provider<PrefUtil> provider, Provider<RequestManager> provider2) {
        return new SelectDeviceFragment_MembersInjector(provider, provider2);
    }

    public static void injectGlide(SelectDeviceFragment selectDeviceFragment, RequestManager requestManager) {
        selectDeviceFragment.glide = requestManager;
    }

    public static void injectPrefUtil(SelectDeviceFragment selectDeviceFragment, PrefUtil prefUtil) {
        selectDeviceFragment.prefUtil = prefUtil;
    }

    public void injectMembers(Object instance) {
        // The cast means passing anything other than a SelectDeviceFragment throws
        // ClassCastException.
        injectMembers((SelectDeviceFragment) instance);
    }

    public void injectMembers(SelectDeviceFragment selectDeviceFragment) {
        // get() is called on every injection, so the fragment receives whatever the provider
        // yields at that moment.
        injectPrefUtil(selectDeviceFragment, prefUtilProvider.get());
        injectGlide(selectDeviceFragment, glideProvider.get());
    }
}
