package kr.mellevo.socarapp4.feature.reservation.time

import android.view.View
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
        val start = (System.currentTimeMillis() / hour + 2) * hour
        // As RentMapActivity opens it (DateTimePickerLauncher): the map's interval and center through its mapper.
        val args = DateTimePickerArgsMapper(Tuple6(Interval(start, start + 4 * hour), Optional.none(), Optional.none(), Location(127.02, 37.49), true, Optional.none()))
        val intent = Screens.startIntent(DateTimePickerActivity::class.java, args, DateTimePickerActivity.StartArgs::class)
        val activity = Screens.start(intent)
        // The member-chosen interval is shown in the title; confirming checks it with the server and hands it back.
        val title = DateTimePickerActivity.dateFormat.run { "${format(start)} - ${format(start + 4 * hour)}" }
        assertTrue(Screens.idleUntil { title in Screens.texts(activity) })
        activity.findViewById<View>(R.id.time_picker_confirm_button)!!.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(DateTimePickerActivity.ResultIntervalKey.RESULT_INTERVAL, shadowOf(activity).resultCode)
        assertTrue("POST v4/ValidateCarRentalInterval" in backend.served)
    }
}
