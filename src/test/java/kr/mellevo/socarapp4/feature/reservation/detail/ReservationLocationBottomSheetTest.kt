/*
 * Checks that the reservation location bottom sheet, built with a start zone and a return zone,
 * shows as a dialog on a SearchActivity host. It also checks that tapping the start row emits that
 * start place on locationRentClicks. The sheet is shown through the host's fragment manager and
 * found again by its TAG. Its click stream is observed before the tap.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReservationLocationBottomSheetTest {

    @Test
    fun showsTheStartAndReturnZones() {
        Screens.backend()
        // The started screen is cast to FragmentActivity because the sheet is both shown through
        // and later looked up in its supportFragmentManager.
        val host = Screens.start(Intent(Screens.app, SearchActivity::class.java)) as FragmentActivity
        val start = Zone(id = "zone-1", name = "Gangnam Station Exit 5", alias = "Gangnam", availableCarCount = 1, totalCarCount = 2)
        val end = Zone(id = "zone-2", name = "Seoul Station West", alias = "Seoul", availableCarCount = 0, totalCarCount = 3)
        // As the reservation form opens it: its start and return places and what may change.
        ReservationLocationBottomSheet.builder(host)
            .setStartLocation(PinLocationDetail(start)).setEndLocation(PinLocationDetail(end))
            .setLocationChangeAvailable(true).setZoneOnewayAvailable(true)
            .show(host.supportFragmentManager)
        // The wait covers the time before the shown sheet can be found by its tag; casting before
        // then would fail on null.
        Screens.idleUntil { host.supportFragmentManager.findFragmentByTag(ReservationLocationBottomSheet.TAG) != null }
        val f = host.supportFragmentManager.findFragmentByTag(ReservationLocationBottomSheet.TAG) as ReservationLocationBottomSheet
        assertTrue(Screens.idleUntil { f.dialog?.isShowing == true })
        // Tapping the start place hands it to the form, which then opens the place's map.
        val picked = f.locationRentClicks().test()
        // The test observer above is subscribed before this click, so the value the tap emits is
        // recorded.
        f.requireView().findViewById<View>(R.id.place_start_item).performClick()
        // Passes only if the stream emitted exactly one value, equal to a PinLocationDetail made
        // from the same start zone.
        assertTrue(Screens.idleUntil { picked.values() == listOf(PinLocationDetail(start)) })
    }
}
