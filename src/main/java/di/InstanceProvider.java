/*
 * Provider whose every get() returns a fresh RetainedLifecycleImpl; ActivityComponentImpl wraps it
 * in DoubleCheck so only one is made.
 */
package di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class InstanceProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }

}
