package mellevo.Mellevo

import kr.mellevo.protocol.mobile.firebase.FeatureFlag
import kr.mellevo.protocol.config.app.splash.ImageSplash
import kr.mellevo.protocol.config.app.splash.GetSplashResult
import account.system.AccountSelectors
import account.system.setSingle
import android.content.Intent
import android.net.Uri
import app.core.common.AppId
import app.core.common.OwnerType
import kr.mellevo.account.system.AuthToken
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity
import kr.mellevo.socarapp4.feature.launch.LaunchActivity
import kr.mellevo.socarapp4.feature.launch.root.RootActivity
import kr.mellevo.socarapp4.feature.main.MainActivity
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity
import mellevo.Mellevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The program's start from the launcher: MellevoApplication, LaunchActivity, RootActivity and the screen that the
// app state sends it to, against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val launcher
        get() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(Screens.app, LaunchActivity::class.java.name)

    /**
     * Collects the class of every screen reached from the launcher, the first included, stopping
     * at Main or when follow's 20 s run out.
     */
    private fun run(): List<Class<*>> {
        val screens = mutableListOf<Class<*>>()
        Screens.follow(Screens.start(launcher), MainActivity::class.java) { screens += it.javaClass }
        return screens
    }

    /** Stores the account as the app's sign-in does: the root account with its token. */
    private fun storeAccount(name: String, token: String) {
        AccountSelectors.selectAccountType(AppId.ROOT.value)
            .selectAuthToken(AuthToken(OwnerType.ROOT.value, token)).setSingle(Screens.app, name).blockingGet()
    }

    @Test
    fun freshInstallSignsInAsVisitorAndReachesMain() {
        val backend = Screens.backend()
        // With no stored account, the start takes the visitor path, and the server must see a
        // visitor sign-in and a usability request.
        assertEquals(listOf(LaunchActivity::class.java, RootActivity::class.java, MainActivity::class.java), run())
        assertTrue(backend.served.containsAll(listOf("GET v4/Visitor/SignIn", "POST v4/GetUsable")))
    }

    @Test
    fun signedInAccountGoesFromRootToMain() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        storeAccount("driver@example.com", backend.signIn("driver@example.com").accessToken)
        assertEquals(listOf(LaunchActivity::class.java, RootActivity::class.java, MainActivity::class.java), run())
        assertFalse(backend.served.contains("GET v4/Visitor/SignIn"))
        assertTrue(backend.served.contains("POST v4/GetMember"))
    }

    @Test
    fun accountThatTheServerNoLongerAcceptsIsSignedOutToWelcome() {
        Screens.backend()
        storeAccount("driver@example.com", "token-of-another-server")
        val screens = mutableListOf<Class<*>>()
        // Follow targets Welcome here, so it stops there rather than waiting its full time for a
        // Main that never opens.
        val last = Screens.follow(Screens.start(launcher), WelcomeActivity::class.java) { screens += it.javaClass }
        assertEquals(listOf(LaunchActivity::class.java, RootActivity::class.java, WelcomeActivity::class.java), screens)
        assertTrue(Screens.texts(last).isNotEmpty())
    }

    @Test
    fun linkGivenToTheLauncherOpensItsScreenForAMember() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        // Stores the session and the account preferences as a finished sign-in leaves them, so the
        // link is handled for a member and not a visitor.
        Screens.signIn(backend, "driver@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mellevo-v2://car-rental"))
            .setClassName(Screens.app, LaunchActivity::class.java.name)
        val screens = mutableListOf<Class<*>>()
        Screens.follow(Screens.start(link), RentMapActivity::class.java) { screens += it.javaClass }
        assertEquals(RentMapActivity::class.java, screens.last())
    }

    @Test
    fun visitorSignsInFromMainsPrompt() {
        Screens.backend()
        val main = Screens.follow(Screens.start(launcher), MainActivity::class.java)
        // The click goes through the view's own listener, so follow picks up whatever activity
        // that listener starts.
        main.findViewById<android.view.View>(R.id.sign_in_nudge_button).performClick()
        // Main opens its exampleapp-v2 link, which the root screen takes and routes as the mellevo-v2 one.
        val screens = mutableListOf<Class<*>>()
        Screens.follow(main, WelcomeActivity::class.java) { screens += it.javaClass }
        assertEquals(listOf(MainActivity::class.java, RootActivity::class.java, WelcomeActivity::class.java), screens)
    }

    @Test
    fun theMarketingSplashIsDownloadedForTheNextStart() {
        val backend = Screens.backend()
        // A file: URL to a temporary three-byte file stands in for the splash image, so the
        // download needs no network.
        val image = java.io.File.createTempFile("splash", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val url = image.toURI().toString()
        backend.splash = GetSplashResult(imageSplash = listOf(ImageSplash(url, 2_000L)))
        // The cast fails if follow gives up before reaching Root, since follow then returns the
        // last activity it reached.
        val root = Screens.follow(Screens.start(launcher), RootActivity::class.java) as RootActivity
        Screens.idleUntil(500) { false } // the flags' database answers (empty) first
        Screens.app.devicePref.get().featureFlags.set(FeatureFlag(listOf("marketing_splash")))
        val splash = root.viewModel.splashController.get()
        splash.prepareMarketingSplash().subscribe()
        assertTrue(Screens.idleUntil { splash.availableSplashContents.blockingGet().map { it.sourceUrl } == listOf(url) })
    }
}
