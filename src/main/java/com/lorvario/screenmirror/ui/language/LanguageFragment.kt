/*
 * Shows a fixed list of eleven languages in a vertical list and ticks the one whose country code
 * matches the saved preference. On Done it writes the ticked Language back to PrefUtil as JSON,
 * sets a change flag and goes to settings. A native ad is loaded into flNative unless the user is
 * premium or remote config turns it off, and onResume decides that container's visibility again
 * from AdState. init also preloads an interstitial, which Done may show before navigating.
 */
package com.lorvario.screenmirror.ui.language

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lorvario.miracast.screenmirroring.casttotv.R

import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.lorvario.screenmirror.model.Language
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.getLanguageFromJson
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.show
import com.lorvario.screenmirror.util.setPreventDoubleClick

import app.ads.AdState
import ads.AdsUtil
import app.ads.InterstitialAdManager
import app.cast.callbacks2.FullScreenAdCallback

import app.ui.fragment.AdHolder

import databinding.FragmentLanguageBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import language.LanguageItemDecoration
import language.NativeAdLoad

import ui.adapters.MediaLanguageAdapter

/**
 * Takes its Glide RequestManager and PrefUtil through the constructor; glide goes only to the list
 * adapter, and prefUtil holds the saved language and the change flag.
 */
class LanguageFragment(
    private val glide: RequestManager,
    private val prefUtil: PrefUtil
) : AdHolder<FragmentLanguageBinding>(FragmentLanguageBinding::inflate) {

    /**
     * Backing list shared by init and the Done click; the adapter gets a copy of the list but the
     * same Language objects, so Done reads isSelected from these entries.
     */
    private val languages = arrayListOf<Language>()
    private var adapter: MediaLanguageAdapter? = null

    /**
     * Inflates the native ad layout without a parent. Only when the fragment is attached to an
     * activity does it run NativeAdLoad on an IO coroutine, with this fragment as the AdHolder;
     * with no activity nothing is loaded.
     */
    fun loadNativeAd(adUnitId: String) {
        val adLayout =
            LayoutInflater.from(context).inflate(R.layout.layout_ads_native_250, null)
        activity?.let { fragmentActivity ->
            CoroutineScope(Dispatchers.IO).launch {
                NativeAdLoad(
                    fragmentActivity,
                    adUnitId,
                    this@LanguageFragment,
                    adLayout
                ).loadNative()
            }
        }
    }

    override fun init(view: View) {
        FirebaseInstance.logEvent("Language_Show")
        // The order of these adds is the order shown on screen, starting with English.
        languages.add(
            Language(
                getString(R.string.language_code_english),
                getString(R.string.language_english),
                R.drawable.ic_flag_eng
            )
        )
        languages.add(
            Language(
                getString(R.string.language_code_vietnam),
                getString(R.string.language_vietnam),
                R.drawable.ic_flag_vn
            )
        )
        languages.add(
            Language(
                getString(R.string.language_code_japan),
                getString(R.string.language_japan),
                R.drawable.ic_flag_japan
            )
        )
        languages.add(
            Language(
                getString(R.string.language_code_korea),
                getString(R.string.language_korea),
                R.drawable.ic_flag_kr
            )
        )
        languages.add(
            Language(
                getString(R.string.language_code_spain),
                getString(R.string.language_spain),
                R.drawable.ic_flag_spain
            )
        )
        languages.add(
            Language(
                getString(R.string.language_code_portugal),
                getString(R.string.language_portugal),
                R.drawable.ic_flag_por
            )
        )
        languages.add(
            Language(
                getString(R.string.language_code_france),
                getString(R.string.language_france),
                R.drawable.ic_flag_fr
            )
        )
        languages.add(
            Language(
                getString(R.string.language_code_germany),
                getString(R.string.language_germany),
                R.drawable.ic_flag_germany
            )
        )
        languages.add(
            Language(
                getString(R.string.language_code_italy),
                getString(R.string.language_italy),
                R.drawable.ic_flag_italy
            )
        )
        languages.add(
            Language(
                getString(R.string.language_code_india),
                getString(R.string.language_india),
                R.drawable.ic_flag_india
            )
        )
        languages.add(
            Language(
                getString(R.string.language_code_denmark),
                getString(R.string.language_denmark),
                R.drawable.ic_flag_denmark
            )
        )

        // Parses the stored JSON back into a Language; a null preference leaves every entry
        // unticked.
        val currentLanguage =
            prefUtil.currentLanguage?.getLanguageFromJson()

        if (currentLanguage != null) {
            // Matched by countryCode only, so a saved code that is not among the eleven ticks
            // nothing; find stops at the first match.
            val language = languages.find { lang ->
                lang.countryCode == currentLanguage.countryCode
            }

            language?.isSelected = true
        }

        //Ads
        if (!AdState.isPremium) {
            // Ad unit choice, for example: with no remote configs loaded the resource id is used;
            // a config under ScreeM_Language_Native with isOn true uses its own id; isOn false
            // hides the container; configs present but without that key fall back to the resource
            // id.
            val adUnitId = getString(R.string.admob_native_language)
            if (AdState.adsRemoteConfigs.isEmpty()) {
                loadNativeAd(adUnitId)
            } else {
                AdState.adsRemoteConfigs["ScreeM_Language_Native"]?.let {
                    if (it.isOn) {
                        loadNativeAd(it.id)
                    } else {
                        binding.flNative.gone()
                    }
                } ?: run {
                    loadNativeAd(adUnitId)
                }
            }
        } else {
            binding.flNative.gone()
        }

        adapter = MediaLanguageAdapter(glide)
        with(binding.rvLanguage) {
            layoutManager =
                LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                )
            // The qualified this assigns the fragment's adapter field, not the RecyclerView's own
            // adapter property, so both refer to the same instance.
            adapter = this@LanguageFragment.adapter
            addItemDecoration(LanguageItemDecoration(this))
        }
        // Submits a snapshot copy, so later adds to the languages list itself are not seen by the
        // adapter unless submitted again.
        adapter?.submitList(languages.toList())

        with(binding) {
            // System back and the back icon both go to settings without saving, so a tick changed
            // on this screen is not written to preferences.
            onSubscribeSystemBack {
                safeNav(R.id.languageFragment, R.id.action_languageFragment_to_settingFragment)
            }
            ivBack.setPreventDoubleClick {
                safeNav(R.id.languageFragment, R.id.action_languageFragment_to_settingFragment)
            }
            tvDone.setPreventDoubleClick {
                // The ticked language is saved; MainActivity applies it on the next start.
                languages.find { it.isSelected }?.let {
                    // If nothing is ticked this block is skipped and nothing is saved, but the
                    // navigation below still runs.
                    prefUtil.currentLanguage = Gson().toJson(it)
                    prefUtil.isChangeLanguage = true
                }
                // When this flag is set the interstitial is skipped. Otherwise it is shown only if
                // already loaded, and navigation follows it, or happens here when there is none.
                if (shouldShowAdInterstitialSplash) {
                    safeNav(R.id.languageFragment, R.id.action_languageFragment_to_settingFragment)
                } else {
                    if (InterstitialAdManager.interstitialAd != null)
                        InterstitialAdManager.showInterstitial(activity, FullScreenAdCallback({
                            safeNav(R.id.languageFragment, R.id.action_languageFragment_to_settingFragment)
                        }, 9))
                    else safeNav(
                        R.id.languageFragment,
                        R.id.action_languageFragment_to_settingFragment
                    )
                }
            }
        }

        // preload inter add
        AdsUtil.preloadInterAd(
            getString(R.string.admob_inter_ids),
            activity
        ) { }
    }

    /**
     * Runs on every resume and replaces whatever init set: the container is shown when no
     * full-screen ad is up and the user is not premium, and hidden otherwise.
     */
    override fun onResume() {
        if (!AdState.isAdShowing && !AdState.isPremium)
            binding.flNative.show()
        else binding.flNative.gone()
        super.onResume()
    }

    /**
     * No observers are needed; the screen reads preferences once in init.
     */
    override fun onSubscribeObserver(view: View) {}

    companion object {
        const val initialValue = 0
    }

}
