/*
 * Checks the corporate registration's done screen. A corporation profile bp-5 is put on the
 * signed-in member's account, and DorvaTecActivity is started on the context's DONE screen. Its
 * confirm button must then open CorpBusinessSettingActivity.
 */
package kr.mellevo.socarapp4.feature.business.corp.register

import android.view.View
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.corp.CorpCompactView
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DorvaTecActivityTest {

    @Test
    fun theDoneScreenOpensTheNewProfilesSettings() {
        val backend = Screens.backend()
        val account = backend.addMember("staff@example.com", "pw", "Lim")
        // The profile id bp-5 must match the profileId carried in the context's data below,
        // because that id is what the done screen hands on.
        account.businessProfiles += BusinessProfile(id = "bp-5", email = "lim@corp.example", autoSendEmail = true,
            type = BusinessProfile.Type.CORPORATION, corpCompactView = CorpCompactView("Acme Trading", "#112233"),
            memberName = "Lim", phone = "01000000000")
        Screens.signIn(backend, account.member.userId)

        // CorpRegisterContext's move to its DONE screen after the terms registered profile bp-5.
        val context = CorpRegisterContext.create(arrayOf(CorpRegisterContext.Screen.CORP_TERMS, CorpRegisterContext.Screen.DONE),
            CorpRegisterContext.Data(token = "invite-token", profileId = "bp-5")).copy(current = 1)
        val activity = Screens.start(Screens.startIntent(DorvaTecActivity::class.java, CorpRegisterContext.StartArgs(context)))
        activity.findViewById<View>(R.id.button_confirm)!!.performClick()
        // follow waits for the next started activity of the given class; the is-check fails if
        // none of that type appears.
        assertTrue(Screens.follow(activity, CorpBusinessSettingActivity::class.java) is CorpBusinessSettingActivity)
    }
}
