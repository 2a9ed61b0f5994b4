/*
 * These tests exercise the delivery place screen. Each launches it with StartArgs holding a start
 * and an end PinLocationDetail, a false flag and an interval one to two hours ahead, then clicks
 * its rows. No real map screen runs: the test packs a LocationMapActivity.ResultData into a result
 * intent and feeds it back with receiveResult, so the screen's result handling is driven directly.
 * The checks cover launching, the confirm dialog before a one-way trip's start changes, and the
 * return fee row.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity
import mellevo.Mellevo.R
import app.format.toWon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import android.content.DialogInterface
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeliveryLocationHomeActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(DeliveryLocationHomeActivity::class.java, DeliveryLocationHomeActivity.StartArgs(kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult()), kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult()), false, interval = kr.mellevo.protocol.Interval(System.currentTimeMillis() + 3600_000L, System.currentTimeMillis() + 7200_000L))))
        // Any text reaching the screen shows that the launch arguments were read and bound.
        assertTrue(Screens.idleUntil { Screens.texts(activity).isNotEmpty() })
        // The screen stays open after reading these arguments.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun changingTheStartOfAOneWayTripAsksFirst() {
        Screens.backend()
        fun place(lng: Double) = kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(lng, 37.5), kr.mellevo.protocol.server.GetAddressResult())
        val now = System.currentTimeMillis()
        // The two places differ only in longitude (127.0 and 127.1), so the trip ends somewhere
        // other than where it starts.
        val args = DeliveryLocationHomeActivity.StartArgs(place(127.0), place(127.1), false, interval = kr.mellevo.protocol.Interval(now + 3600_000L, now + 7200_000L))
        val activity = Screens.start(Screens.startIntent(DeliveryLocationHomeActivity::class.java, args)) as DeliveryLocationHomeActivity
        Screens.idleUntil(1000) { false }
        activity.binding.containerDeliveryStartLocation.containerDeliveryLocation.performClick()
        // The trip ends elsewhere, so the map opens for the start only once the change is confirmed.
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == activity.getString(R.string.nvrplacehome_placeedit_popup) })
        // Nothing is started while the confirm dialog is still unanswered.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var map: android.content.Intent? = null
        assertTrue(Screens.idleUntil { map = shadowOf(activity).nextStartedActivityForResult?.intent; map != null })
        assertEquals(LocationMapActivity::class.java.name, map!!.component!!.className)
        // The map opens on its start page, because the start row was the one tapped.
        assertTrue(Screens.bundler.extractStartIntent<LocationMapActivity.StartArgs>(map!!)!!.isStartPage)
    }

    @Test
    fun aReturnPlaceChosenOnTheMapShowsItsChangeFee() {
        Screens.backend()
        fun place(lng: Double) = kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(lng, 37.5), kr.mellevo.protocol.server.GetAddressResult())
        val now = System.currentTimeMillis()
        // Start and end are the same point, so each later return choice is measured against the
        // start at 127.0.
        val args = DeliveryLocationHomeActivity.StartArgs(place(127.0), place(127.0), false, interval = kr.mellevo.protocol.Interval(now + 3600_000L, now + 7200_000L))
        val activity = Screens.start(Screens.startIntent(DeliveryLocationHomeActivity::class.java, args)) as DeliveryLocationHomeActivity
        val row = activity.binding.containerDeliveryReturnChangeFee
        // The return row opens the map, whose chosen place comes back with the fee of the change.
        fun chooseReturn(lng: Double, fee: Int) {
            // (Taps closer than the screen's throttle are one tap.)
            Screens.idleUntil(500) { false }
            activity.binding.containerDeliveryEndLocation.containerDeliveryLocation.performClick()
            var map: android.content.Intent? = null
            assertTrue(Screens.idleUntil { map = shadowOf(activity).nextStartedActivityForResult?.intent; map != null })
            // The start stays at 127.0 and isStartLocationChanged is false, so only the return
            // place and its fee change.
            val chosen = android.content.Intent().also { Screens.bundler.putToResultIntent(it, LocationMapActivity.ResultData::class.qualifiedName + "<result-intent-item>",
                LocationMapActivity.ResultData(place(127.0), place(lng), isStartLocationChanged = false, returnFee = fee), LocationMapActivity.ResultData::class) }
            shadowOf(activity).receiveResult(map, LocationMapActivity.ResultCodes.CHANGE_LOCATION, chosen)
        }
        chooseReturn(127.1, 5000)
        assertTrue(Screens.idleUntil { row.isShown && activity.binding.deliveryReturnChangeFee.text.toString() == activity.getString(R.string.mellevo_surcharge, 5000.toWon()) })
        // The second choice replaces the fee instead of adding to it, so 12,000 won shows, not
        // 17,000.
        chooseReturn(127.2, 12000)
        assertTrue(Screens.idleUntil { row.isShown && activity.binding.deliveryReturnChangeFee.text.toString() == activity.getString(R.string.mellevo_surcharge, 12000.toWon()) })
        // A change that costs nothing shows no fee.
        chooseReturn(127.0, 0)
        // The return is back at the start with a fee of 0, so the fee row is hidden.
        assertTrue(Screens.idleUntil { !row.isShown })
    }
}
