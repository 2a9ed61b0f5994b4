/*
 * Tests the coupon picker, whose coupon book is a web page for the chosen insurance. The first
 * test checks that the book's URL is loaded. It then has the page's JavaScript bridge post a
 * SelectCoupon action, and expects the activity to finish with the COUPON result code and the
 * chosen code. The second drives the WebViewClient with the app's internal close link. That link
 * must set RESULT_OK, finish the picker and start a WebViewActivity on the URL named in the link.
 */
package kr.mellevo.socarapp4.feature.discount.coupon

import android.content.Intent
import android.webkit.WebView
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.Itinerary
import app.web.WebUrls
import kr.mellevo.socarapp4.feature.reservation.detail.getResultIntent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectCouponActivityTest {

    @Test
    fun listsTheCouponsForTheItineraryAndHandsBackTheOneChosen() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val hour = 3_600_000L
        // This rounds down to the hour, then adds two hours. For example, at 10:20 the hour index
        // is 10, so the start is 12:00, and the interval below runs until 16:00.
        val start = (System.currentTimeMillis() / hour + 2) * hour
        // As the reservation form opens it (CouponLauncher): the itinerary being priced and the insurance chosen.
        val intent = Screens.startIntent(SelectCouponActivity::class.java, SelectCouponActivity.StartArgs(Itinerary(classId = "class-1", interval = Interval(start, start + 4 * hour)), "ins-1"))
        val activity = Screens.start(intent)
        // The coupon book is the web page for the chosen insurance, loaded with the member's headers.
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view_select_coupon)!!)
        // The page loads after start-up, so the test waits for any URL before comparing it.
        assertTrue(Screens.idleUntil { web.lastLoadedUrl != null })
        // The URL depends only on the insurance id ins-1, as WebUrls builds it.
        assertEquals(WebUrls.toCouponBookUrl("ins-1"), web.lastLoadedUrl)
        assertFalse(activity.isFinishing)
        // The page's SelectCoupon action closes the book with the code, read back as the reservation form reads it.
        val bridge = web.getJavascriptInterface("AndroidInterface") as jsbridge.JavascriptBridge
        // The body's value is itself a JSON string holding couponCode, which is why its quotes are
        // escaped.
        bridge.postAction("""{"requestCode":1,"action":"SelectCoupon","body":{"value":"{\"couponCode\":\"WELCOME10\"}"}}""")
        val result = shadowOf(activity)
        assertTrue(Screens.idleUntil { result.resultCode == SelectCouponActivity.ResultCodes.COUPON && activity.isFinishing })
        // The result intent is read with the same bundler and result type that the reservation
        // form uses.
        assertEquals("WELCOME10", result.resultIntent.getResultIntent<SelectCouponActivity.ResultData, SelectCouponActivity.ResultData>(Screens.bundler)?.selectedCoupon)
    }

    @Test
    fun aCloseLinkWithANextPageSetsTheResultAndOpensThatPage() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val start = (System.currentTimeMillis() / 3_600_000L + 2) * 3_600_000L
        val activity = Screens.start(Screens.startIntent(SelectCouponActivity::class.java, SelectCouponActivity.StartArgs(Itinerary(classId = "class-1", interval = Interval(start, start + 3_600_000L)), "ins-1")))
        val webView = activity.findViewById<WebView>(R.id.web_view_select_coupon)!!
        // The page closes the book through the app's close link, handing over the page to open next.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "mellevo-internal://close?resultCode=RESULT_OK&url=https://example.com/next")
        var next: Intent? = null
        assertTrue(Screens.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null })
        // The resultCode parameter from the link, RESULT_OK, becomes the activity's result code.
        assertEquals(SelectCouponActivity.ResultCodes.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // The next page's URL arrives in WebViewActivity's StartArgs unchanged from the link.
        assertEquals("https://example.com/next", Screens.bundler.extractStartIntent<WebViewActivity.StartArgs>(next!!)!!.url)
    }
}
