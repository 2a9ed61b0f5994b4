/*
 * Tests the place search screen against places seeded in the backend or in the account's
 * recent-places preference. The first test searches a keyword passed in StartArgs, then typed
 * keywords, and picks a result that must come back as a SEARCH_PLACE result. The second opens with
 * no keyword, so the list shows recent history, and clears that history through its footer's
 * confirmation dialog. The third checks that a picked search result is saved to recent places.
 * Rows are found by their text, then the test climbs to the view directly under the RecyclerView
 * and clicks that.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.Place
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun searchesTheKeywordTheMapPassesOnAndWhatIsTyped() {
        val backend = Screens.backend()
        backend.places += Place(AddressedLocation(Location(127.02, 37.49), "Gangnam-daero 396", "Gangnam Station"))
        backend.places += Place(AddressedLocation(Location(126.97, 37.55), "Hangang-daero 405", "Seoul Station"))
        // As RentMapActivity opens it for a keyword of a link: StartArgs under the "<start-intent-args>" key.
        val intent = Screens.startIntent(SearchActivity::class.java, SearchActivity.StartArgs(currentLocation = kr.mellevo.map.model.Location(127.0, 37.5), keyword = "Gangnam"))
        val activity = Screens.start(intent)
        assertTrue(Screens.idleUntil { "Gangnam Station" in Screens.texts(activity) })
        // The opening keyword alone triggers the server search, with no typing.
        assertTrue("POST v4/SearchPlaces" in backend.served)
        val noResult = activity.getString(R.string.noti_no_search_result_found)
        // With "Gangnam", only the matching place is listed and the no-result notice is absent.
        assertTrue("Seoul Station" !in Screens.texts(activity) && noResult !in Screens.texts(activity))
        // A typed keyword no place holds shows the notice alone; another lists its places.
        val input = activity.findViewById<EditText>(R.id.input_keyword)
        // Typing replaces the opening keyword's results. "Busan" matches neither seeded place.
        input.setText("Busan")
        assertTrue(Screens.idleUntil { noResult in Screens.texts(activity) && "Gangnam Station" !in Screens.texts(activity) })
        input.setText("Seoul")
        assertTrue(Screens.idleUntil { "Seoul Station" in Screens.texts(activity) && noResult !in Screens.texts(activity) })
        // Picking the place hands it back to the map.
        var row: View = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Seoul Station", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(SearchActivity.ResultCodes.SEARCH_PLACE, shadowOf(activity).resultCode)
        // The key is the result class's qualified name followed by "<result-intent-item>", which
        // is how the picked place is read back from the result intent.
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, SearchActivity.ResultSearchPlace::class.qualifiedName + "<result-intent-item>", SearchActivity.ResultSearchPlace::class)
        assertEquals("Seoul Station", result?.placeName)
    }

    @Test
    fun theRecentHistorysFooterAsksFirstAndOnYesClearsIt() {
        // Only the backend's setup is needed here, so its return value is unused.
        Screens.backend()
        val recent = Screens.app.accountPref.get().recentPlaces
        // blockingGet() waits until both places are written, before the screen reads them.
        recent.setSingle(mutableListOf(Place(AddressedLocation(Location(127.02, 37.49), "Gangnam-daero 396", "Gangnam Station")), Place(AddressedLocation(Location(126.97, 37.55), "Hangang-daero 405", "Seoul Station")))).blockingGet()
        // Empty StartArgs carry no keyword, so the screen lists the recent places.
        val activity = Screens.start(Screens.startIntent(SearchActivity::class.java, SearchActivity.StartArgs()))
        assertTrue(Screens.idleUntil { "Gangnam Station" in Screens.texts(activity) })
        // The footer under the recent places asks first; only its delete clears them.
        val list = activity.findViewById<RecyclerView>(R.id.list_search_place)
        // Positions 0 and 1 hold the two recent places, so position 2 is the footer.
        list.scrollToPosition(2)
        // Lets 300 ms pass so the scrolled row gets bound before its view holder is read.
        Screens.idleUntil(300) { false }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        // Asking alone leaves both entries in place.
        assertEquals(2, recent.get().blockingGet().size)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the confirmation, the list drops the places and the stored history is empty.
        assertTrue(Screens.idleUntil { "Gangnam Station" !in Screens.texts(activity) && recent.get().blockingGet().isEmpty() })
    }

    @Test
    fun aPickedSearchResultJoinsTheRecentPlaces() {
        val backend = Screens.backend()
        val station = Place(AddressedLocation(Location(126.97, 37.55), "Hangang-daero 405", "Seoul Station"))
        // The place is added only if absent, so the backend never lists it twice.
        if (station !in backend.places) backend.places += station
        val recent = Screens.app.accountPref.get().recentPlaces
        // Emptying the history first means the picked place ends up as its only entry.
        recent.setSingle(mutableListOf()).blockingGet()
        val activity = Screens.start(Screens.startIntent(SearchActivity::class.java, SearchActivity.StartArgs(keyword = "Seoul")))
        assertTrue(Screens.idleUntil { "Seoul Station" in Screens.texts(activity) })
        // A place picked from the search, not from the history, is kept in the recent places too.
        var row: View = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Seoul Station", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        // Entries are compared by display name, so the check covers the entry's presence and
        // count, not every field.
        assertEquals(listOf("Seoul Station"), recent.get().blockingGet().map { it.location?.displayName })
    }
}
