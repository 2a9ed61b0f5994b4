package kr.mellevo.socarapp4.feature.account

import android.content.Intent
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {

    @Test
    fun signInWithIdAndPasswordRestartsTheAppSignedIn() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        // WelcomeActivity's SignInAction opens SignInActivity; a signed-in app starts anew from its launcher screen.
        val restart = ProcessRestart.signIn("driver@example.com", "secret-1")
        assertTrue(backend.served.toString(), "POST v4/SignIn" in backend.served)
        assertEquals(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!.component, restart!!.component)
    }
}
