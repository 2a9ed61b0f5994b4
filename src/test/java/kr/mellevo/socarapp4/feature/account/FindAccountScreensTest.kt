/*
 * Starts two account-recovery screens directly with their StartArgs against the test backend. The
 * account list must show at least one row for the ids it is given. The password reset, given a
 * stored phone verification that matches an identity the backend has confirmed, must change the
 * member's stored password. It must then show the confirmation and, once that dialog is closed,
 * finish with RESULT_OK.
 */
package kr.mellevo.socarapp4.feature.account

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import kr.mellevo.protocol.server.MobileAuthenticationParams
import kr.mellevo.protocol.server.MobileVerificationResult
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.server.MemberType
import kr.mellevo.protocol.server.UserIdAndMemberType
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity
import kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FindAccountScreensTest {

    @Test
    fun selectAccountListsTheFoundUserIds() {
        Screens.backend()
        // UserIdListHandler: the ids found for the verified phone number.
        val args = SelectAccountActivity.StartArgs(
            listOf(UserIdAndMemberType(MemberType.INDIVIDUAL, "driver@example.com", "")), "Driver")
        // One found id is enough for the list to become non-empty.
        val screen = Screens.start(Screens.startIntent(SelectAccountActivity::class.java, args))
        assertFalse(screen.isFinishing)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list fills after the screen starts, so the check polls, counting a missing adapter
        // as zero items.
        assertTrue(Screens.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun resetPasswordSetsTheNewPasswordOfTheIdentifiedMember() {
        val backend = Screens.backend()
        // The member's phone number must match the confirmed identity added next, so that the
        // reset can be tied to this member.
        backend.addMember("driver@example.com", "secret-1", "Driver", phoneNumber = "01012345678")
        // The key "key-1" links this confirmed identity to the verification result stored on the
        // screen below.
        backend.confirmedIdentities["key-1"] = MobileAuthenticationParams("1990-01-01", name = "Driver", phoneNumber = "01012345678")
        // LaunchResetPasswordAction / the settings' ResetPasswordNavigator, after identification.
        val args = ResetPasswordActivity.StartArgs("driver@example.com")
        val screen = Screens.start(Screens.startIntent(ResetPasswordActivity::class.java, args)) as ResetPasswordActivity
        assertTrue(Screens.texts(screen).any { "driver@example.com" in it })
        // This stands in place of the phone verification step: the key and number match the
        // backend's identity, the expiry is 600 000 ms (ten minutes) from now, and blockingGet
        // waits until the value is stored.
        screen.viewModel.signingPref.get().mobileAuthResult
            .setSingle(MobileVerificationResult("key-1", "01012345678", "Driver", System.currentTimeMillis() + 600_000)).blockingGet()
        screen.findViewById<EditText>(R.id.input_password).setText("secret12")
        screen.findViewById<EditText>(R.id.input_password_confirm).setText("secret12")
        // The screen enables the button only after it has taken in the text changes, so the test
        // waits for that before clicking.
        assertTrue(Screens.idleUntil { screen.binding.resetPasswordBtn.isEnabled })
        screen.binding.resetPasswordBtn.performClick()

        // The confirmation, once closed, hands OK back.
        val confirm = screen.getString(R.string.alert_noti_msg_password_reset_confirm)
        // The confirmation is found by comparing the latest dialog's message with the expected
        // string.
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == confirm })
        // The backend's stored password must now be the one entered on the screen.
        assertEquals("secret12", backend.members.getValue("driver@example.com").password)
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(Screens.idleUntil { screen.isFinishing })
        // OK is set only after the dialog is dismissed and the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
