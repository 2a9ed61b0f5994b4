/*
 * Drives the passport disconnect screen: the member's id is placed among the backend's connected
 * passports before sign-in, and the screen starts with StartArgs carrying the member. After the
 * connected phone number appears, tapping disconnect must bring up the server's message naming the
 * number and remove the member from the connected set. Confirming that message finishes the
 * screen.
 */
package kr.mellevo.socarapp4.feature.passport.disconnection

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PassportDisconnectActivityTest {

    @Test
    fun showsTheConnectedNumberAndDisconnects() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Lee", phoneNumber = "010-9876-5432")
        // The member starts connected, so the disconnect has an entry to remove.
        backend.passportConnected += account.member.id
        Screens.signIn(backend, account.member.userId)

        // MyPassportInfoActivity's TadaDisconnectNavigator start.
        val activity = Screens.start(Screens.startIntent(PassportDisconnectActivity::class.java,
            PassportDisconnectActivity.StartArgs(account.member)))
        assertTrue(Screens.idleUntil { "010-9876-5432" in Screens.texts(activity) })

        activity.findViewById<View>(R.id.button_passport_disconnect)!!.performClick()
        // The server's message, whose confirm closes the screen.
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)
            ?.text?.toString() == "The passport is disconnected from 010-9876-5432." })
        // Checked once the message is up, by which time the server has handled the call.
        assertFalse(account.member.id in backend.passportConnected)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The finish follows the positive click asynchronously, so the test idles for it.
        assertTrue(Screens.idleUntil { activity.isFinishing })
    }
}
