/*
 * Drives a ride from the history list to its detail page. The test seeds one finished ride with a
 * detail URL, opens the history screen, and runs the bike tab's handler. It then clicks the ride's
 * row and captures the intent that row starts. That intent is started by hand, and the test checks
 * both the URL the web view loaded and the detail-URL request in `served`.
 */
package kr.mellevo.socarapp4.feature.bike.controller

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.server.bike.v1.RidingHistoryItem
import kr.mellevo.socarapp4.feature.history.HistoryActivity
import kr.mellevo.socarapp4.feature.history.OnBikeTabSelected
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * JaltaLixDetailActivity: a row of the bike history starts it with the ride's id under "key"; it asks the server
 * for the ride's detail page (GetJaltaLixDetailUrl) and shows it.
 */
@RunWith(RobolectricTestRunner::class)
class RideDetailFromHistoryTest {

    @Test
    fun aRideInTheBikeHistoryOpensItsDetailPage() {
        val backend = Screens.backend()
        val rider = backend.addMember("rider@example.com", "secret-1", "Rider")
        // History is keyed by the member's id. The row is later found by `startAddress`, and
        // `detailUrl` is the URL the web view is expected to load.
        backend.bikeRidingHistory[rider.member.id] = listOf(RidingHistoryItem(id = "ride-1", startAddress = "Seoul Station",
            status = RidingHistoryItem.RidingHistoryStatus.DONE, detailUrl = "https://example.com/rides/ride-1"))
        Screens.signIn(backend, "rider@example.com")

        // The cast is needed because `OnBikeTabSelected` takes the `HistoryActivity` itself.
        val history = Screens.start(Intent(Screens.app, HistoryActivity::class.java).setData(Uri.parse("mellevo://car-rentals"))) as HistoryActivity
        // The bike tab's handler (the layout's tab row holds no tabs to click).
        OnBikeTabSelected(history).invoke(Unit)
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        // The row is looked up again on each call because the list recycles its child views. It
        // scrolls only when there are more than 2 items, that is, at least one ride past the
        // header and tab rows. It then matches a shown child by its address text.
        fun row(): View? {
            if ((list.adapter?.itemCount ?: 0) > 2) list.scrollToPosition(2) // past the header and tab rows
            return (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.rental_address)?.text == "Seoul Station" }
        }
        assertTrue(Screens.idleUntil { row() != null })
        // `row()` is called again here rather than reusing the view seen while polling.
        row()!!.performClick()

        var next: Intent? = null
        // `nextStartedActivity` hands each started intent out once, so it is saved into `next`
        // inside the poll.
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity; next != null })
        assertEquals(JaltaLixDetailActivity::class.java.name, next!!.component!!.className)
        // The ride's id travels under "key", as the class comment states.
        assertEquals("ride-1", next!!.getStringExtra("key"))
        val page = Screens.start(next!!)
        // The shadow's `lastLoadedUrl` shows the page the server's detail URL pointed to was
        // actually loaded.
        assertTrue(Screens.idleUntil { shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl == "https://example.com/rides/ride-1" })
        assertTrue("POST ebike/mellevo-app/v1/GetJaltaLixDetailUrl" in backend.served)
    }
}
