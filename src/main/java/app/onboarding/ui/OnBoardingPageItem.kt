/*
 * Shows one onboarding page whose fields must be set before init runs. Init then copies the title
 * and description into the binding and loads the image through requestManager.
 */
package app.onboarding.ui

import android.view.View
import app.ui.fragment.AdHolder
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.databinding.FragmentSubOnBoardingBinding

class OnBoardingPageItem : AdHolder<FragmentSubOnBoardingBinding>(SubOnBoardingBindingInflater) {

    var imageResId = 0
    var title = ""
    var description = ""
    var requestManager: RequestManager? = null
    /**
     * A value of -1 loads no image, 3 loads a plain image, and any other value loads a GIF.
     */
    var imageType = -1

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun onSubscribeObserver(view: View) {
    }

    override fun init(view: View) {
        binding.tvTitle.text = title
        binding.tvContent.text = description

        // When requestManager is null, the image load is skipped without an error.
        if (imageType != -1) {
            val imageView = binding.ivDes
            if (imageType == 3) {
                requestManager?.load(imageResId)?.into(imageView)
            } else {
                // Decodes the resource as an animated GIF
                requestManager?.asGif()
                    ?.load(imageResId)
                    ?.into(imageView)
            }
        }
    }
}
