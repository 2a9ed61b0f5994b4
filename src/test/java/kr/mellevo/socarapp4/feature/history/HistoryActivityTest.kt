/*
 * Tests the history screen opened as the car-rentals deep link would open it: an empty history, a
 * listed rental, and a cancel from a row that reloads the list. Each test seeds the fake backend
 * with a member and any rentals before signing in. It then starts HistoryActivity and waits on the
 * list's views or on the backend's log of served requests.
 */
package kr.mellevo.socarapp4.feature.history

import android.content.Intent
import android.net.Uri
import kr.mellevo.protocol.server.Car
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.CarRentalState
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    @Test
    fun historyWithoutRentalsShowsTheEmptyPage() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        // Signs in through ProcessRestart rather than Screens.signIn; the empty page must still
        // show after signing in this way.
        ProcessRestart.signIn("driver@example.com", "secret-1")

        // DeepLinkRoutes' car-rentals leaf: ActivityClassComposer(HistoryActivity).
        val history = Screens.start(Intent(Screens.app, HistoryActivity::class.java).setData(Uri.parse("mellevo://car-rentals")))
        // The member has no rentals: the rentals tab shows its empty page.
        val empty = history.findViewById<View>(R.id.empty_page_mellevo)!!
        assertTrue(Screens.idleUntil { empty.isShown })
        // Both the car-rental read and the bike riding history read must have been served, even
        // when there are no rentals.
        assertTrue(backend.served.containsAll(listOf("POST v4/GetCarRentals", "POST ebike/mellevo-app/v1/GetBikeMeRidingHistory")))
    }

    @Test
    fun historyListsTheMembersRentals() {
        val backend = Screens.backend()
        val member = backend.addMember("driver@example.com", "secret-1", "Driver").member
        // A single COMPLETED rental created now, for the car whose class is "Avante" and whose
        // number is "12A3456".
        backend.carRentals[member.id] = listOf(CarRentalCompact("rental-1", CarRentalState.COMPLETED, createdAt = System.currentTimeMillis(),
            car = Car("car-1", "Avante", carNumber = "12A3456", zoneId = "zone-1", delegateId = 1)))
        Screens.signIn(backend, "driver@example.com")
        val history = Screens.start(Intent(Screens.app, HistoryActivity::class.java).setData(Uri.parse("mellevo://car-rentals")))
        // The list holds the rental's row (after the loading row and divider); bound, it shows the car.
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)!!
        // More than two items means a row past the loading row and divider has arrived.
        assertTrue(Screens.idleUntil { (list.adapter?.itemCount ?: 0) > 2 })
        // Position 2 is bound into a fresh view holder directly, so the row can be checked without
        // scrolling it into view.
        val row = list.adapter!!.run { createViewHolder(list, getItemViewType(2)).also { bindViewHolder(it, 2) } }.itemView
        assertEquals("Avante", row.findViewById<TextView>(R.id.car_class).text)
        assertEquals("12A3456", row.findViewById<TextView>(R.id.car_number).text)
    }

    @Test
    fun aRentalCancelledFromItsRowReloadsTheHistoryThatStays() {
        val backend = Screens.backend()
        val member = backend.addMember("driver@example.com", "secret-1", "Driver").member
        // READY rather than COMPLETED: the test expects this rental's row to show a cancel button.
        backend.carRentals[member.id] = listOf(CarRentalCompact("rental-2", CarRentalState.READY, createdAt = System.currentTimeMillis(),
            car = Car("car-1", "Avante", carNumber = "12A3456", zoneId = "zone-1", delegateId = 1)))
        Screens.signIn(backend, "driver@example.com")
        val history = Screens.start(Intent(Screens.app, HistoryActivity::class.java).setData(Uri.parse("mellevo://car-rentals")))
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)!!
        var cancel: View? = null
        // Searches the laid-out rows on each idle step until one of them holds a cancel button.
        assertTrue(Screens.idleUntil { cancel = (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(R.id.button_cancel) }; cancel != null })
        cancel!!.performClick()
        // The cancel page opens for a result; the history stays and reads its rentals again when the page closes.
        var request: Intent? = null
        assertTrue(Screens.idleUntil { request = shadowOf(history).nextStartedActivityForResult?.intent; request != null })
        assertTrue(request!!.component!!.className.endsWith("WebViewActivity"))
        assertFalse(history.isFinishing)
        // The read count before the result, so a later read can be told apart from the first load.
        val reads = backend.served.count { it == "POST v4/GetCarRentals" }
        // RESULT_OK with no data, as if the cancel page had closed.
        shadowOf(history).receiveResult(request, android.app.Activity.RESULT_OK, null)
        assertTrue(Screens.idleUntil { backend.served.count { it == "POST v4/GetCarRentals" } > reads })
    }
}
