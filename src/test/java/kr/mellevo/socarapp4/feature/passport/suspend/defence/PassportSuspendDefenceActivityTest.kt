package kr.mellevo.socarapp4.feature.passport.suspend.defence

import android.os.Looper
import android.view.View
import java.time.Duration
import kr.mellevo.protocol.server.subscription.SubscriptionProductBenefitView
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassportSuspendDefenceActivityTest {

    @Test
    fun remindsOfTheBenefitsThenGoesOnToSuspend() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Yoon")
        val passport = SubscriptionView(subscriptionId = "sub-7", productPrice = 9900, earnedCreditAmount = 3000,
            usedCouponDiscountAmount = 0, state = SubscriptionState.SUBSCRIBED, refundable = false)
        backend.passports[account.member.id] = passport
        backend.passportBenefits += SubscriptionProductBenefitView("Free delivery", listOf("Delivery is free on every rental"))
        Screens.signIn(backend, account.member.userId)

        // MyPassportInfoActivity's start.
        val activity = Screens.start(Screens.startIntent(PassportSuspendDefenceActivity::class.java,
            PassportSuspendDefenceActivity.StartArgs(passport.subscriptionId, passport, isTrial = false)))
        assertTrue(Screens.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            "Free delivery" in Screens.texts(activity)
        })

        activity.findViewById<View>(R.id.button_membership_suspend)!!.performClick()
        assertTrue(Screens.follow(activity, PassportSuspendActivity::class.java) is PassportSuspendActivity)
    }
}
