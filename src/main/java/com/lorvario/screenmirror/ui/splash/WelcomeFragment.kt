/*
 * Shows the welcome banner and, when the start button is tapped, sends the user either to a
 * one-time first-message screen or straight to home. A preference flag read and written through
 * the injected PrefUtil picks the route. The same code serves two destinations, welcomeFragment
 * and welcomeLangFragment, so the navigation action is chosen from the current destination id.
 */
package com.lorvario.screenmirror.ui.splash

import android.content.Context
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.fragment.AdHolder
import app.ui.fragment.EntryPointInjector
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import dagger.hilt.android.AndroidEntryPoint
import databinding.WelcomeBinding
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeFragment : AdHolder<WelcomeBinding>(WelcomeBinding::inflate) {
    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var prefUtil: PrefUtil

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the injected Glide and PrefUtil fields in onAttach, before the view callbacks that
        // read them run.
        EntryPointInjector.inject(this)
    }

    override fun init(view: View) {
        glide.load(R.drawable.img_banner_welcome).into(binding.ivBanner)

        binding.tvGetStarted.setPreventDoubleClickScaleView {
            val navController = findNavController()
            // If there is no current destination, the tap does nothing.
            val currentDestinationId = navController.currentDestination?.id ?: return@setPreventDoubleClickScaleView

            val action = if (prefUtil.getIsShowFirstMessage()) {
                // The flag is cleared before the destination check, so it stays false even when
                // neither id matches and the tap returns without navigating.
                prefUtil.saveIsShowFirstMessage(false)
                when (currentDestinationId) {
                    R.id.welcomeFragment -> R.id.action_welcomeFragment_to_firstMessageFragment
                    R.id.welcomeLangFragment -> R.id.action_welcomeLangFragment_to_firstMessageFragment
                    else -> return@setPreventDoubleClickScaleView
                }
            } else {
                // Mặc định đi tới homeFragment nếu KHÔNG phải lần đầu
                when (currentDestinationId) {
                    R.id.welcomeFragment -> R.id.action_welcomeFragment_to_homeFragment
                    R.id.welcomeLangFragment -> R.id.action_welcomeLangFragment_to_homeFragment
                    else -> return@setPreventDoubleClickScaleView
                }
            }

            // Popping the start destination inclusively removes it and every entry above it, so
            // pressing back on home or the first-message screen does not return here.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(navController.graph.startDestinationId, true)
                .build()

            navController.navigate(action, null, navOptions)
        }
    }

    override fun onSubscribeObserver(view: View) {
    }
}
