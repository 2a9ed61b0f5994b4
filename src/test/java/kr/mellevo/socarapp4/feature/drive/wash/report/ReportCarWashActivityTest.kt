/*
 * Tests the wash report screen: it opens from its start args, and a full automatic-wash flow runs
 * from the add tile through the report camera and the certification confirm to the backend upload
 * and the completion notice. The camera's result is handed back by hand with receiveResult, since
 * Robolectric does not deliver activity results on its own. Photos reach the backend through
 * WorkManager, so the process name is set before the screen starts.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import android.Manifest
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kr.mellevo.protocol.server.CarWashState
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReportCarWashActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(ReportCarWashActivity::class.java, ReportCarWashActivity.StartArgs("rental-1", ReportCarWashActivity.WashType.AUTO)))
        // Any text on the screen means the layout has been bound; the screen must not close itself
        // on opening.
        assertTrue(Screens.idleUntil { Screens.texts(activity).isNotEmpty() })
        assertFalse(activity.isFinishing)
    }

    // The loading dialog may be the latest while the call runs: only an alert counts.
    private fun latestAlert() = ShadowDialog.getLatestDialog() as? AlertDialog

    @Test
    fun aWashPhotoTakenByTheCameraIsSentForCertification() {
        val backend = Screens.backend()
        backend.addMember("washer@example.com", "pw", "Washer")
        Screens.signIn(backend, "washer@example.com")
        // WorkManager, which sends the photos, runs work only in the app's own process.
        Screens.app.applicationInfo.processName = Screens.app.packageName
        ShadowApplication.setProcessName(Screens.app.packageName)
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // As CarWashActivity's automatic wash button opens it.
        val screen = Screens.start(Screens.startIntent(ReportCarWashActivity::class.java, ReportCarWashActivity.StartArgs("rental-w", ReportCarWashActivity.WashType.AUTO))) as ReportCarWashActivity
        val list = screen.binding.listCarWashPictures
        // At first only the add tile is listed, and with no photo, certification cannot be asked
        // for.
        assertTrue(Screens.idleUntil { list.childCount == 1 })
        assertFalse(screen.binding.buttonRequestWashCertify.isEnabled)

        list.getChildAt(0).performClick()
        val camera = Screens.follow(screen, ReportCarCameraActivity::class.java) as ReportCarCameraActivity
        camera.binding.buttonTakePhoto.performClick()
        // The counter text "1/5" shows that one photo was taken; confirm is clicked only then.
        assertTrue(Screens.idleUntil { "1/5" in Screens.texts(camera) })
        camera.binding.buttonConfirm.performClick()
        assertTrue(Screens.idleUntil { camera.isFinishing })
        // Passes the camera's result code and intent back to the report screen as the result of
        // the request that started the camera.
        shadowOf(screen).receiveResult(camera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        // The photo is listed before the add tile, and certification can be asked for.
        assertTrue(Screens.idleUntil { list.adapter?.itemCount == 2 && screen.binding.buttonRequestWashCertify.isEnabled })

        screen.binding.buttonRequestWashCertify.performClick()
        assertTrue(Screens.idleUntil { latestAlert()?.isShowing == true })
        latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits up to 40 seconds, since the photo goes through upload work before the wash is
        // reported.
        assertTrue(Screens.idleUntil(40_000) { backend.reportedCarWashPhotos["rental-w"] != null })
        val sent = backend.reportedCarWashPhotos.getValue("rental-w").single()
        // Exactly one photo is reported, in the WAIT state, with a URL ending in one of the
        // uploaded file keys.
        assertEquals(CarWashState.WAIT, sent.state)
        assertTrue(backend.uploadedPhotos.any { sent.url.endsWith(it) })
        // The completion notice shows; closing it closes the report.
        val notice = screen.getString(R.string.alert_carwash_complete_notice)
        assertTrue(Screens.idleUntil { latestAlert()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == notice })
        latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { screen.isFinishing })
    }
}
