/*
 * Tests of the screen that lists the passport's benefits before a suspension. Each test adds a
 * member, a subscribed passport and the "Free delivery" benefit, signs in, starts the screen with
 * the subscription id and passport, and waits for the benefit title. The tests check three things:
 * the suspend button leads on to PassportSuspendActivity; the credit and discount box shows
 * formatted amounts only when credit is positive; and the loading spinner shows while the backend
 * is held, then hides once the benefits load.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.format.toWon
import java.time.Duration
import kr.mellevo.protocol.server.subscription.SubscriptionProductBenefitView
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // Benefits are one list for the whole backend, not stored per member.
        backend.passportBenefits += SubscriptionProductBenefitView("Free delivery", listOf("Delivery is free on every rental"))
        Screens.signIn(backend, account.member.userId)

        // MyPassportInfoActivity's start.
        val activity = Screens.start(Screens.startIntent(PassportSuspendDefenceActivity::class.java,
            PassportSuspendDefenceActivity.StartArgs(passport.subscriptionId, passport, isTrial = false)))
        // Each poll moves the main looper 20 ms ahead, so delayed posts run before the text is
        // checked.
        assertTrue(Screens.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            "Free delivery" in Screens.texts(activity)
        })

        activity.findViewById<View>(R.id.button_membership_suspend)!!.performClick()
        // follow returns the activity started from this one, and the check confirms it is a
        // PassportSuspendActivity.
        assertTrue(Screens.follow(activity, PassportSuspendActivity::class.java) is PassportSuspendActivity)
    }

    @Test
    fun showsTheMembersCreditAndDiscountAndNoBoxWithoutThem() {
        val backend = Screens.backend()
        // The benefit is added once before the loop, and both members see it.
        backend.passportBenefits += SubscriptionProductBenefitView("Free delivery", listOf("Delivery is free on every rental"))
        // There are two cases. Credit 7400 with discount 2150 shows the box, and 0 with 0 hides
        // it. Each case has its own member "pass<credit>@example.com" and subscription
        // "sub-<credit>".
        for ((credit, discount) in listOf(7400 to 2150, 0 to 0)) {
            val account = backend.addMember("pass$credit@example.com", "pw", "Yoon")
            val passport = SubscriptionView(subscriptionId = "sub-$credit", productPrice = 9900, earnedCreditAmount = credit,
                usedCouponDiscountAmount = discount, state = SubscriptionState.SUBSCRIBED, refundable = false)
            backend.passports[account.member.id] = passport
            // The next member signs in before the next screen starts.
            Screens.signIn(backend, account.member.userId)
            val activity = Screens.start(Screens.startIntent(PassportSuspendDefenceActivity::class.java,
                PassportSuspendDefenceActivity.StartArgs(passport.subscriptionId, passport, isTrial = false)))
            assertTrue(Screens.idleUntil { "Free delivery" in Screens.texts(activity) })
            val box = activity.findViewById<View>(R.id.container_benefit)
            // The branch depends on credit alone, and the discount text is only checked when
            // credit is positive.
            if (credit > 0) {
                assertTrue(box.isShown)
                // The expected text is toWon of the raw amount, e.g. 7400.toWon() for the first
                // case.
                assertEquals(credit.toWon(), activity.findViewById<TextView>(R.id.text_passport_credit).text.toString())
                assertEquals(discount.toWon(), activity.findViewById<TextView>(R.id.text_passport_discount).text.toString())
            } else {
                // isShown is false when the box or any of its ancestors is not visible.
                assertFalse(box.isShown)
            }
        }
    }

    @Test
    fun theSpinnerShowsWhileTheBenefitsLoad() {
        val backend = Screens.backend()
        val account = backend.addMember("spin@example.com", "pw", "Yoon")
        val passport = SubscriptionView(subscriptionId = "sub-9", productPrice = 9900, earnedCreditAmount = 0,
            usedCouponDiscountAmount = 0, state = SubscriptionState.SUBSCRIBED, refundable = false)
        backend.passports[account.member.id] = passport
        backend.passportBenefits += SubscriptionProductBenefitView("Free delivery", listOf("Delivery is free on every rental"))
        Screens.signIn(backend, account.member.userId)
        // The stand-in answers no call while it is held, so the screen is still loading the benefits.
        val activity = synchronized(backend) {
            val screen = Screens.start(Screens.startIntent(PassportSuspendDefenceActivity::class.java,
                PassportSuspendDefenceActivity.StartArgs(passport.subscriptionId, passport, isTrial = false))) as PassportSuspendDefenceActivity
            // This is asserted while the lock is held, so the spinner is observed before any
            // benefits arrive.
            assertTrue(Screens.idleUntil { screen.binding.passportCommonLoading.loadingProgress.isShown })
            screen
        }
        // With the lock released the benefits load. The limit of 30_000 allows a long wait.
        assertTrue(Screens.idleUntil(30_000) { "Free delivery" in Screens.texts(activity) })
        // Once the benefits render, the spinner is no longer shown.
        assertFalse(activity.binding.passportCommonLoading.loadingProgress.isShown)
    }
}
