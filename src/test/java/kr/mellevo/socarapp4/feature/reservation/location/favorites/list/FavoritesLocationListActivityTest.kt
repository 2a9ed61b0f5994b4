/*
 * Checks that the favourites list opens the place search in two ways: from its add row, and from
 * its add button once five favourites exist. tapOpens dispatches real DOWN and UP touch events at
 * a view's on-screen centre. It then reports the class of the next started activity. The fixed 360
 * by 640 dp mdpi qualifiers keep the layout, and so those coordinates, the same across runs.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class FavoritesLocationListActivityTest {

    @Test
    fun opensAsTheSearchScreenOpensIt() {
        val backend = Screens.backend()
        val member = backend.addMember("driver@example.com", "pw", "Driver")
        Screens.signIn(backend, "driver@example.com")
        // Two favourites: one HOME without a location, one ETC with an address.
        member.favoritesLocations += FavoritesLocation(name = "Home", type = FavoritesLocation.Type.HOME)
        member.favoritesLocations += kr.mellevo.protocol.server.location.FavoritesLocation(name = "Grandma", type = kr.mellevo.protocol.server.location.FavoritesLocation.Type.ETC, location = kr.mellevo.protocol.AddressedLocation(kr.mellevo.protocol.Location(127.0, 37.5), "Seoul"))
        val activity = Screens.start(Intent(Screens.app, FavoritesLocationListActivity::class.java))
        // The member's favorites are listed.
        assertTrue(Screens.idleUntil { "Grandma" in Screens.texts(activity) })
        // Below fewer than five places, the add row opens the place search.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Four children are expected, with the add row last at index 3.
        assertTrue(Screens.idleUntil { list.childCount == 4 })
        assertEquals(SearchActivity::class.java.name, tapOpens(activity, list.getChildAt(3)))
    }

    @Test
    fun fromFivePlacesTheAddButtonOpensThePlaceSearch() {
        val backend = Screens.backend()
        val member = backend.addMember("driver@example.com", "pw", "Driver")
        Screens.signIn(backend, "driver@example.com")
        // Five favourites, the count from which the test expects the separate add button rather
        // than the add row.
        repeat(5) { member.favoritesLocations += FavoritesLocation(name = "Place $it", type = FavoritesLocation.Type.ETC) }
        val activity = Screens.start(Intent(Screens.app, FavoritesLocationListActivity::class.java))
        val button = activity.findViewById<View>(R.id.layout_favorites_add)
        // The button must be laid out and visible, because tapOpens needs a non-empty visible
        // rectangle to aim at.
        assertTrue(Screens.idleUntil { button.isShown && button.height > 0 })
        assertEquals(SearchActivity::class.java.name, tapOpens(activity, button))
    }

    /**
     * Returns null when no activity is started during the wait, which makes the callers'
     * assertEquals fail.
     */
    private fun tapOpens(activity: Activity, view: View): String? {
        // getGlobalVisibleRect returns false for a view not on screen; the assert stops the test
        // there rather than tapping at an empty rect.
        val at = Rect().also { assertTrue(view.getGlobalVisibleRect(it)) }
        val t = SystemClock.uptimeMillis()
        // DOWN and UP share down time t and event time t plus 50 at the rect's exact centre, so
        // the view receives one short tap through the activity's normal touch dispatch.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        var next: Intent? = null
        // The wait's result is not asserted; next stays null if nothing starts.
        Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { next = it } != null }
        return next?.component?.className
    }
}
