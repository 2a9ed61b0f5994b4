/*
 * Tests of the driver licence form: opening the camera from the scan button, and registering a
 * licence read by the camera. scan() signs in a new member, grants the camera permission, opens
 * the form and follows it to the camera. It then sets ShadowVisionText.text so every recognized
 * picture reads the given lines, takes a photo, and hands the camera's result back to the form.
 * register() waits for the enabled button, taps it, and waits for the member's licence state to
 * become WAITING and for an alert to show. The shadow's text lives in a companion object, so all
 * tests in the class share it.
 */
package kr.mellevo.socarapp4.feature.register.license

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.ml.vision.text.FirebaseVisionText
import kr.mellevo.protocol.server.license.DriverLicenseState
import kr.mellevo.protocol.server.license.DriverLicenseType
import kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraActivity
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import server.LocalBackend

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RegisterLicenseConfirmActivityTest.ShadowVisionText::class])
class RegisterLicenseConfirmActivityTest {

    @Test
    fun theScanButtonOpensTheLicenceCamera() {
        val backend = Screens.backend()
        Screens.signIn(backend, backend.addMember("licence@example.com", "pw", "Driver").member.userId)
        // The permission is granted before the form starts, so the scan tap can reach the camera
        // screen.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)

        // RegisterLicenseGuideActivity's start, once the camera is allowed.
        val activity = Screens.start(Intent(Screens.app, RegisterLicenseConfirmActivity::class.java))
        activity.findViewById<View>(R.id.scan_button)!!.performClick()
        assertTrue(Screens.follow(activity, RegisterLicenseCameraActivity::class.java) is RegisterLicenseCameraActivity)
    }

    /**
     * These lines are appended to each scan. The assertions below expect 2019.05.06 as the issue
     * date and 2029.12.31 as the expiry.
     */
    private val lines = listOf("900101-1234567", "2020.01.02", "2029.12.31", "2019.05.06")

    /** Opens the form as the guide does; its camera shoots a licence that reads [licence], and the form gets the scan. */
    private fun scan(userId: String, licence: List<String>): Pair<LocalBackend.MemberAccount, RegisterLicenseConfirmActivity> {
        val backend = Screens.backend()
        // The new member is signed in before the form opens.
        val account = backend.addMember(userId, "pw", "Driver").also { Screens.signIn(backend, userId) }
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        val form = Screens.start(Intent(Screens.app, RegisterLicenseConfirmActivity::class.java)) as RegisterLicenseConfirmActivity
        val camera = Screens.follow(form, RegisterLicenseCameraActivity::class.java)
        // The text is set before the photo, so recognizing this shot returns these lines joined
        // with newlines.
        ShadowVisionText.text = licence.joinToString("\n")
        camera.findViewById<View>(R.id.take_photo_image_view)!!.performClick()
        // The camera finishes once it has a result to return.
        assertTrue(Screens.idleUntil { camera.isFinishing })
        // receiveResult hands the camera's request intent, result code and data to the form, as a
        // finished activity's result would be.
        shadowOf(form).receiveResult(camera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        return account to form
    }

    /** Registers once the form allows it (the terms ticked); the server's answer shows the success popup. */
    private fun register(account: LocalBackend.MemberAccount, form: RegisterLicenseConfirmActivity) {
        val button = form.findViewById<View>(R.id.register_button)!!
        // The button is only enabled once the form's conditions are met, such as the terms being
        // ticked.
        assertTrue(Screens.idleUntil { button.isEnabled })
        button.performClick()
        // The WAITING state shows that the backend received the registration.
        assertTrue(Screens.idleUntil { account.usable.licenseState == DriverLicenseState.WAITING })
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
    }

    @Test
    fun aScannedLicenceIsRegistered() {
        // The scan reads the heading, the class "2종 보통" and a number prefixed by the region "서울",
        // so nothing needs to be picked.
        val (account, form) = scan("scan@example.com", listOf("자동차운전면허증", "2종 보통", "서울 12-345678-90") + lines)
        form.findViewById<View>(R.id.terms)!!.performClick()
        register(account, form)
        val licence = account.driverLicense!!
        assertEquals(DriverLicenseType.CLASS_2_REGULAR, licence.licenseType)
        // Dotted dates from the scan are registered with dashes: 2019.05.06 becomes 2019-05-06 and
        // 2029.12.31 becomes 2029-12-31.
        assertEquals(listOf("서울 12-345678-90", "2019-05-06", "2029-12-31"), listOf(licence.licenseNumber, licence.issueDate, licence.expirationDate))
    }

    @Test
    fun classAndRegionPickedFromTheListsAreRegistered() {
        // A scan that read neither the class nor the region leaves Register off until both are picked.
        val (account, form) = scan("manual@example.com", listOf("12-345678-90") + lines)
        form.findViewById<View>(R.id.terms)!!.performClick()
        // A never-true condition lets 1_000 pass, so any enabling would have happened before the
        // check.
        Screens.idleUntil(1_000) { false }
        assertFalse(form.findViewById<View>(R.id.register_button)!!.isEnabled)

        // find searches depth first for a TextView whose text equals the given string.
        fun find(v: View?, text: String): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        fun pick(button: Int, text: String) {
            form.findViewById<View>(button)!!.performClick()
            var row: View? = null
            // The list opens in a dialog, and the wait searches its decor view until the row
            // appears.
            assertTrue(Screens.idleUntil { row = find(ShadowDialog.getLatestDialog()?.window?.decorView, text); row != null })
            row!!.performClick()
            // Real time passes here, not only the looper's clock, before the next pick.
            Thread.sleep(350)
        }
        pick(R.id.driving_license_class_selection_button, "1종 보통")
        pick(R.id.driving_license_local_selection_button, "부산")
        register(account, form)
        assertEquals(DriverLicenseType.CLASS_1_REGULAR, account.driverLicense!!.licenseType)
        // The picked region is joined to the scanned number with a space: "부산" plus
        // "12-345678-90".
        assertEquals("부산 12-345678-90", account.driverLicense!!.licenseNumber)
    }

    /** The cloud recognizer's model, which isn't here: it reads [text] in every picture. */
    @Implements(FirebaseVisionText::class)
    class ShadowVisionText {
        /**
         * The text starts empty, and scan() sets it before each photo.
         */
        companion object { var text = "" }

        @Implementation
        fun getText(): String = text
    }
}
