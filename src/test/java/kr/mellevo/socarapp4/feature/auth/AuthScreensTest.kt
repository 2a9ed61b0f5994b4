package kr.mellevo.socarapp4.feature.auth

import android.content.Intent
import android.view.View
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {

    @Test
    fun identificationAsksForNameAndPhone() {
        Screens.backend()
        // RootActivity's STATE_NEED_IDENTIFICATION request (and SignUp's identification request).
        val screen = Screens.start(Intent(Screens.app, IdentificationActivity::class.java))
        assertTrue(screen.findViewById<View>(R.id.edit_real_name)!!.isShown)
        assertTrue(screen.findViewById<View>(R.id.button_send_auth_code)!!.isShown)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun smsCertificationOffersToSendTheMessage() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        // RootActivity's STATE_NEED_SMSMO request.
        val screen = Screens.start(Intent(Screens.app, SmsCertificationActivity::class.java))
        assertTrue(screen.findViewById<View>(R.id.button_send_sms)!!.isShown)
        assertFalse(screen.isFinishing)
    }
}
