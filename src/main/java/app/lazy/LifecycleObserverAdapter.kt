package app.lazy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorvario.screenmirror.ui.splash.SplashFragment

/**
 * Runs a screen's next step once its lifecycle is resumed. [kind] 3: the splash, after its
 * app-open ad closed or failed to show, leads on (FullScreenAdCallback); added while the splash is
 * already resumed, it leads on at once.
 */
class LifecycleObserverAdapter(private val kind: Int, private val target: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind != 3 || event != Lifecycle.Event.ON_RESUME) return
        source.lifecycle.removeObserver(this)
        (target as SplashFragment).navigateToNextScreen()
    }
}
