package kr.mellevo.socarapp4.feature.drive.wash.report

import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportCarWashActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(ReportCarWashActivity::class.java, ReportCarWashActivity.StartArgs("rental-1", ReportCarWashActivity.WashType.AUTO)))
        assertTrue(Screens.idleUntil { Screens.texts(activity).isNotEmpty() })
        assertFalse(activity.isFinishing)
    }
}
