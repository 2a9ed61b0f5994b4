package kr.mellevo.socarapp4.feature.passport.guide

import android.webkit.WebView
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelroLioActivityTest {

    @Test
    fun opensThePassportPageTheServerNames() {
        val backend = Screens.backend()
        backend.passportMainUrl = "https://example.com/passport/main"
        Screens.signIn(backend, backend.addMember("guide@example.com", "pw", "Oh").member.userId)

        // MyPassportInfoActivity's start (with no snack bar text).
        val activity = Screens.start(Screens.startIntent(WelroLioActivity::class.java, WelroLioActivity.StartArgs("")))
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view_passport_guide))
        assertTrue(Screens.idleUntil { web.lastLoadedUrl == "https://example.com/passport/main" })
    }
}
