/*
 * Hosts the four-page main ViewPager2 (home, remote, premium, settings) with a bottom bar of icons
 * and underline views, and keeps the two in step both ways. An icon click sets its look and then
 * the page; a swipe reaches onPageSelected, which applies the same look. The pager adapter is
 * built in a posted main-thread task, so pendingCallback stays null until that task runs. Back
 * finishes the activity, a banner fills flAdsBanner for non-premium users, and
 * openYoutubeOrPurchase picks the YouTube screen or a purchase dialog from the premium and
 * first-use preferences.
 */
package com.lorvario.screenmirror.ui.main

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.addCallback
import androidx.viewpager2.widget.ViewPager2

import lorvario.miracast.screenmirroring.casttotv.R

import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.inv
import com.lorvario.screenmirror.util.show
import com.lorvario.screenmirror.util.setPreventDoubleClick

import app.ads.AdState
import app.ads.BannerAdManager

import app.cast.ui.FragmentMainBinding
import app.cast.callbacks2.ComponentFragment

import app.iap.IapDialog

import app.main.bindings.MainFragmentCallback

import pager.MainPagerAdapter

import javax.inject.Inject

class MainFragment : ComponentFragment<FragmentMainBinding>(FragmentMainBinding::inflate, 11) {
  /**
   * Injected field; openYoutubeOrPurchase reads isPremium and isFirstUse from it, so it must be
   * set before that call.
   */
  @Inject
  lateinit var prefUtil: PrefUtil

  /**
   * Page index 0 to 3 applied by selectTab; any other value leaves icons and page as they are.
   */
  private var currentTab = 0
  @JvmField
  var pendingCallback: MainPagerAdapter? = null

