/*
 * A component supplier steered by its kind field: kind 23 builds a new singleton component around
 * the captured Application, passed in as its context module.
 */
package o;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import di.SingletonComponent;

/**
 * The application's component supplier (kind 23): builds the singleton component on the
 * application context.
 */
public final class h_2 implements ComponentSupplier {
    /**
     * Selects what get builds; only 23 is handled.
     */
    public final int kind;
    /**
     * For kind 23 this must be an Application, or the cast in get throws ClassCastException.
     */
    public final Object captured;

    public h_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 23:
                // Each call builds a new component; nothing is cached here.
                return new SingletonComponent(new ApplicationContextModule((Application) captured));
            default:
                // Any other kind fails at once, naming the kind.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
