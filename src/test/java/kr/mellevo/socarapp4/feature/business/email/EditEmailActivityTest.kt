/*
 * Checks that the email editor saves a new address to the server. The editor is started with the
 * profile's id and current email, and it must show that email in the field. After the field is
 * overwritten and done is pressed, it must finish with RESULT_OK, leave the new address on the
 * backend profile, and have shown two full-screen loading dialogs.
 */
package kr.mellevo.socarapp4.feature.business.email

import android.app.Activity
import android.view.View
import kr.mellevo.common.view.widget.FullscreenLoadingDialog
import kr.mellevo.designsystem.textfield.DesignComponentTextField
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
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
class EditEmailActivityTest {

    @Test
    fun changesTheProfilesEmailOnTheServer() {
        val backend = Screens.backend()
        val account = backend.addMember("mail@example.com", "pw", "Jung")
        val profile = BusinessProfile(id = "bp-9", email = "old@corp.example", autoSendEmail = false,
            type = BusinessProfile.Type.INDIVIDUAL, memberName = "Jung", phone = "01011112222")
        account.businessProfiles += profile
        Screens.signIn(backend, account.member.userId)

        // EditEmailArgsMapper's args from the profile.
        val activity = Screens.start(Screens.startIntent(EditEmailActivity::class.java, EditEmailActivity.StartArgs(profile.id, profile.email)))
        val field = activity.findViewById<DesignComponentTextField>(R.id.edit_email)!!
        assertTrue(Screens.idleUntil { field.text?.toString() == "old@corp.example" })

        // Setting the text directly stands in for typing, and no touch or keyboard is involved.
        field.text = "new@corp.example"
        activity.findViewById<View>(R.id.button_done)!!.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The single profile now holds the typed address, so the save reached the backend and did
        // not only finish the screen.
        assertEquals("new@corp.example", account.businessProfiles.single().email)
        // The check's loading dialog, then the save's (shown from the save's signal, on the main thread).
        assertEquals(2, ShadowDialog.getShownDialogs().count { it is FullscreenLoadingDialog })
    }
}
