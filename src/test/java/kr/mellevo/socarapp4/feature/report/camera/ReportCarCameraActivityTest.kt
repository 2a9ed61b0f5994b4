package kr.mellevo.socarapp4.feature.report.camera

import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportCarCameraActivityTest {

    @Test
    fun showsTheSectionAndItsPhotoCount() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(ReportCarCameraActivity::class.java, ReportCarCameraActivity.StartArgs(title = "Front")))
        assertTrue(Screens.idleUntil { Screens.texts(activity).containsAll(listOf("Front", "0/20")) })
        assertFalse(activity.isFinishing)
    }
}
