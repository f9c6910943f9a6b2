package di;

public final class ActivityComponentImpl extends ComponentBase {

  public final SingletonComponent singletonComponent;

  public final ActivityComponentImpl self = this;

  public zg.b_2 sharedProvider;

  public ActivityComponentImpl(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  /**
   * Runs once from the constructor, so sharedProvider is set before the component is used.
   */
  private void initialize() {
    this.sharedProvider = zg.a_2.a(new InstanceProvider());
  }

}
