package kr.mellevo.socarapp4.feature.reservation.time

import android.view.View
import android.widget.NumberPicker
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.map.DateTimePickerArgsMapper
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DateTimePickerActivityTest {

    @Test
    fun opensWithTheIntervalTheMapPasses() {
        val backend = Screens.backend()
        val hour = 3_600_000L
        // Two days on, so that a return moved to the first day ends before the rental starts.
        val start = (System.currentTimeMillis() / hour + 50) * hour
        // As RentMapActivity opens it (DateTimePickerLauncher): the map's interval and center through its mapper.
        val args = DateTimePickerArgsMapper(Tuple6(Interval(start, start + 4 * hour), Optional.none(), Optional.none(), Location(127.02, 37.49), true, Optional.none()))
        val intent = Screens.startIntent(DateTimePickerActivity::class.java, args, DateTimePickerActivity.StartArgs::class)
        val activity = Screens.start(intent)
        // The member-chosen interval is shown in the title; confirming checks it with the server and hands it back.
        val title = DateTimePickerActivity.dateFormat.run { "${format(start)} - ${format(start + 4 * hour)}" }
        assertTrue(Screens.idleUntil { title in Screens.texts(activity) })
        // Each change is checked with the server: the interval passed is valid, so confirming is open.
        val confirm = activity.findViewById<View>(R.id.time_picker_confirm_button)!!
        assertTrue(Screens.idleUntil { confirm.isEnabled })
        // A return scrolled to the first day ends before the rental: refused with the server's message.
        val returnDay = (activity as DateTimePickerActivity).binding.returnDateTimePicker.findViewById<NumberPicker>(R.id.start_date_picker)
        val day = returnDay.value
        fun scrollTo(value: Int) = shadowOf(returnDay).onValueChangeListener.onValueChange(returnDay, returnDay.value, value.also { returnDay.value = it })
        scrollTo(0)
        assertTrue(Screens.idleUntil { !confirm.isEnabled && "The return time must come after the rental time." in Screens.texts(activity) })
        // Scrolled back, it is valid again; confirming hands it back.
        scrollTo(day)
        assertTrue(Screens.idleUntil { confirm.isEnabled })
        confirm.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(DateTimePickerActivity.ResultIntervalKey.RESULT_INTERVAL, shadowOf(activity).resultCode)
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, DateTimePickerActivity.ResultInterval::class.qualifiedName + "<result-intent-item>", DateTimePickerActivity.ResultInterval::class)
        assertEquals(Interval(start, start + 4 * hour), result?.interval)
    }
}
