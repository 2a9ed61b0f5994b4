/*
 * Checks the personal profile settings screen, which is opened by a plain Intent with no
 * StartArgs. The profile it shows therefore comes from the signed-in account. The first test
 * expects the profile's email on screen and the update-email button to open EditEmailActivity. The
 * second checks that the interceptor, laid exactly over the switch, toggles auto-send off and then
 * on. Each toggle must show up in the backend as well as on the switch.
 */
package kr.mellevo.socarapp4.feature.business.personal

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalBusinessSettingActivityTest {

    @Test
    fun showsThePersonalProfileAndOpensItsEmailEditor() {
        val backend = Screens.backend()
        val account = backend.addMember("biz@example.com", "pw", "Han")
        account.businessProfiles += BusinessProfile(id = "bp-2", email = "han@work.example", autoSendEmail = true,
            type = BusinessProfile.Type.INDIVIDUAL, memberName = "Han", phone = "01022223333")
        Screens.signIn(backend, account.member.userId)

        // PersonalBusinessSchemeIntent's start for a member with a personal profile.
        val activity = Screens.start(Intent(Screens.app, PersonalBusinessSettingActivity::class.java))
        // The email only appears after the profile has loaded from the backend.
        assertTrue(Screens.idleUntil { "han@work.example" in Screens.texts(activity) })

        activity.findViewById<View>(R.id.button_update_email)!!.performClick()
        assertTrue(Screens.follow(activity, EditEmailActivity::class.java) is EditEmailActivity)
    }

    @Test
    fun tappingTheSwitchTurnsAutoSendOffAndOnOnTheServer() {
        val backend = Screens.backend()
        val account = backend.addMember("biz2@example.com", "pw", "Han")
        account.businessProfiles += BusinessProfile(id = "bp-3", email = "han@work.example", autoSendEmail = true,
            type = BusinessProfile.Type.INDIVIDUAL, memberName = "Han", phone = "01022223333")
        Screens.signIn(backend, account.member.userId)
        val activity = Screens.start(Intent(Screens.app, PersonalBusinessSettingActivity::class.java))
        val switch = activity.findViewById<CompoundButton>(R.id.switch_auto_send_email)!!
        // The profile starts with autoSendEmail = true, so the switch must come up checked before
        // anything is tapped.
        assertTrue(Screens.idleUntil { switch.isChecked })

        // The interceptor lies over the switch and takes its taps.
        val interceptor = activity.findViewById<View>(R.id.switch_interceptor)!!
        // Equal left, top, right and bottom prove that the interceptor covers the switch exactly.
        assertEquals(listOf(switch.left, switch.top, switch.right, switch.bottom), listOf(interceptor.left, interceptor.top, interceptor.right, interceptor.bottom))
        // Each tap is followed by a 350 ms wall-clock pause, so successive taps are apart in real
        // time and not only in looper time.
        fun tap() { interceptor.performClick(); Thread.sleep(350) }
        tap()
        // Both the backend flag and the switch must be off before the second tap, so the two
        // toggles cannot merge into one.
        assertTrue(Screens.idleUntil { !account.businessProfiles.single().autoSendEmail && !switch.isChecked })
        tap()
        assertTrue(Screens.idleUntil { account.businessProfiles.single().autoSendEmail && switch.isChecked })
    }
}
