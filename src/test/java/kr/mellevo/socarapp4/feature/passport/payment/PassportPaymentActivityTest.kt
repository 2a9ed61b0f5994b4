package kr.mellevo.socarapp4.feature.passport.payment

import android.content.DialogInterface
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kr.mellevo.protocol.server.subscription.SubscriptionProductView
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

    @Test
    fun showsTheProductAndItsPurchaseIsRefusedUnpaid() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Yoon")
        backend.passportProducts["prod-1"] = SubscriptionProductView("prod-1", "Monthly passport", "", 9900, "", 0)
        Screens.signIn(backend, "pass@example.com")

        // ShowSelectOptionBottomSheetHandler's start: the chosen product's StartArgs.
        val activity = Screens.start(Screens.startIntent(PassportPaymentActivity::class.java, PassportPaymentActivity.StartArgs("prod-1")))
        assertTrue(Screens.idleUntil { "Monthly passport" in Screens.texts(activity) })

        activity.findViewById<View>(R.id.check_button_all_select)!!.performClick()
        activity.findViewById<View>(R.id.button_payment_confirm)!!.performClick()
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The refusal's message reaches the member (ReleaseErrorHandler: an alert 50 ms later off the main thread).
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "POST v4/CreateSubscription" in backend.served &&

            ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The payment was not made." } })
        assertTrue(account.member.id !in backend.passports)
    }
}
