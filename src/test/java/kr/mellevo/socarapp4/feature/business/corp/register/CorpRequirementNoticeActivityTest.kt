package kr.mellevo.socarapp4.feature.business.corp.register

import android.view.View
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity
import kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CorpRequirementNoticeActivityTest {

    @Test
    fun agreeingToTheTermsLeadsToTheCorporateTerms() {
        val backend = Screens.backend()
        Screens.signIn(backend, backend.addMember("staff@example.com", "pw", "Lim").member.userId)

        // CorpRegisterSchemeIntent's start for a member who is not yet a corporate member.
        val args = CorpRegisterContext.StartArgs(CorpRegisterContext.create(
            screens = arrayOf(CorpRegisterContext.Screen.CORP_TERMS, CorpRegisterContext.Screen.DONE),
            data = CorpRegisterContext.Data(token = "invite-token")))
        val activity = Screens.start(Screens.startIntent(CorpRequirementNoticeActivity::class.java, args))
        val confirm = activity.findViewById<View>(R.id.button_confirm)!!
        assertTrue(Screens.idleUntil { !confirm.isEnabled })

        activity.findViewById<View>(R.id.check_business_terms_agree)!!.performClick()
        assertTrue(Screens.idleUntil { confirm.isEnabled })
        confirm.performClick()
        assertTrue(Screens.follow(activity, CorpTermsActivity::class.java) is CorpTermsActivity)
    }
}
