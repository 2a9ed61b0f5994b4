/*
 * Drives the reset password screen through three refused entries and reads the reason each time
 * from the dialog that appears. The checks run in order against one screen instance. Each call
 * waits out the button's throttle, fills both fields, taps the button, and returns the new
 * dialog's message after dismissing it.
 */
package kr.mellevo.socarapp4.feature.account

import android.widget.EditText
import android.widget.TextView
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

// ResetPasswordViewModel's rules: the two entries must match, then hold six characters with a digit and a letter.
@RunWith(RobolectricTestRunner::class)
class ResetPasswordRulesTest {

    /**
     * The helper returns the message text of the dialog the tap opens, and dismisses that dialog
     * so the next call starts with none showing.
     */
    private fun refusal(screen: ResetPasswordActivity, password: String, confirm: String): String {
        Screens.idleUntil(400) { false } // the button takes one tap in 300 ms (throttleUi)
        // The previous dialog is kept so the wait below ends only on a newly shown one; without
        // it, the last dismissed dialog could satisfy the check.
        val before = ShadowDialog.getLatestDialog()
        screen.findViewById<EditText>(R.id.input_password).setText(password)
        screen.findViewById<EditText>(R.id.input_password_confirm).setText(confirm)
        Screens.idleUntil { screen.binding.resetPasswordBtn.isEnabled }
        screen.binding.resetPasswordBtn.performClick()
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } })
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
            .also { ShadowDialog.getLatestDialog().dismiss() }
    }

    @Test
    fun aMismatchedOrWeakPasswordIsRefusedWithItsReason() {
        Screens.backend()
        val screen = Screens.start(Screens.startIntent(ResetPasswordActivity::class.java, ResetPasswordActivity.StartArgs("driver@example.com"))) as ResetPasswordActivity
        // The entries differ in their last digit, so the match rule refuses them before any
        // strength rule is checked.
        assertEquals(screen.getString(R.string.error_msg_password_discord), refusal(screen, "secret12", "secret13"))
        // Seven letters with no digit break the composition rule.
        assertEquals(screen.getString(R.string.error_msg_password_rule), refusal(screen, "abcdefg", "abcdefg"))
        // Seven digits with no letter are refused with the same rule message.
        assertEquals(screen.getString(R.string.error_msg_password_rule), refusal(screen, "1234567", "1234567"))
    }
}
