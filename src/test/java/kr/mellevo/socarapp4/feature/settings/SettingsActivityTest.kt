package kr.mellevo.socarapp4.feature.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.main.MainActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun settingsShowsTheSignedInMemberAndSignsOut() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")

        // DeepLinkRoutes' settings leaf: ActivityClassComposer(SettingsActivity).
        val settings = Screens.start(Intent(Screens.app, SettingsActivity::class.java).setData(Uri.parse("mellevo://settings")))
        assertTrue(Screens.idleUntil { "driver@example.com" in Screens.texts(settings) })
        assertTrue(backend.served.containsAll(listOf("POST v4/GetCreditBalance", "POST v4/GetSubscriptionState")))

        // Sign-out ends the session on the server and starts the app anew.
        settings.findViewById<View>(R.id.button_sign_out)!!.performClick()
        val restart = ProcessRestart.await()
        assertTrue("POST v4/SignOut" in backend.served)
        assertTrue(backend.sessions.isEmpty())

        // The account left the device with the session, so the app starts anew as a visitor on Main.
        backend.served.clear()
        assertTrue(Screens.follow(Screens.start(restart!!), MainActivity::class.java) is MainActivity)
        assertTrue("GET v4/Visitor/SignIn" in backend.served)
    }
}
