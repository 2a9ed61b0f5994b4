package kr.mellevo.socarapp4.feature.passport.disconnection

import android.view.View
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PassportDisconnectActivityTest {

    @Test
    fun showsTheConnectedNumberAndDisconnects() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Lee", phoneNumber = "010-9876-5432")
        backend.passportConnected += account.member.id
        Screens.signIn(backend, account.member.userId)

        // MyPassportInfoActivity's TadaDisconnectNavigator start.
        val activity = Screens.start(Screens.startIntent(PassportDisconnectActivity::class.java,
            PassportDisconnectActivity.StartArgs(account.member)))
        assertTrue(Screens.idleUntil { "010-9876-5432" in Screens.texts(activity) })

        activity.findViewById<View>(R.id.button_passport_disconnect)!!.performClick()
        assertTrue(Screens.idleUntil { ShadowToast.shownToastCount() > 0 })
        assertFalse(account.member.id in backend.passportConnected)
    }
}
