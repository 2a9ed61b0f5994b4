/*
 * Tests the feedback nudge bottom sheet that ReturnCompletionActivity shows after a return. The
 * activity is started from a return result, with no club state and no levels. nudge() waits for
 * the sheet under its TAG and pauses 500 ms. Each test then presses one of the sheet's buttons,
 * waits for the sheet to detach, and reads the view model's streams with first().blockingGet().
 */
package kr.mellevo.socarapp4.feature.returns.completion

import app.di.feedbacknudge.FeedbackNudgeBottomSheet
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.ReturnCarRentalResult
import kr.mellevo.protocol.server.SendReturnFeedbackParams
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackNudgeBottomSheetTest {

    private fun nudge(): Pair<ReturnCompletionActivity, FeedbackNudgeBottomSheet> {
        Screens.backend()
        // The rental id "rental-1" is what the tests later use to filter the backend's recorded
        // feedback.
        val result = ReturnCarRentalResult(drivingDistance = 42, carRental = CarRentalCompact("rental-1", createdAt = 0L))
        val activity = Screens.start(Screens.startIntent(ReturnCompletionActivity::class.java, ReturnCompletionActivity.StartArgs(result.asOptional(), Optional.none(), emptyList()))) as ReturnCompletionActivity
        // The completion screen opens the nudge shortly after it resumes.
        assertTrue(Screens.idleUntil { activity.supportFragmentManager.findFragmentByTag(FeedbackNudgeBottomSheet.TAG) != null })
        val sheet = activity.supportFragmentManager.findFragmentByTag(FeedbackNudgeBottomSheet.TAG) as FeedbackNudgeBottomSheet
        // The condition never holds, so this just runs the looper for 500 ms. The false it returns
        // is ignored.
        Screens.idleUntil(500) { false }
        return activity to sheet
    }

    @Test
    fun theNudgeOpensAfterTheReturnAndAGoodRatingFinishesTheFeedback() {
        val (activity, sheet) = nudge()
        sheet.requireView().findViewById<android.view.View>(R.id.button_good).performClick()
        assertTrue(Screens.idleUntil { !sheet.isAdded })
        // The rating reaches the server before it counts as given.
        assertTrue(Screens.idleUntil { activity.viewModel.feedbackValue.first().blockingGet().isDefined })
        assertEquals(SendReturnFeedbackParams.FeedbackType.GOOD, activity.viewModel.feedbackValue.first().blockingGet().getOrNull())
        // The filter keeps only this rental's entries, and the list must hold exactly one GOOD.
        assertEquals(listOf(SendReturnFeedbackParams.FeedbackType.GOOD), Screens.backend().returnFeedbacks.filter { it.reservationId == "rental-1" }.map { it.type })
        assertTrue(activity.viewModel.finishedFeedbackNudge.first().blockingGet())
    }

    @Test
    fun aRejectionOnlyClosesTheNudgeAndLeavesTheFeedbackToAsk() {
        val (activity, sheet) = nudge()
        sheet.requireView().findViewById<android.view.View>(R.id.button_rejection).performClick()
        assertTrue(Screens.idleUntil { !sheet.isAdded })
        // After a rejection nothing is recorded as given, the state stays REQUIRED, and the nudge
        // still counts as finished.
        assertTrue(activity.viewModel.feedbackValue.first().blockingGet().isEmpty)
        assertEquals(ReturnCompletionViewModel.FeedbackState.REQUIRED, activity.viewModel.feedbackState.first().blockingGet().getOrNull())
        assertTrue(activity.viewModel.finishedFeedbackNudge.first().blockingGet())
    }
}

