/*
 * Walks the corporate terms step end to end. The fake backend holds one regulation, whose
 * agreement label links to a single rules term, and one invitation keyed invite-1 that yields
 * profile bp-8. CorpTermsActivity is started on the CORP_TERMS screen with that token. Ticking the
 * agreement and confirming must add exactly that profile to the account and move on to the done
 * screen. The done screen's confirm must then open the corporate settings showing the profile's
 * email.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.corp.CorpCompactView
import kr.mellevo.protocol.server.corp.CorpGroupRegulation
import kr.mellevo.protocol.server.corp.CorpGroupRegulationTerm
import kr.mellevo.protocol.server.corp.CorpGroupRegulationTerms
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CorpTermsActivityTest {

    @Test
    fun showsTheCorporationsTermsAndApprovesTheInvitation() {
        val backend = Screens.backend()
        val account = backend.addMember("staff@example.com", "pw", "Lim")
        // The agreement label set here is the exact text the test later waits for and taps.
        backend.corpRegulations += CorpGroupRegulation(terms = CorpGroupRegulationTerms("I agree to the corporate rental rules",
            listOf(CorpGroupRegulationTerm("Corporate rental rules", "https://example.com/rules"))))
        // The invitation key must equal the token in the context's data, which is how approval
        // finds the profile to add.
        backend.corpInvitations["invite-1"] = BusinessProfile(id = "bp-8", email = "lim@corp.example", autoSendEmail = true,
            type = BusinessProfile.Type.CORPORATION, corpCompactView = CorpCompactView("Acme Trading", "#112233"), memberName = "Lim", phone = "")
        Screens.signIn(backend, "staff@example.com")

        // CorpRegisterContext's move from the requirements notice to the terms, with the invitation's token.
        val context = CorpRegisterContext.create(arrayOf(CorpRegisterContext.Screen.CORP_TERMS, CorpRegisterContext.Screen.DONE),
            CorpRegisterContext.Data(token = "invite-1")).copy(current = 0)
        val activity = Screens.start(Screens.startIntent(CorpTermsActivity::class.java, CorpRegisterContext.StartArgs(context)))
        // The terms arrive from the backend, so the label only appears after loading.
        assertTrue(Screens.idleUntil { "I agree to the corporate rental rules" in Screens.texts(activity) })

        // Depth-first search of the view tree for a TextView whose whole text equals the given
        // string. It returns the first match in child order, or null when no view matches.
        fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        // The agreement row has no id to look up, so it is found by its visible label and clicked.
        find(activity.window.decorView, "I agree to the corporate rental rules")!!.performClick()
        activity.findViewById<View>(R.id.button_confirm)!!.performClick()
        val done = Screens.follow(activity, DorvaTecActivity::class.java)
        assertTrue(done is DorvaTecActivity)
        // single() fails if the approval added no profile or more than one, so this also checks
        // that nothing was duplicated.
        assertEquals("bp-8", account.businessProfiles.single().id)
        // The done screen opens the corporate settings of the profile the approval made.
        done.findViewById<View>(R.id.button_confirm)!!.performClick()
        val setting = Screens.follow(done, CorpBusinessSettingActivity::class.java)
        // The email only shows once the settings screen has loaded the bp-8 profile.
        assertTrue(setting is CorpBusinessSettingActivity && Screens.idleUntil { "lim@corp.example" in Screens.texts(setting) })
    }
}
