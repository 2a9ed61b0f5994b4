/*
 * Tests of the member's passport page against the fake backend. Each scenario stores a
 * SubscriptionView for the member in backend.passports, signs in, starts the page with a plain
 * intent and waits until the phone number ends one of its texts, a sign that the subscription has
 * loaded. The scenarios cover a refused payment retry that leaves the passport failed, cancel and
 * resubscribe from the menu, a member without a passport sent to the guide, a refund through its
 * sheet, a free trial switched from its all-benefits button, and the payment-fail banner.
 * backend.served records each request as "METHOD path", so tests can check which calls were or
 * were not made. tap() sends real touch events through a window, so a view outside the window or
 * hidden makes the test fail, where performClick would not.
 */
package kr.mellevo.socarapp4.feature.passport.info

import android.content.DialogInterface
import android.os.Looper
import java.time.Duration
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.server.subscription.SubscriptionOrderState
import kr.mellevo.protocol.server.subscription.SubscriptionPaymentSiteType
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyPassportInfoActivityTest {

    @Test
    fun showsThePassportAndARetriedPaymentStaysUnpaid() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Yoon", phoneNumber = "010-2222-3333")
        // The RENEWAL_PAYMENT_FAILED state is what gives the page its retry button.
        backend.passports[account.member.id] = SubscriptionView(subscriptionId = "sub-9", productPrice = 9900,
            earnedCreditAmount = 0, usedCouponDiscountAmount = 0, state = SubscriptionState.RENEWAL_PAYMENT_FAILED, refundable = false)
        Screens.signIn(backend, "pass@example.com")

        // The settings screen's PassportInfoNavigator start: the screen with no args.
        val activity = Screens.start(Intent(Screens.app, MyPassportInfoActivity::class.java))
        // endsWith is used because the number may be preceded by other text in the same view.
        assertTrue(Screens.idleUntil { Screens.texts(activity).any { it.endsWith("010-2222-3333") } })

        activity.findViewById<View>(R.id.button_payment_retry)!!.performClick()
        // The retry first asks for confirmation; only its positive button sends the payment.
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The refusal's message reaches the member (ReleaseErrorHandler: an alert 50 ms later off the main thread).
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "POST v4/PaySubscription" in backend.served &&

            ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The payment was not made." } })
        // The server refused the retry, so the stored state must still be the failed one.
        assertEquals(SubscriptionState.RENEWAL_PAYMENT_FAILED, backend.passports.getValue(account.member.id).state)
    }

    @Test
    fun cancelRequestLeadsToTheDefenceScreenAndAResubscribeShowsTheKeptMembership() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Yoon", phoneNumber = "010-2222-3333")
        // Three rounds on one member: cancelling from SUBSCRIBED with the update button, then
        // resubscribing from RENEWAL_SUSPENDED once with the same button and once with the
        // resubscribe container. Each round signs in again and starts a fresh page.
        for ((state, control) in listOf(SubscriptionState.SUBSCRIBED to R.id.button_update_subscribe,
                SubscriptionState.RENEWAL_SUSPENDED to R.id.button_update_subscribe, SubscriptionState.RENEWAL_SUSPENDED to R.id.container_resubscribe)) {
            backend.passports[account.member.id] = SubscriptionView(subscriptionId = "sub-9", productPrice = 9900,
                earnedCreditAmount = 0, usedCouponDiscountAmount = 0, state = state, refundable = false)
            Screens.signIn(backend, "pass@example.com")
            val activity = Screens.start(Intent(Screens.app, MyPassportInfoActivity::class.java))
            assertTrue(Screens.idleUntil { Screens.texts(activity).any { it.endsWith("010-2222-3333") } })
            // The button and the keep box are taken before the click so that the check after the
            // refresh reads the same views.
            val button = (activity as MyPassportInfoActivity).binding.containerPassportMenu.buttonUpdateSubscribe
            val keep = activity.findViewById<View>(R.id.container_resubscribe)
            activity.findViewById<View>(control)!!.performClick()
            if (state == SubscriptionState.SUBSCRIBED) {
                // Cancelling the renewal first shows what the member would give up; nothing is sent yet.
                Screens.idleUntil { shadowOf(Screens.app).peekNextStartedActivity() != null }
                assertEquals(PassportSuspendDefenceActivity::class.java.name, shadowOf(Screens.app).nextStartedActivity.component?.className)
                // No UpdateSubscriptionState request may have been served when only the defence
                // screen was opened.
                assertTrue("POST v4/UpdateSubscriptionState" !in backend.served)
            } else {
                // Both resubscribe controls must bring the stored state back to SUBSCRIBED.
                assertTrue(Screens.idleUntil { backend.passports.getValue(account.member.id).state == SubscriptionState.SUBSCRIBED })
                // The screen shows the kept membership without being left: its renewal can be cancelled, and no keep box.
                assertTrue(Screens.idleUntil { button.getText().toString() == activity.getString(R.string.passport_mypage_cancel_request_menu) && !keep.isShown })
            }
        }
    }

    @Test
    fun aMemberWithNoMembershipIsTakenToTheGuide() {
        val backend = Screens.backend()
        backend.addMember("guest@example.com", "pw", "Lee")
        Screens.signIn(backend, "guest@example.com")
        val activity = Screens.start(Intent(Screens.app, MyPassportInfoActivity::class.java))
        // With no passport stored, the page finishes and starts the guide instead.
        assertTrue(Screens.idleUntil { activity.isFinishing })
        // nextStartedActivity is null if nothing was started, which fails the comparison.
        assertEquals(WelroLioActivity::class.java.name, shadowOf(Screens.app).nextStartedActivity?.component?.className)
    }

    /** A finger's tap at the view's centre, DOWN and UP dispatched through its window, once scrolled into it. */
    private fun tap(v: View, dispatch: (MotionEvent) -> Boolean) {
        // With immediate set to true, the parents scroll without animation so the view is brought
        // into the window; the idle after it lets the scroll settle.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // getGlobalVisibleRect returns false when no part of the view is visible, so an off-window
        // view fails here rather than the tap missing it.
        val at = Rect().also { assertTrue(v.getGlobalVisibleRect(it)) }
        // Both events share one down time, and each has an event time 50 ms later.
        val t = SystemClock.uptimeMillis()
        // DOWN then UP at the same centre point makes a tap, which the view handles as a click.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            dispatch(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
    }

    /**
     * Fixing the screen at 360 by 640 dp, mdpi, makes it predictable whether the button fits in
     * the window.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun aPassportPaidInTheAppIsRefundedFromItsOwnButton() {
        val backend = Screens.backend()
        val account = backend.addMember("refund@example.com", "pw", "Yoon", phoneNumber = "010-2222-3333")
        // An APPROVED card for the member, whose name "Hana" is looked for on the page.
        val card = PaymentCard("card-hana", "Hana", "My Hana", state = PaymentCardState.APPROVED, stateMessage = "")
        account.paymentCards += card
        // A refundable passport paid on site type MELLEVO, as in RefundPopupBottomSheetTest.
        backend.passports[account.member.id] = SubscriptionView(subscriptionId = "sub-5", productPrice = 9900, earnedCreditAmount = 0,
            usedCouponDiscountAmount = 0, state = SubscriptionState.SUBSCRIBED, paymentSiteType = SubscriptionPaymentSiteType.MELLEVO, refundable = true)
        Screens.signIn(backend, "refund@example.com")
        val activity = Screens.start(Intent(Screens.app, MyPassportInfoActivity::class.java)) as MyPassportInfoActivity
        // The passport's card is shown, and with it the refund button.
        val refund = activity.binding.containerPassportPayment.buttonRefund
        // "Hana" may be part of a longer text, so substrings are matched.
        assertTrue(Screens.idleUntil { refund.isShown && Screens.texts(activity).any { "Hana" in it } })
        tap(refund, activity::dispatchTouchEvent)

        // The refund sheet asks with the price; its refund button refunds the passport.
        var sheet: RefundPopupBottomSheet? = null
        assertTrue(Screens.idleUntil {
            sheet = activity.supportFragmentManager.findFragmentByTag(RefundPopupBottomSheet.TAG) as? RefundPopupBottomSheet
            // A price of 9900 is shown with a grouping separator, as "9,900".
            sheet?.view?.findViewById<TextView>(R.id.refund_price)?.text?.contains("9,900") == true
        })
        // The sheet lives in its own dialog window, so its touches go through the dialog rather
        // than the activity.
        tap(sheet!!.requireView().findViewById(R.id.button_refund)) { sheet!!.requireDialog().dispatchTouchEvent(it) }
        assertTrue(Screens.idleUntil { backend.passports.getValue(account.member.id).state == SubscriptionState.SUBSCRIPTION_REFUNDED })
        // Once refunded, the page is expected to start the guide.
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).peekNextStartedActivity()?.component?.className == WelroLioActivity::class.java.name })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun aFreeTrialIsSwitchedFromItsAllBenefitsButton() {
        val backend = Screens.backend()
        val account = backend.addMember("trial@example.com", "pw", "Yoon", phoneNumber = "010-2222-3333")
        // A price of 0 together with the free-month promotion type stored for the member sets up
        // the trial.
        backend.passports[account.member.id] = SubscriptionView(subscriptionId = "sub-t", productPrice = 0, earnedCreditAmount = 0,
            usedCouponDiscountAmount = 0, state = SubscriptionState.SUBSCRIBED, refundable = false)
        backend.passportPromotionTypes[account.member.id] = PromotionType.PASSPORT_FREE_TRIAL_FOR_1_MONTH
        Screens.signIn(backend, "trial@example.com")
        val activity = Screens.start(Intent(Screens.app, MyPassportInfoActivity::class.java)) as MyPassportInfoActivity
        // The trial's benefit list ends with the all-benefits button, inside the window.
        var button: View? = null
        assertTrue(Screens.idleUntil { button = activity.findViewById(R.id.button_all_benefit); button?.isShown == true })
        tap(button!!, activity::dispatchTouchEvent)
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        // The alert's button sits in the alert's window, so the touch is dispatched through that
        // window's decor view.
        tap(alert.getButton(DialogInterface.BUTTON_POSITIVE)) { alert.window!!.decorView.dispatchTouchEvent(it) }
        // Switching removes the member's entry from backend.passports and finishes the page.
        assertTrue(Screens.idleUntil { account.member.id !in backend.passports && activity.isFinishing })
        assertEquals(WelroLioActivity::class.java.name, shadowOf(Screens.app).nextStartedActivity?.component?.className)
    }

    @Test
    fun thePaymentFailBannerShowsOnlyForAFailedPayment() {
        val backend = Screens.backend()
        // Two rounds, each with a new member whose email is built from the order state, so the two
        // passports stay apart.
        for (order in listOf(SubscriptionOrderState.COMPLETED, SubscriptionOrderState.PAYMENT_FAILED)) {
            val account = backend.addMember("fail-$order@example.com", "pw", "Yoon", phoneNumber = "010-2222-3333")
            backend.passports[account.member.id] = SubscriptionView(subscriptionId = "sub-$order", productPrice = 9900, earnedCreditAmount = 0,
                usedCouponDiscountAmount = 0, state = SubscriptionState.SUBSCRIBED, orderState = order, nextPaymentAt = Int64Value(1_800_000_000_000), refundable = false)
            Screens.signIn(backend, account.member.userId)
            val activity = Screens.start(Intent(Screens.app, MyPassportInfoActivity::class.java)) as MyPassportInfoActivity
            assertTrue(Screens.idleUntil { Screens.texts(activity).any { it.endsWith("010-2222-3333") } })
            // The order state is the failure message; the banner must be shown exactly when the
            // order is PAYMENT_FAILED, so a COMPLETED order expects false.
            assertEquals("$order", order == SubscriptionOrderState.PAYMENT_FAILED, activity.binding.containerPaymentFail.isShown)
        }
    }
}
