package kr.mellevo.socarapp4.feature.passport.payment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kr.mellevo.protocol.server.subscription.SubscriptionProductView
import kr.mellevo.socarapp4.feature.launch.LaunchActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PassportPaymentActivityTest {

    private fun member(): String {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Yoon")
        backend.passportProducts["prod-1"] = SubscriptionProductView("prod-1", "Monthly passport", "", 9900, "", 0)
        Screens.signIn(backend, "pass@example.com")
        return account.member.id
    }

    /** Shows the product, and its purchase, agreed and confirmed, is refused unpaid. */
    private fun purchaseIsRefusedUnpaid(activity: Activity, memberId: String) {
        val backend = Screens.backend()
        assertTrue(Screens.idleUntil { "Monthly passport" in Screens.texts(activity) })
        activity.findViewById<View>(R.id.check_button_all_select)!!.performClick()
        activity.findViewById<View>(R.id.button_payment_confirm)!!.performClick()
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The refusal's message reaches the member (ReleaseErrorHandler: an alert 50 ms later off the main thread).
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "POST v4/CreateSubscription" in backend.served &&

            ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The payment was not made." } })
        assertTrue(memberId !in backend.passports)
    }

    @Test
    fun showsTheProductAndItsPurchaseIsRefusedUnpaid() {
        val memberId = member()
        // ShowSelectOptionBottomSheetHandler's start: the chosen product's StartArgs.
        purchaseIsRefusedUnpaid(Screens.start(Screens.startIntent(PassportPaymentActivity::class.java, PassportPaymentActivity.StartArgs("prod-1"))), memberId)
    }

    @Test
    fun fromItsLinkThePurchaseIsRefusedUnpaid() {
        val memberId = member()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mellevo-v2://passport/payment?productId=prod-1"))
            .setClassName(Screens.app, LaunchActivity::class.java.name)
        purchaseIsRefusedUnpaid(Screens.follow(Screens.start(link), PassportPaymentActivity::class.java), memberId)
    }
}
