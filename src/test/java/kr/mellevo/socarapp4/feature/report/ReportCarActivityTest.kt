/*
 * Tests the car report screen against the local backend: each case seeds the tag list and a
 * signed-in member through report, opens the screen for one rental, then drives its buttons. A bad
 * rating enables the interior confirm only once a tag is chosen, and the report is stored under
 * ETC_GROUP. With an exterior report already stored, confirming finishes the screen with
 * REPORT_COMPLETE. The exterior button and the car wash banner each open their screen with the
 * rental id in the start args.
 */
package kr.mellevo.socarapp4.feature.report

import kr.mellevo.protocol.server.CarStateFeedbackType
import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.protocol.server.ReportCarStateParams
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalBackend

@RunWith(RobolectricTestRunner::class)
class ReportCarActivityTest {

    /**
     * A getter, so each use reads whatever backend Screens holds at that moment rather than one
     * captured when the test class was built.
     */
    private val backend: LocalBackend get() = Screens.backend()

    /** A signed-in member's report of [rentalId], opened as the drive screen's ReportCarLauncher opens it. */
    private fun report(rentalId: String): ReportCarActivity {
        // Cleared first so the chip check below matches exactly these two tags in this order.
        backend.carReportTags.clear()
        backend.carReportTags += listOf("Dirty seat", "Smell")
        backend.addMember("driver@example.com", "pw", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val activity = Screens.start(Screens.startIntent(ReportCarActivity::class.java, ReportCarActivity.StartArgs(rentalId, true))) as ReportCarActivity
        // The tags the server offers are listed.
        assertTrue(Screens.idleUntil { activity.reportCarTagContainer.getChips().map { it.first } == listOf("Dirty seat", "Smell") })
        return activity
    }

    @Test
    fun aBadStateNeedsATagAndIsSentWithIt() {
        val activity = report("rental-bad")
        activity.binding.buttonBad.performClick()
        // Choosing bad with no tag yet leaves the confirm disabled, and the wait makes sure of
        // that state before a tag is picked.
        assertTrue(Screens.idleUntil { !activity.binding.buttonInternalConfirm.isEnabled })
        // Index 1 is the second chip, Smell, so the stored tag list should be exactly that one
        // tag.
        activity.reportCarTagContainer.getChips()[1].second.performClick()
        assertTrue(Screens.idleUntil { activity.binding.buttonInternalConfirm.isEnabled })
        activity.binding.buttonInternalConfirm.performClick()
        assertTrue(Screens.idleUntil { backend.reportedCarStates["rental-bad"]?.get(CarStateSectionGroup.ETC_GROUP) != null })
        val sent = backend.reportedCarStates.getValue("rental-bad").getValue(CarStateSectionGroup.ETC_GROUP)
        // Comparing pairs checks the feedback type and the tag list in one assertion.
        assertEquals(CarStateFeedbackType.NEGATIVE to listOf("Smell"), sent.feedbackType to sent.tags)
        // Read back, the report shows as sent and can't be sent again.
        assertTrue(Screens.idleUntil { !activity.binding.buttonInternalConfirm.isEnabled && !activity.binding.buttonBad.isClickable })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aGoodStateAfterTheExteriorReportFinishesTheReport() {
        // Seeds an earlier positive exterior report for rental-1. No rating button is pressed
        // before the confirm below, yet POSITIVE is stored for ETC_GROUP, so positive is what the
        // screen sends when nothing is chosen.
        backend.reportedCarStates["rental-1"] = mutableMapOf(CarStateSectionGroup.EXTERNAL_GROUP to
            ReportCarStateParams("rental-1", CarStateSectionGroup.EXTERNAL_GROUP, memo = "", feedbackType = CarStateFeedbackType.POSITIVE))
        val activity = report("rental-1")
        activity.binding.buttonInternalConfirm.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(CarStateFeedbackType.POSITIVE, backend.reportedCarStates.getValue("rental-1").getValue(CarStateSectionGroup.ETC_GROUP).feedbackType)
        assertEquals(ReportCarActivity.ResultCodes.REPORT_COMPLETE, shadowOf(activity).resultCode)
    }

    @Test
    fun theExteriorButtonOpensTheExteriorPhotosOfTheRental() {
        val activity = report("rental-2")
        activity.binding.buttonExteriorConfirm.performClick()
        val photos = Screens.follow(activity, ReportCarPhotoActivity::class.java)
        // The photo screen's args are read back from the intent it was started with, so the test
        // checks what was sent and not only which screen opened.
        val args = Screens.bundler.extractStartIntent<ReportCarPhotoActivity.StartArgs>(photos.intent)
        assertEquals(ReportCarPhotoActivity.StartArgs("rental-2", CarStateSectionGroup.EXTERNAL_GROUP), args)
    }

    @Test
    fun theCarWashBannerSaysWhatItOffersAndOpensTheCarWashOfTheRental() {
        val activity = report("rental-3")
        val banner = activity.binding.carWashRewardContainer
        assertTrue(Screens.texts(activity).containsAll(listOf(activity.getString(R.string.self_washcar_banner_title), activity.getString(R.string.self_washcar_banner_text))))
        banner.performClick()
        val wash = Screens.follow(activity, CarWashActivity::class.java)
        assertEquals(CarWashActivity.StartArgs("rental-3"), Screens.bundler.extractStartIntent<CarWashActivity.StartArgs>(wash.intent))
    }
}
