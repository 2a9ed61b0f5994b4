/*
 * Drives the extra discount screen for a member signed in on the local backend. Each test builds a
 * start intent with the balance, the remaining payment and the discount type, starts the activity,
 * and waits with Screens.idleUntil for texts, dialogs or finishing before asserting. The credit
 * case ends on the activity's result code. The voucher case checks the over-balance dialog, the
 * capped input and the cash receipt request the backend served.
 */
package kr.mellevo.socarapp4.feature.discount.use

import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import android.view.View
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UseExtraDiscountActivityTest {

    @Test
    fun opensForTheCreditOfTheReservation() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        // As the reservation form opens it for its credit (CreditDiscountArgsProvider, UseExtraDiscountLauncher).
        val intent = Screens.startIntent(UseExtraDiscountActivity::class.java, UseExtraDiscountActivity.StartArgs(balance = 5000, remainingPayment = 41900, extraDiscountType = UseExtraDiscountViewModel.ExtraDiscountType.CREDIT))
        val activity = Screens.start(intent)
        // The credit the member may use is shown from the form's balance.
        assertTrue(Screens.idleUntil { Screens.texts(activity).any { it.endsWith("5,000 credits") } })
        // Using all of it and applying hands the credit back to the form.
        activity.findViewById<View>(R.id.button_set_max).performClick()
        // Waits two seconds on a condition that never holds, so idleUntil only lets the loopers
        // run before the tap; its false result is ignored.
        Screens.idleUntil(2_000) { false }
        activity.findViewById<View>(R.id.button_apply).performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        // The result code is compared with an ApplyMode constant rather than a standard Activity
        // result.
        assertEquals(UseExtraDiscountActivity.ApplyMode.APPLY_CREDIT, shadowOf(activity).resultCode)
    }

    @Test
    fun aUsageOverTheBalanceIsCutWithTheReasonAndAVoucherForTheExtraChargeAsksForACashReceiptMethod() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val intent = Screens.startIntent(UseExtraDiscountActivity::class.java, UseExtraDiscountActivity.StartArgs("v-1", 5000, 41900, UseExtraDiscountViewModel.ExtraDiscountType.VOUCHER))
        val activity = Screens.start(intent) as UseExtraDiscountActivity
        // Reads a view's text from the latest AlertDialog only while it is showing; a missing or
        // dismissed dialog gives null, so no wait can match stale text.
        fun shown(id: Int) = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text?.toString()
        Screens.idleUntil(1_000) { false }
        activity.binding.inputUsage.setText("7000")
        assertTrue(Screens.idleUntil { shown(android.R.id.message) == activity.getString(R.string.mellevo_credit_set_text_credit_set_use_over) })
        // 7000 is over the 5000 balance, so the input is reset to exactly the balance.
        assertEquals("5000", activity.binding.inputUsage.text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // The member has no cash receipt method: applying the voucher to the extra charge asks to register one.
        activity.findViewById<View>(R.id.button_apply).performClick()
        assertTrue(Screens.idleUntil { shown(androidx.appcompat.R.id.alertTitle) == activity.getString(R.string.use_extra_discount_alert_cash_receipt_title) })
        assertTrue("POST v4/ListCashReceiptIssueMethods" in backend.served)
    }
}
