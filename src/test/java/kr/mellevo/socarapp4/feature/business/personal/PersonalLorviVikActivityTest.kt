/*
 * Checks the personal registration's done screen, started on the only screen, DONE, of a fresh
 * register context. The auto-send switch must come up checked, and confirm must open the personal
 * settings screen.
 */
package kr.mellevo.socarapp4.feature.business.personal

import android.view.View
import android.widget.CompoundButton
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import kr.mellevo.socarapp4.feature.business.personal.register.done.PersonalLorviVikActivity
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalLorviVikActivityTest {

    @Test
    fun theDoneScreenTurnsOnTheEmailAndOpensTheSettings() {
        val backend = Screens.backend()
        Screens.signIn(backend, backend.addMember("biz@example.com", "pw", "Han").member.userId)

        // RegisterContext.moveToNext's start of the last (DONE) screen.
        val args = RegisterContext.StartArgs(RegisterContext.create(RegisterContext.Screen.DONE).copy(current = 0))
        val activity = Screens.start(Screens.startIntent(PersonalLorviVikActivity::class.java, args))
        val switch = activity.findViewById<CompoundButton>(R.id.switch_auto_send_email)!!
        // Each check first advances the main looper by 100 ms, so delayed posts get to run until
        // the switch is checked.
        assertTrue(Screens.idleUntil { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); switch.isChecked })

        activity.findViewById<View>(R.id.button_confirm)!!.performClick()
        assertTrue(Screens.follow(activity, PersonalBusinessSettingActivity::class.java) is PersonalBusinessSettingActivity)
    }
}
