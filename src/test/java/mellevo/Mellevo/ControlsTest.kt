package mellevo.Mellevo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import kr.mellevo.designsystem.button.DesignComponentButton
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Toolbar icons and buttons as a member sees them: shown with a size, and carrying a word or an image. */
@RunWith(RobolectricTestRunner::class)
class ControlsTest {

    private fun Activity.shown(id: Int): View =
        findViewById<View>(id)!!.also { assertTrue(it.isShown && it.width > 0 && it.height > 0) }

    private fun Activity.icon(area: Int, icon: Int): View =
        shown(area).also { assertTrue(findViewById<ImageView>(icon)!!.drawable != null) }

    @Test
    fun settingsShowsItsBackIconAndSignOutWordAndTheIconLeaves() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        val settings = Screens.start(Intent(Screens.app, SettingsActivity::class.java))
        assertTrue(Screens.idleUntil { "driver@example.com" in Screens.texts(settings) })
        assertEquals(settings.getString(R.string.logout), (settings.shown(R.id.button_sign_out) as DesignComponentButton).text.toString())
        assertFalse(settings.findViewById<View>(R.id.area_close)!!.isShown)
        settings.icon(R.id.area_back, R.id.icon_back).performClick()
        assertTrue(Screens.idleUntil { settings.isFinishing })
    }

    @Test
    fun theReportCameraShowsItsCloseLensAndFlashIconsAndItsShutterAndCloseLeaves() {
        Screens.backend()
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        val camera = Screens.start(Screens.startIntent(ReportCarCameraActivity::class.java, ReportCarCameraActivity.StartArgs(photoCountLimit = 5)))
        camera.icon(R.id.area_action_start_1, R.id.icon_action_start_1)
        camera.icon(R.id.area_action_start_2, R.id.icon_action_start_2)
        camera.shown(R.id.button_take_photo)
        camera.icon(R.id.area_close, R.id.icon_close).performClick()
        assertTrue(Screens.idleUntil { camera.isFinishing })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
    }
}
