/*
 * Tests the customer-service return guide screen, which is opened with a TorroRelActivity.Type.
 * The layout test fixes the screen size and renders natively, so view positions are real. For each
 * type it checks which strings appear, and in what order, and that each title's bottom meets its
 * body's top. It then taps a row and checks that the row's body is hidden.
 */
package kr.mellevo.socarapp4.feature.returns.customerservice

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class TorroRelActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(TorroRelActivity::class.java, TorroRelActivity.StartArgs(TorroRelActivity.Type.BY_SYSTEM_ERROR)))
        assertTrue(Screens.idleUntil { Screens.texts(activity).isNotEmpty() })
        assertFalse(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachCaseShowsOnlyItsOwnSectionEachTitleJustAboveItsBody() {
        Screens.backend()
        // Each screen counts as filled in once text_title has text, and only then are its texts
        // checked.
        fun open(type: TorroRelActivity.Type) = Screens.start(Screens.startIntent(TorroRelActivity::class.java, TorroRelActivity.StartArgs(type)))
            .also { screen -> assertTrue(Screens.idleUntil { screen.findViewById<TextView>(R.id.text_title).text.isNotEmpty() }) }
        fun Activity.words(vararg ids: Int) = ids.map(::getString)
        // getLocationInWindow writes [x, y], and index 1 is the view's top y in the window.
        fun Activity.top(id: Int) = IntArray(2).also { findViewById<View>(id).getLocationInWindow(it) }[1]
        fun Activity.bottom(id: Int) = top(id) + findViewById<View>(id).height
        val error = open(TorroRelActivity.Type.BY_SYSTEM_ERROR)
        val steps = error.words(R.string.return_by_adviser_system_error_title_01, R.string.return_by_adviser_system_error_body_01,
            R.string.return_by_adviser_system_error_title_02, R.string.return_by_adviser_system_error_body_02,
            R.string.return_by_adviser_system_error_title_03, R.string.return_by_adviser_system_error_body_03)
        val place = error.words(R.string.return_by_adviser_location_title_00, R.string.return_by_adviser_location_body_00,
            R.string.return_by_adviser_location_title_01, R.string.return_by_adviser_location_body_my_reservation)
        // A system error shows its steps, each title right above its body, and none of the place case's texts.
        assertTrue(Screens.idleUntil { Screens.texts(error).let { shown -> shown.filter { it in steps } == steps && shown.none { it in place } } })
        for ((title, body) in listOf(R.id.text_by_system_error_title_01 to R.id.text_by_system_error_body_01,
                R.id.text_by_system_error_title_02 to R.id.text_by_system_error_body_02, R.id.text_by_system_error_title_03 to R.id.text_by_system_error_body_03))
            // The title's bottom equals the body's top, which means there is no gap between them.
            assertEquals(error.bottom(title), error.top(body))
        // A place problem shows the place case, title above body, and none of the steps.
        val location = open(TorroRelActivity.Type.BY_LOCATION_MODIFICATION)
        assertTrue(Screens.idleUntil { Screens.texts(location).let { shown -> shown.filter { it in place } == place && shown.none { it in steps } } })
        assertEquals(location.bottom(R.id.text_by_location_title_00), location.top(R.id.text_location_body_00))
        // A tap on "See your return place" folds its body away.
        val row = location.findViewById<View>(R.id.title_by_location_01)
        // getGlobalVisibleRect returns false if the row is wholly off-screen. Asserting true makes
        // sure the tap lands on the row.
        val at = Rect().also { assertTrue(row.getGlobalVisibleRect(it)) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The events go to the activity, so the touch reaches whatever view lies at the row's
            // centre. The up event comes 50 ms after the down.
            location.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        assertTrue(Screens.idleUntil { location.getString(R.string.return_by_adviser_location_body_my_reservation) !in Screens.texts(location) })
    }
}
