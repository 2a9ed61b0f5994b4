package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity
import mellevo.Mellevo.R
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
        assertTrue(Screens.idleUntil { Screens.texts(activity).isNotEmpty() })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun changingTheStartOfAOneWayTripAsksFirst() {
        Screens.backend()
        fun place(lng: Double) = kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(lng, 37.5), kr.mellevo.protocol.server.GetAddressResult())
        val now = System.currentTimeMillis()
        val args = DeliveryLocationHomeActivity.StartArgs(place(127.0), place(127.1), false, interval = kr.mellevo.protocol.Interval(now + 3600_000L, now + 7200_000L))
        val activity = Screens.start(Screens.startIntent(DeliveryLocationHomeActivity::class.java, args)) as DeliveryLocationHomeActivity
        Screens.idleUntil(1000) { false }
        activity.binding.containerDeliveryStartLocation.containerDeliveryLocation.performClick()
        // The trip ends elsewhere, so the map opens for the start only once the change is confirmed.
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == activity.getString(R.string.nvrplacehome_placeedit_popup) })
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var map: android.content.Intent? = null
        assertTrue(Screens.idleUntil { map = shadowOf(activity).nextStartedActivityForResult?.intent; map != null })
        assertEquals(LocationMapActivity::class.java.name, map!!.component!!.className)
        assertTrue(Screens.bundler.extractStartIntent<LocationMapActivity.StartArgs>(map!!)!!.isStartPage)
    }
}
