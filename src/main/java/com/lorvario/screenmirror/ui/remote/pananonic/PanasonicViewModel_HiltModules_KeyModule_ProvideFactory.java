/*
 * Supplies the PanasonicViewModel key string as a Factory. Every path goes through provide(),
 * which reads KeyModule.provide() and rejects null. create() always returns the one shared
 * instance.
 */
package com.lorvario.screenmirror.ui.remote.pananonic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PanasonicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PanasonicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PanasonicViewModel_HiltModules.KeyModule.provide();
    // Throws if the module ever returns null, so injected code never receives a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder class: JVM class initialization creates INSTANCE once, on the first getInstance() call
   * rather than when the outer class loads.
   */
  public static final class InstanceHolder {
    private static final PanasonicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PanasonicViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PanasonicViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
