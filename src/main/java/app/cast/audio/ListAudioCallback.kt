/*
 * Handles results for the audio list screen. Indexes 0 to 4 take a Boolean result and then
 * navigate to the connect screen, show a premium toast or pop back. Any higher index takes a
 * loaded list, hands it to the adapter and hides the loading spinner.
 */
package app.cast.audio

import app.ads.AdState
import app.cast.ui.FragmentListAudioBinding
import androidx.navigation.fragment.NavHostFragment
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.cast.audio.ListAudioFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.gone
import kotlin.jvm.internal.Lambda
import android.widget.ProgressBar
import android.widget.Toast

class ListAudioCallback(
    private val fragment: ListAudioFragment,
    private val index: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    fun invoke(z: Boolean) {
        when (index) {
            0 -> {
                // Indexes 0 and 2, and the false case of 1, increment Constants.countIap; index 2
                // does so before checking premium.
                Constants.countIap++
                fragment.safeNav(R.id.listAudioFragment, R.id.action_listAudioFragment_to_castConnectFragment)
            }
            1 -> {
                // A true result shows the premium toast; false counts and navigates as in index 0.
                if (z) {
                    Toast.makeText(fragment.activity, fragment.getString(R.string.upgrade_to_premium_to_use_this_feature), 0).show()
                } else {
                    Constants.countIap++
                    fragment.safeNav(R.id.listAudioFragment, R.id.action_listAudioFragment_to_castConnectFragment)
                }
            }
            2 -> {
                Constants.countIap++
                if (AdState.isPremium) {
                    fragment.safeNav(R.id.listAudioFragment, R.id.action_listAudioFragment_to_castConnectFragment)
                } else {
                    Toast.makeText(fragment.activity, fragment.getString(R.string.upgrade_to_premium_to_use_this_feature), 0).show()
                }
            }
            3 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (index) {
            // Indexes 0 to 4 require a Boolean argument, and any other argument makes the cast
            // throw.
            0 -> invoke(p1 as Boolean)
            1 -> invoke(p1 as Boolean)
            2 -> invoke(p1 as Boolean)
            3 -> invoke(p1 as Boolean)
            4 -> invoke(p1 as Boolean)
            else -> {
                val list = p1 as ArrayList<Any>
                val adapter = fragment.audioAdapter
                // A null adapter skips the update, but the spinner is still hidden.
                if (adapter != null) {
                    adapter.submitList(list)
                }
                val pbLoading: ProgressBar = (fragment.binding as FragmentListAudioBinding).pbLoading
                pbLoading.gone()
            }
        }
    }
}
