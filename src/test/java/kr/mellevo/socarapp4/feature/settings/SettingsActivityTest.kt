/*
 * Tests of the settings screen for signed-in members. The first test opens settings through the
 * settings deep link, checks the member's address and the credit and subscription calls, and signs
 * out. It then checks that the session is gone on the server and that the restart intent from
 * ProcessRestart opens Main as a visitor. The second test runs three members in turn, one per
 * passport state, and sends a real touch to the passport row. Members whose passport is SUBSCRIBED
 * or RENEWAL_SUSPENDED must be sent to MyPassportInfoActivity, and a member with no passport to
 * WelroLioActivity.
 */
package kr.mellevo.socarapp4.feature.settings

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.feature.main.MainActivity
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun settingsShowsTheSignedInMemberAndSignsOut() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")

        // DeepLinkRoutes' settings leaf: ActivityClassComposer(SettingsActivity).
        val settings = Screens.start(Intent(Screens.app, SettingsActivity::class.java).setData(Uri.parse("mellevo://settings")))
        assertTrue(Screens.idleUntil { "driver@example.com" in Screens.texts(settings) })
        // Opening settings fetches both the credit balance and the subscription state.
        assertTrue(backend.served.containsAll(listOf("POST v4/GetCreditBalance", "POST v4/GetSubscriptionState")))

        // Sign-out ends the session on the server and starts the app anew.
        settings.findViewById<View>(R.id.button_sign_out)!!.performClick()
        // await gives the intent that starts the app anew, which is started below.
        val restart = ProcessRestart.await()
        assertTrue("POST v4/SignOut" in backend.served)
        // Sign-out leaves no session on the server.
        assertTrue(backend.sessions.isEmpty())

        // The account left the device with the session, so the app starts anew as a visitor on Main.
        backend.served.clear()
        assertTrue(Screens.follow(Screens.start(restart!!), MainActivity::class.java) is MainActivity)
        assertTrue("GET v4/Visitor/SignIn" in backend.served)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun thePassportRowOpensPassportInfoForAMemberWithASubscribedOrSuspendedPassportAndTheGuideForOneWithout() {
        val backend = Screens.backend()
        // Each pair gives a passport state and the screen the row must open; null means the member
        // has no passport.
        for ((state, opens) in listOf(SubscriptionState.SUBSCRIBED to MyPassportInfoActivity::class.java,
            SubscriptionState.RENEWAL_SUSPENDED to MyPassportInfoActivity::class.java, null to WelroLioActivity::class.java)) {
            // A new member is made per case, its user id built from the state, so the cases do not
            // share a passport or session.
            val account = backend.addMember("pass-$state@example.com", "pw", "Yoon")
            if (state != null) backend.passports[account.member.id] = SubscriptionView(subscriptionId = "sub-$state", productPrice = 9900,
                earnedCreditAmount = 0, usedCouponDiscountAmount = 0, state = state, refundable = false)
            Screens.signIn(backend, account.member.userId)
            val settings = Screens.start(Intent(Screens.app, SettingsActivity::class.java))
            assertTrue(Screens.idleUntil(30_000) { "POST v4/GetSubscriptionState" in backend.served })
            // The list is cleared, so the next case waits for its own subscription call.
            backend.served.clear()

            val row = settings.findViewById<View>(R.id.button_pass_subscription_setting)!!
            // getGlobalVisibleRect returns true only if part of the row is on screen, and the
            // touch goes to the centre of that part.
            val at = Rect().also { assertTrue(row.getGlobalVisibleRect(it)) }
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // A down and then an up at the same point, sharing the down time t, form a tap
                // that goes through the screen's touch handling rather than performClick.
                settings.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
            }
            var next: Intent? = null
            assertTrue(Screens.idleUntil(30_000) { shadowOf(Screens.app).nextStartedActivity?.also { next = it } != null })
            // The state given as the message names the case that opened the wrong screen.
            assertEquals("$state", opens.name, next?.component?.className)
        }
        backend.sessions.clear() // the class's other test counts the sessions left after its sign-out
    }
}
