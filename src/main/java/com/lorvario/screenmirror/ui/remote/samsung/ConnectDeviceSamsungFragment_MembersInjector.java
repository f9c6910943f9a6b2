/*
 * Fills the discoveryManagerConfig and prefUtil fields of a ConnectDeviceSamsungFragment from two
 * providers. injectMembers fetches each dependency through its provider's get() and passes it to a
 * static setter that assigns the field directly. Because the fields are set directly, both must
 * stay visible to this package.
 */
package com.lorvario.screenmirror.ui.remote.samsung;

import com.lorvario.screenmirror.util.DiscoveryManagerConfig;
import com.lorvario.screenmirror.util.PrefUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConnectDeviceSamsungFragment_MembersInjector implements MembersInjector<ConnectDeviceSamsungFragment> {
  private final Provider<DiscoveryManagerConfig> discoveryManagerConfigProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  public ConnectDeviceSamsungFragment_MembersInjector(
      Provider<DiscoveryManagerConfig> discoveryManagerConfigProvider,
      Provider<PrefUtil> prefUtilProvider) {
    this.discoveryManagerConfigProvider = discoveryManagerConfigProvider;
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<ConnectDeviceSamsungFragment> create(
      Provider<DiscoveryManagerConfig> discoveryManagerConfigProvider,
      Provider<PrefUtil> prefUtilProvider) {
    return new ConnectDeviceSamsungFragment_MembersInjector(discoveryManagerConfigProvider, prefUtilProvider);
  }

  @Override
  public void injectMembers(ConnectDeviceSamsungFragment instance) {
    // Values are fetched from the providers on every injectMembers call, so whether a fragment
    // gets shared or new objects depends on each provider's scope.
    injectDiscoveryManagerConfig(instance, discoveryManagerConfigProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  /**
   * The static setters can be used one at a time, apart from injectMembers, to set a single field.
   */
  public static void injectDiscoveryManagerConfig(ConnectDeviceSamsungFragment instance,
      DiscoveryManagerConfig discoveryManagerConfig) {
    instance.discoveryManagerConfig = discoveryManagerConfig;
  }

  public static void injectPrefUtil(ConnectDeviceSamsungFragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
