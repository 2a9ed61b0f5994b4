package kr.mellevo.socarapp4.feature.returns.location

import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturnLocationMemoActivityTest {

    @Test
    fun opensFromItsLauncher() {
        val backend = Screens.backend()
        val activity = Screens.start(Screens.startIntent(ReturnLocationMemoActivity::class.java, ReturnLocationMemoActivity.StartArgs(kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask("rental-1"), "Done")))
        // The memo of the rental is previewed from the server and the confirm label shown.
        assertTrue(Screens.idleUntil { "POST v4/PreviewCarReturnMemo" in backend.served && "Done" in Screens.texts(activity) })
        assertFalse(activity.isFinishing)
    }
}
