/*
 * Robolectric test of the welcome screen: its sign-in and sign-up buttons both show, and a click
 * on sign-in starts SignInActivity, read from the application's queue of started activities.
 */
package kr.mellevo.socarapp4.feature.account

import android.content.Intent
import android.view.View
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    @Test
    fun welcomeShowsItsButtonsAndOpensSignIn() {
        Screens.backend()
        // RootActivity's STATE_WELCOME request.
        val welcome = Screens.start(Intent(Screens.app, WelcomeActivity::class.java))
        val login = welcome.findViewById<View>(R.id.login_button)!!
        assertTrue(login.isShown && welcome.findViewById<View>(R.id.sign_up_button)!!.isShown)

        login.performClick()
        var next: Intent? = null
        // next is assigned inside the condition, because reading nextStartedActivity removes it
        // from the queue.
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity; next != null })
        assertEquals(SignInActivity::class.java.name, next!!.component!!.className)
    }
}
