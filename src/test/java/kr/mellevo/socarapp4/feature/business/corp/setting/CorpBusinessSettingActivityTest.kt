/*
 * Checks the corporate profile settings screen. The screen is started with StartArgs carrying
 * profile id bp-1, a corporation profile with auto-send email off. It must show the corporation's
 * name and email. A tap on the interceptor view must turn auto-send on in the backend first and
 * then on the on-screen switch.
 */
package kr.mellevo.socarapp4.feature.business.corp.setting

import android.view.View
import android.widget.CompoundButton
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.corp.CorpCompactView
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CorpBusinessSettingActivityTest {

    @Test
    fun showsTheProfileAndTurnsOnItsAutoSentEmail() {
        val backend = Screens.backend()
        val account = backend.addMember("corp@example.com", "pw", "Kim")
        account.businessProfiles += BusinessProfile(id = "bp-1", email = "kim@corp.example", autoSendEmail = false,
            type = BusinessProfile.Type.CORPORATION, corpCompactView = CorpCompactView("Acme Trading", "#112233"),
            memberName = "Kim", phone = "01000000000")
        Screens.signIn(backend, account.member.userId)

        // CorpBusinessActivity's start for a profile.
        val activity = Screens.start(Screens.startIntent(CorpBusinessSettingActivity::class.java, CorpBusinessSettingActivity.StartArgs("bp-1")))
        // containsAll waits until both the corporation name and the email are on screen, not just
        // one of them.
        assertTrue(Screens.idleUntil { Screens.texts(activity).containsAll(listOf("Acme Trading", "kim@corp.example")) })

        // The tap goes to the interceptor overlay rather than the switch itself.
        activity.findViewById<View>(R.id.switch_interceptor)!!.performClick()
        // The server-side flag is checked before the switch, so a switch that flipped only locally
        // would not pass.
        assertTrue(Screens.idleUntil { account.businessProfiles.single().autoSendEmail })
        assertTrue(Screens.idleUntil { activity.findViewById<CompoundButton>(R.id.switch_auto_send_email)!!.isChecked })
    }
}
