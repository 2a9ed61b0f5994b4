package kr.mellevo.socarapp4.feature.business.personal

import android.view.View
import kr.mellevo.designsystem.textfield.DesignComponentTextField
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardActivity
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity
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
        Screens.signIn(backend, backend.addMember("biz@example.com", "pw", "Han").member.userId)

        // PersonalBusinessSchemeIntent's start of the email registration: then the card, then done.
        val args = RegisterContext.StartArgs(RegisterContext.create(RegisterContext.Screen.CARD, RegisterContext.Screen.DONE))
        val activity = Screens.start(Screens.startIntent(PersonalBusinessEmailActivity::class.java, args))
        val field = activity.findViewById<DesignComponentTextField>(R.id.edit_email)!!
        assertTrue(Screens.idleUntil { field.text?.toString() == "biz@example.com" })

        activity.findViewById<View>(R.id.button_done)!!.performClick()
        assertTrue(Screens.follow(activity, PersonalBusinessPaymentCardActivity::class.java) is PersonalBusinessPaymentCardActivity)
    }
}
