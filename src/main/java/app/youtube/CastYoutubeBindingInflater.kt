/*
 * Inflates the cast-YouTube screen's view binding from an inflater, an optional parent and an
 * attach flag.
 */
package app.youtube

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cast.ui.FragmentCastYoutubeBinding

/** The (inflater, parent, attach) factory of CastYoutubeFragment's binding. */
object CastYoutubeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCastYoutubeBinding {
    /**
     * Passes all three arguments straight to the binding's inflate.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCastYoutubeBinding =
        FragmentCastYoutubeBinding.inflate(inflater, parent, attachToParent)
}
