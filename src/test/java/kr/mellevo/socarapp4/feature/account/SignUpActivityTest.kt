package kr.mellevo.socarapp4.feature.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import kr.mellevo.protocol.server.MobileAuthenticationParams
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {

    @Test
    fun signUpWithoutIdentificationAsksForIt() {
        Screens.backend()
        // TermsActivity's move signal: requestActivityForResult(SignUpActivity).
        val signUp = Screens.start(Intent(Screens.app, SignUpActivity::class.java))
        assertTrue(signUp.findViewById<View>(R.id.edit_email)!!.isShown)

        // No identification result is stored yet, so the feasibility check sends the user to identification.
        var next: Intent? = null
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity; next != null })
        assertEquals(IdentificationActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aValidEmailShowsTheDeleteButtonWhileTypedAndTheValidIconOnceLeft() {
        Screens.backend()
        val signUp = Screens.start(Intent(Screens.app, SignUpActivity::class.java))
        signUp.findViewById<EditText>(R.id.edit_email).run { requestFocus(); setText("new@example.com") }
        assertTrue(Screens.idleUntil { signUp.findViewById<View>(R.id.delete_email).isShown })
        signUp.findViewById<EditText>(R.id.edit_password1st).requestFocus()
        assertTrue(Screens.idleUntil { signUp.findViewById<View>(R.id.valid_email).isShown && !signUp.findViewById<View>(R.id.delete_email).isShown })
    }

    @Test
    fun signUpWithAConfirmedIdentityMakesTheMemberAndRestartsSignedIn() {
        val backend = Screens.backend()
        val signUp = Screens.start(Intent(Screens.app, SignUpActivity::class.java)) as SignUpActivity
        var identification: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { identification = it } != null })
        // What identification leaves before it answers OK: the identity confirmed on the server, its result in the
        // app's signing preferences.
        backend.confirmedIdentities["key-1"] = MobileAuthenticationParams("1990-01-01", name = "Hong Gildong", phoneNumber = "01012345678")
        signUp.viewModel.signingPref.get().mobileAuthResult
            .setSingle(MobileVerificationResult("key-1", "01012345678", "Hong Gildong", System.currentTimeMillis() + 600_000)).blockingGet()
        shadowOf(signUp).receiveResult(identification, Activity.RESULT_OK, null)
        assertTrue(Screens.idleUntil { "POST v4/FindId" in backend.served })
        // Each field is judged when the user leaves it.
        for ((id, text) in listOf(R.id.edit_email to "new@example.com", R.id.edit_password1st to "secret12", R.id.edit_password2nd to "secret12")) {
            signUp.findViewById<EditText>(id).run { requestFocus(); setText(text) }
        }
        signUp.findViewById<EditText>(R.id.edit_referral).requestFocus()
        assertTrue(Screens.idleUntil { signUp.findViewById<View>(R.id.button_complete).isEnabled })
        signUp.findViewById<View>(R.id.button_complete).performClick()

        assertNotNull(ProcessRestart.await())
        assertEquals("Hong Gildong", backend.members.getValue("new@example.com").member.name)
        assertEquals("new@example.com", Screens.app.accountPref.get().member.get().blockingGet().getOrNull()?.userId)
    }
}
