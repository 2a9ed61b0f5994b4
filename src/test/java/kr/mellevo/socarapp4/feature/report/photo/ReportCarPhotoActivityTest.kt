package kr.mellevo.socarapp4.feature.report.photo

import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportCarPhotoActivityTest {

    @Test
    fun listsTheGroupsReportingView() {
        val backend = Screens.backend()
        val views = listOf(kr.mellevo.protocol.server.CarReportingView("FRONT", "Front bumper", uploadImageCountLimit = 4))
        backend.carReportingViews[kr.mellevo.protocol.server.CarStateSectionGroup.EXTERNAL_GROUP] =
            kr.mellevo.protocol.server.GetCarReportingViewResult(views, title = "Outside of the car")
        val activity = Screens.start(Screens.startIntent(ReportCarPhotoActivity::class.java, ReportCarPhotoActivity.StartArgs("rental-1", kr.mellevo.protocol.server.CarStateSectionGroup.EXTERNAL_GROUP)))
        // The section group's reporting view is loaded and its parts listed.
        assertTrue(Screens.idleUntil { Screens.texts(activity).containsAll(listOf("Outside of the car", "Front bumper")) })
        assertFalse(activity.isFinishing)
    }
}
