/*
 * Component that sits between ActivityComponentImpl and the fragment components. It stores both
 * parents and, through fragmentComponentBuilder, hands Hilt a builder whose build() links each new
 * FragmentComponentImpl to this component and to the shared SingletonComponent.
 */
package di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelComponentImpl implements q7.i_2,
    q7.m_2,
    vg.a_2,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent
 {
  public final ActivityComponentImpl activityComponent;

  public final SingletonComponent singletonComponent;

  public final ViewModelComponentImpl self = this;

  public ViewModelComponentImpl(SingletonComponent singletonComponent,
                   ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }


    /** Builds the fragment component for each fragment that Hilt's FragmentComponentManager asks for. */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment argument is not stored, so every built component has the same
                // parents whichever fragment asked.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each call creates a new component; nothing is cached here.
                return new FragmentComponentImpl(singletonComponent, ViewModelComponentImpl.this);
            }
        };
    }
}
