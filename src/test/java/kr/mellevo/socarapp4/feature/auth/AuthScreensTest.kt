package kr.mellevo.socarapp4.feature.auth

import android.content.Intent
import android.view.View
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

    @Test
    fun smsCertificationAnswersTheNumberTheMessageCameFrom() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val controller = Robolectric.buildActivity(SmsCertificationActivity::class.java, Intent(Screens.app, SmsCertificationActivity::class.java)).setup()
        val screen = controller.get()
        screen.findViewById<View>(R.id.button_send_sms).performClick()
        // The SMS app opens addressed to the server's number, the request token as its text.
        var compose: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(screen).nextStartedActivity?.also { compose = it } != null })
        assertEquals(Intent.ACTION_SENDTO, compose!!.action)
        // Back from the SMS app, the check answers the number the message came from.
        backend.smsMoSenders[compose!!.getStringExtra("sms_body")!!] = "01012345678"
        controller.pause().resume()
        assertTrue(Screens.idleUntil { screen.isFinishing })
        assertEquals(SmsCertificationActivity.RequestCodes.PHONE_NUMBER, shadowOf(screen).resultCode)
    }
}
