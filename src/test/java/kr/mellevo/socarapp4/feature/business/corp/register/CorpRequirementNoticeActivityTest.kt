/*
 * Exercises the corporate requirements notice under Robolectric against the fake backend from
 * Screens. A helper signs a fresh member in and opens the notice with a register context whose
 * remaining screens are the corporate terms and then the done screen. One test checks that confirm
 * waits for the business-terms box and then hands over to CorpTermsActivity. The other checks how
 * back behaves: it leaves at once when nothing is ticked, but once the box is ticked it asks
 * through an AlertDialog and finishes only after the positive button.
 */
package kr.mellevo.socarapp4.feature.business.corp.register

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity
import kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CorpRequirementNoticeActivityTest {

    /**
     * Each call sets up a backend and a signed-in member again, so the second notice in the back
     * test is opened exactly like the first.
     */
    private fun notice(): Activity {
        val backend = Screens.backend()
        Screens.signIn(backend, backend.addMember("staff@example.com", "pw", "Lim").member.userId)

        // CorpRegisterSchemeIntent's start for a member who is not yet a corporate member.
        val args = CorpRegisterContext.StartArgs(CorpRegisterContext.create(
            screens = arrayOf(CorpRegisterContext.Screen.CORP_TERMS, CorpRegisterContext.Screen.DONE),
            data = CorpRegisterContext.Data(token = "invite-token")))
        return Screens.start(Screens.startIntent(CorpRequirementNoticeActivity::class.java, args))
    }

    @Test
    fun agreeingToTheTermsLeadsToTheCorporateTerms() {
        val activity = notice()
        val confirm = activity.findViewById<View>(R.id.button_confirm)!!
        // Confirm starts switched off, and only the business-terms tick below turns it on.
        assertTrue(Screens.idleUntil { !confirm.isEnabled })

        activity.findViewById<View>(R.id.check_business_terms_agree)!!.performClick()
        assertTrue(Screens.idleUntil { confirm.isEnabled })
        confirm.performClick()
        assertTrue(Screens.follow(activity, CorpTermsActivity::class.java) is CorpTermsActivity)
    }

    @Test
    fun backAsksBeforeDroppingTheAgreedTermsAndUncheckedLeavesAtOnce() {
        val unchecked = notice()
        (unchecked as CorpRequirementNoticeActivity).onBackPressedDispatcher.onBackPressed()
        // With nothing ticked there is nothing to lose, so back finishes without showing any
        // dialog.
        assertTrue(unchecked.isFinishing)
        assertEquals(null, ShadowDialog.getLatestDialog())

        val agreed = notice() as CorpRequirementNoticeActivity
        agreed.findViewById<View>(R.id.check_business_terms_agree)!!.performClick()
        // Waiting for confirm to turn on proves the tick has been taken in before back is pressed,
        // so the dialog path is the one exercised.
        assertTrue(Screens.idleUntil { agreed.findViewById<View>(R.id.button_confirm).isEnabled })
        agreed.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(agreed.isFinishing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { agreed.isFinishing })
        // Leaving through the dialog reports RESULT_CANCELED, so the caller sees no registration.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(agreed).resultCode)
    }
}
