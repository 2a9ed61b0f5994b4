/*
 * Robolectric test of choosing the payment card of a business profile. The member has a corporate
 * profile "bp-1" with no card and one approved card. The screen is started for that profile and
 * shows the card. Pressing done should close it with `RESULT_OK` and leave the card set on the
 * profile in the backend.
 */
package kr.mellevo.socarapp4.feature.business.card

import android.app.Activity
import android.view.View
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditPaymentCardActivityTest {

    @Test
    fun showsTheCardsAndSetsTheFirstOnTheProfile() {
        val backend = Screens.backend()
        val account = backend.addMember("corp@example.com", "pw", "Kim")
        // The profile starts with no payment card, so the last assertion shows that the screen set
        // it.
        account.businessProfiles += BusinessProfile(id = "bp-1", email = "kim@corp.example", autoSendEmail = false,
            type = BusinessProfile.Type.CORPORATION, memberName = "Kim", phone = "01000000000")
        backend.members.getValue("corp@example.com").paymentCards += PaymentCard("card-1", "Hana Card", "Work card", state = PaymentCardState.APPROVED, stateMessage = "")
        Screens.signIn(backend, "corp@example.com")

        // CorpBusinessSettingActivity's start (EditPaymentCardArgsProvider).
        val activity = Screens.start(Screens.startIntent(EditPaymentCardActivity::class.java, EditPaymentCardActivity.StartArgs(false, "bp-1")))
        // Either of the card's two strings counts as the card being shown.
        assertTrue(Screens.idleUntil { Screens.texts(activity).any { "Work card" in it || "Hana Card" in it } })

        activity.findViewById<View>(R.id.button_done)!!.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // `single()` also fails if the profile count changed from one.
        assertEquals("card-1", account.businessProfiles.single().paymentCard?.id)
    }
}
