/*
 * Opens WebViewActivity, posts an ActionBar envelope to the page's "AndroidInterface"
 * JavascriptBridge, and checks two things: the requested title is shown, and the nativeCallback
 * answer carries request code 7 and an actionBarHeight. The envelope's body value is itself a JSON
 * string nested inside the outer JSON, which is why its quotes are escaped.
 */
package kr.mellevo.socarapp4.feature.webview

import android.webkit.WebView
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebBridgeActionBarTest {

    @Test
    fun aPagesActionBarMessageShowsTheBarWithItsTitleAndIsAnswered() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(WebViewActivity::class.java, WebViewActivity.StartArgs("https://example.com/page.html")))
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        (web.getJavascriptInterface("AndroidInterface") as jsbridge.JavascriptBridge)
            .postAction("""{"requestCode":7,"action":"ActionBar","body":{"value":"{\"visible\":true,\"title\":{\"value\":\"My coupons\"}}"}}""")
        // The bar the page asked for shows its title; the page gets its answer under its request code.
        assertTrue(Screens.idleUntil { "My coupons" in Screens.texts(activity) })
        // An answer can reach the page either as evaluated script or as a loaded URL, so last()
        // reads the script first and falls back to the URL, or to an empty string.
        fun last() = web.lastEvaluatedJavascript ?: web.lastLoadedUrl.orEmpty()
        assertTrue(Screens.idleUntil { "nativeCallback" in last() && "\"requestCode\":7" in last() && "actionBarHeight" in last() })
    }
}
