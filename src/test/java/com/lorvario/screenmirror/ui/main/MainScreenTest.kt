/*
 * Drives the real app under Robolectric from AppStart to the main screen and checks the tabs, the
 * Home router's open and gated destinations, Home's saved devices and media tiles, the Settings
 * rows, a saved language across a restart, onboarding switched on by remote config, and the dialog
 * helpers. Small helpers wrap the repeated steps: main and page reach the main fragment and its
 * pager pages, destination reads the nav graph's current screen, tap waits out the click debounce
 * and settles the looper, and back pops the nav stack. The app and the tests change process-wide
 * values, so tearDown puts each one back before the next test.
 */
package com.lorvario.screenmirror.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.ads.AdState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.ui.iap.PremiumFragment
import com.lorvario.screenmirror.ui.language.LanguageFragment
import com.lorvario.screenmirror.ui.onBoarding.OnBoardingFragment
import com.lorvario.screenmirror.ui.remote.SelectDeviceFragment
import com.lorvario.screenmirror.ui.setting.SettingFragment
import com.lorvario.screenmirror.util.Constants
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import com.lorvario.screenmirror.util.getDialogLoadingAds
import com.lorvario.screenmirror.util.showDialogConnectSuccess
import com.lorvario.screenmirror.util.showDialogDisconnect
import com.lorvario.screenmirror.util.showDialogIap
import java.time.Duration
import java.util.Locale

