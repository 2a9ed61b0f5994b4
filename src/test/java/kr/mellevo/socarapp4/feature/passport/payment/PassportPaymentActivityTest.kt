/*
 * Tests of the passport purchase screen against the local backend. member() adds a member and the
 * "prod-1" product and signs in. purchase() waits for the product name, ticks select-all, confirms
 * and accepts the alert. purchaseIsRefusedUnpaid() also checks that the CreateSubscription call is
 * answered with the payment refusal and that no passport is stored. The screen is reached either
 * through its StartArgs or through a deep link handled by LaunchActivity. The last test sets
 * backend.passportPaid so the purchase succeeds, then opens settings to check that re-reading the
 * subscription state keeps the stored subscription id.
 */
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
import kr.mellevo.protocol.server.subscription.isSubscribing
import kr.mellevo.socarapp4.feature.launch.LaunchActivity
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PassportPaymentActivityTest {

    /**
     * Returns the member id, which later checks look up in backend.passports.
     */
    private fun member(): String {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Yoon")
        // The product id "prod-1" must match both the StartArgs and the link's productId query,
        // and its name is the text that purchase() waits for.
        backend.passportProducts["prod-1"] = SubscriptionProductView("prod-1", "Monthly passport", "", 9900, "", 0)
        Screens.signIn(backend, "pass@example.com")
        return account.member.id
    }

    /** Shows the product, and agrees to and confirms its purchase. */
    private fun purchase(activity: Activity) {
        // Waiting for the product name before any tap makes sure the controls are bound.
        assertTrue(Screens.idleUntil { "Monthly passport" in Screens.texts(activity) })
        activity.findViewById<View>(R.id.check_button_all_select)!!.performClick()
        activity.findViewById<View>(R.id.button_payment_confirm)!!.performClick()
        // The confirm tap shows an AlertDialog, and its positive button sends the purchase.
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Shows the product, and its purchase, agreed and confirmed, is refused unpaid. */
    private fun purchaseIsRefusedUnpaid(activity: Activity, memberId: String) {
        val backend = Screens.backend()
        purchase(activity)
        // The refusal's message reaches the member (ReleaseErrorHandler: an alert 50 ms later off the main thread).
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "POST v4/CreateSubscription" in backend.served &&

            ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The payment was not made." } })
        // A refused purchase stores no passport for the member.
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
        // The link is aimed at LaunchActivity by class name, and Screens.follow must then reach
        // PassportPaymentActivity from there.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mellevo-v2://passport/payment?productId=prod-1"))
            .setClassName(Screens.app, LaunchActivity::class.java.name)
        purchaseIsRefusedUnpaid(Screens.follow(Screens.start(link), PassportPaymentActivity::class.java), memberId)
    }

    @Test
    fun aPaidPurchaseKeepsItsSubscriptionIdWhenTheStateIsReadAgain() {
        val memberId = member()
        val backend = Screens.backend()
        // The account preferences are read later for the stored subscription id and state.
        val account = Screens.app.accountPref.get()
        backend.passportPaid = true // the test's own payment; the stand-in answers unpaid otherwise
        // The finally block resets passportPaid even if the wait fails, so later purchases in the
        // test get the unpaid answer again.
        try {
            purchase(Screens.start(Screens.startIntent(PassportPaymentActivity::class.java, PassportPaymentActivity.StartArgs("prod-1"))))
            // This passes only when the backend has stored the passport and the app has saved a
            // subscription id.
            assertTrue(Screens.idleUntil { memberId in backend.passports && account.passportSubscriptionId.get().blockingGet().isDefined })
        } finally {
            backend.passportPaid = false
        }
        // The settings screen reads the subscription state again; the id bought stays stored with it.
        backend.served.clear()
        Screens.start(Intent(Screens.app, SettingsActivity::class.java))
        // A longer limit of 30_000 is given here. The wait needs the state call served and the
        // stored state to report subscribing.
        assertTrue(Screens.idleUntil(30_000) { "POST v4/GetSubscriptionState" in backend.served &&
            account.passportSubscriptionState.get().blockingGet().getOrNull()?.isSubscribing == true })
        // The id saved at purchase must still equal the backend's subscription id after the state
        // is read again.
        assertEquals(backend.passports.getValue(memberId).subscriptionId, account.passportSubscriptionId.get().blockingGet().getOrNull())
    }
}
