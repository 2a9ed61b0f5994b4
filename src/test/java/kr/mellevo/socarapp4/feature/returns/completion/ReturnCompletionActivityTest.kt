/*
 * Robolectric tests of the return completion screen. StartArgs hold an optional return result, an
 * optional club state and the list of club levels. Most tests first dismiss the feedback nudge
 * with its rejection button, then check the feedback card, the level-up text or the club gauge.
 * Before clicking, they wait for the sheet's view to exist and then pause 500 ms. Distances in the
 * return result are given in metres, while club totals and level bounds are in kilometres.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import android.view.View
import app.di.feedbacknudge.FeedbackNudgeBottomSheet
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.ReturnCarRentalResult
import kr.mellevo.protocol.server.SendReturnFeedbackParams
import kr.mellevo.protocol.server.club.ClubLevel
import kr.mellevo.protocol.server.club.MellevoClub
import kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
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
        // This is a fixed 2-second wait, because the condition never holds. It lets the screen's
        // delayed work run before the asserts.
        Screens.idleUntil(2000) { false }
        assertTrue(Screens.texts(activity).isNotEmpty())
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.button_return_feedback_bad)!!.performClick()
        // Screens.follow returns the activity that this one started, expected to be of the given
        // class.
        val feedback = Screens.follow(activity, ReturnFeedbackActivity::class.java)
        assertTrue(feedback is ReturnFeedbackActivity)
        assertFalse(feedback.isFinishing)
    }

    @Test
    fun aGoodRatingOnTheCardReachesTheServerAndTheDoneCardSaysSo() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Dana")
        // A signed-in member is needed because the done card's text is formatted with the member's
        // display name.
        Screens.signIn(backend, "driver@example.com")
        val result = ReturnCarRentalResult(drivingDistance = 42, carRental = CarRentalCompact("rental-2", createdAt = 0L))
        val args = ReturnCompletionActivity.StartArgs(result.asOptional(), Optional.none(), emptyList())
        val activity = Screens.start(Screens.startIntent(ReturnCompletionActivity::class.java, args)) as ReturnCompletionActivity
        // The nudge put off, the card asks for the rating.
        assertTrue(Screens.idleUntil { activity.supportFragmentManager.findFragmentByTag(FeedbackNudgeBottomSheet.TAG)?.view != null })
        val sheet = activity.supportFragmentManager.findFragmentByTag(FeedbackNudgeBottomSheet.TAG) as FeedbackNudgeBottomSheet
        Screens.idleUntil(500) { false }
        sheet.requireView().findViewById<View>(R.id.button_rejection).performClick()
        assertTrue(Screens.idleUntil { activity.binding.containerReturnFeedbackRequest.isShown })

        activity.findViewById<View>(R.id.button_return_feedback_good)!!.performClick()
        assertTrue(Screens.idleUntil { backend.returnFeedbacks.any { it.reservationId == "rental-2" } })
        // Exactly one GOOD entry must be recorded for rental-2.
        assertEquals(listOf(SendReturnFeedbackParams.FeedbackType.GOOD), backend.returnFeedbacks.filter { it.reservationId == "rental-2" }.map { it.type })
        assertTrue(Screens.idleUntil { !activity.binding.containerReturnFeedbackRequest.isShown })
        // The expected text is the finish string formatted with the name given to addMember.
        assertEquals(activity.getString(R.string.returnComplete_feedback_floatingCardText_finish, "Dana"), activity.binding.textReturnFeedbackComplete.text.toString())
        assertTrue(activity.binding.textReturnFeedbackComplete.isShown)
    }

    @Test
    fun aReturnThatMovesTheMemberUpALevelNamesTheLevelReached() {
        Screens.backend()
        // Per the comments below, Silver spans 0 to 100 km and Gold spans 100 to 300 km.
        val levels = listOf(ClubLevel("silver", "Silver", 0, Int32Value(100), "", false), ClubLevel("gold", "Gold", 100, Int32Value(300), "", false))
        // 120 km in all, 30 of them on this return: Silver before it, Gold after.
        val result = ReturnCarRentalResult(drivingDistance = 30_000, carRental = CarRentalCompact("rental-3", createdAt = 0L))
        // The club state is after the return: Gold with 120 km. Taking off this return's 30 km
        // gives 90 km, which is under Silver's 100 km bound, so the return crossed into Gold.
        val args = ReturnCompletionActivity.StartArgs(result.asOptional(), MellevoClub(levels[1], totalDistance = 120).asOptional(), levels)
        val activity = Screens.start(Screens.startIntent(ReturnCompletionActivity::class.java, args)) as ReturnCompletionActivity
        // The nudge put off, the level-up step runs.
        assertTrue(Screens.idleUntil { activity.supportFragmentManager.findFragmentByTag(FeedbackNudgeBottomSheet.TAG)?.view != null })
        val sheet = activity.supportFragmentManager.findFragmentByTag(FeedbackNudgeBottomSheet.TAG) as FeedbackNudgeBottomSheet
        Screens.idleUntil(500) { false }
        sheet.requireView().findViewById<View>(R.id.button_rejection).performClick()
        val levelUp = activity.getString(R.string.returnComplete_text_levelUp, "Gold")
        assertTrue(Screens.idleUntil { levelUp in Screens.texts(activity) })
    }

    @Test
    fun theClubGaugeEndsAtTheTotalDistanceAfterTheReturn() {
        Screens.backend()
        val levels = listOf(ClubLevel("silver", "Silver", 0, Int32Value(100), "", false), ClubLevel("gold", "Gold", 100, Int32Value(300), "", false))
        // 150 km in all, 30 of them on this return: Gold's 100-300 km gauge goes from 10% (120 km) to 25% (150 km).
        val result = ReturnCarRentalResult(drivingDistance = 30_000, carRental = CarRentalCompact("rental-4", createdAt = 0L))
        val args = ReturnCompletionActivity.StartArgs(result.asOptional(), MellevoClub(levels[1], totalDistance = 150).asOptional(), levels)
        val activity = Screens.start(Screens.startIntent(ReturnCompletionActivity::class.java, args)) as ReturnCompletionActivity
        assertTrue(Screens.idleUntil { activity.supportFragmentManager.findFragmentByTag(FeedbackNudgeBottomSheet.TAG)?.view != null })
        val sheet = activity.supportFragmentManager.findFragmentByTag(FeedbackNudgeBottomSheet.TAG) as FeedbackNudgeBottomSheet
        Screens.idleUntil(500) { false }
        sheet.requireView().findViewById<View>(R.id.button_rejection).performClick()
        val bar = activity.binding.progressbarReturnCompletionClubLevel
        // Gold's gauge spans 200 km, and (150 - 100) / 200 = 0.25. So the secondary progress must
        // equal max / 4, with integer division.
        assertTrue(Screens.idleUntil { bar.secondaryProgress == bar.max / 4 })
    }
}
