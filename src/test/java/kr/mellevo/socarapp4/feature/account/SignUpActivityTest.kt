package kr.mellevo.socarapp4.feature.account

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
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
import org.robolectric.annotation.Config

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
    @Config(qualifiers = "w360dp-h640dp")
    fun aMalformedEmailAndDifferingPasswordsShowTheInvalidIconAndErrorLookUntilMended() {
        Screens.backend()
        val signUp = Screens.start(Intent(Screens.app, SignUpActivity::class.java))
        // Typed as a member types: the screen takes the text in before the next field is focused.
        fun type(id: Int, text: String) = signUp.findViewById<EditText>(id).run { requestFocus(); setText(text); Screens.idleUntil(300) { false } }
        // An icon shows with an image of nonzero size (onScreen: within the window, not scrolled away); a field is
        // marked when its foreground draws the error shape rather than the transparent rest state.
        fun icon(id: Int) = signUp.findViewById<ImageView>(id).run { isShown && drawable?.run { intrinsicWidth > 0 && intrinsicHeight > 0 } == true }
        fun onScreen(id: Int) = icon(id) && signUp.findViewById<View>(id).getGlobalVisibleRect(Rect())
        fun marked(id: Int) = signUp.findViewById<View>(id).foreground?.current.let { it != null && it !is ColorDrawable }
        for ((id, text) in listOf(R.id.edit_email to "new.example.com", R.id.edit_password1st to "secret12", R.id.edit_password2nd to "secret13")) type(id, text)
        signUp.findViewById<EditText>(R.id.edit_referral).requestFocus()
        assertTrue(Screens.idleUntil {
            onScreen(R.id.invalid_email) && onScreen(R.id.invalid_password2nd) && icon(R.id.valid_password1st) &&
                marked(R.id.edit_email) && marked(R.id.edit_password2nd) && !marked(R.id.edit_password1st)
        })

        for ((id, text) in listOf(R.id.edit_email to "new@example.com", R.id.edit_password2nd to "secret12")) type(id, text)
        signUp.findViewById<EditText>(R.id.edit_referral).requestFocus()
        assertTrue(Screens.idleUntil {
            icon(R.id.valid_email) && icon(R.id.valid_password2nd) &&
                !(icon(R.id.invalid_email) || icon(R.id.invalid_password2nd) || marked(R.id.edit_email) || marked(R.id.edit_password2nd))
        })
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
