/*
 * Checks the refund sheet opened from the passport page: the member has a refundable SUBSCRIBED
 * passport at 9900 paid on site type MELLEVO. The page's refund button is clicked on each poll
 * until the sheet, found by TAG, shows the price; then the sheet's own refund button is clicked
 * and the stored passport must become SUBSCRIPTION_REFUNDED.
 */
package kr.mellevo.socarapp4.feature.passport.info

import android.content.Intent
import android.view.View
import android.widget.TextView
import kr.mellevo.protocol.server.subscription.SubscriptionPaymentSiteType
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.SubscriptionView
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefundPopupBottomSheetTest {

    @Test
    fun thePassportScreensRefundAsksWithThePriceAndRefunds() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Yoon")
        backend.passports[account.member.id] = SubscriptionView(subscriptionId = "sub-4", productPrice = 9900, earnedCreditAmount = 0,
            usedCouponDiscountAmount = 0, state = SubscriptionState.SUBSCRIBED, paymentSiteType = SubscriptionPaymentSiteType.MELLEVO, refundable = true)
        Screens.signIn(backend, "pass@example.com")

        // MyPassportInfoActivity's refund button (RefundConfirmHandler shows the sheet).
        val activity = Screens.start(Intent(Screens.app, MyPassportInfoActivity::class.java)) as MyPassportInfoActivity
        var sheet: RefundPopupBottomSheet? = null
        assertTrue(Screens.idleUntil {
            // !! fails the test if the page has no refund button.
            activity.findViewById<View>(R.id.button_refund)!!.performClick() // again until the subscription has loaded
            sheet = activity.supportFragmentManager.findFragmentByTag(RefundPopupBottomSheet.TAG) as? RefundPopupBottomSheet
            // 9900 is expected as "9,900", a substring of the price text.
            sheet?.view?.findViewById<TextView>(R.id.refund_price)?.text?.contains("9,900") == true
        })
        // The sheet's button shares the id button_refund with the page's button, so it is looked
        // up in the sheet's view.
        sheet!!.requireView().findViewById<View>(R.id.button_refund)!!.performClick()
        // The server's stored state is the proof the refund reached it.
        assertTrue(Screens.idleUntil { backend.passports.getValue(account.member.id).state == SubscriptionState.SUBSCRIPTION_REFUNDED })
    }
}
