package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboarding.ui.OnBoardingPageItem
import com.bumptech.glide.RequestManager

/**
 * The onboarding pages: page i shows titles[i], descriptions[i] and images[i]. The last page's
 * image is a still drawable (image type 3), the others are GIFs.
 */
class OnBoardingAdapter(fragment: Fragment, private val glide: RequestManager) :
    FragmentStateAdapter(fragment) {

    val titles = mutableListOf<String>()
    val descriptions = mutableListOf<String>()
    val images = mutableListOf<Int>()

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment = OnBoardingPageItem().apply {
        title = titles[position]
        description = descriptions[position]
        imageResId = images[position]
        requestManager = glide
        imageType = if (position == images.size - 1) 3 else position
    }
}
