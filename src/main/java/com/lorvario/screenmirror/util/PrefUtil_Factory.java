/*
 * Dagger factory that builds PrefUtil from a SharedPreferences and its Editor, each drawn from an
 * injected Provider.
 */
package com.lorvario.screenmirror.util;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrefUtil_Factory implements Factory<PrefUtil> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<SharedPreferences.Editor> editorProvider;

  public PrefUtil_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<SharedPreferences.Editor> editorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.editorProvider = editorProvider;
  }

  public static PrefUtil_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<SharedPreferences.Editor> editorProvider) {
    return new PrefUtil_Factory(sharedPreferencesProvider, editorProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers.
   */
  public static PrefUtil newInstance(SharedPreferences sharedPreferences, SharedPreferences.Editor editor) {
    return new PrefUtil(sharedPreferences, editor);
  }

  @Override
  public PrefUtil get() {
    // Asks both providers on every call, so each PrefUtil gets whatever they return at that
    // moment; the factory itself keeps nothing.
    return newInstance(sharedPreferencesProvider.get(), editorProvider.get());
  }
}
