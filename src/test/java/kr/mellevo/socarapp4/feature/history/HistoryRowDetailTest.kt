/*
 * Each test seeds the fake backend with one member's rental or purchase, opens the history screen,
 * and clicks the matching row through openRow. It then checks the class of the screen that was
 * started and the URL its web view loaded. The reload test also changes the backend's rental,
 * hands a result back to the history screen, and waits for the new car name to show.
 */
package kr.mellevo.socarapp4.feature.history

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.web.WebUrls
import kr.mellevo.protobuf.apis.purchase.frontend.v1.Purchase
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ServiceType
import kr.mellevo.protocol.server.Car
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.CarRentalState
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The detail screens that HistoryActivity's rental and bundle rows open, and the page each shows. */
@RunWith(RobolectricTestRunner::class)
class HistoryRowDetailTest {

    /** Clicks the history row whose text view [textId] shows [text], and starts the screen the click starts. */
    private fun openRow(history: HistoryActivity, textId: Int, text: String, screen: Class<*>): Activity {
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        fun row(): View? {
            // Scrolls only once there are more than two items, since position 2 does not exist
            // otherwise.
            if ((list.adapter?.itemCount ?: 0) > 2) list.scrollToPosition(2) // past the header and tab rows
            // Only laid-out children are searched, so a row that is not yet bound is missed until
            // a later idle step.
            return (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(textId)?.text == text }
        }
        assertTrue(Screens.idleUntil { row() != null })
        row()!!.performClick()
        var next: Intent? = null
        // Polled until the application's shadow reports an activity that the click started.
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity; next != null })
        assertEquals(screen.name, next!!.component!!.className)
        // Robolectric only records the started intent, so the detail screen is started here and
        // returned.
        return Screens.start(next!!)
    }

    private fun history(): HistoryActivity =
        Screens.start(Intent(Screens.app, HistoryActivity::class.java).setData(Uri.parse("mellevo://car-rentals"))) as HistoryActivity

    /**
     * The last URL the detail screen's web view was asked to load, as recorded by Robolectric's
     * WebView shadow.
     */
    private fun loaded(page: Activity) = shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun aRentalRowOpensTheRentalsDetailPage() {
        val backend = Screens.backend()
        val driver = backend.addMember("driver@example.com", "secret-1", "Driver")
        backend.carRentals[driver.member.id] = listOf(CarRentalCompact(id = "rental-1", state = CarRentalState.COMPLETED, createdAt = 0L,
            car = Car(id = "car-1", name = "Avante", carNumber = "12가3456", zoneId = "zone-1", delegateId = 1)))
        Screens.signIn(backend, "driver@example.com")

        val page = openRow(history(), R.id.car_class, "Avante", Class.forName("kr.mellevo.socarapp4.feature.reservation_v2.ReservationDetailActivity"))
        // The page must load the rental URL that WebUrls builds for "rental-1".
        assertTrue(Screens.idleUntil { loaded(page) == WebUrls.toRentalUrl("rental-1") })
    }

    @Test
    fun comingBackFromTheRentalsDetailPageReloadsTheHistory() {
        val backend = Screens.backend()
        val driver = backend.addMember("driver@example.com", "secret-1", "Driver")
        val rental = CarRentalCompact(id = "rental-1", state = CarRentalState.COMPLETED, createdAt = 0L,
            car = Car(id = "car-1", name = "Avante", carNumber = "12가3456", zoneId = "zone-1", delegateId = 1))
        backend.carRentals[driver.member.id] = listOf(rental)
        Screens.signIn(backend, "driver@example.com")

        val history = history()
        val page = openRow(history, R.id.car_class, "Avante", Class.forName("kr.mellevo.socarapp4.feature.reservation_v2.ReservationDetailActivity"))
        // The rental changed while its page was open; back from the page, the history shows it as it is now.
        backend.carRentals[driver.member.id] = listOf(rental.copy(car = rental.car!!.copy(name = "Morning")))
        // RESULT_CANCELED, as from pressing back; the history must still read its rentals again.
        shadowOf(history).receiveResult(page.intent, Activity.RESULT_CANCELED, null)
        assertTrue(Screens.idleUntil { "Morning" in Screens.texts(history) })
    }

    @Test
    fun aBundleRowOpensThePurchasesDetailPage() {
        val backend = Screens.backend()
        val guest = backend.addMember("guest@example.com", "secret-1", "Guest")
        // A CANCELED stay purchase named "Jeju stay"; the test looks for it only after switching
        // to the bundle list.
        backend.purchases[guest.member.id] = listOf(Purchase(id = "purchase-1", name = "Jeju stay", state = Purchase.State.CANCELED,
            itemTypes = listOf(ServiceType.STAY)))
        Screens.signIn(backend, "guest@example.com")

        val history = history()
        // The bundle tab's handler (the layout's tab row holds no tabs to click).
        SelectBundleTypeAction(history).invoke(Unit)
        val page = openRow(history, R.id.item_title, "Jeju stay", BundleWebViewActivity::class.java)
        // The bundle page must load the stay history detail URL for "purchase-1".
        assertTrue(Screens.idleUntil { loaded(page) == WebUrls.toStayHistoryDetailUrl("purchase-1") })
    }
}
