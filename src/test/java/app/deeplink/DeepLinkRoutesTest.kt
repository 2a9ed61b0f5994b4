/*
 * Feeds mellevo-v2 links to DeepLinkIntentResolver and checks three things: which composer each
 * link yields, which intents that composer builds, and which typed args those intents carry. route
 * gives the composer or null. intents asks the composer for its intent stack as a primary or
 * non-primary start. args reads an args object back with the same bundler the resolver was given.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import dagger.Lazy
import kr.mellevo.lib.deeplink.IntentComposer
import kr.mellevo.protocol.Location
import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import kr.mellevo.socarapp4.feature.main.MainActivity
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A mellevo-v2 link routed by DeepLinkIntentResolver/DeepLinkRoutes to its composer, and the intents that composer builds.
@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutesTest {
    /**
     * Lazy, so the backend is set up inside the first test that routes. The three Lazy
     * dependencies throw an AssertionError if fetched, so a route that needs them fails loudly.
     */
    private val resolver by lazy {
        Screens.backend()
        fun <T> unused() = Lazy<T> { throw AssertionError("not reached by these routes") }
        DeepLinkIntentResolver(unused(), unused(), unused(), Screens.bundler)
    }

    /**
     * blockingGet waits for the Single, and getOrNull turns none into null, which the last test
     * expects for links that have no route.
     */
    private fun route(link: String): IntentComposer? = resolver.createIntentComposer(Uri.parse(link)).blockingGet().getOrNull()

    private fun intents(link: String, primary: Boolean = true) = route(link)!!.createIntents(Screens.app, primary)

    /**
     * The extra key is the class's qualified name plus "<kind-intent-args>". For example,
     * MainActivity.SchemeArgs with kind "scheme" is read from
     * "kr.mellevo.socarapp4.feature.main.MainActivity.SchemeArgs<scheme-intent-args>".
     */
    private fun <T : Any> args(intent: Intent, type: Class<T>, kind: String): T =
        Screens.bundler.extractFromIntent(intent, "${type.kotlin.qualifiedName}<$kind-intent-args>", type.kotlin)

    @Test
    fun mainLinkCarriesItsArgsAndAChildFallsBackToWelcomeWithTheTab() {
        // main-args=%7B%7D decodes to "{}", which the args keep as text. single() also requires
        // that the main link builds exactly one intent.
        val main = intents("mellevo-v2://main?main-args=%7B%7D&tab=signup").single()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("{}", args(main, MainActivity.SchemeArgs::class.java, "scheme").mainArgs)
        // With primary false, the bike route's last intent is WelcomeActivity, carrying the tab
        // query value.
        val welcome = intents("mellevo-v2://bike?tab=signup", primary = false).last()
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        assertEquals("signup", args(welcome, WelcomeActivity.SchemeArgs::class.java, "scheme").tab)
    }

    @Test
    fun childRoutesStackOnMain() {
        // Location takes longitude first, so latitude=37.5 and longitude=127.0 are expected as
        // Location(127.0, 37.5).
        val bike = intents("mellevo-v2://bike?latitude=37.5&longitude=127.0")
        assertEquals(listOf(MainActivity::class.java.name, BikeMapActivity::class.java.name), bike.map { it.component!!.className })
        assertEquals(Location(127.0, 37.5), args(bike[1], BikeMapActivity.SchemeArgs::class.java, "scheme").location)
        val pay = intents("mellevo-v2://passport/payment?productId=p1&isTrial=true").last()
        // Payment args are stored under kind "start", not "scheme". isTrial=true arrives as a
        // Boolean.
        val payArgs = args(pay, PassportPaymentActivity.SchemeArgs::class.java, "start")
        assertEquals("p1" to true, payArgs.productId to payArgs.isTrial)
    }

    @Test
    fun noticeLinkOpensTheNoticeOrTheListWithoutAnId() {
        // Reads the WebView url from the last intent of a link's stack.
        val url = { link: String -> args(intents(link).last(), WebViewActivity.StartArgs::class.java, "start").url }
        assertTrue(url("mellevo-v2://cs/notices?noticeId=12").contains("12"))
        // Without noticeId, the url is exactly the notice list URL.
        assertEquals(app.web.WebUrls.SERVICE_NOTICE_URL, url("mellevo-v2://cs/notices"))
    }

    @Test
    fun nestedAndMultiSegmentPathsReachTheirLeaf() {
        // Two- and three-segment paths each resolve to their own route type, and an authority with
        // no path resolves to its leaf.
        assertTrue(route("mellevo-v2://passport/migration/preview?productId=p1") is PassportMigrationDeepLink)
        assertTrue(route("mellevo-v2://car-rental/additional-driver/cancel?carRentalId=7") is DriveStatusSchemeIntent)
        assertTrue(route("mellevo-v2://car-rental") is RentMapSchemeRoute)
    }

    @Test
    fun linksWithoutTheirRequiredParamOrRouteComposeNothing() {
        // Null cases: the additional-driver path without "cancel", a payment link missing
        // productId, an unknown authority, and a non-mellevo-v2 scheme.
        assertNull(route("mellevo-v2://car-rental/additional-driver"))
        assertNull(route("mellevo-v2://passport/payment?isTrial=true"))
        assertNull(route("mellevo-v2://no-such-authority"))
        assertNull(route("https://example.com/main"))
    }
}
