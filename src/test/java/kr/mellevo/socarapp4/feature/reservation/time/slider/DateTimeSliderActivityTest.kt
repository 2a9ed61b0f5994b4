/*
 * Robolectric tests drive the date-time slider screen against the fake backend from Screens. Each
 * test adds and signs in a member, stores a car class with a 48-hour timeline in
 * backend.carClasses, and starts the activity with StartArgs holding the car, a four-hour interval
 * and the zone's pin. All times are built from `start` in whole hours. Server calls and UI updates
 * are asynchronous, so each check waits with Screens.idleUntil before it asserts. Results are read
 * back from the activity's result code and result intent, or from the seek bar's private fields
 * through reflection.
 */
package kr.mellevo.socarapp4.feature.reservation.time.slider

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.Timeline
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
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
class DateTimeSliderActivityTest {

    @Test
    fun opensForTheCarOfTheMap() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val hour = 3_600_000L
        // Integer division truncates to whole hours, and adding 2 moves two hours on. If now is
        // 10:37, the hour count is 10, the sum is 12, and start is 12:00. So start is always on
        // the hour and at least one hour ahead.
        val start = (System.currentTimeMillis() / hour + 2) * hour
        val zone = Zone(id = "zone-1", name = "Gangnam Station Exit 5", alias = "Gangnam", availableCarCount = 1, totalCarCount = 2)
        // The window runs from start-2h to start+46h, 48 hours in all. The one booking covers
        // start to start+2h, so the requested start..start+4h overlaps it, which matches available
        // = false.
        val car = CarClass(id = "class-1", name = "Avante", imageUrl = "", rentalOption = CarRentalOption.ZONE, lowestPrice = 30000, available = false,
            timeline = Timeline(Interval(start - 2 * hour, start + 46 * hour), listOf(Interval(start, start + 2 * hour))))
        backend.carClasses[car.id] = car
        // As the map opens it for a car not free at the chosen time (DateTimeSliderLauncher).
        val intent = Screens.startIntent(DateTimeSliderActivity::class.java, DateTimeSliderActivity.StartArgs(car, Interval(start, start + 4 * hour), PinLocationDetail(zone)))
        val activity = Screens.start(intent) as DateTimeSliderActivity
        // It shows the car and checks the chosen interval against the car's timeline with the server.
        assertTrue(Screens.texts(activity).contains("Avante"))
        // The check passes once the fake backend has recorded this request in `served`. It is
        // waited for because the request is asynchronous.
        assertTrue(Screens.idleUntil { "POST v4/GetCarClass" in backend.served })
        // The bar holds the car's booked hours as a reserved block: two to four hours into its 48-hour window.
        val bar = RangeSeekBar::class.java.getDeclaredField("bar").apply { isAccessible = true }.get(activity.binding.timeSeekBar)
        val reserved = BarSupport::class.java.getDeclaredField("reservedBlocks").apply { isAccessible = true }
        // Block ends are fractions of the 48-hour window. The booking starts 2h after the window
        // opens (2/48) and ends 4h after (4/48). Comparing with a one-element set also proves no
        // other block was drawn.
        assertTrue(Screens.idleUntil { reserved.get(bar) == setOf(BarSupport.Block(2 / 48f, 4 / 48f)) })
    }

    @Test
    fun theRecommendedRangeChosenAndConfirmedGoesBackToTheMap() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val hour = 3_600_000L
        val start = (System.currentTimeMillis() / hour + 2) * hour
        val zone = PinLocationDetail(Zone(id = "zone-1", name = "Gangnam Station Exit 5", alias = "Gangnam", availableCarCount = 1, totalCarCount = 2))
        val car = CarClass(id = "class-1", name = "Avante", imageUrl = "", rentalOption = CarRentalOption.ZONE, lowestPrice = 30000, available = false,
            timeline = Timeline(Interval(start - 2 * hour, start + 46 * hour), listOf(Interval(start, start + 2 * hour))))
        backend.carClasses[car.id] = car
        val activity = Screens.start(Screens.startIntent(DateTimeSliderActivity::class.java, DateTimeSliderActivity.StartArgs(car, Interval(start, start + 4 * hour), zone)))
        // The car is booked at the chosen time: the server recommends the four hours after the booking; the member applies them.
        val autoApply = activity.findViewById<View>(R.id.button_auto_apply_time)
        // The auto-apply button is only waited for here, because it appears after the server's
        // check of the opened interval.
        assertTrue(Screens.idleUntil { autoApply.isShown })
        autoApply.performClick()
        val apply = activity.findViewById<View>(R.id.button_apply)
        assertTrue(Screens.idleUntil { apply.isEnabled })
        apply.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        // The result code must be the value of the RESULT_INTERVAL constant.
        assertEquals(DateTimeSliderActivity.ResultIntervalKey.RESULT_INTERVAL, shadowOf(activity).resultCode)
        // The result item is decoded from the result intent using a key made of the ResultItem
        // class name plus "<result-intent-item>". It can be null, so the asserts below read it
        // with ?.
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, DateTimeSliderActivity.ResultItem::class.qualifiedName + "<result-intent-item>", DateTimeSliderActivity.ResultItem::class)
        // The booking ends at start+2h, so the four recommended hours are start+2h to start+6h.
        assertEquals(Interval(start + 2 * hour, start + 6 * hour), result?.selectedInterval)
        assertEquals(car.id, result?.carClass?.id)
    }

    @Test
    fun aFirstDragMovesTheIntervalTheSliderOpenedWith() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val hour = 3_600_000L
        val start = (System.currentTimeMillis() / hour + 2) * hour
        val zone = PinLocationDetail(Zone(id = "zone-1", name = "Gangnam Station Exit 5", alias = "Gangnam", availableCarCount = 1, totalCarCount = 2))
        val car = CarClass(id = "class-1", name = "Avante", imageUrl = "", rentalOption = CarRentalOption.ZONE, lowestPrice = 30000, available = false,
            timeline = Timeline(Interval(start - 2 * hour, start + 46 * hour), listOf(Interval(start, start + 2 * hour))))
        backend.carClasses[car.id] = car
        val activity = Screens.start(Screens.startIntent(DateTimeSliderActivity::class.java, DateTimeSliderActivity.StartArgs(car, Interval(start, start + 4 * hour), zone))) as DateTimeSliderActivity
        // The opened interval checked (the car is booked then), the member drags the bar a sixteenth of its 48-hour window
        // to the right: three hours later, free; applied, that interval goes back.
        val bar = activity.binding.timeSeekBar
        // The drag starts only after the first check has settled and the bar has stopped loading.
        // A drag made earlier could be overwritten when that check completes.
        assertTrue(Screens.idleUntil { activity.findViewById<View>(R.id.button_auto_apply_time).isShown && !bar.isLoading })
        // The touch begins at the bar's centre. The same t serves as both down time and event time
        // for every event.
        val (x, y, t) = Triple(bar.width / 2f, bar.height / 2f, SystemClock.uptimeMillis())
        // A sixteenth of a 48-hour window is 3 hours. The down, move and up events shift
        // start..start+4h to start+3h..start+7h, which is clear of the booking that ends at
        // start+2h.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x + bar.width / 16f, MotionEvent.ACTION_UP to x + bar.width / 16f))
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, y, 0))
        val apply = activity.findViewById<View>(R.id.button_apply)
        assertTrue(Screens.idleUntil { apply.isEnabled })
        apply.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, DateTimeSliderActivity.ResultItem::class.qualifiedName + "<result-intent-item>", DateTimeSliderActivity.ResultItem::class)
        // The whole interval moved by three hours and kept its four-hour length.
        assertEquals(Interval(start + 3 * hour, start + 7 * hour), result?.selectedInterval)
    }

    @Test
    fun backLeavesAtOnceUntilTheTimeIsMovedThenAsksFirst() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val hour = 3_600_000L
        val start = (System.currentTimeMillis() / hour + 2) * hour
        // With available = true and no bookings, the opened interval checks as valid straight
        // away.
        val car = CarClass(id = "class-1", name = "Avante", imageUrl = "", rentalOption = CarRentalOption.ZONE, lowestPrice = 30000, available = true,
            timeline = Timeline(Interval(start - 2 * hour, start + 46 * hour), emptyList()))
        backend.carClasses[car.id] = car
        val zone = PinLocationDetail(Zone(id = "zone-1", name = "Gangnam Station Exit 5", alias = "Gangnam", availableCarCount = 1, totalCarCount = 2))
        // Each call starts a new activity. It waits until validState's current value, read with
        // first().blockingGet(), is VALID, so back is only pressed after the first check.
        fun open() = (Screens.start(Screens.startIntent(DateTimeSliderActivity::class.java, DateTimeSliderActivity.StartArgs(car, Interval(start, start + 4 * hour), zone))) as DateTimeSliderActivity)
            .also { assertTrue(Screens.idleUntil { it.viewModel.validState.first().blockingGet() == DateTimeSliderViewModel.ValidState.VALID }) }
        // Opened and left untouched, back leaves at once.
        val untouched = open()
        untouched.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.idleUntil { untouched.isFinishing })
        // A null latest dialog means no confirmation dialog has been shown yet in this test.
        assertEquals(null, ShadowDialog.getLatestDialog())
        // The member drags the bar an hour on: back asks before the moved time is lost, and leaves when told to.
        val moved = open()
        val bar = moved.binding.timeSeekBar
        val (x, y, t) = Triple(bar.width / 2f, bar.height / 2f, SystemClock.uptimeMillis())
        // A forty-eighth of the bar's width is one hour of the window. A down and an up event with
        // no move in between are enough to shift the time.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_UP to x + bar.width / 48f))
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, y, 0))
        moved.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // While the dialog is up, the activity stays open.
        assertTrue(!moved.isFinishing)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { moved.isFinishing })
    }
}