/** The main screen as the start leads to it: tabs, the feature router, Home, Settings, Language and onboarding. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Captured when the test class is built, so tearDown can restore the default locale after any
     * test that changes it.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        AdState.isPremium = false
        // The router's gates move these process-wide values; back to their defaults.
        Constants.countIap = 1
        Constants.isShowAdsBefore = false
        Constants.isRemoteMain = false
        Constants.isRestart = true
        Locale.setDefault(locale)
        // Empty defaults undo the onboarding test's flag; otherwise later starts in the same
        // process would open onboarding instead of the paywall.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        ShadowChoreographer.setPaused(false)
    }

    /**
     * The cast throws if another screen is on top, so callers use this only while the main screen
     * is current.
     */
    private fun main(activity: MainActivity) = AppStart.currentScreen(activity) as MainFragment

    /**
     * Picks the first child fragment of the wanted type. first() throws if the pager has not yet
     * created that page, which is why the tab test visits every tab before looking the pages up.
     */
    private inline fun <reified T : Fragment> page(activity: MainActivity): T =
        main(activity).childFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * Null when there is no nav controller or no destination yet, so the assertions fail instead
     * of throwing.
     */
    private fun destination(activity: MainActivity) = activity.navController?.currentDestination?.id

    /** Taps [view] once the 500 ms click debounce of the screen has passed. */
    private fun tap(view: View) {
        // 600 ms on the main looper's clock is more than the 500 ms debounce, so the click is not
        // swallowed as a repeat of the previous one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        AppStart.idle(4)
    }

    private fun back(activity: MainActivity) {
        // Pops the nav stack directly, so no Back handler that a screen registers is involved.
        activity.navController?.popBackStack()
        AppStart.idle(4)
    }

    @Test
    fun bottomTabsSwitchThePagesAndBackFinishes() {
        val activity = AppStart.startOnMainScreen()
        val binding = main(activity).binding
        // Tabs go Remote 1, Premium 2, Settings 3 and end on Home 0, so all four pages exist for
        // the lookups below.
        for ((tab, position) in listOf(binding.ivRemote to 1, binding.ivPremium to 2, binding.ivSetting to 3, binding.ivHome to 0)) {
            tap(tab)
            assertEquals(position, binding.viewPager.currentItem)
        }
        assertNotNull(page<HomeFragment>(activity))
        assertNotNull(page<SelectDeviceFragment>(activity))
        assertNotNull(page<PremiumFragment>(activity))
        assertNotNull(page<SettingFragment>(activity))

        // Back on the main screen finishes the activity instead of popping a screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun routerOpensEachOpenDestinationAndGatesThePaidOnesForAFreeUser() {
        val activity = AppStart.startOnMainScreen()
        // The router is a function from an item number to an action; the test calls it directly
        // instead of tapping tiles.
        val router = page<HomeFragment>(activity).onDeviceClick
        val open = mapOf(
            0 to R.id.castConnectFragment, 1 to R.id.castFragment, 2 to R.id.listAudioFragment,
            7 to R.id.iap2Fragment, 8 to R.id.tutorialConnectDeviceFragment,
            9 to R.id.tutorialScreenMirrorFragment, 11 to R.id.languageFragment,
            12 to R.id.connectDeviceSamsungFragment
        )
        for ((item, screen) in open) {
            // Each item starts from the main screen, because back() pops the screen it opened.
            router(item)
            AppStart.idle(4)
            assertEquals("item $item", screen, destination(activity))
            back(activity)
        }
        // Mirroring, YouTube, the web browser and the TV remote ask a free user to buy first.
        for (item in listOf(3, 4, 5, 6)) {
            router(item)
            AppStart.idle(4)
            assertEquals("item $item", R.id.mainFragment, destination(activity))
            val dialog = activity.supportFragmentManager.findFragmentByTag("purchaseDialogFragment")
            assertNotNull("item $item", dialog)
            (dialog as androidx.fragment.app.DialogFragment).dismissNow()
        }
    }

    @Test
    fun homeShowsTheStatusAndSavedDevicesAndItsMediaTilesOpenThePickerWithTheirType() {
        // Two devices are stored as JSON before the start, so Home reads them when it is created:
        // the list then holds 2 rows and the no-device text is hidden.
        RuntimeEnvironment.getApplication().getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString("listMydevice", """[{"id":1,"name":"Living Room TV"},{"id":2,"name":"Bedroom TV"}]""").commit()
        // The read-media permissions are granted in advance, so a tile tap is expected to go
        // straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        val activity = AppStart.startOnMainScreen()
        val home = page<HomeFragment>(activity)
        assertEquals(home.getString(R.string.connect), home.binding.tvConnect.text.toString())
        assertEquals(2, home.binding.rvDevices.adapter!!.itemCount)
        assertEquals(View.GONE, home.binding.tvNoDevice.visibility)

        for ((tile, type) in listOf(home.binding.viewVideo to "TYPE_VIDEO", home.binding.viewPhoto to "TYPE_IMAGE")) {
            tap(tile)
            assertEquals(R.id.castFragment, destination(activity))
            // The picker receives its media type through the KEY_TYPE_CAST argument of its
            // back-stack entry.
            assertEquals(type, activity.navController!!.currentBackStackEntry!!.arguments!!.getString("KEY_TYPE_CAST"))
            back(activity)
        }
        tap(page<HomeFragment>(activity).binding.tvConnect)
        assertEquals(R.id.castConnectFragment, destination(activity))
    }

    @Test
    fun settingsRowsOpenTheirScreensAndIntents() {
        val activity = AppStart.startOnMainScreen()
        tap(main(activity).binding.ivSetting)
        val settings = page<SettingFragment>(activity).binding
        assertEquals("Version 3.0.2", settings.tvVersion.text.toString())
        // The upgrade row is shown to a free user.
        assertEquals(View.VISIBLE, settings.lnUpgradePre.visibility)

        tap(settings.lnPolicy)
        // nextStartedActivity takes the oldest recorded intent off the queue, so each row's intent
        // is checked in the order the taps happened.
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://policy.example/screen-mirroring-policy", policy.dataString)
        // A share target on the phone, so the chooser opens.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setType("text/plain"),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "share.target"; name = "Share" } }
        )
        tap(settings.lnShare)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        tap(settings.lnLanguage)
        assertEquals(R.id.languageFragment, destination(activity))
        back(activity)
        // The second paywall has no Back handler of its own: the system Back returns to the main screen.
        tap(settings.lnUpgradePre)
        assertEquals(R.id.iap2Fragment, destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(4)
        assertEquals(R.id.mainFragment, destination(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aSavedLanguageIsTickedAndAppliedOnTheNextStart() {
        val activity = AppStart.startOnMainScreen()
        // Item 11 is the language screen, as in the router test.
        page<HomeFragment>(activity).onDeviceClick(11)
        AppStart.idle(4)
        val language = AppStart.currentScreen(activity) as LanguageFragment
        val list = language.binding.rvLanguage
        // Position 1 is the second row; its view holder exists only once the list has been laid
        // out, and !! fails the test if it has not.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        tap(row)
        tap(language.binding.tvDone)
        assertEquals(R.id.mainFragment, destination(activity))
        // The choice is stored as JSON; the regex pulls out the countryCode value to compare with
        // the next start's locale.
        val saved = activity.getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE).getString("currentLanguage", null)!!
        val code = Regex("\"countryCode\":\"(\\w+)\"").find(saved)!!.groupValues[1]

        // A second start reads the saved language and applies it to the new activity's
        // configuration.
        val next = AppStart.start()
        assertEquals(code, next.resources.configuration.locales[0].language)
        (AppStart.currentScreen(next) as com.lorvario.screenmirror.ui.iap.IapFragment).binding.ivClose.performClick()
        AppStart.idle(4)
        page<HomeFragment>(next).onDeviceClick(11)
        AppStart.idle(4)
        val ticked = (AppStart.currentScreen(next) as LanguageFragment).binding.rvLanguage
            .findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.RadioButton>(R.id.rbSelected)!!
        assertTrue(ticked.isChecked)
    }

    @Test
    fun onboardingShowsOnceWhenRemoteConfigTurnsItOnAndEndsOnTheMainScreen() {
        // Set before the start so that the start sees isShowOnboarding as true.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("isShowOnboarding" to true))
        val activity = AppStart.start()
        val onboarding = AppStart.currentScreen(activity) as OnBoardingFragment
        // Three Next taps move the pager from page 0 to page 3; a fourth tap on the last page
        // leaves for the main screen.
        repeat(3) { tap(onboarding.binding.tvNextPage) }
        assertEquals(3, onboarding.binding.viewPager.currentItem)
        tap(onboarding.binding.tvNextPage)
        assertEquals(R.id.mainFragment, destination(activity))

        // A second start goes to the paywall, so onboarding has been shown only once.
        assertEquals(R.id.iapFragment, destination(AppStart.start()))
    }

    @Test
    fun theDialogKitShowsItsLayoutsAndRunsTheChosenAction() {
        val activity = AppStart.startOnMainScreen()
        var chosen = ""
        // The dialog runs one of two actions, disconnect or cancel, and chosen records which one
        // ran.
        activity.showDialogDisconnect({ chosen = "disconnect" }, { chosen = "cancel" })
        val disconnect = ShadowDialog.getLatestDialog()
        tap(disconnect.findViewById<View>(R.id.tvDisconnect)!!)
        assertEquals("disconnect", chosen)
        // Running the chosen action also closes the dialog.
        assertFalse(disconnect.isShowing)

        activity.showDialogIap({ chosen = "free" }, { chosen = "upgrade" })
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.lnUpgradePre)!!)
        assertEquals("upgrade", chosen)

        // The connect-success dialog closes itself after 1.5 s.
        activity.showDialogConnectSuccess { chosen = "closed" }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The idle lets the timed close run, and the close calls the callback.
        AppStart.idle(4)
        assertEquals("closed", chosen)

        // The loading dialog inflates its image only when shown, so the view is looked up after
        // show().
        val loading = activity.getDialogLoadingAds()
        loading.show()
        assertNotNull(loading.findViewById<View>(R.id.imgLoading))
    }
}
