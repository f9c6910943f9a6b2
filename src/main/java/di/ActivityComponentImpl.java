/*
 * Holds the parent SingletonComponent and a DoubleCheck-wrapped InstanceProvider, so
 * sharedProvider yields one RetainedLifecycleImpl, created on the first get() and reused after
 * that.
 */
package di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityComponentImpl extends ComponentBase {

  public final SingletonComponent singletonComponent;

  public final ActivityComponentImpl self = this;

  public Provider sharedProvider;

  public ActivityComponentImpl(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  private void initialize() {
    this.sharedProvider = DoubleCheck.provider(new InstanceProvider());
  }

}
