/*
 * Tests the search screen in favorites mode, where a picked place does not return directly.
 * Instead it starts FavoritesLocationMapActivity for a result, passing the favorite's name and
 * type from StartArgs. The test checks that start request, then feeds back a CHANGE_LOCATION
 * result carrying a moved location. It then expects the search screen to finish with
 * CHANGE_FAVORITES_LOCATION and that same location.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchFavoritesModeTest {

    @Test
    fun pickingAPlaceForAFavoriteHandsItBack() {
        val backend = Screens.backend()
        val station = AddressedLocation(Location(127.02, 37.49), "Gangnam-daero 396", "Gangnam Station")
        backend.places += Place(station)
        // As the favorites list opens it to add a favorite (OpenSearchForFavoriteAction); the member types the keyword.
        val args = SearchActivity.StartArgs(isFavoritesMode = true, favoritesLocationName = "Office", favoritesLocationType = FavoritesLocation.Type.ETC)
        val activity = Screens.start(Screens.startIntent(SearchActivity::class.java, args))
        // The args carry no keyword, so the search only runs once text is typed.
        activity.findViewById<EditText>(R.id.input_keyword).setText("Gangnam")
        assertTrue(Screens.idleUntil { "Gangnam Station" in Screens.texts(activity) })
        var row: View = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Gangnam Station", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        // The picked place opens the favorites map with the favorite's name and type.
        val map = Screens.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }.let { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(FavoritesLocationMapActivity::class.java.name, map.intent.component?.className)
        // The start args are compared whole, so the place, the name "Office" and the type ETC must
        // all match.
        assertEquals(FavoritesLocationMapActivity.StartArgs(station, "Office", FavoritesLocation.Type.ETC), Screens.bundler.extractStartIntent<FavoritesLocationMapActivity.StartArgs>(map.intent))
        // The location the map settles on goes back to the caller.
        val moved = station.copy(location = Location(127.03, 37.5))
        // The result is packed under the same "<result-intent-item>" key scheme the search screen
        // reads from.
        val data = Intent().also { Screens.bundler.putToResultIntent(it, FavoritesLocationMapActivity.EditLocationResultData::class.qualifiedName + "<result-intent-item>", FavoritesLocationMapActivity.EditLocationResultData(moved), FavoritesLocationMapActivity.EditLocationResultData::class) }
        // The result is matched to the earlier request by its intent and delivered to the search
        // screen.
        shadowOf(activity).receiveResult(map.intent, FavoritesLocationMapActivity.ActivityResultCodes.CHANGE_LOCATION, data)
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(SearchActivity.ResultCodes.CHANGE_FAVORITES_LOCATION, shadowOf(activity).resultCode)
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, SearchActivity.ResultChangeFavoritesLocation::class.qualifiedName + "<result-intent-item>", SearchActivity.ResultChangeFavoritesLocation::class)
        // The search screen's result carries the location exactly as the map returned it.
        assertEquals(SearchActivity.ResultChangeFavoritesLocation(moved), result)
    }
}