  override fun init(view: View) {
    // build the pages, then restore the selected tab once the views are laid out
    Handler(Looper.getMainLooper()).post {
      pendingCallback = MainPagerAdapter(this, MainFragmentCallback(this, 10))
      binding.viewPager.adapter = pendingCallback
      // With state saving off, the pager does not restore its own page after recreation, so
      // selectTab sets the starting page from currentTab.
      binding.viewPager.isSaveEnabled = false
      // Keeps one page on each side of the current one built and attached.
      binding.viewPager.offscreenPageLimit = 1
      selectTab()
    }
    //bắt các sự kiện click các nút trên layout
    binding.apply {
      ivHome.setPreventDoubleClick {
        selectHomeTab()
        // Setting currentItem to a different page also fires onPageSelected below, which repeats
        // the same icon update; when already on that page only the direct call runs.
        viewPager.currentItem = 0
      }
      ivRemote.setPreventDoubleClick {
        selectRemoteTab()
        viewPager.currentItem = 1
      }
      ivPremium.setPreventDoubleClick {
        selectPremiumTab()
        viewPager.currentItem = 2
      }
      ivSetting.setPreventDoubleClick {
        selectSettingTab()
        viewPager.currentItem = 3
      }
      // Covers swipes, which bypass the click handlers; positions outside 0..3 change nothing.
      viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          when (position) {
            0 -> {
              selectHomeTab()
            }

            1 -> {
              selectRemoteTab()
            }

            2 -> {
              selectPremiumTab()
            }
            3 -> {
              selectSettingTab()
            }
          }
        }
      })
    }

    // Registered with this fragment as lifecycle owner, so it applies only while the fragment is
    // started and is removed when it is destroyed; back closes the activity instead of popping the
    // back stack.
    activity?.onBackPressedDispatcher?.addCallback(this) {
      activity?.finish()
    }

    // The banner's strategy hides the container so no empty space remains. With ads disabled it
    // is hidden at once.
    if (!AdState.isPremium) {
      // Every setting is assigned first, and loadAndShowBannerAds is called last.
      val bannerAdManager = BannerAdManager()
      bannerAdManager.activity = activity
      bannerAdManager.placement = getString(R.string.admob_banner_main_id)
      bannerAdManager.remoteKey = "ScreenM_Main_Banner"
      bannerAdManager.collapsePosition = "bottom"
      bannerAdManager.container = binding.flAdsBanner
      bannerAdManager.lifecycleOwner = lifecycle
      bannerAdManager.strategy = {
        binding.flAdsBanner.gone()
      }
      bannerAdManager.loadAndShowBannerAds()
    } else {
      binding.flAdsBanner.gone()
    }
  }

  //hàm bat su kien den nut
  fun openYoutubeOrPurchase() {
    // Premium users go straight to the YouTube screen. Others see the purchase dialog, which
    // reports to MainFragmentCallback: action 7 (first use, with the watch-ads choice) opens
    // YouTube once the dialog ends without a plain close; action 8 only asks to upgrade.
    if (prefUtil.isPremium) {
      safeNav(R.id.mainFragment, R.id.action_mainFragment_to_youtubeFragment)
    } else {
      if (prefUtil.isFirstUse) {
        // Only this first-use dialog offers the watch-ads choice. Without an activity the
        // dialog is not shown and the function returns.
        IapDialog().apply {
          resultCallback = MainFragmentCallback(this@MainFragment, 7)
          showWatchAds = true
        }.show(
          activity?.supportFragmentManager
            ?: return, "purchaseDialogFragment"
        )
      } else {
        // Reset only on this path; the first-use path leaves Constants.isShowAdsBefore as it was.
        Constants.isShowAdsBefore = false
        // As in the first-use branch, a missing activity returns before the dialog is shown.
        IapDialog().apply {
          resultCallback = MainFragmentCallback(this@MainFragment, 8)
          showWatchAds = false
        }.show(
          activity?.supportFragmentManager
            ?: return, "purchaseDialogFragment"
        )
      }
    }

  }

  //gán ảnh cho các nút
  fun selectHomeTab() {
    // Each select*Tab sets all four icons and all four lines, so the result does not depend on the
    // tab shown before. The chosen tab gets its highlighted drawable and show(), and the other
    // three get inv(). Home is highlighted with ic_home_blue and otherwise uses ic_home_un_choose.
    with(binding) {
      ivHome.setImageResource(R.drawable.ic_home_blue)
      ivRemote.setImageResource(R.drawable.ic_remote_bottom)
      ivPremium.setImageResource(R.drawable.ic_premium_bottom)
      ivSetting.setImageResource(R.drawable.ic_setting_bottom)
      lineHome.show()
      linePremium.inv()
      lineRemote.inv()
      lineSetting.inv()
    }
  }

  fun selectPremiumTab() {
    with(binding) {
      ivHome.setImageResource(R.drawable.ic_home_un_choose)
      ivRemote.setImageResource(R.drawable.ic_remote_bottom)
      ivPremium.setImageResource(R.drawable.ic_premium_choose)
      ivSetting.setImageResource(R.drawable.ic_setting_bottom)
      lineHome.inv()
      linePremium.show()
      lineRemote.inv()
      lineSetting.inv()
    }
  }

  fun selectRemoteTab() {
    with(binding) {
      ivHome.setImageResource(R.drawable.ic_home_un_choose)
      ivRemote.setImageResource(R.drawable.ic_remote_choose)
      ivPremium.setImageResource(R.drawable.ic_premium_bottom)
      ivSetting.setImageResource(R.drawable.ic_setting_bottom)
      lineHome.inv()
      linePremium.inv()
      lineRemote.show()
      lineSetting.inv()
    }
  }

  fun selectSettingTab() {
    with(binding) {
      ivHome.setImageResource(R.drawable.ic_home_un_choose)
      ivRemote.setImageResource(R.drawable.ic_remote_bottom)
      ivPremium.setImageResource(R.drawable.ic_premium_bottom)
      ivSetting.setImageResource(R.drawable.ic_setting_choose)
      lineHome.inv()
      linePremium.inv()
      lineRemote.inv()
      lineSetting.show()
    }
  }

  /**
   * Mirrors the click handlers: updates the bar first, then the page.
   */
  fun selectTab() {
    when (currentTab) {
      0 -> {
        selectHomeTab()
        binding.viewPager.currentItem = 0
      }

      1 -> {
        selectRemoteTab()
        binding.viewPager.currentItem = 1
      }

      2 -> {
        selectPremiumTab()
        binding.viewPager.currentItem = 2
      }

      3 -> {
        selectSettingTab()
        binding.viewPager.currentItem = 3
      }
    }
  }

  /**
   * No observers are registered for this screen.
   */
  override fun onSubscribeObserver(view: View) {
  }

  companion object {
    const val initialValue = 0
  }

}
