/*
 * Tests that on the card guide screen, started through RegisterCardGuideArgs with a member signed
 * in, the personal card button opens RegisterCardActivity.
 */
package kr.mellevo.socarapp4.feature.register.card.guide

import android.view.View
import kr.mellevo.socarapp4.feature.register.RegisterCardGuideArgs
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterCardGuideActivityTest {

    @Test
    fun thePersonalCardButtonOpensTheCardForm() {
        val backend = Screens.backend()
        Screens.signIn(backend, backend.addMember("guide@example.com", "pw", "Park").member.userId)
        // The intent is built by the args helper with Screens.bundler rather than by hand.
        val activity = Screens.start(RegisterCardGuideArgs().buildIntent(Screens.app, Screens.bundler))
        activity.findViewById<View>(R.id.button_register_personal_card)!!.performClick()
        assertTrue(Screens.follow(activity, RegisterCardActivity::class.java) is RegisterCardActivity)
    }
}
