/*
 * Checks, under Robolectric against the fake backend from Screens, that turning on the
 * cancelled-rental filter in HistoryFilterBottomSheet removes cancelled rentals from
 * HistoryActivity's list. A member gets one completed and one cancelled rental, and the history is
 * opened by its deep link. The sheet is then opened and found by its tag, its cancel check and
 * Apply are clicked, and the view model's filter and the shown texts are checked.
 */
package kr.mellevo.socarapp4.feature.history.filter

import android.content.Intent
import android.net.Uri
import android.view.View
import kr.mellevo.protocol.server.Car
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.socarapp4.feature.history.HistoryActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryFilterBottomSheetTest {

    @Test
    fun hidingCancelledRentalsHidesThemFromTheHistory() {
        val backend = Screens.backend()
        val member = backend.addMember("driver@example.com", "secret-1", "Driver").member
        // Each car string serves as id suffix, names and number; "Avante" is completed and
        // "Morning" cancelled, so only "Morning" should vanish.
        backend.carRentals[member.id] = listOf(CarRentalState.COMPLETED to "Avante", CarRentalState.CANCEL to "Morning").map { (state, car) ->
            CarRentalCompact("rental-$car", state, createdAt = System.currentTimeMillis(), car = Car(car, car, carNumber = car, zoneId = "zone-1", delegateId = 1))
        }
        Screens.signIn(backend, "driver@example.com")
        val history = Screens.start(Intent(Screens.app, HistoryActivity::class.java).setData(Uri.parse("mellevo://car-rentals"))) as HistoryActivity
        assertTrue(Screens.idleUntil { listOf("Avante", "Morning").all { it in Screens.texts(history) } })

        // The filter row's click (HistoryActivity.openHistoryFilter): the sheet opens with the current filter.
        history.openHistoryFilter()
        var sheet: HistoryFilterBottomSheet? = null
        // Polled until the sheet's view is really on screen, as it may not be in the fragment
        // manager yet when openHistoryFilter returns.
        assertTrue(Screens.idleUntil {
            sheet = history.supportFragmentManager.findFragmentByTag(HistoryFilterBottomSheet.TAG) as? HistoryFilterBottomSheet
            sheet?.view?.isShown == true
        })
        val view = sheet!!.requireView()
        view.findViewById<View>(R.id.check_button_cancel_filter).performClick()
        // A condition that never holds makes idleUntil run the looper for its whole wait of 500,
        // so the check's click settles before Apply.
        Screens.idleUntil(500) { false }
        view.findViewById<View>(R.id.button_apply).performClick()

        // Apply must dismiss the sheet; either a removal under way or detachment counts.
        assertTrue(Screens.idleUntil { sheet!!.isRemoving || !sheet!!.isAdded })
        // filteredState holds the states to hide, so exactly CANCEL is expected;
        // first().blockingGet() reads its current value.
        assertEquals(setOf(CarRentalState.CANCEL), history.viewModel.filteredState.first().blockingGet())
        assertTrue(Screens.idleUntil { "Avante" in Screens.texts(history) && "Morning" !in Screens.texts(history) })
    }
}
