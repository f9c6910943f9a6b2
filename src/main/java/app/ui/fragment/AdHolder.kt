package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.media.MediaViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's screens: inflates the binding with [inflate], then runs [init] and
 * [onSubscribeObserver] once the view exists.
 */
abstract class AdHolder<B : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B) : Fragment() {

    private var _binding: B? = null

    val binding: B
        get() = _binding!!

    var navController: NavController? = null

    /** The media lists the cast screens share, one per activity. */
    val imageViewModel: MediaViewModel by activityViewModels()

    /** Whether leaving the splash may show the app-open interstitial. */
    var shouldShowAdInterstitialSplash = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = try {
            NavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            null
        }
        init(view)
        onSubscribeObserver(view)
    }

    abstract fun init(view: View)

    open fun onSubscribeObserver(view: View) {}

    /** Navigates with [actionId] only while [currentId] is the current destination. */
    fun safeNav(currentId: Int, actionId: Int) {
        if (navController?.currentDestination?.id == currentId) {
            navController?.navigate(actionId)
        }
    }

    fun safeNavBundle(currentId: Int, actionId: Int, bundle: Bundle?) {
        if (navController?.currentDestination?.id == currentId) {
            navController?.navigate(actionId, bundle)
        }
    }

    /** Runs [action] on system back while this screen's view is alive. */
    fun onSubscribeSystemBack(action: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { action() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
