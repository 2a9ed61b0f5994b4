/*
 * Checks the payment card step of personal registration. The member has one approved card, and the
 * context is built as the email step would leave it: index 0, which is CARD, with an email set.
 * The screen must list the card, and done must open the done screen and create a business profile
 * that uses card-1.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import android.view.View
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.socarapp4.feature.business.personal.register.done.PersonalLorviVikActivity
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalBusinessPaymentCardActivityTest {

    @Test
    fun showsTheCardsAndAddsTheProfileWithTheFirst() {
        val backend = Screens.backend()
        val account = backend.addMember("biz@example.com", "pw", "Han")
        // The card is given the APPROVED state, and it is the only card the member has.
        backend.members.getValue("biz@example.com").paymentCards += PaymentCard("card-1", "Hana Card", "Work card", state = PaymentCardState.APPROVED, stateMessage = "")
        Screens.signIn(backend, "biz@example.com")

        // PersonalBusinessEmailActivity's move to the card screen (RegisterContext.moveToNext with the email taken).
        val context = RegisterContext(listOf(RegisterContext.Screen.CARD, RegisterContext.Screen.DONE), 0,
            RegisterContext.Data(email = "han@biz.example".asOptional()))
        val activity = Screens.start(Screens.startIntent(PersonalBusinessPaymentCardActivity::class.java, RegisterContext.StartArgs(context)))
        // Either the card's name or its company label counts as proof that the card list has
        // loaded.
        assertTrue(Screens.idleUntil { Screens.texts(activity).any { "Work card" in it || "Hana Card" in it } })

        activity.findViewById<View>(R.id.button_done)!!.performClick()
        assertTrue(Screens.follow(activity, PersonalLorviVikActivity::class.java) is PersonalLorviVikActivity)
        // The profile is created on the card step, and it carries the first card's id.
        assertEquals("card-1", account.businessProfiles.single().paymentCard?.id)
    }
}
