/*
 * Runs the splash screen: init configures and fetches Firebase Remote Config, subscribes to live
 * config updates, gathers ad consent unless the GDPR check returns 0, logs launch events and
 * starts an internet check. initializeAds is the gate to the ad and navigation flow, and an
 * AtomicBoolean lets only its first call through, whichever path makes it. getListRemoteConfigAds
 * copies remote values into the global Constants and AdState. navigateToNextScreen later reads
 * those values to choose the main, onboarding or purchase screen.
 */
package com.lorvario.screenmirror.ui.splash

import app.task2.TaskRunner
import app.ads.AdState
import ads.ConsentFailureCallback
import app.ads.ConsentHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.model.AdsRemoteConfig
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.GDPRUtils
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.haveNetworkConnection
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.fragment.AdHolder
import consent.ConsentSuccessCallback
import databinding.FragmentSplashBinding
import java.util.concurrent.atomic.AtomicBoolean
import androidx.activity.addCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.settings.ConfigLambda
import splash.AdPreloadTask
import splash.DelayedNavigation
import splash.FetchCompleteListener
import splash.FetchUpdateListener
import splash.InternetCheckTask
import splash.SplashAdLoadCallback
import splash.SplashBindingInflater

class SplashFragment(
    private val glide: RequestManager,
    @JvmField val prefUtil: PrefUtil,
    private val googleMobileAdsConsentManager: ConsentHelper
) : AdHolder<FragmentSplashBinding>(SplashBindingInflater) {

    @JvmField var retryCount = 0
    @JvmField var resumed = false
    @JvmField var appOpenAd: AppOpenAd? = null
    /**
     * Starts false. The first initializeAds call flips it and every later call returns at once, so
     * ad loading and navigation scheduling happen at most once per fragment instance.
     */
    private val navigated = AtomicBoolean(false)
    @JvmField val handler = Handler(Looper.getMainLooper())
    private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null


    override fun init(view: View) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettingsBuilder = FirebaseRemoteConfigSettings.Builder()
        ConfigLambda.fetchIntervalSettings.invoke(configSettingsBuilder)
        val configSettings = configSettingsBuilder.build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Fetch with the stored minimum interval, then activate
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(
                FetchCompleteListener(this, remoteConfig, 0)
            )

        // Register for real-time config updates
        val updateListener = FetchUpdateListener(this@SplashFragment, remoteConfig)
        // Removing any earlier registration before adding a new one keeps a repeated init from
        // leaving two listeners attached; onDestroy removes the last one.
        configUpdateRegistration?.remove()
        configUpdateRegistration = remoteConfig.addOnConfigUpdateListener(updateListener)

        // gdprState is null when there is no activity. Only an exact 0 skips consent and calls
        // initializeAds directly; null or any other value takes the consent branch, which does
        // nothing without an activity.
        val gdprState = activity?.let { GDPRUtils.isGDPR2(it) }
        if (gdprState == null || gdprState != 0) {
            activity?.let { activity ->
                val consentManager = googleMobileAdsConsentManager
                val onConsentGathered = androidx.fragment.app.f_2(this, 4, activity)
                val debugSettingsBuilder = ConsentDebugSettings.Builder(activity)
                debugSettingsBuilder.addTestDeviceHashedId("2A2018E8560B55D800EBCC256B1A6D18")
                debugSettingsBuilder.build()
                val paramsBuilder = ConsentRequestParameters.Builder()
                paramsBuilder.setTagForUnderAgeOfConsent(false)
                val params = paramsBuilder.build()
                Log.d("TAGVBNHJJSS", consentManager.canRequestAds().toString())
                val consentInformation = consentManager.consentInformation
                val onUpdateSuccess = ConsentSuccessCallback(consentManager, activity, onConsentGathered, 1)
                val onUpdateFailure = ConsentFailureCallback(onConsentGathered)
                // Request a consent information update in the background
                consentInformation.requestConsentInfoUpdate(activity, params, onUpdateSuccess, onUpdateFailure)
                // Ads may already be allowed by consent from an earlier session
                if (googleMobileAdsConsentManager.canRequestAds() && !AdState.isPremium) {
                    // Stores the consent result before initializeAds, so ad code it starts can
                    // read AdState.canRequestAds; when AdState.isPremium is true this path never
                    // calls initializeAds.
                    AdState.canRequestAds = googleMobileAdsConsentManager.canRequestAds()
                    initializeAds()
                }
            }
        } else {
            initializeAds()
        }

        FirebaseInstance.logEvent("Splash_show")

        AdState.isSplashShowing = true
        // isChangeLanguage acts as a one-shot flag: the launch right after a language change
        // clears it and turns the sale dialog flag off, and the next launch turns that flag back
        // on.
        if (prefUtil.isChangeLanguage) {
            prefUtil.isChangeLanguage = false
            prefUtil.isShowDialogSale20 = false
        } else {
            prefUtil.isShowDialogSale20 = true
        }



        glide.load(R.drawable.img_bg).into((binding as FragmentSplashBinding).ivBackground)



        Constants.isFreeTrial = false
        if (context?.haveNetworkConnection() == true) {
            FirebaseInstance.logEvent("Splash_Internet")
        } else {
            FirebaseInstance.logEvent("Splash_No_Internet")
        }


        try {
            if (context?.haveNetworkConnection() == true) {
                // The check runs on the IO dispatcher in its own scope, which this fragment's
                // lifecycle does not cancel, and starts only when a network is reported.
                CoroutineScope(Dispatchers.IO).launch(block = InternetCheckTask(this@SplashFragment))
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // Registered with this fragment as lifecycle owner, so it intercepts back presses only
        // while the fragment is started, and it is removed once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addCallback(this) { ConfigLambda.backPressedNoOp.invoke(this) }
        }
    }


    fun initializeAds() {
        if (navigated.getAndSet(true)) return

        CoroutineScope(Dispatchers.IO).launch(block = AdPreloadTask(this@SplashFragment))
        if (prefUtil.isPremium) {
            // Premium users get no app-open ad; navigation is posted to the main thread to run
            // after 1500 ms.
            Handler(Looper.getMainLooper()).postDelayed(DelayedNavigation(this, 1), 1500)
        } else {
            val adUnitId = getString(R.string.admob_open_app_splash_ids)
            val adRequest = AdRequest.Builder().build()
            activity?.let { activityStart ->
                AppOpenAd.load(
                    activityStart, adUnitId, adRequest,
                    SplashAdLoadCallback(this)
                )
            }
            // Even with zero delay, posting queues TaskRunner behind the current main-thread work,
            // so it runs after initializeAds returns. The ad load above is requested only when an
            // activity is attached.
            handler.postDelayed(TaskRunner(24, this), 0L)
        }
        if (context?.haveNetworkConnection() == true) {
            try {
                FirebaseInstance.logEvent("Splash_Internet")
            } catch (_: Exception) {
            }
        }
    }

    fun navigateToNextScreen() {
        // The bundle is passed only on the purchase route, where KEY_TO_IAP carries
        // KEY_FROM_SPLASH_TO_IAP.
        val bundle = Bundle()
        bundle.putString("KEY_TO_IAP", "KEY_FROM_SPLASH_TO_IAP")
        // Navigates only while the splash is the current destination. Otherwise, including when
        // navController is null, the call does nothing.
        if (this@SplashFragment.navController?.currentDestination?.id == R.id.splashFragment) {
            val openAppAdId = AdState.openAppAdId
            AdState.isSplashShowing = false
            // Checked in order: premium goes to the main screen; otherwise onboarding needs both
            // the remote flag and the preference to be true; any other case goes to the purchase
            // screen. For example, a free user with isShowOnboarding false lands on the purchase
            // screen even if isOpenOnBoarding is true.
            if (prefUtil.isPremium) {
                this@SplashFragment.navController?.navigate(
                    R.id.action_splashFragment_to_mainFragment,
                    null
                )
            } else if (Constants.isShowOnboarding && prefUtil.isOpenOnBoarding) {
                // Remote config turns onboarding on; it shows until its last page is done.
                this@SplashFragment.navController?.navigate(R.id.action_splashFragment_to_onBoardingFragment)
            } else {
                this@SplashFragment.navController?.navigate(
                    R.id.action_splashFragment_to_iapFragment,
                    bundle
                )
            }
        }
    }

    override fun onDestroy() {
        // Stops live config updates from reaching a destroyed fragment, and nulling the field
        // prevents a second removal.
        configUpdateRegistration?.remove()
        configUpdateRegistration = null
        super.onDestroy()
    }

    override fun onSubscribeObserver(view: View) {

    }

    /**
     * Reads the remote config into process-wide state: the ads list into AdState.adsRemoteConfigs
     * and three feature flags into Constants.
     */
    fun getListRemoteConfigAds(remoteConfig: FirebaseRemoteConfig) {
        // Read the "ads" string value, falling back to defaults and then to ""
        val adsConfigJson = remoteConfig.getString("ads")
        // Gson yields null for an empty string, which orEmpty turns into an empty list. Malformed
        // JSON throws instead, leaving every global below unchanged.
        val listRemote = (Gson().fromJson(
            adsConfigJson,
            object : TypeToken<List<AdsRemoteConfig>>() {}.type
        ) as List<AdsRemoteConfig>?).orEmpty()

        // getBoolean gives false for a key with no remote or default value.
        Constants.isShowLanguage = remoteConfig.getBoolean("isShowLanguage")
        Constants.isShowOnboarding = remoteConfig.getBoolean("isShowOnboarding")
        Constants.isVerA = remoteConfig.getBoolean("isVerA")

        Log.d("TAVNSBBSDMNDBS", "$listRemote")

        // Entries are keyed by spaceName, so a later duplicate replaces an earlier one. Keys set
        // by earlier calls but absent from the new list stay in the map.
        listRemote.forEach { adsRemoteConfig ->
            AdState.adsRemoteConfigs[adsRemoteConfig.spaceName] =
                adsRemoteConfig
        }

        (AdState.adsRemoteConfigs["ScreenM_Return_OpenApp"] as AdsRemoteConfig?)?.let { adsUpdateRemoteConfig ->
            if (adsUpdateRemoteConfig.isOn) {
                // Reached only when the ScreenM_Return_OpenApp entry exists and is on. Without
                // that entry, both fields keep their earlier values.
                AdState.showOpenAppOnReturn = true
                AdState.openAppAdId = "ca-app-pub-0000000000000000/0000000000"
            } else {
                // Turning the entry off clears only the flag; openAppAdId keeps whatever it held.
                AdState.showOpenAppOnReturn = false
            }
        }
    }

}
