/*
 * Builds FragmentSplashBinding by inflating the splash layout and finding its background image and
 * progress bar by id. It fits the inflate-function shape a binding-based fragment takes.
 */
package splash

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import databinding.FragmentSplashBinding
import lorvario.miracast.screenmirroring.casttotv.R

/** Inflates fragment_splash for SplashFragment. */
object SplashBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSplashBinding {
        // The root is cast to FrameLayout, so the layout's root must be one.
        val root = inflater.inflate(R.layout.fragment_splash, parent, attachToParent) as FrameLayout
        return FragmentSplashBinding(root, root.findViewById<ImageView>(R.id.ivBackground), root.findViewById<ProgressBar>(R.id.progressBar))
    }
}
