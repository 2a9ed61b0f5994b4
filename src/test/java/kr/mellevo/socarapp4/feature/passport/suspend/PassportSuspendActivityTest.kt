/*
 * Tests that the suspend screen sends the suspension when its button is tapped. The screen is
 * started with the subscribed passport "sub-7". After the tap, the activity finishes with the
 * SUSPEND result code and the backend's passport becomes RENEWAL_SUSPENDED. The same
 * SubscriptionView instance is stored in the backend and passed in StartArgs.
 */
package kr.mellevo.socarapp4.feature.passport.suspend

import android.view.View
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.SubscriptionView
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassportSuspendActivityTest {

    @Test
    fun suspendsThePassportsRenewal() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Yoon")
        val passport = SubscriptionView(subscriptionId = "sub-7", productPrice = 9900, earnedCreditAmount = 0,
            usedCouponDiscountAmount = 0, state = SubscriptionState.SUBSCRIBED, refundable = false)
        backend.passports[account.member.id] = passport
        Screens.signIn(backend, account.member.userId)

        // PassportSuspendDefenceActivity's start.
        val activity = Screens.start(Screens.startIntent(PassportSuspendActivity::class.java,
            PassportSuspendActivity.StartArgs(passport, isTrial = false)))
        // Waiting for the screen's heading before tapping makes sure the button is bound.
        assertTrue(Screens.idleUntil { "멤버십을 중단하시겠어요?" in Screens.texts(activity) })

        activity.findViewById<View>(R.id.button_suspend_passport)!!.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        // The expected result code is SuspendAction.SUSPEND rather than RESULT_OK.
        assertEquals(PassportSuspendActivity.SuspendAction.SUSPEND, shadowOf(activity).resultCode)
        // The backend's copy changed state, so the suspend request reached it.
        assertEquals(SubscriptionState.RENEWAL_SUSPENDED, backend.passports.getValue(account.member.id).state)
    }
}
