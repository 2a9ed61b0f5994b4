package kr.mellevo.socarapp4.feature.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kr.mellevo.protocol.server.MobileAuthenticationParams
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity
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
class SignInActivityTest {

    @Test
    fun signInWithIdAndPasswordRestartsTheAppSignedIn() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        // WelcomeActivity's SignInAction opens SignInActivity; a signed-in app starts anew from its launcher screen.
        val restart = ProcessRestart.signIn("driver@example.com", "secret-1")
        assertTrue(backend.served.toString(), "POST v4/SignIn" in backend.served)
        assertEquals(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!.component, restart!!.component)
    }

    @Test
    fun findingTheAccountOfAPhoneWithNoneShowsTheNotFoundDialogAndReportsIt() {
        val backend = Screens.backend()
        backend.confirmedIdentities["key-1"] = MobileAuthenticationParams("1990-01-01", name = "Nobody", phoneNumber = "01099998888")
        val screen = Screens.start(Intent(Screens.app, SignInActivity::class.java)) as SignInActivity
        screen.viewModel.signingPref.get().mobileAuthResult
            .setSingle(MobileVerificationResult("key-1", "01099998888", "Nobody", System.currentTimeMillis() + 600_000)).blockingGet()
        fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog
        // 내 계정 조회: its notice opens identification, whose OK result runs the lookup.
        screen.binding.signInFindInfo.performClick()
        assertTrue(Screens.idleUntil { dialog()?.isShowing == true })
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null })
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)

        val notFound = screen.getString(R.string.alert_error_msg_not_matched_user_info)
        assertTrue(Screens.idleUntil { dialog()?.findViewById<TextView>(android.R.id.message)?.text == notFound })
        assertTrue(backend.served.toString(), "POST v4/FindId" in backend.served)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { screen.isFinishing })
        assertEquals(SignInActivity.MemberNotFoundError.MEMBER_NOT_FOUND, shadowOf(screen).resultCode)
    }
}
