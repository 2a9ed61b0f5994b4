package kr.mellevo.socarapp4.feature.account

import android.content.Intent
import android.view.View
import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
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
}
