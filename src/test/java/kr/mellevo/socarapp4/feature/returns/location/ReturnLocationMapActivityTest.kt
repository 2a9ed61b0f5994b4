package kr.mellevo.socarapp4.feature.returns.location

import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturnLocationMapActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(ReturnLocationMapActivity::class.java, ReturnLocationMapActivity.StartArgs("rental-1", kr.mellevo.protocol.server.ReportCarLocationTask(canChangeCarLocation = true))))
        Screens.idleUntil(2000) { false }
        assertFalse(activity.isFinishing)
    }
}
