package com.lorvario.screenmirror.ui.mirror

import com.lorvario.screenmirror.AppStart
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mirroring hub from the main screen's Mirror tile: the Web browser choice behind its purchase dialog, back, and help. */
@RunWith(RobolectricTestRunner::class)
class ScreenMirroringFragmentTest {

    @After
    fun tearDown() = MirrorStart.reset()

    @Test
    fun mirrorTileOpensTheHubWhoseWebChoiceBackAndHelpLeadOn() {
        val activity = AppStart.startOnMainScreen()
        MirrorStart.openHub(activity).binding.clBrowser.performClick()
        AppStart.idle()
        MirrorStart.closePurchaseDialog(activity)
        assertEquals(R.id.webBrowserMirrorFragment, activity.navController?.currentDestination?.id)

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        // A free user who has seen no ad gets the purchase dialog on the way back.
        MirrorStart.closePurchaseDialog(activity)
        assertEquals(R.id.screenMirroringFragment, activity.navController?.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        MirrorStart.closePurchaseDialog(activity)
        assertEquals(R.id.mainFragment, activity.navController?.currentDestination?.id)

        MirrorStart.openHub(activity).binding.ivQuestion.performClick()
        AppStart.idle()
        assertEquals(R.id.tutorialScreenMirrorFragment, activity.navController?.currentDestination?.id)
    }
}
