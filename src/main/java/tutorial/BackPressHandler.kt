/*
 * Result callback with one argument. For kinds 0 and 1 the argument is cast to Boolean and the
 * fragment navigates up. Any other kind casts the argument to OnBackPressedCallback and reruns the
 * premium check with a kind-4 TutorialClickHandler.
 */
package tutorial

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.lorvario.screenmirror.ui.tutorial.TutorialYoutubeFragment

class BackPressHandler(
    val fragment: TutorialYoutubeFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> invoke(p1 as Boolean)
            1 -> invoke(p1 as Boolean)
            else -> {
                p1 as OnBackPressedCallback
                fragment.runAfterPremiumCheck(TutorialClickHandler(fragment, 4))
            }
        }
    }

    fun invoke(p1: Boolean) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
