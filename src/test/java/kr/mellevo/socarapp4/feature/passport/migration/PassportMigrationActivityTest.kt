package kr.mellevo.socarapp4.feature.passport.migration

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import kr.mellevo.protocol.server.subscription.MigrationProductView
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PassportMigrationActivityTest {

    @Test
    fun showsTheMigrationAndItIsRefusedUnpaid() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Yoon")
        backend.passports[account.member.id] = SubscriptionView(subscriptionId = "sub-3", productPrice = 9900,
            earnedCreditAmount = 0, usedCouponDiscountAmount = 0, state = SubscriptionState.SUBSCRIBED, refundable = false)
        backend.passportMigrations["prod-2"] = MigrationProductView(information = listOf("The credit moves to the yearly passport"))
        Screens.signIn(backend, "pass@example.com")

        // PassportMigrationDeepLink's start.
        val activity = Screens.start(Screens.startIntent(PassportMigrationActivity::class.java, PassportMigrationActivity.StartArgs("prod-2")))
        assertTrue(Screens.idleUntil { "The credit moves to the yearly passport" in Screens.texts(activity) })

        activity.findViewById<View>(R.id.check_button_agree_all)!!.performClick()
        activity.findViewById<View>(R.id.button_migrate_confirm)!!.performClick()
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "POST v4/MigrateSubscription" in backend.served &&
            ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The payment was not made." } })
        assertEquals(9900, backend.passports.getValue(account.member.id).productPrice)
    }
}
