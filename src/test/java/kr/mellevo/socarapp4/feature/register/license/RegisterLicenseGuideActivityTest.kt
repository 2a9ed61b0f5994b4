/*
 * Tests of what the licence guide's register button does, depending on the member's billing state.
 * open() adds a member with the given state, starts the guide, signs in through its view model and
 * taps register. Without a registered card, an alert asks the member to register one first. With a
 * card and the camera permission granted, the confirm screen opens. The backend is kept in a
 * lateinit field that open() sets.
 */
package kr.mellevo.socarapp4.feature.register.license

import android.Manifest
import android.view.View
import androidx.appcompat.app.AlertDialog
import kr.mellevo.protocol.server.billing.BillingState
import kr.mellevo.socarapp4.feature.register.RegisterLicenseGuideArgs
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideActivity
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
class RegisterLicenseGuideActivityTest {
    private lateinit var backend: server.LocalBackend

    private fun open(billing: BillingState): RegisterLicenseGuideActivity {
        backend = Screens.backend()
        // The billing state is set before sign-in, so the guide reads it.
        backend.addMember("licence@example.com", "pw", "Driver").let { it.usable = it.usable.copy(billingState = billing) }
        val activity = Screens.start(RegisterLicenseGuideArgs().buildIntent(Screens.app, Screens.bundler)) as RegisterLicenseGuideActivity
        activity.viewModel.userController.requestSignIn("licence@example.com", "pw").blockingGet()
        // The tap comes after the blocking sign-in has completed.
        activity.findViewById<View>(R.id.register_button)!!.performClick()
        return activity
    }

    @Test
    fun withoutACardTheMemberIsAskedToRegisterOneFirst() {
        val activity = open(BillingState.NOT_REGISTERED)
        // The alert, wherever the screen's loading dialog stands among the dialogs shown.
        assertTrue(Screens.idleUntil { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } })
        // last picks the most recent alert that is showing.
        val dialog = ShadowDialog.getShownDialogs().last { it is AlertDialog && it.isShowing }
        val message = (dialog as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text
        // The message is compared with the app's own string resource.
        assertEquals(activity.getString(R.string.request_creditcard_alert_text), message.toString())
    }

    @Test
    fun withACardAndTheCameraTheConfirmScreenOpens() {
        // The permission is granted before open(), because the register tap happens inside it.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        val activity = open(BillingState.REGISTERED)
        assertTrue(Screens.follow(activity, RegisterLicenseConfirmActivity::class.java) is RegisterLicenseConfirmActivity)
    }
}
