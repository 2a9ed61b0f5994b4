package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.protocol.Interval
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The picker's start rules: the selection state is required; without it the screen closes rather than guess. */
@RunWith(RobolectricTestRunner::class)
class DateTimePickerRulesTest {

    @Test
    fun startArgsWithoutTheSelectionStateCloseTheScreen() {
        Screens.backend()
        val start = System.currentTimeMillis() + 7_200_000L
        val args = DateTimePickerActivity.StartArgs(Interval(start, start + 7_200_000L), null, null, null, null, null, null)
        val activity = Screens.start(Screens.startIntent(DateTimePickerActivity::class.java, args))
        assertTrue(Screens.idleUntil { activity.isFinishing })
    }
}
