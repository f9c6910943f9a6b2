package di;

import javax.inject.Provider;

public final class InstanceProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new vg.g_2();
    }

}
