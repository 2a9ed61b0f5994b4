/*
 * Robolectric tests of the place search screen, run against a local backend that each test fills
 * before it starts the activity. Each test builds StartArgs, turns them into an intent with
 * Screens.startIntent and starts the activity. It then polls with Screens.idleUntil until the
 * views show the expected text. The first test checks that the keyword argument fills the search
 * and lists the backend's matching places. The second signs a member in and checks that tapping a
 * favourite in the shortcut row finishes the screen with that favourite's location as the result.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.map.model.Location
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchLocationActivityTest {

    @Test
    fun opensWithTheMapsArgsAndListsThePlacesFound() {
        val backend = Screens.backend()
        // Location takes longitude first, then latitude. Both places have "Gangnam" in their
        // names, so one keyword should find both.
        backend.places += Place(AddressedLocation(kr.mellevo.protocol.Location(127.02, 37.49), "Gangnam-daero 396", "Gangnam Station"))
        backend.places += Place(AddressedLocation(kr.mellevo.protocol.Location(127.03, 37.50), "Gangnam-daero 420", "Gangnam Tower"))
        // The same pin goes into both pin arguments of StartArgs, and its address result is empty.
        val here = PinLocationDetail(Location(127.0, 37.5), GetAddressResult())
        val args = SearchLocationActivity.StartArgs("Gangnam", true, here, here, CarRentalOption.DELIVERY, false)
        val intent = Screens.startIntent(SearchLocationActivity::class.java, args)
        val activity = Screens.start(intent)
        // The keyword is put in the input and the start page's header is shown.
        assertTrue(Screens.idleUntil { "Gangnam" in Screens.texts(activity) })
        // The places the keyword finds are listed.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_search_location)
        // A RecyclerView binds only the rows near its visible window, so the check scrolls to each
        // position and idles the main looper so that row binds. It collects the texts seen at each
        // step, and the union must contain both names. With two items, each poll makes two
        // scroll-and-idle passes.
        assertTrue(Screens.idleUntil {
            (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); Screens.texts(activity) }
                .containsAll(listOf("Gangnam Station", "Gangnam Tower"))
        })
        // Listing the places alone hands no result back, so the screen stays open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aFavoriteTappedInTheShortcutRowIsHandedBackAsThePlace() {
        val backend = Screens.backend()
        // addMember returns the member record whose favourites are added to below, and signIn must
        // follow it.
        val member = backend.addMember("driver@example.com", "pw", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val home = AddressedLocation(kr.mellevo.protocol.Location(127.05, 37.51), "Teheran-ro 1", "Home")
        // The favourite's label, "Grandma", differs from the location's own name, "Home". The row
        // is found by the label, and the result is compared with the whole AddressedLocation.
        member.favoritesLocations += kr.mellevo.protocol.server.location.FavoritesLocation(kr.mellevo.protocol.StringValue("fav-1"), "Grandma", kr.mellevo.protocol.server.location.FavoritesLocation.Type.ETC, home)
        val here = PinLocationDetail(Location(127.0, 37.5), GetAddressResult())
        // With an empty keyword no search runs, so the favourites show only through the shortcut
        // row.
        val activity = Screens.start(Screens.startIntent(SearchLocationActivity::class.java, SearchLocationActivity.StartArgs("", true, here, here, CarRentalOption.DELIVERY, false)))
        // The member's favourites are listed in the shortcut row; tapping one hands its place back.
        assertTrue(Screens.idleUntil { "Grandma" in Screens.texts(activity) })
        var entry: android.view.View = ArrayList<android.view.View>().also { activity.window.decorView.findViewsWithText(it, "Grandma", android.view.View.FIND_VIEWS_WITH_TEXT) }.first()
        // Climbs from the label's TextView to the direct child of a RecyclerView, which is the row
        // view that takes the click.
        while (entry.parent !is RecyclerView) entry = entry.parent as android.view.View
        entry.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(SearchLocationActivity.ChangeLocationResult.CHANGE_LOCATION, shadowOf(activity).resultCode)
        // The result is stored under a key made of the class's qualified name plus a fixed suffix,
        // and it is read back with that key and the class.
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, SearchLocationActivity.ResultChangeLocation::class.qualifiedName + "<result-intent-item>", SearchLocationActivity.ResultChangeLocation::class)
        // anyAddressResult is nullable, and a null there makes the comparison fail rather than
        // throw.
        assertEquals(home, (result as SearchLocationActivity.ResultChangeLocation).searchedLocation.anyAddressResult?.location)
    }
}
