package kr.mellevo.socarapp4.feature.register.license

import android.Manifest
import android.content.Intent
import android.view.View
import kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraActivity
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterLicenseConfirmActivityTest {

    @Test
    fun theScanButtonOpensTheLicenceCamera() {
        val backend = Screens.backend()
        Screens.signIn(backend, backend.addMember("licence@example.com", "pw", "Driver").member.userId)
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)

        // RegisterLicenseGuideActivity's start, once the camera is allowed.
        val activity = Screens.start(Intent(Screens.app, RegisterLicenseConfirmActivity::class.java))
        activity.findViewById<View>(R.id.scan_button)!!.performClick()
        assertTrue(Screens.follow(activity, RegisterLicenseCameraActivity::class.java) is RegisterLicenseCameraActivity)
    }
}
