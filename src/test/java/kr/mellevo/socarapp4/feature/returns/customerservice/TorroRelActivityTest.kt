package kr.mellevo.socarapp4.feature.returns.customerservice

import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TorroRelActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(TorroRelActivity::class.java, TorroRelActivity.StartArgs(TorroRelActivity.Type.BY_SYSTEM_ERROR)))
        assertTrue(Screens.idleUntil { Screens.texts(activity).isNotEmpty() })
        assertFalse(activity.isFinishing)
    }
}
