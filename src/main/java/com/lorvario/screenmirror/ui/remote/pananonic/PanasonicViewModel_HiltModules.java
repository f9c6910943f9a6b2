/*
 * Holds the two Hilt modules for PanasonicViewModel. BindsModule binds it as a ViewModel, and
 * KeyModule supplies its lookup key. Neither class can be instantiated.
 */
package com.lorvario.screenmirror.ui.remote.pananonic;

import androidx.lifecycle.ViewModel;

public final class PanasonicViewModel_HiltModules {
  private PanasonicViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PanasonicViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified class name of PanasonicViewModel, so it must change if that
      // class moves.
      return "com.lorvario.screenmirror.ui.remote.pananonic.PanasonicViewModel";
    }
  }
}
