package app.iap

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The purchase dialog closes and reports when a purchase is posted on the bus. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class IapDialogTest {

    @Test
    fun aPurchaseEventClosesTheDialogAndReportsToTheCaller() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        val dialog = IapDialog().apply { resultCallback = { results.add(it) } }
        dialog.show(activity.supportFragmentManager, "purchaseDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()

        EventBus.getDefault().post("")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false), results)
        assertFalse(dialog.isAdded)
    }
}
