package kr.mellevo.socarapp4.feature.history

import android.content.Intent
import android.net.Uri
import android.view.View
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    @Test
    fun historyWithoutRentalsShowsTheEmptyPage() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")

        // DeepLinkRoutes' car-rentals leaf: ActivityClassComposer(HistoryActivity).
        val history = Screens.start(Intent(Screens.app, HistoryActivity::class.java).setData(Uri.parse("mellevo://car-rentals")))
        // The member has no rentals: the rentals tab shows its empty page.
        val empty = history.findViewById<View>(R.id.empty_page_mellevo)!!
        assertTrue(Screens.idleUntil { empty.isShown })
        assertTrue(backend.served.containsAll(listOf("POST v4/GetCarRentals", "POST ebike/mellevo-app/v1/GetBikeMeRidingHistory")))
    }
}
