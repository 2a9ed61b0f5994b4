/*
 * Robolectric tests of the permission notice screen, each starting from confirm(), which opens the
 * screen, taps confirm and checks that the whole PermissionGroups.REQUIRED set was requested under
 * PERMISSION_REQUIRED. Each test then delivers the answer itself by calling
 * onRequestPermissionsResult with one result per requested permission. All granted ends the screen
 * with RESULT_CONFIRM. All denied shows an explaining dialog; dismissing it ends the screen with
 * RESULT_CANCELED. When a rationale may still be shown, the dialog uses the temporary-rejection
 * text instead.
 */
package kr.mellevo.socarapp4.feature.notice.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import app.permission.PermissionGroups
import kr.mellevo.socarapp4.feature.notice.permission.PermissionNoticeActivity.PermissionRequestCodes
import kr.mellevo.socarapp4.feature.notice.permission.PermissionNoticeActivity.PermissionResultCodes
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionNoticeActivityTest {

    /** Opens the screen (a plain intent: nothing in the tree composes one) and taps confirm. */
    private fun confirm(): PermissionNoticeActivity {
        // A backend is set up before the screen starts, as in every other test here.
        Screens.backend()
        val activity = Screens.start(Intent(Screens.app, PermissionNoticeActivity::class.java)) as PermissionNoticeActivity
        val button = activity.findViewById<View>(R.id.button_confirm)!!
        // isShown is true only if the button and all its parents are visible, so the click matches
        // a tap the member could make.
        assertTrue(button.isShown)
        button.performClick()
        // The request may be made after the click returns, so the main looper is idled until the
        // shadow has recorded it; idleUntil gives false if it never happens, failing the test.
        assertTrue(Screens.idleUntil { shadowOf(activity).lastRequestedPermission != null })
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(PermissionRequestCodes.PERMISSION_REQUIRED, asked.requestCode)
        assertArrayEquals(PermissionGroups.REQUIRED, asked.requestedPermissions)
        return activity
    }

    @Test
    fun confirmAsksForTheRequiredPermissionsAndGrantedOnesConfirm() {
        val activity = confirm()
        // Granting on the application shadow makes later permission checks see the permissions as
        // held, so they agree with the granted results passed next.
        shadowOf(Screens.app).grantPermissions(*PermissionGroups.REQUIRED)
        // The results array is index-aligned with the permissions, one GRANTED per entry; for a
        // group of size 3, IntArray(3) holds three GRANTED values.
        activity.onRequestPermissionsResult(PermissionRequestCodes.PERMISSION_REQUIRED, PermissionGroups.REQUIRED,
            IntArray(PermissionGroups.REQUIRED.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(activity.isFinishing)
        assertEquals(PermissionResultCodes.RESULT_CONFIRM, shadowOf(activity).resultCode)
    }

    @Test
    fun aRefusalIsExplainedAndTheScreenClosesCancelled() {
        val activity = confirm()
        activity.onRequestPermissionsResult(PermissionRequestCodes.PERMISSION_REQUIRED, PermissionGroups.REQUIRED,
            IntArray(PermissionGroups.REQUIRED.size) { PackageManager.PERMISSION_DENIED })
        // The refusal is answered with a dialog; !! fails the test at once if none was shown.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        // Dismissing the dialog is what closes the screen, and the finish runs later, so the test
        // idles for it.
        dialog.dismiss()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun aRefusalThatMayStillBeAskedAgainSaysItCanBeAllowedNextTime() {
        val activity = confirm()
        // Setting the rationale flag for every required permission turns the denial into one that
        // can still be asked again, which selects the temporary-rejection message; the previous
        // test leaves the flag unset.
        PermissionGroups.REQUIRED.forEach { shadowOf(Screens.app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        activity.onRequestPermissionsResult(PermissionRequestCodes.PERMISSION_REQUIRED, PermissionGroups.REQUIRED,
            IntArray(PermissionGroups.REQUIRED.size) { PackageManager.PERMISSION_DENIED })
        val message = ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)
        assertEquals(activity.getString(R.string.alert_permission_temporary_rejection), message.text.toString())
    }
}
