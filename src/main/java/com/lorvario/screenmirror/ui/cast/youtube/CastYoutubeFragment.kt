/*
 * Screen whose back button, guarded against double taps, navigates from the cast-YouTube
 * destination to the more destination with a one-entry bundle built from KEY_MORE and VALUE_MORE;
 * it subscribes to no observers.
 */
package com.lorvario.screenmirror.ui.cast.youtube

import android.view.View
import androidx.core.os.bundleOf
import app.cast.ui.FragmentCastYoutubeBinding
import app.ui.fragment.AdHolder
import app.youtube.CastYoutubeBindingInflater
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.util.setPreventDoubleClick

class CastYoutubeFragment : AdHolder<FragmentCastYoutubeBinding>(CastYoutubeBindingInflater) {

    override fun init(view: View) {
        binding.ivBack.setPreventDoubleClick {
            safeNavBundle(R.id.castYoutubeFragment,
                R.id.action_castYoutubeFragment_to_more,
                bundleOf(KEY_MORE to VALUE_MORE)
            )
        }
    }

    override fun onSubscribeObserver(view: View) {

    }
}
