/*
 * Builds PanasonicViewModel instances for dependency injection. get() asks the stored provider for
 * a PanasonicRepositoryImpl each time it is called and hands that repository to newInstance, which
 * calls the constructor.
 */
package com.lorvario.screenmirror.ui.remote.pananonic;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PanasonicViewModel_Factory implements Factory<PanasonicViewModel> {
  private final Provider<PanasonicRepositoryImpl> panasonicRepositoryProvider;

  public PanasonicViewModel_Factory(Provider<PanasonicRepositoryImpl> panasonicRepositoryProvider) {
    this.panasonicRepositoryProvider = panasonicRepositoryProvider;
  }

  public static PanasonicViewModel_Factory create(Provider<PanasonicRepositoryImpl> panasonicRepositoryProvider) {
    return new PanasonicViewModel_Factory(panasonicRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a repository.
   */
  public static PanasonicViewModel newInstance(PanasonicRepositoryImpl panasonicRepository) {
    return new PanasonicViewModel(panasonicRepository);
  }

  @Override
  public PanasonicViewModel get() {
    // Each call makes a new view model and pulls a repository from the provider again.
    return newInstance(panasonicRepositoryProvider.get());
  }
}
