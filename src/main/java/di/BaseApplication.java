/*
 * Application base that builds the Hilt application component lazily through
 * ApplicationComponentManager. On the first onCreate it fetches that component and gets PrefUtil,
 * which creates the cached singleton before the platform's onCreate runs.
 */
package di;

import android.app.Application;

import com.lorvario.screenmirror.MyApplication;
import com.lorvario.screenmirror.util.PrefUtil;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new o.h_2(23, this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Guards the injection block, so a repeated onCreate call skips it.
     */
    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ApplicationInjector daggerComponent = (ApplicationInjector) generatedComponent();
            // Throws ClassCastException unless the running application is a MyApplication.
            MyApplication instal = (MyApplication) this;
            PrefUtil pref = (PrefUtil) ((SingletonComponent) daggerComponent).prefUtil.get();
        }
        super.onCreate();
    }
}
