package kr.mellevo.socarapp4.feature.business.personal

import android.view.View
import kr.mellevo.designsystem.textfield.DesignComponentTextField
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardActivity
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity
import kr.mellevo.socarapp4.feature.webview.SignedIn
import kr.mellevo.socarapp4.feature.webview.StartArgsIntents
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalBusinessEmailActivityTest {

    @Test
    fun takesTheMembersEmailAndGoesOnToTheCard() {
        val backend = Screens.backend()
        SignedIn.member(backend, backend.addMember("biz@example.com", "pw", "Han"))

        // PersonalBusinessSchemeIntent's start of the email registration: then the card, then done.
        val args = RegisterContext.StartArgs(RegisterContext.create(RegisterContext.Screen.CARD, RegisterContext.Screen.DONE))
        val activity = Screens.start(StartArgsIntents.of(PersonalBusinessEmailActivity::class.java, args))
        val field = activity.findViewById<DesignComponentTextField>(R.id.edit_email)!!
        assertTrue(Screens.idleUntil { field.text?.toString() == "biz@example.com" })

        activity.findViewById<View>(R.id.button_done)!!.performClick()
        assertTrue(Screens.follow(activity, PersonalBusinessPaymentCardActivity::class.java) is PersonalBusinessPaymentCardActivity)
    }
}
