/*
 * A singleton function object that inflates FragmentYoutubeBinding, matching the (inflater,
 * parent, attach) factory type AdHolder's constructor takes.
 */
package app.youtube

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cast.ui.FragmentYoutubeBinding

/** The (inflater, parent, attach) factory of YoutubeFragment's binding. */
object YoutubeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentYoutubeBinding {
    /**
     * AdHolder calls this with attach false, so its onCreateView adds nothing to the parent and
     * returns the root itself.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentYoutubeBinding =
        FragmentYoutubeBinding.inflate(inflater, parent, attachToParent)
}
