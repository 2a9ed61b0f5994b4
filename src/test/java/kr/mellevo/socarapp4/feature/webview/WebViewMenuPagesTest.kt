package kr.mellevo.socarapp4.feature.webview

import android.view.View
import android.webkit.WebView
import app.web.WebUrls
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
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
            assertTrue(page, Screens.idleUntil { web.lastLoadedUrl == WebUrls.toRedirectUrl(page) })
            // The server sends the web view on to the page.
            val redirect = (URL(web.lastLoadedUrl).openConnection() as HttpURLConnection).apply {
                instanceFollowRedirects = false
                web.lastAdditionalHttpHeaders.orEmpty().forEach(::setRequestProperty)
            }
            assertEquals(page, 302 to page, redirect.responseCode to redirect.getHeaderField("Location"))
        }
    }
}
