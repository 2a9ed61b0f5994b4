/*
 * Tests the web view's menu pages. The first test clicks each menu entry in turn and checks two
 * things: the web view loads the page's redirect URL, and a real request to that URL answers 302
 * with the page in Location. The second test sets WebDebugSettings.DEBUG, a global flag, to off
 * and then on. For each setting it starts the screen and swipes from the start edge with swipe().
 * It then checks whether the drawer opens, and whether its coupon entry closes the drawer and
 * loads its page.
 */
package kr.mellevo.socarapp4.feature.webview

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.drawerlayout.widget.DrawerLayout
import app.resources4.WebDebugSettings
import app.web.WebUrls
import java.time.Duration
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewMenuPagesTest {

    @Test
    fun eachMenuEntryLoadsItsPageInTheWebView() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(WebViewActivity::class.java, WebViewActivity.StartArgs("https://example.com/start")))
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        // The menu's navigators: insurance FAQ, coupons, alarms, credit, invite, customer service, penalty notice.
        mapOf(
            R.id.btn_faq to WebUrls.INSURANCE_PRODUCT_FAQ_URL,
            R.id.btn_coupon_book to WebUrls.COUPON_BOOK_URL,
            R.id.btn_notification to WebUrls.ALARM_MY_PAGE_URL,
            R.id.btn_credit to WebUrls.MY_CREDIT_URL,
            R.id.btn_invite to WebUrls.INVITE_MY_PAGE_URL,
            R.id.btn_cs to WebUrls.CS_URL,
            R.id.btn_regulation to WebUrls.PENALTY_NOTICE_URL,
        ).forEach { (button, page) ->
            activity.findViewById<View>(button)!!.performClick()
            // Each entry loads the redirect form of its page, not the page itself.
            assertTrue(page, Screens.idleUntil { web.lastLoadedUrl == WebUrls.toRedirectUrl(page) })
            // The server sends the web view on to the page.
            val redirect = (URL(web.lastLoadedUrl).openConnection() as HttpURLConnection).apply {
                // Redirects are not followed, so the 302 and its Location header can be read.
                instanceFollowRedirects = false
                // The extra headers the web view sent with its load are copied onto this request,
                // so the server sees the same request.
                web.lastAdditionalHttpHeaders.orEmpty().forEach(::setRequestProperty)
            }
            // Code and location are compared as a pair, with the page as the message, so a failure
            // shows both values.
            assertEquals(page, 302 to page, redirect.responseCode to redirect.getHeaderField("Location"))
        }
    }

    /** A finger's swipe from the start edge across [view]. */
    private fun swipe(view: View) {
        // The swipe runs along the view's vertical middle.
        val y = view.height / 2f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) = view.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 1f, 0)
        // Ten moves, 16 ms apart, step from width/12 to 10·width/12; on a 360 px view that is 30
        // px to 300 px, ending at 160 ms.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, i * view.width / 12f, i * 16L)
        // The finger lifts at 90% of the width at 176 ms, one frame after the last move.
        touch(MotionEvent.ACTION_UP, view.width * 0.9f, 176)
    }

    @Test
    fun whileWebDebuggingIsOnASwipeOpensTheMenuWhoseEntryLoadsItsPage() {
        Screens.backend()
        for (debugging in listOf(false, true)) {
            // DEBUG is global, so it is set before each screen starts and put back to false at the
            // end.
            WebDebugSettings.DEBUG = debugging
            val activity = Screens.start(Screens.startIntent(WebViewActivity::class.java, WebViewActivity.StartArgs("https://example.com/start")))
            val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
            val menu = activity.findViewById<View>(R.id.drawer_side_layout)
            Screens.idleUntil(600) { false } // the start page's address settles (WebViewModel.debugWebViewLoadArgs)
            // Each check advances the main looper by 50 ms, then asks whether the drawer is open.
            val open = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); drawer.isDrawerOpen(menu) }
            swipe(drawer)
            if (!debugging) {
                // With debugging off, the swipe must not open the menu within one second; the loop
                // then moves on to the debugging-on case.
                assertFalse(Screens.idleUntil(1_000, open))
                continue
            }
            // This uses idleUntil's default timeout, passing the check through the done parameter.
            assertTrue(Screens.idleUntil(done = open))
            activity.findViewById<View>(R.id.btn_coupon_book)!!.performClick()
            // the entry closes the menu and loads its page; Robolectric draws no frames, so the test steps the menu's
            // closing slide as each drawn frame would (DrawerLayout.computeScroll)
            assertTrue(Screens.idleUntil { drawer.computeScroll(); !open() && !drawer.isDrawerVisible(menu) })
            assertTrue(Screens.idleUntil { shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl == WebUrls.toRedirectUrl(WebUrls.COUPON_BOOK_URL) })
        }
        // The global flag is restored so that later tests run with debugging off.
        WebDebugSettings.DEBUG = false
    }
}
