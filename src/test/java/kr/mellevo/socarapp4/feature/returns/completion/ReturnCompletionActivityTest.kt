package kr.mellevo.socarapp4.feature.returns.completion

import android.view.View
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.ReturnCarRentalResult
import kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturnCompletionActivityTest {

    @Test
    fun aBadRatingOpensTheFeedbackOfTheRental() {
        Screens.backend()
        // As ReturnCompletionNavigator composes it from the preview's return result.
        val result = ReturnCarRentalResult(drivingDistance = 42, carRental = CarRentalCompact("rental-1", createdAt = 0L))
        val args = ReturnCompletionActivity.StartArgs(result.asOptional(), Optional.none(), emptyList())
        val intent = Screens.startIntent(ReturnCompletionActivity::class.java, args)
        val activity = Screens.start(intent)
        Screens.idleUntil(2000) { false }
        assertTrue(Screens.texts(activity).isNotEmpty())
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.button_return_feedback_bad)!!.performClick()
        val feedback = Screens.follow(activity, ReturnFeedbackActivity::class.java)
        assertTrue(feedback is ReturnFeedbackActivity)
        assertFalse(feedback.isFinishing)
    }
}
