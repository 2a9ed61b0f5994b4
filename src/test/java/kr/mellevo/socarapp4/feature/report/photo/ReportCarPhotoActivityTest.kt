/*
 * Tests the photo report screen for one rental and section group, with the reporting views served
 * from the local backend's carReportingViews map keyed by group. The cases cover listing a group's
 * parts and the spinner shown while the backend is held. They also cover the section tabs that
 * scroll the list and the full exterior flow: placeholder to camera, photo result handed back,
 * submit and its confirm dialog, the damage check, then an upload and a report stored under
 * EXTERNAL_GROUP with the REPORTED result code.
 */
package kr.mellevo.socarapp4.feature.report.photo

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import kr.mellevo.protocol.server.CarReportingView
import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.protocol.server.GetCarReportingViewResult
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import kr.mellevo.socarapp4.feature.report.check.VelneTiaActivity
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
class ReportCarPhotoActivityTest {

    @Test
    fun listsTheGroupsReportingView() {
        val backend = Screens.backend()
        // One part with an upload limit of 4; its name and the view's title should both appear
        // once the view is loaded.
        val views = listOf(kr.mellevo.protocol.server.CarReportingView("FRONT", "Front bumper", uploadImageCountLimit = 4))
        backend.carReportingViews[kr.mellevo.protocol.server.CarStateSectionGroup.EXTERNAL_GROUP] =
            kr.mellevo.protocol.server.GetCarReportingViewResult(views, title = "Outside of the car")
        val activity = Screens.start(Screens.startIntent(ReportCarPhotoActivity::class.java, ReportCarPhotoActivity.StartArgs("rental-1", kr.mellevo.protocol.server.CarStateSectionGroup.EXTERNAL_GROUP)))
        // The section group's reporting view is loaded and its parts listed.
        assertTrue(Screens.idleUntil { Screens.texts(activity).containsAll(listOf("Outside of the car", "Front bumper")) })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theSpinnerShowsWhileTheReportingViewLoads() {
        val backend = Screens.backend()
        backend.carReportingViews[CarStateSectionGroup.EXTERNAL_GROUP] =
            GetCarReportingViewResult(listOf(CarReportingView("FRONT", "Front bumper", uploadImageCountLimit = 4)), title = "Outside of the car")
        // The stand-in answers no call while it is held, so the screen is still loading the group's reporting view.
        val screen = synchronized(backend) {
            val screen = Screens.start(Screens.startIntent(ReportCarPhotoActivity::class.java, ReportCarPhotoActivity.StartArgs("rental-5", CarStateSectionGroup.EXTERNAL_GROUP))) as ReportCarPhotoActivity
            assertTrue(Screens.idleUntil { screen.binding.loadingProgress.isShown })
            screen
        }
        // Allows up to 30 seconds for the released load to list the part; the spinner must be gone
        // once it has.
        assertTrue(Screens.idleUntil(30_000) { "Front bumper" in Screens.texts(screen) })
        assertFalse(screen.binding.loadingProgress.isShown)
    }

    @Test
    fun theSectionTabsShowTheSectionsAndATabScrollsTheListToItsSection() {
        val backend = Screens.backend()
        backend.carReportingViews[CarStateSectionGroup.INTERNAL_GROUP] = GetCarReportingViewResult(listOf(CarReportingView("SEATS", "Front seats", uploadImageCountLimit = 2),
            CarReportingView("BACK", "Back seats", uploadImageCountLimit = 2), CarReportingView("TRUNK", "Trunk", uploadImageCountLimit = 1)), title = "Inside of the car")
        val screen = Screens.start(Screens.startIntent(ReportCarPhotoActivity::class.java, ReportCarPhotoActivity.StartArgs("rental-4", CarStateSectionGroup.INTERNAL_GROUP))) as ReportCarPhotoActivity
        val tabs = screen.binding.tabLayout
        // Three sections give three tabs, titled with each part's name in the order the group
        // lists them.
        assertTrue(Screens.idleUntil { tabs.tabCount == 3 })
        assertEquals(listOf("Front seats", "Back seats", "Trunk"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(tabs.isShown)

        val list = screen.binding.carPhotoList.layoutManager as LinearLayoutManager
        // Tapping the third tab scrolls so its section is the first visible item. Tapping the
        // second scrolls back to index 1 and selects that tab.
        tabs.getTabAt(2)!!.view.performClick()
        assertTrue(Screens.idleUntil { list.findFirstVisibleItemPosition() == 2 })
        tabs.getTabAt(1)!!.view.performClick()
        assertTrue(Screens.idleUntil { list.findFirstVisibleItemPosition() == 1 })
        assertEquals(1, tabs.selectedTabPosition)
    }

    /** Hands [from]'s result back to [to], as the system does when [from] finishes. */
    private fun back(from: Activity, to: Activity) {
        // Waits for the finish first, since the result code and intent are final only once the
        // child has finished.
        assertTrue(Screens.idleUntil { from.isFinishing })
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    @Test
    fun exteriorPhotosTakenByTheCameraAreSentAfterTheDamageCheck() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "pw", "Driver")
        Screens.signIn(backend, "driver@example.com")
        // WorkManager, which sends the photos, runs work only in the app's own process.
        Screens.app.applicationInfo.processName = Screens.app.packageName
        ShadowApplication.setProcessName(Screens.app.packageName)
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        backend.carReportingViews[CarStateSectionGroup.EXTERNAL_GROUP] =
            GetCarReportingViewResult(listOf(CarReportingView("FRONT", "Front bumper", uploadImageCountLimit = 1)), title = "Outside of the car")
        // As ReportCarActivity's exterior button opens it.
        val screen = Screens.start(Screens.startIntent(ReportCarPhotoActivity::class.java, ReportCarPhotoActivity.StartArgs("rental-3", CarStateSectionGroup.EXTERNAL_GROUP)))
        assertTrue(Screens.idleUntil { "Front bumper" in Screens.texts(screen) })

        // The part's placeholder opens the camera for that part.
        screen.findViewById<View>(R.id.placeholder).performClick()
        val camera = Screens.follow(screen, ReportCarCameraActivity::class.java) as ReportCarCameraActivity
        camera.binding.buttonTakePhoto.performClick()
        assertTrue(Screens.idleUntil { "1/1" in Screens.texts(camera) })
        camera.binding.buttonConfirm.performClick()
        // Confirm finishes the camera, and its photo result is handed back so that the screen
        // enables submit.
        back(camera, screen)
        val submit = screen.findViewById<View>(R.id.confirm_button)
        assertTrue(Screens.idleUntil { submit.isEnabled })

        submit.performClick()
        // Submit first asks for confirmation, and the positive button leads on to the damage check
        // screen.
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val check = Screens.follow(screen, VelneTiaActivity::class.java)
        // Answering no returns isBroken false to this screen.
        check.findViewById<View>(R.id.button_no).performClick()
        back(check, screen)

        // The photo is uploaded, then reported under its section with no damage; the screen closes as reported.
        assertTrue(Screens.idleUntil(40_000) { screen.isFinishing })
        // The stored report lists one FRONT photo whose file key the backend recorded as uploaded,
        // so the upload finished before the report was sent.
        val sent = backend.reportedCarStates.getValue("rental-3").getValue(CarStateSectionGroup.EXTERNAL_GROUP)
        assertEquals(listOf("FRONT"), sent.photos.map { it.type })
        assertTrue(sent.photos.single().fileKey in backend.uploadedPhotos)
        assertEquals(emptyList<String>(), sent.tags)
        assertEquals(ReportCarPhotoActivity.ReportedState.REPORTED, shadowOf(screen).resultCode)
    }
}
