/*
 * Component that only keeps a reference to the SingletonComponent it was built from and adds no
 * bindings.
 */
package di;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentImpl implements n7.e_2,
        GeneratedComponent{

    public final SingletonComponent singletonComponent;

    public ServiceComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

}
