/*
 * These tests drive the delivery home's two check sheets straight through the app's signal
 * handlers, without the view model's flow. Each test builds a home screen with home() and hands a
 * LocationNotChangedHandler or an IntervalNotChangedHandler one signal. It then lets the main
 * looper run, finds the sheet by its tag, and checks the sheet's texts and buttons. The location
 * sheet shows both place names, and its negative button opens the location home. The time sheet
 * shows a formatted interval, or the default prompt when the signal has no interval.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.widget.TextView
import app.delivery.di.DeliveryLocationCheckDialogFragment
import app.di.delivery.DeliveryTimeCheckFragment
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeliveryCheckBottomSheetTest {

    private fun home(): DeliveryHomeActivity {
        Screens.backend()
        val start = GetAddressResult(AddressedLocation(kr.mellevo.protocol.Location(127.0, 37.5)))
        val now = System.currentTimeMillis()
        // The home is given a start address and an interval one hour (3,600,000 ms) to two hours
        // from now.
        return Screens.start(Screens.startIntent(DeliveryHomeActivity::class.java, DeliveryHomeActivity.StartArgs(start, Interval(now + 3_600_000L, now + 7_200_000L)))) as DeliveryHomeActivity
    }

    @Test
    fun locationCheckShowsBothPlacesAndItsNegativeTapOpensTheLocationHome() {
        val activity = home()
        // The view model's LocationNotChangedSignal goes through the app's handler.
        LocationNotChangedHandler(activity).invoke(DeliveryHomeViewModel.LocationNotChangedSignal("Gangnam", "Jamsil"))
        // The predicate is never true, so the wait runs its full 1000 ms and lets the sheet's
        // fragment transaction commit before the tag lookup.
        Screens.idleUntil(1000) { false }
        val sheet = activity.supportFragmentManager.findFragmentByTag(DeliveryLocationCheckDialogFragment.TAG) as DeliveryLocationCheckDialogFragment
        // The place text is waited for because it may be bound after the sheet's view exists.
        assertTrue(Screens.idleUntil { sheet.requireView().findViewById<TextView>(R.id.text_rent_location_start).text == "Gangnam" })
        assertEquals("Jamsil", sheet.requireView().findViewById<TextView>(R.id.text_rent_location_end).text.toString())
        sheet.requireView().findViewById<android.view.View>(R.id.button_negative).performClick()
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).peekNextStartedActivity()?.component?.className == DeliveryLocationHomeActivity::class.java.name })
        // The sheet is either being removed or already detached, so both states of a dismissed
        // sheet pass.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun timeCheckShowsTheIntervalAndItsPositiveTapCloses() {
        val activity = home()
        // Any non-null interval, here two hours from the epoch, should give a formatted overview
        // that differs from the default prompt.
        IntervalNotChangedHandler(activity).invoke(DeliveryHomeViewModel.IntervalNotChangedSignal(Interval(0L, 7_200_000L)))
        Screens.idleUntil(1000) { false }
        val sheet = activity.supportFragmentManager.findFragmentByTag(DeliveryTimeCheckFragment.TAG) as DeliveryTimeCheckFragment
        val overview = sheet.requireView().findViewById<TextView>(R.id.text_time_overview)
        assertTrue(Screens.idleUntil { overview.text.isNotEmpty() && overview.text != sheet.getString(R.string.default_set_time_main) })
        sheet.requireView().findViewById<android.view.View>(R.id.button_positive).performClick()
        assertTrue(Screens.idleUntil { !sheet.isAdded })
    }

    @Test
    fun timeCheckWithNoIntervalAsksForOne() {
        val activity = home()
        // A null interval leaves the sheet with the default prompt and an empty detail line.
        IntervalNotChangedHandler(activity).invoke(DeliveryHomeViewModel.IntervalNotChangedSignal(null))
        Screens.idleUntil(1000) { false }
        val sheet = activity.supportFragmentManager.findFragmentByTag(DeliveryTimeCheckFragment.TAG) as DeliveryTimeCheckFragment
        val overview = sheet.requireView().findViewById<TextView>(R.id.text_time_overview)
        assertTrue(Screens.idleUntil { overview.text.toString() == sheet.getString(R.string.default_set_time_main) })
        assertEquals("", sheet.requireView().findViewById<TextView>(R.id.text_time_detail).text.toString())
    }
}
