package di;

/**
 * Holds the singleton and activity components it was built from. self always refers to this
 * instance.
 */
public final class ViewModelComponentImpl implements q7.i_2,
    q7.m_2,
    vg.a_2,
    wg.g_2,
    yg.a_2
 {
  public final ActivityComponentImpl activityComponent;

  public final SingletonComponent singletonComponent;

  public final ViewModelComponentImpl self = this;

  public ViewModelComponentImpl(SingletonComponent singletonComponent,
                   ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

}
