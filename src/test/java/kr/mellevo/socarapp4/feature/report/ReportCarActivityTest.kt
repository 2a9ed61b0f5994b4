package kr.mellevo.socarapp4.feature.report

import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportCarActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(ReportCarActivity::class.java, ReportCarActivity.StartArgs("rental-1", true)))
        assertTrue(Screens.idleUntil { Screens.texts(activity).isNotEmpty() })
        assertFalse(activity.isFinishing)
    }
}
