/*
 * Gives each activity a lazily built component and fills its injected fields once, before
 * AppCompatActivity's onCreate. generatedComponent creates the ViewModelComponentImpl on its first
 * call from the application's SingletonComponent. inject then reads singleton providers into the
 * fields of the subclass chosen by kind.
 */
package callbacks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity;
import com.lorvario.screenmirror.ui.activity.MainActivity;
import com.lorvario.screenmirror.util.DiscoveryManagerConfig;
import com.lorvario.screenmirror.util.PrefUtil;

import dagger.hilt.internal.GeneratedComponentManager;
import di.ActivityComponentImpl;
import di.SingletonComponent;
import di.ViewModelComponentImpl;

/**
 * Base of the app's activities: builds the activity component on the application's singleton
 * component and injects the subclass's fields before onCreate. kind says which subclass this is:
 * 1 MainActivity, 0 CastYoutubeActivity.
 */
public abstract class BaseCastActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final int kind;
    /**
     * volatile lets the double-checked null test in generatedComponent see a fully built instance
     * from another thread.
     */
    private volatile ViewModelComponentImpl component;
    private boolean injected = false;

    public BaseCastActivity(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    SingletonComponent singleton = (SingletonComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
                    component = new ViewModelComponentImpl(singleton, new ActivityComponentImpl(singleton));
                }
            }
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are set before super.onCreate, so anything it triggers already finds them.
        inject();
        super.onCreate(savedInstanceState);
    }

    protected final void inject() {
        // A second call, from onCreate or from a subclass, returns at once.
        if (injected) {
            return;
        }
        injected = true;
        // The singleton comes from the component built above, so it matches what
        // generatedComponent returns.
        SingletonComponent singleton = ((ViewModelComponentImpl) generatedComponent()).singletonComponent;
        switch (kind) {
            case 1:
                ((MainActivity) this).prefUtil = (PrefUtil) singleton.prefUtil.get();
                break;
            case 0:
                ((CastYoutubeActivity) this).discoveryManagerConfig = (DiscoveryManagerConfig) singleton.discoveryConfig.get();
                ((CastYoutubeActivity) this).glide = SingletonComponent.buildGlide(singleton);
                break;
            // Other kinds inject nothing.
            default:
                break;
        }
    }
}
