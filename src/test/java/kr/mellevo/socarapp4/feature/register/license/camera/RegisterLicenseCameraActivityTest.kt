/*
 * Checks, under Robolectric, that the licence camera screen shows its camera view when started
 * with a plain intent for a signed-in member, and that tapping cancel finishes it with
 * RESULT_CANCELED. The cancel tap is repeated inside the idle loop because one early click can be
 * lost before the screen listens to its clicks.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import android.app.Activity
import android.content.Intent
import android.view.View
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterLicenseCameraActivityTest {

    @Test
    fun showsTheCameraAndItsCancelReturnsNoLicense() {
        val backend = Screens.backend()
        backend.addMember("drive@example.com", "pw", "Jung")
        Screens.signIn(backend, "drive@example.com")

        // OpenLicenseCameraAction's start: the screen with no args, for a result.
        val activity = Screens.start(Intent(Screens.app, RegisterLicenseCameraActivity::class.java))
        assertTrue(activity.findViewById<View>(R.id.camera_view)!!.isShown)

        assertTrue(Screens.idleUntil {
            activity.findViewById<View>(R.id.cancel_text_view)!!.performClick() // again until the click stream is subscribed
            activity.isFinishing
        })
        // The code is read from the Robolectric shadow, which keeps the code the activity set
        // before finishing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
