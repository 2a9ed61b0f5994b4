package kr.mellevo.socarapp4.feature.account

import android.content.Intent
import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import kr.mellevo.socarapp4.feature.account.terms.TermsActivity
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TermsActivityTest {

    @Test
    fun agreeingToAllTermsMovesOnToSignUp() {
        Screens.backend()
        // WelcomeActivity's SignUpAction: requestActivityForResult(TermsActivity).
        val terms = Screens.start(Intent(Screens.app, TermsActivity::class.java)) as TermsActivity
        val next = terms.binding.termsAgreeAllNextButton
        assertTrue(next.isShown && !next.isEnabled)

        terms.binding.allTermsAgreeCheckBox.performClick()
        assertTrue(Screens.idleUntil { next.isEnabled })
        next.performClick()
        var started: Intent? = null
        assertTrue(Screens.idleUntil { started = shadowOf(Screens.app).nextStartedActivity; started != null })
        assertEquals(SignUpActivity::class.java.name, started!!.component!!.className)
    }
}
