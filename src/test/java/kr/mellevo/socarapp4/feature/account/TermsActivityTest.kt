/*
 * Robolectric tests of the terms screen. Ticking the all-terms box enables the next button, which
 * then starts sign-up. Ticking one term box and the SMS box also enables next, and pressing it
 * stores the chosen marketing channels in the signing preferences.
 */
package kr.mellevo.socarapp4.feature.account

import android.content.Intent
import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import kr.mellevo.socarapp4.feature.account.terms.TermsActivity
import kr.mellevo.socarapp4.pref.model.MarketingAgreement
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
        // Next shows from the start but is disabled until the terms are ticked.
        assertTrue(next.isShown && !next.isEnabled)

        terms.binding.allTermsAgreeCheckBox.performClick()
        // Ticking all is enough to enable next.
        assertTrue(Screens.idleUntil { next.isEnabled })
        next.performClick()
        var started: Intent? = null
        // Reading nextStartedActivity removes it from the queue, so it is assigned inside the
        // condition.
        assertTrue(Screens.idleUntil { started = shadowOf(Screens.app).nextStartedActivity; started != null })
        assertEquals(SignUpActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun theTickedMarketingChannelsAreStoredOnMovingNext() {
        Screens.backend()
        val terms = Screens.start(Intent(Screens.app, TermsActivity::class.java)) as TermsActivity
        terms.binding.termsAgreeMellevoCheckBox.performClick()
        terms.binding.smsCheckBox.performClick()
        // Waits for both effects of the two clicks: next enabled and the SMS box checked.
        assertTrue(Screens.idleUntil { terms.binding.termsAgreeAllNextButton.isEnabled && terms.binding.smsCheckBox.isChecked })
        terms.binding.termsAgreeAllNextButton.performClick()
        // The stored choice is read only after the next screen has been started.
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity != null })
        // SMS ticked, e-mail (dm) and push not.
        assertEquals(MarketingAgreement(sms = true, dm = false, push = false), terms.viewModel.prefs.get().signing.marketingAgreement.get().blockingGet())
    }
}
