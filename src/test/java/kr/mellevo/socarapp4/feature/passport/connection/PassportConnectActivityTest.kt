/*
 * Drives the passport connect screen against the fake backend: a member with a phone number is
 * signed in, the server lists one passport benefit, and the screen starts with StartArgs carrying
 * the member and subscription id "sub-1". Once both the phone number and the benefit title are on
 * screen, tapping connect must produce an AlertDialog naming the number. The backend must also
 * record the member's id among connected passports.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import kr.mellevo.protocol.server.subscription.SubscriptionProductBenefitView
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PassportConnectActivityTest {

    @Test
    fun showsTheBenefitsAndConnectsThePassport() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Lee", phoneNumber = "010-1234-5678")
        // The benefit is added before the screen starts so that its first load includes it.
        backend.passportBenefits += SubscriptionProductBenefitView("Half-price weekdays", listOf("Every weekday rental at half price"))
        Screens.signIn(backend, account.member.userId)

        // MyPassportInfoActivity's TadaConnectNavigator start.
        val activity = Screens.start(Screens.startIntent(PassportConnectActivity::class.java,
            PassportConnectActivity.StartArgs(account.member, "sub-1")))
        assertTrue(Screens.idleUntil {
            // Advancing the main looper 20 ms per poll lets timed work run before the texts are
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Screens.texts(activity).containsAll(listOf("010-1234-5678", "Half-price weekdays"))
        })

        activity.findViewById<View>(R.id.button_passport_connect)!!.performClick()
        // Only an AlertDialog counts, so any other kind of dialog shown first does not satisfy the
        // wait.
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text
        assertEquals("The passport is connected to 010-1234-5678.", message.toString())
        // The backend's connected set shows that the call reached the server, beyond the dialog
        // text alone.
        assertTrue(account.member.id in backend.passportConnected)
    }
}
